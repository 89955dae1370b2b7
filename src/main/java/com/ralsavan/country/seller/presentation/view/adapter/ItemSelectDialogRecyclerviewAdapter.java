/*
 * Abstract base for RecyclerView adapters shown inside an ItemSelectionDialog. It keeps the option
 * list, an inflater taken from the given context, the option listener and a back reference to the
 * dialog. Subclasses supply the view holders, the binding and the item count.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;

import java.util.List;

public abstract class ItemSelectDialogRecyclerviewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> dataList;
    protected LayoutInflater layoutInflater;
    protected ItemSelectionDialog.OnOptionListener<T> onOptionListener;

    public ItemSelectionDialog<T> getItemSelectionDialog() {
        return itemSelectionDialog;
    }

    public void setItemSelectionDialog(ItemSelectionDialog<T> itemSelectionDialog) {
        this.itemSelectionDialog = itemSelectionDialog;
    }

    /**
     * Stays null until setItemSelectionDialog is called, so subclass code that runs during
     * construction has no dialog to use.
     */
    protected ItemSelectionDialog<T> itemSelectionDialog;

    public ItemSelectDialogRecyclerviewAdapter(Context context, List<T> dataList, ItemSelectionDialog.OnOptionListener<T> onOptionListener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // Only swaps the reference; the caller has to notify the adapter for the rows to refresh.
        this.dataList = dataList;
    }

    public ItemSelectionDialog.OnOptionListener<T> getOnOptionListener() {
        return onOptionListener;
    }

    public void setOnOptionListener(ItemSelectionDialog.OnOptionListener<T> onOptionListener) {
        this.onOptionListener = onOptionListener;
    }
}
