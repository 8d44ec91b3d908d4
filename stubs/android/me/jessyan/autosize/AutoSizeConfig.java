// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by any registry): only the members this app calls.
package me.jessyan.autosize;

import android.app.Application;

import me.jessyan.autosize.unit.UnitsManager;

/** Holds the adaptation settings the app chooses. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private final UnitsManager unitsManager = new UnitsManager();
    private boolean customFragment;
    private boolean excludeFontScale;
    private boolean log;
    private boolean baseOnWidth = true;
    private boolean useDeviceSize = true;
    private float privateFontScale;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Only keeps the application. The real init also reads the design size from the manifest
     * meta-data and registers activity lifecycle callbacks that adapt each screen, and this stub
     * does neither.
     */
    AutoSizeConfig init(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /**
     * Only stores the flag; the real library also turns its own logging on or off with it, while
     * this stub writes no log.
     */
    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setPrivateFontScale(float privateFontScale) {
        this.privateFontScale = privateFontScale;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public boolean isLog() {
        return log;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public float getPrivateFontScale() {
        return privateFontScale;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
