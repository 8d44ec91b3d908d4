/*
 * Supplies one view per string to a TagFlowLayout. For each tag it inflates an item_tag TextView,
 * sets the text, and draws it with fake bold through the view's TextPaint.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.tag.TagFlowAdapter;
import com.lordalia.chatproject.view.tag.TagFlowLayout;

import java.util.List;

public class PersonalTagAdapter extends TagFlowAdapter<String> {
    private Context context;

    public PersonalTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(TagFlowLayout parent, int position, String s) {
        // Inflating with a null parent means the layout params declared on item_tag's root are not
        // applied at this point.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, null);
        tv.setText(s);
        TextPaint tp = tv.getPaint();
        // Fake bold thickens the strokes of the current typeface rather than switching to a bold
        // font.
        tp.setFakeBoldText(true);
        return tv;
    }
}
