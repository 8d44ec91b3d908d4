package com.lordalia.chatproject.util;

import android.view.View;
import android.widget.TextView;

import com.lordalia.chatproject.R;

/**
 * Views of the custom tab layouts tab_view / tf_tab_view (see ViewUtils).
 */
class TabViewHolder {
    TextView mTabItemTime;
    View mImagIndicator;

    TabViewHolder(View tabView) {
        mTabItemTime = tabView.findViewById(R.id.tv_tab_title);
        mImagIndicator = tabView.findViewById(R.id.img_indicator);
    }
}
