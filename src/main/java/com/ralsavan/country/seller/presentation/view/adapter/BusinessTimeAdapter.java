/*
 * Shows one editable row per BusinessWeekBeen: a check box labelled with the day and the start and
 * end times. Each ViewHolder builds two 24-hour TimePickerDialogs when it is created. Tapping a
 * time label opens the matching dialog through onClickView. The chosen time is written both to the
 * label and to the bean the holder last bound, so edits change the shared listData in place.
 * bindData fills the row from its bean and keeps the check box state in step with that bean.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import java.util.List;

public class BusinessTimeAdapter extends RecyclerView.Adapter<BusinessTimeAdapter.ViewHolder>{

    Context context;
    public List<BusinessWeekBeen> listData;
    private LayoutInflater mInflater;
    private int index = -1;

    public BusinessTimeAdapter(Context context, List<BusinessWeekBeen> listData) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.listData = listData;
    }

    public void setPosition(int index){
        this.index = index;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // adding the row to the RecyclerView twice.
        return new ViewHolder(mInflater.inflate(R.layout.item_business_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        viewHolder.bindData(listData.get(i), i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.end_time)
        TextView endTime;

        /**
         * The dialogs and the check box listener read this field when they fire, not when they are
         * created. A recycled holder therefore writes into whichever item it was bound to last.
         */
        BusinessWeekBeen itemBean;

        /**
         * Created once per holder with defaults of 08:00 and 18:00. They are reused for every item
         * the holder shows later, so they open at the last time picked rather than the item's
         * stored time.
         */
        TimePickerDialog start;
        TimePickerDialog end;
        int startHour;
        int startMiu;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            start = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Pads to two digits, so 9:05 becomes "09:05:00". The seconds are always
                    // ":00".
                    String hour;
                    if (hourOfDay < 10){
                        hour = "0"+hourOfDay;
                    }else {
                        hour = hourOfDay+"";
                    }

                    // The end dialog compares against these values. Until a start time is picked
                    // in this holder they stay 0, so any end time passes the check.
                    startHour = hourOfDay;
                    startMiu = minute;

                    String miutes;
                    if (minute < 10){
                        miutes = "0"+minute;
                    }else {
                        miutes = minute+"";
                    }

                    startTime.setText(hour+":"+miutes+":00");
                    itemBean.setBusinessStartTime(hour+":"+miutes+":00");
                    start.dismiss();
                }
            }, 8, 0, true);

            end = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    String hour;
                    if (hourOfDay < 10){
                        hour = "0"+hourOfDay;
                    }else {
                        hour = hourOfDay+"";
                    }
                    String miutes;
                    if (minute < 10){
                        miutes = "0"+minute;
                    }else {
                        miutes = minute+"";
                    }

                    endTime.setText(hour+":"+miutes+":00");
                    itemBean.setBusinessEndTime(hour+":"+miutes+":00");

                    // The end time is already saved to the label and the bean before this check.
                    // An earlier end, for example start 9:30 and end 9:15, only shows a toast and
                    // leaves the dialog open.
                    if (startHour > hourOfDay){
                        ToastUtils.show("The end time cannot be greater than the start time");
                    }else if (startHour == hourOfDay && startMiu > minute){
                        ToastUtils.show("The end time cannot be greater than the start time");
                    }else {
                        end.dismiss();
                    }
                }
            }, 18, 0, true);
        }

        public void bindData(BusinessWeekBeen itemData, int position) {
            this.itemBean = itemData;
            // Stores the row index on the check box so code that only has the view can find its
            // item.
            checkBox.setTag(position);
            checkBox.setText(itemBean.getWeekStr());

            startTime.setText(itemBean.getBusinessStartTime());
            endTime.setText(itemBean.getBusinessEndTime());

            // The listener from the previous bind is still attached here. Because it reads the
            // itemBean field, which now points at the new item, it only writes back the value just
            // applied.
            checkBox.setChecked(itemBean.isChecked());

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Writes to the bean only when the new state differs from the stored one, so a
                // repeat event leaves the bean alone.
                if (itemBean.isChecked() && !isChecked){
                    itemBean.setChecked(false);
                }else if (!itemBean.isChecked() && isChecked){
                    itemBean.setChecked(true);
                }
            });
        }

        /**
         * One handler serves both labels; the view id decides which dialog opens.
         */
        @OnClick({R.id.start_time, R.id.end_time})
        public void onClickView(View view){
            switch (view.getId()){
                case R.id.start_time:
                    start.show();
                    break;
                case R.id.end_time:
                    end.show();
                    break;
            }
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
