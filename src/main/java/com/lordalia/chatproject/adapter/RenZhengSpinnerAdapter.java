/*
 * Feeds a Spinner from a list of RenzhengData entries and shows each entry by name. The closed
 * view and the drop-down rows share one layout and one routine, bindRow. The only difference
 * between them is the arrow image, which is visible on the closed spinner and hidden in the list.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lordalia.chatproject.databinding.ItemSpinnerRenzhengBinding;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;

import java.util.List;

/**
 * Spinner of verified names (item_spinner_renzheng). The arrow shows only on the closed spinner.
 */
public class RenZhengSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List<WithdrawalAmountBean.RenzhengData> list;

    public RenZhengSpinnerAdapter(Context context, List<WithdrawalAmountBean.RenzhengData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public WithdrawalAmountBean.RenzhengData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // true: the closed spinner keeps its arrow.
        return bindRow(position, convertView, parent, true);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // false: rows in the open list hide the arrow.
        return bindRow(position, convertView, parent, false);
    }

    /**
     * Reuses convertView when the spinner passes one in and inflates a row otherwise. The arrow's
     * visibility is set on every call, so a reused row never carries over the arrow state it had
     * before.
     */
    private View bindRow(int position, View convertView, ViewGroup parent, boolean showArrow) {
        ItemSpinnerRenzhengBinding binding = convertView == null
                ? ItemSpinnerRenzhengBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSpinnerRenzhengBinding.bind(convertView);
        binding.tvName.setText(getItem(position).getName());
        binding.imgSanjiao.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
