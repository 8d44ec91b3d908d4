/*
 * Shows the basic emoji set in a nine-column grid and passes the tapped emoji string to the
 * owner's callback. initView sets up the grid, spacing and background; initData reads emoji.txt
 * from assets as a JSON array of strings, builds the adapter and attaches it, so items appear only
 * after initData runs.
 */
package com.lordalia.chatproject.fragment.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.EmojiAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.CommonListBinding;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EmojiFragment extends LazyLoadViewBindingFragment<CommonListBinding> {
    private List<String> normalEmojiList ;

    /**
     * Read at tap time, so setting it after initData still takes effect; taps with no callback set
     * are ignored.
     */
    private SimpleCallBack<String> callBack;

    public void setCallBack(SimpleCallBack<String> callBack){
        this.callBack=callBack;

    }

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    @Override
    protected CommonListBinding onCreateViewBinding(LayoutInflater inflater,
    ViewGroup container) {
        return CommonListBinding.inflate(inflater, container, false);

    }

    @Override
    public void initView(View view) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 9);
        // Given the same span count of 9 as the layout manager, with 10 for each of the two
        // spacing values.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(9,10,10);
       binding.commonList.addItemDecoration(decoration);
       binding.commonList.setBackgroundResource(R.color.chat_bq_bg);
       binding.commonList.setLayoutManager(manager);

    }

    @Override
    public void initData() {
        normalEmojiList = new ArrayList<>(); // 基础表情
        String jsonStr = Utils.getStringFromAssets(activity, "emoji.txt");
        try {
            // Each array element is taken as a string in file order and becomes one grid cell.
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                normalEmojiList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            // A malformed emoji.txt throws here instead of leaving an empty grid.
            throw new RuntimeException(e);
        }

        EmojiAdapter emojiAdapter = new EmojiAdapter(getContext(), normalEmojiList);

        emojiAdapter.setOnItemClickListener(data -> {
            if (callBack!=null)
            {
                callBack.callBack(data);
            }
        });

       // Keeps views for half the emoji cached off screen, using integer division; 200 emoji keep
       // 100 views and 7 keep 3.
       binding.commonList.setItemViewCacheSize(normalEmojiList.size()/2);
       binding.commonList.setAdapter(emojiAdapter);


    }

    @Override
    protected void initEvent() {

    }

}
