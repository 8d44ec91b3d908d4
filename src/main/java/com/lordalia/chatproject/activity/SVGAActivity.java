/*
 * Plays one SVGA animation fetched from the URL in the "url" intent extra, over a transparent
 * layer, and closes the screen when the animation finishes or the layer is tapped. initView
 * registers a player callback that closes the screen on finish. initData reads the URL, sets the
 * tap-to-close listener and starts the shared parser. The decoded entity is wrapped in a drawable,
 * and playback starts only inside the parse-completion callback.
 */
package com.lordalia.chatproject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.databinding.ActvitySvgaBinding;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SVGAActivity extends BaseActivity<ActvitySvgaBinding>{

    /**
     * Static, so the value is shared by every instance of this screen and outlives any one of
     * them.
     */
    private static String svgaUrl;
    private SVGAParser parser;



    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }


    @Override
    protected ActvitySvgaBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActvitySvgaBinding.inflate(inflater);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Alpha 0 makes the layer's background fully transparent, so the screen behind shows
        // through while the animation plays.
        binding.llSvga.getBackground().setAlpha(0);
        binding.svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // The player calls onFinished after playback completes, which closes this screen.
                finish();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent!=null){
            svgaUrl = intent.getStringExtra("url");
        }
        // With no URL, no tap-to-close listener is set and nothing is decoded.
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        binding.llSvga.setOnClickListener(v->{
            finish();
        });
        parser = SVGAParser.Companion.shareParser();
        // The shared parser gets this activity's context before any decode call.
        parser.init(this);
        try {
            URL url = new URL(svgaUrl);
            parser.decodeFromURL(url,new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.svgaImg.setImageDrawable(drawable);
                    binding.svgaImg.startAnimation();
                }

                @Override
                public void onError() {

                }
            },new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            // A string that is not a valid URL ends here: the stack trace is printed and no
            // animation starts.
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
