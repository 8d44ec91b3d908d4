/*
 * Shows one page of animated emoji in a four-column grid and passes a tapped item to the callback
 * set by the owner. newInstance stores the page index in the arguments; initView reads it back and
 * uses it to select one group from the expressions data held by ChatApp. If that data or the
 * group's list is missing or empty, no adapter is set and the grid stays empty.
 */
package com.lordalia.chatproject.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalia.chatproject.adapter.EmojiAnimAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.CommonListBinding;
import com.lordalia.chatproject.entity.AnimEmojiBean;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.view.OnItemClickListener;

import java.util.List;

public class EmojiAnimFragment extends LazyLoadViewBindingFragment<CommonListBinding> {
    /**
     * Read at tap time, so it can be set before or after the view is built; taps with no callback
     * set are ignored.
     */
    private SimpleCallBack<AnimEmojiBean> callBack;


    public void setCallBack(SimpleCallBack<AnimEmojiBean> callBack){
        this.callBack=callBack;

    }

      /**
       * Stays 0 when no arguments were supplied, which selects the first group.
       */
      private int index;

      public static EmojiAnimFragment newInstance(int index) {
       EmojiAnimFragment fragment = new EmojiAnimFragment();
       Bundle args = new Bundle();
       args.putInt("index", index);
       fragment.setArguments(args);
       return fragment;
      }



    @Override
    protected CommonListBinding  onCreateViewBinding(LayoutInflater inflater,
    ViewGroup container) {
        return CommonListBinding.inflate(inflater, container, false);

    }

    @Override
    public void initView(View view) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.commonList.setLayoutManager(manager);

        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
        }
        if( ChatApp.getApp().getExpressionsDTO() == null) return;

        // index must be a valid position in the group list, or get throws.
        List<AnimEmojiBean> animEmojiList = ChatApp.getApp().getExpressionsDTO().getData().get( index).getData();

        if (animEmojiList != null && animEmojiList.size() > 0) {
            EmojiAnimAdapter adapter = new EmojiAnimAdapter(activity, animEmojiList);
            binding.commonList.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener<AnimEmojiBean>() {
                @Override
                public void onClick(AnimEmojiBean data) {
                    if (callBack != null) {
                        callBack.callBack(data);
                    }
                }
            });


        }
    }


    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
