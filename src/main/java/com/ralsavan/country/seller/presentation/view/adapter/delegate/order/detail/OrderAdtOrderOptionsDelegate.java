/*
 * Adapter delegate that renders the order-detail option row for any list item that is an
 * OrderAdtDetailOptionModel: three radio buttons in one group, for details, payment and logistics.
 * When bound, the holder checks the button that matches the model's view status. The group
 * listener turns each checked change into one of three listener calls that carry the bound model,
 * so the host screen can switch what the detail list shows.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailOptionModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * 订单详情选项
 */
public class OrderAdtOrderOptionsDelegate extends AbsListItemAdapterDelegate<OrderAdtDetailOptionModel, BaseAdapterItem, OrderAdtOrderOptionsDelegate.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * May be null; every callback is guarded, so a null listener makes checking a button do
     * nothing.
     */
    private OnOptionListener onOptionListener;

    public OrderAdtOrderOptionsDelegate(LayoutInflater layoutInflater, OnOptionListener onOptionListener) {
        this.layoutInflater = layoutInflater;
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtDetailOptionModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_order_options, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtDetailOptionModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    public interface OnOptionListener {
        void onDetailViewChecked(OrderAdtDetailOptionModel orderOptionModel);

        void onLogisticsViewChecked(OrderAdtDetailOptionModel orderOptionModel);

        void onPaymentViewChecked(OrderAdtDetailOptionModel orderOptionModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener {
        public OrderAdtDetailOptionModel orderOptionModel;
        @BindView(R.id.rb_order_detail)
        RadioButton rbOrderDetail;
        @BindView(R.id.rb_order_payment)
        RadioButton rbOrderPayment;
        @BindView(R.id.rb_order_logistics)
        RadioButton rbOrderLogistics;
        @BindView(R.id.rg_view_status)
        RadioGroup rgViewStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder, so a recycled holder keeps reporting through this same
            // listener with whatever model was bound last.
            rgViewStatus.setOnCheckedChangeListener(this);
        }

        public void bindData(OrderAdtDetailOptionModel orderOptionModel) {
            // The model must be stored before a button is checked, because checking a different
            // button makes the group fire onCheckedChanged right away, and that call forwards this
            // field.
            this.orderOptionModel = orderOptionModel;
            // Stores the adapter position reported at bind time on the model itself.
            this.orderOptionModel.setPosition(getAdapterPosition());

            // Only the three listed statuses are shown; for example, VIEW_PAYMENT checks
            // rbOrderPayment. Any other value throws, so a new status needs a case here and a
            // button in the layout.
            switch (orderOptionModel.orderDetailsViewStatus) {
                case VIEW_DETAILS:
                    rbOrderDetail.setChecked(true);
                    break;
                case VIEW_PAYMENT:
                    rbOrderPayment.setChecked(true);
                    break;
                case VIEW_DELIVERY:
                    rbOrderLogistics.setChecked(true);
                    break;
                default:
                    throw new IllegalStateException("Order detail view status error : " + orderOptionModel.orderDetailsViewStatus);
            }
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ids other than the three buttons, such as -1 when the group is cleared, fall through
            // with no callback.
            switch (checkedId) {
                case R.id.rb_order_detail:
                    if (null != onOptionListener) {
                        onOptionListener.onDetailViewChecked(orderOptionModel);
                    }
                    break;
                case R.id.rb_order_payment:
                    if (null != onOptionListener) {
                        onOptionListener.onPaymentViewChecked(orderOptionModel);
                    }
                    break;
                case R.id.rb_order_logistics:
                    if (null != onOptionListener) {
                        onOptionListener.onLogisticsViewChecked(orderOptionModel);
                    }
                    break;
            }
        }
    }
}
