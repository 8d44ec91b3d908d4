package com.lordalia.chatproject.facebeauty.data;

import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.lordalia.chatproject.R;

import java.util.ArrayList;

/**
 * 可选的美颜滤镜（第一个为原图，即不加滤镜）。
 */
public class FaceBeautySource {

    public static ArrayList<FaceBeautyFilterBean> buildFilters() {
        ArrayList<FaceBeautyFilterBean> filters = new ArrayList<>();
        filters.add(new FaceBeautyFilterBean("origin", android.R.drawable.ic_menu_gallery, R.string.filter_origin));
        filters.add(new FaceBeautyFilterBean("ziran1", android.R.drawable.ic_menu_gallery, R.string.filter_ziran));
        filters.add(new FaceBeautyFilterBean("bailiang1", android.R.drawable.ic_menu_gallery, R.string.filter_bailiang));
        filters.add(new FaceBeautyFilterBean("fennen1", android.R.drawable.ic_menu_gallery, R.string.filter_fennen));
        return filters;
    }
}
