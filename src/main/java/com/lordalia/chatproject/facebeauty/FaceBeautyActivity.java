/*
 * Runs the face-beauty camera screen on top of the FaceUnity base activity. initData builds
 * FaceBeautyDataFactory and two item adapters, a skin list and a shape list, and each item click
 * loads that parameter's current intensity onto the seek bar. initView sets up the seek bar, the
 * list and the radio group. Switching tabs swaps the adapter and the selected key, and moving the
 * seek bar writes intensities back through the factory, scaled by each attribute's max range.
 * configureFURenderKit hands the factory's shared face-beauty object to the render kit, and
 * onDestroy can save the beauty settings to a file.
 */
package com.lordalia.chatproject.facebeauty;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.FUConfig;
import com.faceunity.activity.BaseFaceUnityActivity;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.data.disksource.FUDiskFaceBeautyData;
import com.faceunity.ui.entity.ModelAttributeData;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.facebeauty.adapter.FaceBeautyAdapter;
import com.lordalia.chatproject.facebeauty.data.FaceBeautyDataFactory;
import com.lordalia.chatproject.facebeauty.data.FaceBeautySource;
import com.lordalia.chatproject.facebeauty.disksource.facebeauty.FUDiskFaceBeautyUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.HashMap;
import java.util.Objects;

public class FaceBeautyActivity extends BaseFaceUnityActivity {

    private FUDiskFaceBeautyData fuDiskFaceBeautyData;
    private FaceBeautyDataFactory faceBeautyDataFactory;
    private RecyclerView recyclerView;
    private FaceBeautyAdapter beautyFaceAdapter;
    private FaceBeautyAdapter beautySkinAdapter;
    private SeekBar seekBar;
    private RadioGroup rg_beauty_fun;
    /**
     * Key of the parameter the seek bar currently edits; it stays null until an item is clicked or
     * a tab switch finds a selected item.
     */
    private String selFaceBeautyKey;
    /**
     * Filled at the end of initData; the click listeners above read it only when a click happens,
     * after it is set.
     */
    private HashMap<String, ModelAttributeData> mModelAttributeRange;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        // Both callbacks only log and show a toast; they do not change this screen's state.
        faceBeautyDataFactory = new FaceBeautyDataFactory(new FaceBeautyDataFactory.FaceBeautyListener() {
            @Override
            public void onFilterSelected(int position) {
                LogUtil.e("onFilterSelected",""+position);
                ToastUtil.showToast("onFilterSelected");
            }

            @Override
            public void onFaceBeautyEnable(boolean isHide) {
                LogUtil.e("onFaceBeautyEnable",""+isHide);
                ToastUtil.showToast("onFaceBeautyEnable");
            }
        });

        beautyFaceAdapter = new FaceBeautyAdapter(this, faceBeautyDataFactory.getShapeBeauty());
        // On click, remembers the key and moves the seek bar to the stored intensity;
        // requireNonNull throws if the key has no entry in the range map.
        beautyFaceAdapter.setOnItemClickListener(item -> {
            selFaceBeautyKey = item.getKey();
            seekToSeekBar(faceBeautyDataFactory.getParamIntensity(selFaceBeautyKey),
                    Objects.requireNonNull(faceBeautyDataFactory.getModelAttributeRange().get(selFaceBeautyKey)).getStand(),
                    Objects.requireNonNull(mModelAttributeRange.get(selFaceBeautyKey)).getMaxRange());
        });

        beautySkinAdapter = new FaceBeautyAdapter(this, faceBeautyDataFactory.getSkinBeauty());
        // Same flow as the shape adapter; the key is read from the item directly, not from
        // selFaceBeautyKey.
        beautySkinAdapter.setOnItemClickListener(item -> {
            selFaceBeautyKey = item.getKey();
            seekToSeekBar(faceBeautyDataFactory.getParamIntensity(item.getKey()),
                    Objects.requireNonNull(faceBeautyDataFactory.getModelAttributeRange().get(item.getKey())).getStand(),
                    Objects.requireNonNull(mModelAttributeRange.get(item.getKey())).getMaxRange());
        });

