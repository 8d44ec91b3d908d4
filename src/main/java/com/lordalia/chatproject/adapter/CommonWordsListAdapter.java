/*
 * Shows common-phrase entries as label views bound through view binding, and each label forwards a
 * tap to the item-click listener. The list passed in is kept here as well as handed to the base
 * adapter, and getDatas and removeData both work on this kept reference.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lordalia.chatproject.adapter.base.CommonViewBindingAdapter;
import com.lordalia.chatproject.databinding.ViewLabelBinding;
import com.lordalia.chatproject.entity.CommonWordBean;

import java.util.List;

public class CommonWordsListAdapter extends CommonViewBindingAdapter<CommonWordBean, ViewLabelBinding> {


    private Context context;
    private List<CommonWordBean> datas;
    private OnItemClickListener onItemClickListener;

    public List<CommonWordBean> getDatas() {
        return datas;
    }

    public CommonWordsListAdapter(Context context, List<CommonWordBean> dataList) {
        super(context, dataList);
        this.datas = dataList;
        this.context = context;

    }

    @Override
    protected ViewLabelBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ViewLabelBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindData(ViewLabelBinding binding, CommonWordBean itemData) {
        binding.tvLabelName.setText(itemData.getName());
        binding.tvLabelName.setOnClickListener(v -> onItemClickListener.onClick(itemData));
    }

    public interface OnItemClickListener {
        void onClick(CommonWordBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void removeData(CommonWordBean bean) {
        if (datas == null) return;
        // The index is read before removal because afterwards indexOf can no longer find the bean;
        // remove(Object) drops only the first equal element.
        int index = datas.indexOf(bean);
        datas.remove(bean);
        // Notifies one removed row at its old index, so the list animates that single row away
        // instead of redrawing everything.
        notifyItemRangeRemoved(index, 1);
    }



}
