/*
 * Shows system assistant messages as left-aligned chat rows, each with a fixed assistant icon, its
 * creation time and an HTML body. Images in the HTML are fetched with Glide and drawn into the
 * text once they load. Links in the body are replaced with clickable spans. A link with an orderId
 * opens the order detail screen, and a telprompt link starts a phone call; other links get no
 * action from this handler.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.SystemUnreadListBean;
import com.ralsavan.country.seller.framework.utils.base.Utils;
import com.ralsavan.country.seller.framework.view.MyClickableSpan;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class RalsavanAssistantAdapter extends MyBaseAdapter {
    private Context context;

    private boolean hasNoData;
    /**
     * A single shared field, reassigned on every bind; async image callbacks use their own row's
     * text view instead.
     */
    ViewHolder holder;
    /**
     * Every item in listData must be a SystemUnreadListBean.DataList, because getView casts each
     * item to that type.
     */
    public RalsavanAssistantAdapter(Context context, LayoutInflater layoutInflater, List<? extends Object> listData) {
        super(layoutInflater, listData);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SystemUnreadListBean.DataList item = (SystemUnreadListBean.DataList) getItem(position);

        // Rows are recycled through the view tag: a new row stores its holder there and a recycled
        // row gets it back, so findViewById runs only once per row view.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.chat_item_txt_left, null);
            holder = new ViewHolder();
            holder.senderIcon = (ImageView) convertView.findViewById(R.id.chat_item_txt_left_icon);
            holder.dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
            holder.messageBody = (TextView) convertView.findViewById(R.id.chat_item_txt_left_msgcount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Icon and time visibility are set on every bind, so a recycled row shows them whatever
        // state it had before.
        holder.senderIcon.setVisibility(View.VISIBLE);
        holder.dateTimeView.setVisibility(View.VISIBLE);
        holder.senderIcon.setBackgroundResource(R.drawable.messenger_icon_assistant_nor);
        holder.dateTimeView.setText(item.getCreateTime());

        final TextView messageBody = holder.messageBody;
        // images in the HTML are loaded asynchronously into a level drawable
        Spanned span = Html.fromHtml(item.getContent(), source -> {
            // The empty LevelListDrawable is returned at once so Html can place it in the text.
            // When the bitmap arrives, it is added at level 1 with fixed 100 by 100 bounds, and
            // setting the same text again makes the view draw it.
            LevelListDrawable d = new LevelListDrawable();
            Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Drawable drawable = new BitmapDrawable(resource);
                                d.addLevel(1, 1, drawable);
                                d.setBounds(0, 0, 100, 100);
                                d.setLevel(1);
                                CharSequence t = messageBody.getText();
                                messageBody.setText(t);
                                messageBody.refreshDrawableState();
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });

            return d;
        }, null);

        // Replacing links needs a mutable builder; any other Spanned is shown with its original
        // URL spans.
        if(span instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssbuilder = (SpannableStringBuilder) span;
            URLSpan[] urlspans = ssbuilder.getSpans(0, ssbuilder.length(), URLSpan.class);
            if(urlspans!=null && urlspans.length!=0){

                for(URLSpan span1 : urlspans){

                    // Start and end are read before the span is removed, because they can no
                    // longer be looked up afterwards.
                    int start = ssbuilder.getSpanStart(span1);
                    int end = ssbuilder.getSpanEnd(span1);
                    if(span1!=null) {

                        ssbuilder.removeSpan(span1);
                        ssbuilder.setSpan(new MyClickableSpan(v -> {
                            if (span1.getURL().contains("orderId=")) {
                                // Example: for a URL containing orderId=42&type=1, the id is the
                                // text between orderId= and the next &, which is 42; if no &
                                // follows, the tap is ignored.
                                int orderIdFieldStartIndex = span1.getURL().indexOf("orderId=") + "orderId=".length();
                                int orderIdFieldEndIndex = span1.getURL().indexOf("&", orderIdFieldStartIndex);
                                if (orderIdFieldStartIndex == -1 || orderIdFieldEndIndex == -1) {
                                    return;
                                }
                                // A non-numeric id makes Long.valueOf throw NumberFormatException
                                // during the click.
                                Long orderId = Long.valueOf(span1.getURL().substring(orderIdFieldStartIndex, orderIdFieldEndIndex));
                                context.startActivity(OrderDetailActivity.newStartIntent(context, orderId, OrderStatusType.ALL));
                            } else if (span1.getURL().contains("telprompt://")) {
                                int orderIdFieldStartIndex = span1.getURL().indexOf("telprompt://") + "telprompt://".length();
                                Utils.callPhone(context, span1.getURL().substring(orderIdFieldStartIndex, span1.getURL().length()));
                            }
                        }), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }

        }
        // LinkMovementMethod makes the clickable spans respond to taps; without it, the links
        // would show but do nothing.
        holder.messageBody.setText(span);
        holder.messageBody.setLinksClickable(true);
        holder.messageBody.setMovementMethod(LinkMovementMethod.getInstance());




        return convertView;

    }

    static class ViewHolder {
        ImageView senderIcon;
        TextView dateTimeView;
        TextView messageBody;

        private ViewHolder() {}
    }
}
