// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** One column of options (shown with String.valueOf); confirm reports the chosen index. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    @Override
    protected View createContent(Context context) {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setValue(Math.max(0, Math.min(mPickerOptions.option1, labels.length - 1)));
        }
        // Below API 29 the content text size and centre colour are dropped, because NumberPicker
        // has no setters for them there; the library's wheel applies both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (mPickerOptions.textSizeContent > 0) {
                picker.setTextSize(mPickerOptions.textSizeContent * context.getResources().getDisplayMetrics().scaledDensity);
            }
            if (mPickerOptions.textColorCenter != 0) {
                picker.setTextColor(mPickerOptions.textColorCenter);
            }
        }
        return picker;
    }

    @Override
    protected void returnData(View confirm) {
        if (!items.isEmpty() && mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, confirm);
        }
    }
}
