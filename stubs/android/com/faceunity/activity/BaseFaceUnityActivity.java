// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.listener.FURendererListener;

/**
 * Beauty-preview screen base: a dark preview area (no camera frames are rendered without the
 * licensed engine), a back button at the top and the subclass's controls at the bottom.
 */
public abstract class BaseFaceUnityActivity extends AppCompatActivity {
    protected View mBackView;
    protected View mStubView;
    protected FURenderKit mFURenderKit = FURenderKit.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> onBackPressed());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mBackView = back;
        int stubLayout = getStubBottomLayoutResID();
        if (stubLayout != 0) {
            mStubView = getLayoutInflater().inflate(stubLayout, root, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mStubView.getLayoutParams();
            lp.gravity = Gravity.BOTTOM;
            root.addView(mStubView, lp);
        }
        setContentView(root);
        initData();
        initView();
        FURenderer renderer = FURenderer.getInstance();
        renderer.setup(this);
        renderer.prepareRenderer(new FURendererListener() {
            @Override
            public void onPrepare() {
                configureFURenderKit();
            }

            @Override
            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
                BaseFaceUnityActivity.this.onTrackStatusChanged(type, status);
            }

            @Override
            public void onFpsChanged(double fps, double callTime) {
            }

            @Override
            public void onRelease() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        FURenderer.getInstance().release();
        super.onDestroy();
    }

    protected abstract int getFunctionType();

    protected abstract int getStubBottomLayoutResID();

    /** Called once the renderer is ready, to apply the subclass's effects. */
    protected void configureFURenderKit() {
    }

    protected void onTrackStatusChanged(FUAIProcessorEnum type, int num) {
    }

    public void initData() {
    }

    public void initView() {
    }
}
