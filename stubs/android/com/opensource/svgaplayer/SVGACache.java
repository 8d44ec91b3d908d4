// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.net.URL;

/** Where downloaded .svga files are kept: in <cacheDir>/svga, one file per URL (files are not kept before onCreate). */
public class SVGACache {

    public static final SVGACache INSTANCE = new SVGACache();

    public enum Type {
        FILE
    }

    private File dir;

    public void onCreate(Context context, Type type) {
        dir = new File(context.getCacheDir(), "svga");
    }

    /** Cache file for the URL, or null when files are not kept. */
    File fileFor(URL url) {
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        return new File(dir, Integer.toHexString(url.toString().hashCode()) + ".svga");
    }
}
