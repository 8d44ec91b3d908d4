// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): only the members this app calls.
package com.zzhoujay.richtext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HTML into a TextView through Html.fromHtml: links get the LinkFixCallback look and go to
 * OnUrlClickListener, <img> pictures are loaded with Glide (scaled to the view width) and clicking one
 * reports all image urls of the text and its index.
 */
public class RichText {

    private static final List<CustomTarget<Drawable>> PENDING = new ArrayList<>();
    private static Context appContext;

    private final String html;
    private OnImageClickListener imageClickListener;
    private LinkFixCallback linkFixCallback;
    private OnUrlClickListener urlClickListener;

    private RichText(String html) {
        this.html = html != null ? html : "";
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /** Glide keeps the image cache, so there is no separate cache folder to prepare. */
    public static void initCacheDir(Context context) {
    }

    /** Stops the image loads still running. */
    public static void recycle() {
        if (appContext != null) {
            for (CustomTarget<Drawable> target : new ArrayList<>(PENDING)) {
                Glide.with(appContext).clear(target);
            }
        }
        PENDING.clear();
    }

    /** The real library ties its cache to this tag; here recycle() covers every load. */
    public RichText bind(Object tag) {
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        imageClickListener = listener;
        return this;
    }

    public RichText linkFix(LinkFixCallback callback) {
        linkFixCallback = callback;
        return this;
    }

    public RichText urlClick(OnUrlClickListener listener) {
        urlClickListener = listener;
        return this;
    }

    /**
     * Ignores the cache type; in the real library it decides what is cached after parsing, such as
     * the layout or the images, while this stub keeps nothing between calls.
     */
    public RichText cache(CacheType cacheType) {
        return this;
    }

    public RichText into(TextView textView) {
        appContext = textView.getContext().getApplicationContext();
        // Parses on the calling thread, so the finished text is set before into returns; the real
        // library parses in the background unless it is told to run synchronously.
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, source -> loadImage(source, textView), null));

        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(images, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) {
            urls.add(image.getSource());
        }
        for (int i = 0; i < images.length; i++) {
            final int index = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (imageClickListener != null) {
                        imageClickListener.imageClicked(urls, index);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            String url = link.getURL();
            ColorStateList linkColors = textView.getLinkTextColors();
            LinkHolder holder = new LinkHolder(linkColors != null ? linkColors.getDefaultColor() : Color.BLUE);
            if (linkFixCallback != null) {
                linkFixCallback.fix(holder);
            }
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlClickListener == null || !urlClickListener.urlClicked(url)) {
                        openInBrowser(widget.getContext(), url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(holder.color);
                    ds.setUnderlineText(holder.underLine);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    private static void openInBrowser(Context context, String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static Drawable loadImage(String source, TextView textView) {
        ImageHolder holder = new ImageHolder();
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                PENDING.remove(this);
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                resource.setBounds(0, 0, width, height);
                holder.image = resource;
                holder.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                PENDING.remove(this);
                holder.image = null;
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                PENDING.remove(this);
            }
        };
        PENDING.add(target);
        Glide.with(appContext).load(source).into(target);
        return holder;
    }

    /** Stands in the text for an image until Glide has loaded it. */
    private static class ImageHolder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
