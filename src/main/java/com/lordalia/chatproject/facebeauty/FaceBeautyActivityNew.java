package com.lordalia.chatproject.facebeauty;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.faceunity.FUConfig;
import com.faceunity.activity.BaseFaceUnityActivity;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.data.disksource.FUDiskFaceBeautyData;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.LayoutBeautyBotomCtrollerBinding;
import com.lordalia.chatproject.facebeauty.adapter.FaceBeautyAdapter;
import com.lordalia.chatproject.facebeauty.adapter.FaceBeautyFilterAdapter;
import com.lordalia.chatproject.facebeauty.data.FaceBeautyDataFactory;
import com.lordalia.chatproject.facebeauty.data.FaceBeautySource;
import com.lordalia.chatproject.facebeauty.disksource.facebeauty.FUDiskFaceBeautyUtils;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 美颜设置页：美肤、美型、滤镜三栏，选中一项后用滑杆调强度（0–100 对应 0 到该项最大值）。
 * 设置由 FaceBeautyDataFactory 保存，视频通话时使用。
 */
public class FaceBeautyActivityNew extends BaseFaceUnityActivity {
    private LayoutBeautyBotomCtrollerBinding controller;
    private FaceBeautyDataFactory factory;
    private HashMap<String, ModelAttributeData> ranges;
    private FaceBeautyAdapter skinAdapter;
    private FaceBeautyAdapter shapeAdapter;
    private FaceBeautyFilterAdapter filterAdapter;
    private List<FaceBeautyFilterBean> filters;
    private String selectedKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData() {
        factory = new FaceBeautyDataFactory(new FaceBeautyDataFactory.FaceBeautyListener() {
            @Override
            public void onFilterSelected(int position) {
                showSeek(factory.getFilterIntensity());
            }

            @Override
            public void onFaceBeautyEnable(boolean isHide) {
            }
        });
        ranges = factory.getModelAttributeRange();
        skinAdapter = new FaceBeautyAdapter(this, factory.getSkinBeauty());
        skinAdapter.setOnItemClickListener(this::selectParam);
        shapeAdapter = new FaceBeautyAdapter(this, factory.getShapeBeauty());
        shapeAdapter.setOnItemClickListener(this::selectParam);
        filters = FaceBeautySource.buildFilters();
        for (FaceBeautyFilterBean filter : filters) {
            filter.selected = filter.getKey().equals(factory.getFilterKey());
        }
        filterAdapter = new FaceBeautyFilterAdapter(this, filters);
        filterAdapter.setOnItemClickListener(bean -> factory.selectFilter(filters.indexOf(bean)));
    }

    @Override
    public void initView() {
        ViewUtils.setNavHeight(mBackView);
        controller = LayoutBeautyBotomCtrollerBinding.bind(mStubView);
        controller.rvBeautyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        controller.seekFun.setMax(100);
        controller.seekFun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    apply(progress / 100.0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        controller.rgBeautyFun.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        controller.rgBeautyFun.check(R.id.tv_item_1);
    }

    private void showTab(int checkedId) {
        controller.seekFun.setVisibility(View.GONE);
        selectedKey = null;
        if (checkedId == R.id.tv_item_3) {
            controller.rvBeautyList.setAdapter(filterAdapter);
            showSeek(factory.getFilterIntensity());
            return;
        }
        FaceBeautyAdapter adapter = checkedId == R.id.tv_item_2 ? shapeAdapter : skinAdapter;
        controller.rvBeautyList.setAdapter(adapter);
        if (adapter.getSelectedBean() != null) {
            selectParam(adapter.getSelectedBean());
        }
    }

    private void selectParam(FaceBeautyBean bean) {
        selectedKey = bean.getKey();
        showSeek(factory.getParamIntensity(selectedKey) / ranges.get(selectedKey).getMaxRange());
    }

    private void showSeek(double fraction) {
        controller.seekFun.setProgress((int) Math.round(fraction * 100));
        controller.seekFun.setVisibility(View.VISIBLE);
    }

    private void apply(double fraction) {
        if (controller.rgBeautyFun.getCheckedRadioButtonId() == R.id.tv_item_3) {
            factory.updateFilterIntensity(fraction);
        } else if (selectedKey != null) {
            factory.updateParamIntensity(selectedKey, fraction * ranges.get(selectedKey).getMaxRange());
        }
    }

    @Override
    protected int getFunctionType() {
        return 1;
    }

    @Override
    protected int getStubBottomLayoutResID() {
        return R.layout.layout_beauty_botom_ctroller;
    }

    @Override
    protected void configureFURenderKit() {
        mFURenderKit.setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
        FUAIKit.getInstance().setMaxFaces(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (FUConfig.OPEN_FACE_BEAUTY_TO_FILE) {
            FUDiskFaceBeautyUtils.saveFaceBeautyData2File(new FUDiskFaceBeautyData(),
                    FaceBeautyDataFactory.defaultFaceBeauty, FaceBeautySource.buildFilters());
        }
    }
}
