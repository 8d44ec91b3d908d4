// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): only the members this app calls.
package com.zzhoujay.richtext;

/** Accepted for API fit; Glide caches the images. */
public enum CacheType {
    all
}
