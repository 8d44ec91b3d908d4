/*
 * Shows an SVGA animation downloaded from a URL inside a dialog. onCreate reads the URL from the
 * arguments, and onCreateDialog builds a CustomViewDialog, binds the inflated layout in initView
 * and starts the asynchronous download and decode in initData. The pause and stop callbacks pause
 * and stop the player, and the screen background is set to the colour 0, which is fully
 * transparent.
 */
package com.lordalia.chatproject.fragment.personal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.ActvitySvgaBinding;
import com.lordalia.chatproject.view.CustomViewDialog;
import com.navigation.androidx.AwesomeFragment;
import com.navigation.androidx.Style;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 播放 SVGA 动画的弹窗，播放结束后自动关闭
 */
@Deprecated
public class SVGAFragment extends AwesomeFragment {
    /**
     * Filled in onCreate, which runs before onCreateDialog reads it through initData.
     */
    private String svgaUrl;
    private SVGAParser parser;
    /**
     * Created in initView; onPause and onStop use it, so they rely on onCreateDialog having
     * already run.
     */
    private ActvitySvgaBinding binding;

    public static SVGAFragment newInstance(String svgaUrl) {
        SVGAFragment fragment = new SVGAFragment();
        Bundle args = new Bundle();
        args.putString("svgaUrl", svgaUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svgaUrl = requireArguments().getString("svgaUrl");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new CustomViewDialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.actvity_svga, null);
        // initView must run before initData so that binding exists when the parse callback sets
        // the drawable.
        initView(view);
        initData();
        dialog.setContentView(view);
        return dialog;
    }


    public void initView(View view) {
        binding = ActvitySvgaBinding.bind(view);
        binding.svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                // Playback end (or a failed download, in onError) closes the dialog.
                hideAsDialog();
            }
        });
    }


    public void initData() {
        // The shared parser is given the context before any decode starts.
        parser = SVGAParser.Companion.shareParser();
        parser.init(getContext());
        try {
            URL url = new URL(svgaUrl);
            // The decode runs asynchronously; the play callback is empty.
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.svgaImg.setImageDrawable(drawable);
                    // The parse callback sets the drawable and starts playback. A failed download
                    // or decode closes the dialog.
                    binding.svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                    hideAsDialog();
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            // A malformed URL is only printed, and the dialog stays open with nothing playing.
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation pauses while the fragment is paused.
        binding.svgaImg.pauseAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The animation stops when the fragment stops.
        binding.svgaImg.stopAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // The colour 0 is fully transparent, so only the dialog content is visible.
        style.setScreenBackgroundColor(0);
    }

    @Override
    public boolean isLeafAwesomeFragment() {
        return false;
    }
}
