package com.lordalia.chatproject.facebeauty.disksource.facebeauty;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.data.disksource.FUDiskFaceBeautyData;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.facebeauty.data.FaceBeautyDataFactory;
import com.lordalia.chatproject.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * 把当前美颜设置（各项强度、滤镜及其强度）写到 files/face_beauty.json。
 */
public class FUDiskFaceBeautyUtils {
    private static final String FILE_NAME = "face_beauty.json";

    public static void saveFaceBeautyData2File(FUDiskFaceBeautyData data, FaceBeauty defaultFaceBeauty,
                                               ArrayList<FaceBeautyFilterBean> filters) {
        FaceBeautyDataFactory factory = new FaceBeautyDataFactory(null);
        try {
            JSONObject params = new JSONObject();
            for (Map.Entry<String, ModelAttributeData> e : factory.getModelAttributeRange().entrySet()) {
                params.put(e.getKey(), factory.getParamIntensity(e.getKey()));
            }
            JSONObject json = new JSONObject().put("params", params);
            // Only a filter that is still offered is saved.
            for (FaceBeautyFilterBean filter : filters) {
                if (filter.getKey().equals(factory.getFilterKey())) {
                    json.put("filter", filter.getKey()).put("filterLevel", factory.getFilterIntensity());
                }
            }
            File file = new File(ChatApp.getApp().getFilesDir(), FILE_NAME);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException e) {
            LogUtil.e("FUDiskFaceBeautyUtils", "save failed: " + e);
        }
    }
}