        mModelAttributeRange = faceBeautyDataFactory.getModelAttributeRange();

    }

    @Override
    public void initView() {
        super.initView();
        ViewUtils.setNavHeight(mBackView);
        fuDiskFaceBeautyData = new FUDiskFaceBeautyData();
        View tv_item_1 = mStubView.findViewById(R.id.tv_item_1);
        seekBar = mStubView.findViewById(R.id.seek_fun);
        // Stays hidden until seekToSeekBar runs, so no slider is shown before an item is picked.
        seekBar.setVisibility(View.GONE);
        recyclerView = mStubView.findViewById(R.id.rv_beauty_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getParent(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Uses the skin adapter made in initData, so initData must run before initView or the list
        // gets a null adapter.
        recyclerView.setAdapter(beautySkinAdapter);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.e("selFaceBeautyKey2",""+selFaceBeautyKey);
                // Maps progress 0..100 to 0..1; progress 40 gives 0.4.
                double maxSeekProgress = progress * 1.0 / 100.;
                // On the tv_item_3 tab the fraction goes to the filter as is; elsewhere it is
                // scaled, so 0.4 with maxRange 2.0 sets the parameter to 0.8.
                if (rg_beauty_fun.getCheckedRadioButtonId() == R.id.tv_item_3) {
                    faceBeautyDataFactory.updateFilterIntensity(maxSeekProgress);
                } else {
                    // Throws if selFaceBeautyKey is null or missing from the range map.
                    double realSeekProgress = maxSeekProgress *
                            Objects.requireNonNull(mModelAttributeRange.get(selFaceBeautyKey)).getMaxRange();
                    faceBeautyDataFactory.updateParamIntensity(selFaceBeautyKey,
                            realSeekProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // Called last, so rg_beauty_fun is set before any user drag can reach the seek bar
        // listener.
        initCheckLayout(mStubView);
    }

    @Override
    protected int getFunctionType() {
        return 1;
    }

    @Override
    protected void onTrackStatusChanged(FUAIProcessorEnum type, int num) {
        super.onTrackStatusChanged(type, num);
    }

    @Override
    protected void configureFURenderKit() {
        super.configureFURenderKit();
        // The factory's static faceBeauty object is the one the render kit draws with, so changes
        // made through the factory show up in the preview.
        mFURenderKit.setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
        // Allows face tracking for up to four faces at once.
        FUAIKit.getInstance().setMaxFaces(4);
    }

    @Override
    protected int getStubBottomLayoutResID() {
        return R.layout.layout_beauty_botom_ctroller;
    }

    private void initCheckLayout(View mStubView) {
        rg_beauty_fun = mStubView.findViewById(R.id.rg_beauty_fun);
        // Checked before the listener is attached, so this initial check does not fire
        // onCheckedChanged; the skin adapter is already set in initView.
        rg_beauty_fun.check(R.id.tv_item_1);
        rg_beauty_fun.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Any other id, such as tv_item_3, leaves the list and selFaceBeautyKey
                    // unchanged.
                    case R.id.tv_item_1:
                        recyclerView.setAdapter(beautySkinAdapter);
                        // The key is updated only when the incoming adapter has a selection;
                        // otherwise the previous tab's key stays.
                        if (beautySkinAdapter.getSelectedBean() != null)
                            selFaceBeautyKey = beautySkinAdapter.getSelectedBean().getKey();
                        break;
                    case R.id.tv_item_2:
                        recyclerView.setAdapter(beautyFaceAdapter);
                        if (beautyFaceAdapter.getSelectedBean() != null)
                            selFaceBeautyKey = beautyFaceAdapter.getSelectedBean().getKey();
                        break;
                }
            }
        });
    }



    /**
     * @param degree   滑动的位置
     * @param mean     均值
     * @param maxRange 最大范围
     */
    private void seekToSeekBar(Double degree, Double mean, Double maxRange) {
        // A standard value of 0.5 marks a centred parameter. It uses the full 0..100 range, so
        // the seek bar listener maps progress back to the same intensity. Example: degree 0.75
        // with maxRange 1.0 gives 75. Otherwise, degree 0.4 gives 40 out of 100. mean is
        // unboxed, so a null value throws.
        if (mean == 0.5) {
            seekBar.setMax(100);
            // setProgress also calls onProgressChanged, so the selected parameter is rewritten
            // from the truncated integer; degree 0.755 with maxRange 1.0 becomes progress 75 and
            // intensity 0.75.
            seekBar.setProgress(((int) ((degree * 100) / maxRange)));
        } else {
            seekBar.setMax(100);
            seekBar.setProgress(((int) ((degree * 100) / maxRange)));
        }
        // The seek bar only becomes visible here, after the first item click.
        seekBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The current beauty data, the default beauty settings and the filter list are written to
        // a file only when this config flag is on.
        if (FUConfig.OPEN_FACE_BEAUTY_TO_FILE) {
            FUDiskFaceBeautyUtils.saveFaceBeautyData2File(fuDiskFaceBeautyData,
                    FaceBeautyDataFactory.defaultFaceBeauty,
                    FaceBeautySource.buildFilters());
        }
    }
}
