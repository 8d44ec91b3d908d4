// Stand-in for LabelsView (com.donkingliang.labels, not served by any registry): only the members this app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays its labels (TextViews) out left to right, wrapping into lines. A tap selects/deselects a label
 * according to the selectType attribute and reports it to the listeners; a selected label is
 * setSelected(true), so labelTextColor / labelBackground selectors show it.
 * Attributes are looked up by name in the app's resources (no R class is needed): selectType (enum:
 * NONE=1, SINGLE=2, SINGLE_IRREVOCABLY=3, MULTI=4), maxSelect (integer, 0 = no limit), labelTextColor,
 * labelTextSize, labelBackground, labelTextPadding, wordMargin, lineMargin.
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int NONE = 1, SINGLE = 2, SINGLE_IRREVOCABLY = 3, MULTI = 4;
    private static final String[] ATTRS = {"selectType", "maxSelect", "labelTextColor", "labelTextSize",
            "labelBackground", "labelTextPadding", "wordMargin", "lineMargin"};

    private int selectType = NONE;
    private int maxSelect;
    private ColorStateList textColor;
    private float textSize;
    private int backgroundRes;
    private int textPadding;
    private int wordMargin;
    private int lineMargin;
    private final List<Object> datas = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        textPadding = (int) (8 * density);
        wordMargin = (int) (8 * density);
        lineMargin = (int) (8 * density);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // obtainStyledAttributes needs the ids in ascending order; attributes the app does not declare are skipped.
        List<int[]> pairs = new ArrayList<>();
        for (int i = 0; i < ATTRS.length; i++) {
            int id = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                pairs.add(new int[]{id, i});
            }
        }
        Collections.sort(pairs, (a, b) -> Integer.compare(a[0], b[0]));
        int[] ids = new int[pairs.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = pairs.get(i)[0];
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        for (int i = 0; i < ids.length; i++) {
            if (!a.hasValue(i)) {
                continue;
            }
            switch (ATTRS[pairs.get(i)[1]]) {
                case "selectType": selectType = a.getInt(i, NONE); break;
                case "maxSelect": maxSelect = a.getInt(i, 0); break;
                case "labelTextColor": textColor = a.getColorStateList(i); break;
                case "labelTextSize": textSize = a.getDimension(i, textSize); break;
                case "labelBackground": backgroundRes = a.getResourceId(i, 0); break;
                case "labelTextPadding": textPadding = a.getDimensionPixelSize(i, textPadding); break;
                case "wordMargin": wordMargin = a.getDimensionPixelSize(i, wordMargin); break;
                case "lineMargin": lineMargin = a.getDimensionPixelSize(i, lineMargin); break;
            }
        }
        a.recycle();
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        datas.clear();
        selects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            label.setPadding(textPadding * 2, textPadding, textPadding * 2, textPadding);
            if (textColor != null) {
                label.setTextColor(textColor);
            }
            if (backgroundRes != 0) {
                label.setBackgroundResource(backgroundRes);
            }
            label.setText(provider.getLabelText(label, i, data));
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked(label, position));
            datas.add(data);
            addView(label);
        }
    }

    private void onLabelClicked(TextView label, int position) {
        if (clickListener != null) {
            clickListener.onLabelClick(label, datas.get(position), position);
        }
        boolean selected = selects.contains(position);
        if (selectType == NONE || (selected && selectType == SINGLE_IRREVOCABLY)) {
            return;
        }
        if (selected) {
            setSelected(position, false);
        } else if (selectType == MULTI) {
            if (maxSelect <= 0 || selects.size() < maxSelect) {
                setSelected(position, true);
            }
        } else {
            for (Integer old : new ArrayList<>(selects)) {
                setSelected(old, false);
            }
            setSelected(position, true);
        }
    }

    private void setSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (select) {
            selects.add(position);
        } else {
            selects.remove(Integer.valueOf(position));
        }
        label.setSelected(select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, datas.get(position), select, position);
        }
    }

    /** Replaces the selection with these positions (positions outside the labels are ignored). */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) {
            list.add(p);
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        for (Integer old : new ArrayList<>(selects)) {
            setSelected(old, false);
        }
        if (selectType == NONE) {
            return;
        }
        for (Integer p : positions) {
            if (p >= 0 && p < getChildCount() && !selects.contains(p)) {
                if (selectType != MULTI && !selects.isEmpty()) {
                    break;
                }
                if (selectType == MULTI && maxSelect > 0 && selects.size() >= maxSelect) {
                    break;
                }
                setSelected(p, true);
            }
        }
    }

    /** Positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + wordMargin + w > available) {
                height += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
