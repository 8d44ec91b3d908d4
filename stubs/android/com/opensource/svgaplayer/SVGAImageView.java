// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the SVGADrawable it holds as a timeline only: frames are counted at the movie's fps and reported
 * through SVGACallback (onStep, onRepeat, onFinished), nothing is drawn. loopCount (looked up by name in
 * the app's attributes; 0 = forever) defaults to 1.
 */
public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private ValueAnimator animator;
    private int loops = 1;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only loopCount is read. Other attributes of the library's view, such as source and
        // autoPlay, are ignored, so nothing loads or plays from layout XML alone.
        int loopAttr = getResources().getIdentifier("loopCount", "attr", context.getPackageName());
        if (attrs != null && loopAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{loopAttr});
            loops = a.getInt(0, 1);
            a.recycle();
        }
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        clearAnimator();
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGAVideoEntity movie = ((SVGADrawable) drawable).videoItem;
        animator = ValueAnimator.ofInt(0, movie.frames - 1);
        animator.setDuration(movie.frames * 1000L / movie.fps);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) movie.frames);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    public void pauseAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    /** Ends playback; the callback gets onFinished. */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void clearAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimator();
        super.onDetachedFromWindow();
    }
}
