// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings collected by the builders. Colours of 0 and sizes of 0 mean "default". */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textSizeTitle;
    public int textColorTitle;
    public int textColorCancel;
    public int textColorConfirm;
    public int textSizeContent;
    public int textColorCenter;
    public int option1;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
