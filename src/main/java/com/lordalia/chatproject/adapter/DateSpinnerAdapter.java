/*
 * Feeds a Spinner from a list of TeamTabBean items and shows each item's name. The closed spinner
 * and the drop-down rows each use their own layout. Both views reuse a recycled row by binding to
 * it and inflate a new row only when convertView is null.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lordalia.chatproject.databinding.ItemSpinnerDate2Binding;
import com.lordalia.chatproject.databinding.ItemSpinnerDateBinding;
import com.lordalia.chatproject.entity.TeamTabBean;

import java.util.List;

/**
 * Spinner of date ranges: the closed spinner shows the chosen name with its arrow
 * (item_spinner_date), the drop-down lists every name (item_spinner_date_2).
 */
public class DateSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List<TeamTabBean> list;

    public DateSpinnerAdapter(Context context, List<TeamTabBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner asks for no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public TeamTabBean getItem(int position) {
        // There is no range check, because the spinner only asks for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows its slot in the list rather than the
        // bean in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSpinnerDateBinding binding = convertView == null
                ? ItemSpinnerDateBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSpinnerDateBinding.bind(convertView);
        // The name is set on every call, so a reused row never keeps the text of the row it showed
        // before.
        binding.tvName.setText(getItem(position).getName());
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ItemSpinnerDate2Binding binding = convertView == null
                ? ItemSpinnerDate2Binding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSpinnerDate2Binding.bind(convertView);
        binding.tvName.setText(getItem(position).getName());
        return binding.getRoot();
    }
}
