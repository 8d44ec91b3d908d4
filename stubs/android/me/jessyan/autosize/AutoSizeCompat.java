// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by any registry): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * The real library rescales density from the design width in the manifest meta-data. This app
     * declares no design width, so the system density is kept as it is.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
