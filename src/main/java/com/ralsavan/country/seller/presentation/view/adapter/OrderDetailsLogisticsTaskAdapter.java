/*
 * ListView adapter that shows each string in the platform's one-line simple_list_item_1 row. It
 * inflates a row only when the list has none to recycle, then writes the string into that row's
 * text1 view.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The steps of one delivery in the order's logistics record (stock out, deliveryman set out,
 * signed), one line of text each.
 */
public class OrderDetailsLogisticsTaskAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> tasks;

    public OrderDetailsLogisticsTaskAdapter(Context context, List<String> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks getItem or getView for a position.
        return tasks != null ? tasks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot and not the string in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is only one view type, so any recycled convertView already has the text1 layout
        // and can be reused as is.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(tasks.get(position));
        return convertView;
    }
}
