/*
 * Shows a full-width search panel at the top of the screen, with a text box and two age range
 * sliders, and hands the collected filters to a registered onSearchCallBack. onCreateView inflates
 * the layout, and initView wires the widgets so that every listener writes into one shared params
 * map: the sliders store "age" as "min,max", and "name" is stored when a search fires. The
 * keyboard search action and the submit button call onSearchSubmit, while the query text calls
 * onSearchEdit, and all three first dismiss the dialog. onStart then sizes and places the window
 * and draws a half-transparent black layer over it.
 */
package com.lordalia.chatproject.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.LogUtil;

import java.util.HashMap;

public class TopDialogFragment extends DialogFragment {
    /**
     * This initial "min,max" text reaches params only after a slider reports a new range, so a
     * search with untouched sliders sends no "age" key.
     */
    private String age = "18,61";
    private ImmersionBar immersionBar;
    private String name;

    /**
     * A new map is created in each initView call and reused by every search from that view, so
     * later searches overwrite "name" and "age" and keep any earlier values.
     */
    private HashMap<String, String> params;
    /**
     * This may stay null; each listener still dismisses the dialog but then reports nothing.
     */
    private onSearchCallBack callBack;

    public void setCallBack(onSearchCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullSreenDialogTheme);
        LogUtil.e("TopDialogFragment", "onCreate");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e("TopDialogFragment", "onViewCreated");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_top_search, container, false);
        initView(view);
        LogUtil.e("TopDialogFragment", "onCreateView");

        return view;
    }

    private void initView(View view) {
        params = new HashMap<>();

        EditText edit_query = view.findViewById(R.id.edit_query);
        edit_query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edit_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This fires on the keyboard's search action or on a hardware Enter key; event can
                // be null for plain editor actions, hence the check, and returning true consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    dismiss();
                    if (callBack != null) {
                        // The text is trimmed, so "  tom " is sent as "tom" and blank input as an
                        // empty string.
                        params.put("name", edit_query.getText().toString().trim());
                        callBack.onSearchSubmit(params);
                    }
                    return true;
                }

                return false;
            }
        });
        TextView tv_query = view.findViewById(R.id.tv_query);
        DoubleSlideSeekBar doubleSlideSeekBar = view.findViewById(R.id.doubleslide_age);
        CustomRangeSeekBar seekBar = view.findViewById(R.id.seekbar_age);
        TextView tv_submit = view.findViewById(R.id.tv_submit);

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("msg");

        }
        doubleSlideSeekBar.setOnRangeListener((minValue, maxValue) -> {
            // Fractional values are cut toward zero, so a range of 18.7 to 40.2 is stored as
            // "18,40".
            age = (int) minValue + "," + (int) maxValue;
            params.put("age", age);
        });


        seekBar.setThumbListener(new CustomRangeSeekBar.ThumbListener() {
            @Override
            public void onMinMove(Number minValuet, Number MaxValue) {

            }

            @Override
            public void onMaxMove(Number minValuet, Number MaxValue) {

            }

            @Override
            public void onClickMinThumb(Number minValuet, Number MaxValue) {

            }

            @Override
            public void onClickMaxThumb() {

            }

            // Only thumb release events update the age; moves and clicks do nothing, so params
            // changes once per drag.
            @Override
            public void onUpMinThumb(Number minValuet, Number MaxValue) {
                LogUtil.e("onUpMinThumb", minValuet.intValue() + "\t" + MaxValue.intValue());
                age = minValuet.intValue() + "," + MaxValue.intValue();
                params.put("age", age);
            }

            @Override
            public void onUpMaxThumb(Number minValuet, Number MaxValue) {
                LogUtil.e("onUpMaxThumb", minValuet.intValue() + "\t" + MaxValue.intValue());
                age = minValuet.intValue() + "," + MaxValue.intValue();
                params.put("age", age);
            }
        });
        tv_query.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                params.put("name", edit_query.getText().toString().trim());
                callBack.onSearchEdit(params);
            }
        });


        tv_submit.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                params.put("name", edit_query.getText().toString().trim());
                callBack.onSearchSubmit(params);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.TopDialogAnimation);
        // A fully transparent background means only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        // The window is full width and as tall as its content; with gravity TOP below, the panel
        // hangs from the top edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;

        window.setAttributes(params);
        // Clearing first stops repeated onStart calls from stacking one dim layer on another.
        clearDim(window);
        applyDim(window);

        LogUtil.e(this.getClass().getName(), "onStart");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void applyDim(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView().getRootView();
        Drawable dim = new ColorDrawable(0xFF000000);
        // The bounds come from the root view's current size, so a view not yet laid out gives 0 by
        // 0 and the layer covers nothing.
        dim.setBounds(0, 0, decorView.getWidth(), decorView.getHeight());
        // 255 * 0.5 is 127.5, which is cut to alpha 127, about half opacity.
        dim.setAlpha((int) (255 * 0.5f));
        decorView.getOverlay().add(dim);
    }

    public void clearDim(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView().getRootView();
        // This removes every drawable in the overlay, not just the one applyDim added.
        decorView.getOverlay().clear();
    }


    public void showDialog(String tag) {
        // The dialog is shown through this fragment's own child FragmentManager rather than the
        // host's.
        show(getChildFragmentManager(), tag);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }


    public interface onSearchCallBack {
        /**
         * Called from a click on the query text.
         */
        void onSearchEdit(HashMap<String, String> params);

        /**
         * Called from the keyboard search action and from the submit button.
         */
        void onSearchSubmit(HashMap<String, String> params);
    }

}
