package com.lordalia.chatproject.facebeauty.data;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 美颜数据：美肤、美型各项的强度和滤镜，保存在 SharedPreferences 里，美颜页和视频通话共用。
 */
public class FaceBeautyDataFactory {

    public interface FaceBeautyListener {
        void onFilterSelected(int position);

        void onFaceBeautyEnable(boolean isHide);
    }

    /**
     * The beauty object handed to FURenderKit (settings screen and video calls).
     */
    public static FaceBeauty faceBeauty = new FaceBeauty();
    public static FaceBeauty defaultFaceBeauty = new FaceBeauty();

    private static final String PREFIX = "faceBeauty_";
    private static final String KEY_FILTER = PREFIX + "filter";
    private static final String KEY_FILTER_LEVEL = PREFIX + "filterLevel";
    private static final float DEFAULT_FILTER_LEVEL = 0.4f;

    /**
     * One parameter: key, label, standard value (0.5 = centred), maximum, default, skin or shape.
     */
    private static final Object[][] PARAMS = {
            {"blur_intensity", R.string.beauty_blur, 0.0, 6.0, 4.2, true},
            {"color_intensity", R.string.beauty_color, 0.0, 1.0, 0.3, true},
            {"red_intensity", R.string.beauty_red, 0.0, 1.0, 0.3, true},
            {"sharpen_intensity", R.string.beauty_sharpen, 0.0, 1.0, 0.2, true},
            {"eye_bright_intensity", R.string.beauty_eye_bright, 0.0, 1.0, 0.0, true},
            {"tooth_whiten_intensity", R.string.beauty_tooth_whiten, 0.0, 1.0, 0.0, true},
            {"cheek_thinning_intensity", R.string.beauty_cheek_thinning, 0.0, 1.0, 0.0, false},
            {"cheek_v_intensity", R.string.beauty_cheek_v, 0.0, 1.0, 0.5, false},
            {"cheek_small_intensity", R.string.beauty_cheek_small, 0.0, 1.0, 0.0, false},
            {"eye_enlarging_intensity", R.string.beauty_eye_enlarging, 0.0, 1.0, 0.4, false},
            {"intensity_chin", R.string.beauty_chin, 0.5, 1.0, 0.3, false},
            {"intensity_nose", R.string.beauty_nose, 0.0, 1.0, 0.5, false},
    };

    private final FaceBeautyListener listener;

    public FaceBeautyDataFactory(FaceBeautyListener listener) {
        this.listener = listener;
    }

    public List<FaceBeautyBean> getSkinBeauty() {
        return beans(true);
    }

    public List<FaceBeautyBean> getShapeBeauty() {
        return beans(false);
    }

    private static List<FaceBeautyBean> beans(boolean skin) {
        List<FaceBeautyBean> list = new ArrayList<>();
        for (Object[] p : PARAMS) {
            if ((Boolean) p[5] == skin) {
                list.add(new FaceBeautyBean((String) p[0], (Integer) p[1],
                        android.R.drawable.radiobutton_off_background, android.R.drawable.radiobutton_on_background));
            }
        }
        return list;
    }

    public double getParamIntensity(String key) {
        for (Object[] p : PARAMS) {
            if (p[0].equals(key)) {
                return (Float) SPUtils.get(PREFIX + key, ((Double) p[4]).floatValue());
            }
        }
        return 0;
    }

    public HashMap<String, ModelAttributeData> getModelAttributeRange() {
        HashMap<String, ModelAttributeData> map = new HashMap<>();
        for (Object[] p : PARAMS) {
            map.put((String) p[0], new ModelAttributeData((Double) p[2], (Double) p[3]));
        }
        return map;
    }

    public void updateParamIntensity(String key, double value) {
        SPUtils.put(PREFIX + key, (float) value);
        applyParam(key, value);
    }

    private static void applyParam(String key, double value) {
        switch (key) {
            case "blur_intensity": faceBeauty.setBlurIntensity(value); break;
            case "color_intensity": faceBeauty.setColorIntensity(value); break;
            case "red_intensity": faceBeauty.setRedIntensity(value); break;
            case "sharpen_intensity": faceBeauty.setSharpenIntensity(value); break;
            case "eye_bright_intensity": faceBeauty.setEyeBrightIntensity(value); break;
            case "tooth_whiten_intensity": faceBeauty.setToothIntensity(value); break;
            case "cheek_thinning_intensity": faceBeauty.setCheekThinningIntensity(value); break;
            case "cheek_v_intensity": faceBeauty.setCheekVIntensity(value); break;
            case "cheek_small_intensity": faceBeauty.setCheekSmallIntensity(value); break;
            case "eye_enlarging_intensity": faceBeauty.setEyeEnlargingIntensity(value); break;
            case "intensity_chin": faceBeauty.setChinIntensity(value); break;
            case "intensity_nose": faceBeauty.setNoseIntensity(value); break;
            default: break;
        }
    }

    /**
     * Selects filter number position of FaceBeautySource.buildFilters().
     */
    public void selectFilter(int position) {
        String filterKey = FaceBeautySource.buildFilters().get(position).getKey();
        SPUtils.put(KEY_FILTER, filterKey);
        faceBeauty.setFilterName(filterKey);
        faceBeauty.setFilterIntensity(getFilterIntensity());
        if (listener != null) {
            listener.onFilterSelected(position);
        }
    }

    public String getFilterKey() {
        return (String) SPUtils.get(KEY_FILTER, FaceBeautySource.buildFilters().get(0).getKey());
    }

    public double getFilterIntensity() {
        return (Float) SPUtils.get(KEY_FILTER_LEVEL, DEFAULT_FILTER_LEVEL);
    }

    public void updateFilterIntensity(double value) {
        SPUtils.put(KEY_FILTER_LEVEL, (float) value);
        faceBeauty.setFilterIntensity(value);
    }
}
