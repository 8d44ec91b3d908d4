package com.lordalia.chatproject.im;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成签名（测试用）：用户 id 的 HMAC-SHA256（十六进制），密钥是演示密钥。
 * IM 云（stubserver.ImCloud）用同一个密钥校验，TRTC 进房也用这个签名。
 */
public class GenerateTestUserSig {
    private static final String SECRET_KEY = "lordalia-chatproject-im-demo-key";

    public static String genTestUserSig(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
