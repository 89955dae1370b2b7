/*
 * Delegate that shows FunctionModel items as a name with a SwitchView. bindData makes the switch
 * match the model by clicking it under a binding flag. A user's click writes the switch state back
 * into the model and posts that model on the default EventBus. Each holder keeps the last model
 * bound, and its click handler reads it.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionSettingSwitched;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ch.ielse.view.SwitchView;

/**
 * One workbench function with its on/off switch. Flipping the switch stores the new state in the
 * item and posts MessageFunctionSettingSwitched, which the settings presenter saves.
 */
public class FunctionSettingItemDelegate extends AbsListItemAdapterDelegate<FunctionModel, BaseAdapterItem, FunctionSettingItemDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Any FunctionModel in the list is taken by this delegate, whatever its position.
        return item instanceof FunctionModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_switch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull FunctionModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are not used; each bind resets the name, the position and the switch.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final SwitchView svSwitch;

        private FunctionModel item;

        /** True while bindData sets the switch, so that flip is not taken for a user's one. */
        private boolean binding;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_setting_item_name);
            svSwitch = itemView.findViewById(R.id.sv_setting_item_switch);
            // Copies the switch's isOpened state into the model last bound and posts that model.
            svSwitch.setOnClickListener(v -> {
                if (binding) {
                    return;
                }
                item.setIsSelected(svSwitch.isOpened());
                EventBus.getDefault().post(MessageFunctionSettingSwitched.newInstance(item));
            });
        }

        public void bindData(FunctionModel item) {
            this.item = item;
            // The presenter redraws this row by the stored position when it rolls a switch back.
            item.setPosition(getAdapterPosition());
            tvName.setText(item.getDisplayName());
            // Clicks only when the states differ, since each click flips the switch. For a
            // selected item on a switch that is off, one click turns it on, and the handler
            // returns early on the flag.
            if (svSwitch.isOpened() != item.isSelected()) {
                binding = true;
                svSwitch.performClick();
                // Reset right after performClick, which calls the click listener synchronously, so
                // later user taps are handled again.
                binding = false;
            }
        }
    }
}
