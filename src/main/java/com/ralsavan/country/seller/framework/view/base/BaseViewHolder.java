/*
 * RecyclerView holder base that stores the item last passed to bindData in a public field.
 * Subclasses and click handlers read the current item from it.
 */
package com.ralsavan.country.seller.framework.view.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public T itemData;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(T domainModel) {
        this.itemData = domainModel;
    }

}
