/*
 * Backs an ExpandableListView of industries. parentList gives the groups in display order, and
 * each group string is parsed as a Long key into dataset to find that group's child strings. Group
 * and child rows are inflated from Android's built-in simple list layouts and reused through a
 * holder stored in the view tag.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

public class SelectIndustryAllAdapter extends BaseExpandableListAdapter {

    Context mContext;
    /**
     * Keys are Long, while parentList holds String entries, so each lookup turns the entry into a
     * Long first.
     */
    private Map<Long, List<String>> dataset;
    private List<String> parentList;

    public SelectIndustryAllAdapter(Context context, Map<Long, List<String>> map, List<String> list) {
        this.mContext = context;
        this.dataset = map;
        this.parentList = list;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole child list rather than one element, and childPosition is not
        // used. Long.valueOf throws NumberFormatException if a group string is not a whole number.
        return dataset.get(Long.valueOf(parentList.get(groupPosition)));
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException when the group has no entry in dataset.
        return dataset.get(Long.valueOf(parentList.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Like getChild, the group object returned is the group's child list, not the group
        // string.
        return dataset.get(Long.valueOf(parentList.get(groupPosition)));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String parentGroup = parentList.get(groupPosition);
        GroupViewHolder groupViewHolder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Child rows use simple_list_item_1 but the same holder type as groups.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks are delivered.
        return true;
    }

    static class GroupViewHolder {

        GroupViewHolder(View view) {
            // ButterKnife binds any annotated fields of this holder to views inside the given row.
            ButterKnife.bind(this, view);
        }
    }
}
