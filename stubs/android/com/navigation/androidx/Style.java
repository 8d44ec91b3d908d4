// Stand-in for AndroidNavigation (com.navigation.androidx, not served by any registry): only the members this app calls.
package com.navigation.androidx;

import android.graphics.Color;

/**
 * Per-screen look, filled in by AwesomeFragment.onCustomStyle: the screen background and the status bar
 * are applied; the toolbar colours are kept only, as the stand-in draws no toolbar.
 */
public class Style {
    int screenBackgroundColor = Color.WHITE;
    int statusBarColor = Color.TRANSPARENT;
    int toolbarBackgroundColor = Color.WHITE;
    int toolbarTintColor = Color.BLACK;
    BarStyle statusBarStyle = BarStyle.DarkContent;

    public void setScreenBackgroundColor(int color) {
        screenBackgroundColor = color;
    }

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public void setToolbarBackgroundColor(int color) {
        toolbarBackgroundColor = color;
    }

    public void setToolbarTintColor(int color) {
        toolbarTintColor = color;
    }

    public void setStatusBarStyle(BarStyle style) {
        statusBarStyle = style;
    }
}
