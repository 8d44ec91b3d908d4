package com.lordalia.chatproject.im;

/**
 * 用户签名：服务端（api/tencent_im/getSignIm）生成，登录 IM 时保存在这里，TRTC 进房也用它。
 * 签名密钥只在服务端，App 里没有。
 */
public class GenerateTestUserSig {
    private static String userId = "";
    private static String userSig = "";

    public static String setUserSig(String userId, String userSig) {
        GenerateTestUserSig.userId = userId;
        GenerateTestUserSig.userSig = userSig;
        return userSig;
    }

    public static String genTestUserSig(String userId) {
        return userId.equals(GenerateTestUserSig.userId) ? userSig : "";
    }
}
