/*
 * Base for ListView adapters over a plain list of items. It supplies the count, item and id
 * lookups and a refresh method, and leaves row building to subclasses.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

public abstract class MyBaseAdapter extends BaseAdapter {
    protected LayoutInflater layoutInflater;
    public List<? extends Object> listData;

    public HashMap<String, Boolean> states = new HashMap<String, Boolean>();

    final boolean bStr[] = {true};

    public MyBaseAdapter(LayoutInflater layoutInflater,
                         List<? extends Object> listData) {
        this.layoutInflater = layoutInflater;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, while getItem has no such guard.
        if (listData != null)  {
            return listData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        return this.listData.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is just the position, so an id follows the slot rather than the item when the
        // data changes.
        return arg0;
    }

    @Override
    public abstract View getView(final int position, View convertView, ViewGroup parent);

    /**
     * 刷新ListView
     * @param list
     */
    public void updateListView(List<? extends Object> list) {
        // Keeps the given list itself and redraws, so later changes to that list show on the next
        // redraw.
        this.listData = list;
        notifyDataSetChanged();
    }

    /**
     * Does nothing here; subclasses that support deletion can override it and deleteItem.
     */
    public void setDeleteStatus(boolean operateStatus) {

    }

    public void deleteItem(int position) {

    }

}
