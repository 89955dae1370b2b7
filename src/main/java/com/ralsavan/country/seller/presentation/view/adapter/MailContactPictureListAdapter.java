/*
 * List adapter for contact pictures: each item in the list is a URL string that Glide loads into a
 * recycled row.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.seller.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class MailContactPictureListAdapter extends MyBaseAdapter implements View.OnClickListener {


    public MailContactPictureListAdapter(LayoutInflater layoutInflater, List<? extends Object> listData) {
        super(layoutInflater, listData);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Items must be strings; any other type fails this cast.
        String url = (String) getItem(position);
        if (convertView == null) {
            holder = new Holder();
            // Inflated without a parent, so the layout root's params are not applied. The holder
            // stored as the tag lets later calls skip findViewById.
            convertView = layoutInflater.inflate(R.layout.mail_contact_picture_list_item, null, false);
            holder.iv_picture = (ImageView) convertView.findViewById(R.id.iv_mail_contact_picture);

            convertView.setTag(holder);// 绑定ViewHolder对象
        } else {
            holder = (Holder) convertView.getTag();// 取出ViewHolder对象
        }
        // Runs on new and recycled rows alike, so a recycled view is given the current URL. The
        // same default image shows while loading and when loading fails.
        Glide.with(layoutInflater.getContext()).load(url)
                .placeholder(R.drawable.image_default3)
                .error(R.drawable.image_default3)
                .into(holder. iv_picture);
        return convertView;
    }

    private class Holder {
        ImageView iv_picture;
    }
}
