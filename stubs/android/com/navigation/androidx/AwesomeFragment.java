// Stand-in for AndroidNavigation (com.navigation.androidx, not served by any registry): only the members this app calls.
package com.navigation.androidx;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A screen of the AwesomeActivity stack (or a tab page inside one). It is a DialogFragment so that it can
 * also be shown with show(FragmentManager, String); otherwise it never creates a dialog.
 */
public class AwesomeFragment extends DialogFragment {

    private final Style style = new Style();
    private boolean shownAsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment treats any fragment added without a container (e.g. ViewPager2 pages) as a dialog.
        if (savedInstanceState == null) {
            setShowsDialog(shownAsDialog);
        }
        onCustomStyle(style);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        shownAsDialog = true;
        super.show(manager, tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!getShowsDialog() && view.getBackground() == null) {
            view.setBackgroundColor(style.screenBackgroundColor);
        }
        if (isStackEntry()) {
            // A screen covers the activity's own content: taps must not fall through to it.
            view.setClickable(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isStackEntry()) {
            applyBarStyle();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && isStackEntry()) {
            applyBarStyle();
        }
    }

    protected void onCustomStyle(Style style) {
    }

    protected BarStyle preferredStatusBarStyle() {
        return style.statusBarStyle;
    }

    protected boolean preferredStatusBarHidden() {
        return false;
    }

    protected int preferredNavigationBarColor() {
        return requireActivity().getWindow().getNavigationBarColor();
    }

    /** Screens are shown without transition animations in this stand-in. */
    public void setAnimation(TransitionAnimation animation) {
    }

    /** True when no AwesomeFragment is nested in this one. */
    public boolean isLeafAwesomeFragment() {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof AwesomeFragment) {
                return false;
            }
        }
        return true;
    }

    /** Return true when the back press was handled here. */
    protected boolean onBackPressed() {
        return false;
    }

    public void presentFragment(AwesomeFragment fragment) {
        presentFragment(fragment, 0);
    }

    public void presentFragment(AwesomeFragment fragment, int requestCode) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AwesomeActivity) {
            ((AwesomeActivity) activity).presentFragment(fragment);
        }
    }

    /** Closes the stack screen holding this fragment (the activity, if that is the root), or the dialog. */
    public void dismissFragment() {
        AwesomeFragment entry = stackEntry();
        if (entry != null) {
            ((AwesomeActivity) requireActivity()).dismissFragment(entry);
        } else if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (getShowsDialog()) {
            super.dismiss();
        } else {
            dismissFragment();
        }
    }

    public void hideAsDialog() {
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    private boolean isStackEntry() {
        return getParentFragment() == null && getId() == android.R.id.content;
    }

    private AwesomeFragment stackEntry() {
        if (!(getActivity() instanceof AwesomeActivity)) {
            return null;
        }
        Fragment f = this;
        while (f.getParentFragment() != null) {
            f = f.getParentFragment();
        }
        return f instanceof AwesomeFragment && ((AwesomeFragment) f).isStackEntry() ? (AwesomeFragment) f : null;
    }

    private void applyBarStyle() {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(style.statusBarColor);
        window.setNavigationBarColor(preferredNavigationBarColor());
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (preferredStatusBarStyle() == BarStyle.DarkContent) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (preferredStatusBarHidden()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
