// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Year/month/day chooser within the range; confirm reports the chosen date. */
public class TimePickerView extends BasePickerView {
    private DatePicker picker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent(Context context) {
        picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        if (mPickerOptions.startDate != null) {
            picker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            picker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return picker;
    }

    @Override
    protected void returnData(View confirm) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        // The library also carries the time shown on its wheels into the date; this stub clears
        // the calendar, so hour, minute and second always come back as zero.
        chosen.clear();
        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), confirm);
    }
}
