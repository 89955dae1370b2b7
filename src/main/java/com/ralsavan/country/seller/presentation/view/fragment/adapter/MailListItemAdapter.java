/*
 * Shows a mailbox as a RecyclerView list, either the inbox or the sent box, chosen by the category
 * given to the constructor. The inner ViewHolder reads that category to pick the name shown and
 * the unread marker, reduces the send time to hours and minutes, and reports row clicks to the
 * listener that the adapter passes in at bind time. The list is used as given and read by
 * position.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;

import java.util.List;

public class MailListItemAdapter extends RecyclerView.Adapter<MailListItemAdapter.ViewHolder> {

    public static final int MAILBOX_INBOX = 0;
    public static final int MAILBOX_OUTBOX = 1;

    //0：inbx 1：sentbox,n/a
    private int category = MAILBOX_INBOX;
    /**
     * Public and used as given, so changes made by callers show up only after the adapter is told
     * to refresh; a null list counts as empty.
     */
    public List<MailContactBoxListItemBean> dataList;

    /**
     *
     * @param category 0：inbx 1：sentbox,n/a
     */
    public MailListItemAdapter(List<MailContactBoxListItemBean> dataList,int category){
        this.dataList = dataList;
        this.category = category;
    }

    @NonNull
    @Override
    public MailListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_contact_box_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MailListItemAdapter.ViewHolder holder, int position) {
        // The current listener is passed on each bind, so a listener set later reaches a row only
        // once that row is bound again.
        holder.bindData(
                dataList.get(position),
                position,
                onOptionListener
        );
    }

    /**
     * Null until setOptionListener is called; until then row clicks do nothing.
     */
    private OnOptionListener onOptionListener;

    @Override
    public int getItemCount() {
        return dataList != null?dataList.size():0;
    }

    public void setOptionListener(OnOptionListener onOptionListener){
        this.onOptionListener = onOptionListener;
    }

    public interface OnOptionListener{
        void onItemClicked(MailContactBoxListItemBean mailContactBoxListItemBean, int position);
    }

    /**
     * An inner, non-static class, so bindData can read the adapter's category field directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_mail_content_point_unread)
        View vMailContentPointUnread;
        @BindView(R.id.tv_mail_content_user_name)
        TextView tvMailContentUserName;
        @BindView(R.id.tv_mail_content_date)
        TextView tvMailContentDate;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.tv_mail_subject)
        TextView tvMailSubject;

        OnOptionListener onOptionListener;
        /**
         * The position recorded at bind time is the one reported on click.
         */
        int position;

        MailContactBoxListItemBean mailContactBoxListItemBean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bindData(MailContactBoxListItemBean mailContactBoxListItemBean, int position, OnOptionListener onOptionListener){
            this.mailContactBoxListItemBean = mailContactBoxListItemBean;
            this.position = position;
            this.onOptionListener = onOptionListener;

            // If the category is neither 0 nor 1, neither case runs and the marker and name are
            // left as they were.
            switch (category){
                case MAILBOX_INBOX:
                    //0：未读 1：已读
                    int isRead = mailContactBoxListItemBean.getIsRead();
                    // Unread rows show the dot and a bold sender name; read rows hide the dot but
                    // keep its space.
                    vMailContentPointUnread.setVisibility(isRead == 0?View.VISIBLE:View.INVISIBLE);
                    tvMailContentUserName.getPaint().setFakeBoldText(isRead == 0);
                    tvMailContentUserName.setText(mailContactBoxListItemBean.getFromUserName());
                    break;
                case MAILBOX_OUTBOX:
                    vMailContentPointUnread.setVisibility(View.INVISIBLE);
                    tvMailContentUserName.getPaint().setFakeBoldText(false);
                    tvMailContentUserName.setText(mailContactBoxListItemBean.getToUserName());
                    break;
            }
            String nowYearMonthDayString = DateUtils.getNowYearMonthDayString();
            String sendTime = mailContactBoxListItemBean.getSendTime();
            // sendTime must contain a space and a colon. For today's mail "T 14:30:05", where T is
            // today's date text, the result is "Today " followed by " 14:30". Otherwise "D
            // 09:15:00" becomes "D 09:15", so the seconds are dropped.
            String newTime = sendTime.startsWith(nowYearMonthDayString)?
                    "Today "+sendTime.substring(sendTime.indexOf(' '),sendTime.lastIndexOf(':')):
                    sendTime.substring(0,sendTime.lastIndexOf(':'));

            tvMailContentDate.setText(newTime);
            tvMailSubject.setText(mailContactBoxListItemBean.getSubject());
        }

        @OnClick(R.id.ll_container)
        public void onClick() {
            // Checked because the listener is optional.
            if (onOptionListener != null){
                onOptionListener.onItemClicked(mailContactBoxListItemBean, position);
            }
        }
    }

}
