/*
 * The fragment lists customer service accounts and opens chats. initView connects the two fixed
 * rows, then attaches an adapter to the RecyclerView. initData asks the presenter for the list.
 * The presenter answers through customerServiceListSuccessfully, showLoading, showDataView and
 * showErrorView. customerServiceList is the single state shared by the callbacks and the adapter:
 * the callbacks refill it, and the adapter reads it on every bind. Each row holder keeps its bound
 * model, so a tap opens the chat for whatever that row currently shows.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.data.model.CustomerServiceListModel;
import com.ralsavan.country.seller.di.component.HomeActivityComponent;
import com.ralsavan.country.seller.di.component.MessengerComponent;
import com.ralsavan.country.seller.di.module.MessengerModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.presentation.view.activity.AmanbAssistantActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab of the home screen: the customer service accounts the seller can talk to, as
 * the presenter loads them (user/getCustomServiceList). A tap opens the chat with that account;
 * the assistant row above them opens the system notices, the next row the IM main screen (recent
 * chats and contacts).
 */
public class MessengerFragment extends BaseFragment<MessengerContract.Presenter, MessengerComponent> implements MessengerContract.View {

    private RecyclerView rvCustomerService;
    private ProgressBar pbLoading;
    private TextView tvEmpty;

    /**
     * The list is final and only ever refilled in place. The adapter reads this same list, so
     * replacing the object would leave the adapter showing stale rows.
     */
    private final List<CustomerServiceListModel.CustomerServiceModel> customerServiceList = new ArrayList<>();
    /**
     * Created in initView. Any callback that calls notifyDataSetChanged before then would throw a
     * NullPointerException.
     */
    private CustomerServiceAdapter adapter;

    public MessengerFragment() {
    }

    public static MessengerFragment newInstance() {
        return new MessengerFragment();
    }

    /**
     * The host must be HomeActivity, whose component makes the messenger subcomponent.
     */
    @Override
    protected MessengerComponent onCreateComponent(Bundle savedInstanceState) {
        return ((HomeActivityComponent) getActivityComponent()).getMessengerComponent(new MessengerModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, MessengerComponent component) {
        component.inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_messenger;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvCustomerService = mRootView.findViewById(R.id.rv_customer_service);
        pbLoading = mRootView.findViewById(R.id.pb_loading);
        tvEmpty = mRootView.findViewById(R.id.tv_empty);

        // The fixed rows live outside the RecyclerView and are connected once here.
        mRootView.findViewById(R.id.ll_messenger_assistant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AmanbAssistantActivity.newStartIntent(getActivity()));
            }
        });
        mRootView.findViewById(R.id.ll_messenger_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ImFragmentActivity.class));
            }
        });

        // The adapter is attached while the list is still empty. Rows appear when the presenter's
        // result calls notifyDataSetChanged.
        adapter = new CustomerServiceAdapter();
        rvCustomerService.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCustomerService.setAdapter(adapter);
    }

    /**
     * The fragment is made when its tab is first shown, so the list loads then.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.getCustomerServiceList();
    }

    @Override
    public void customerServiceListSuccessfully(List<CustomerServiceListModel.CustomerServiceModel> data) {
        // The old rows are cleared even when data is null, so a null result shows an empty list
        // instead of stale entries.
        customerServiceList.clear();
        if (data != null) {
            customerServiceList.addAll(data);
        }
        // The whole list is redrawn because the new list may share nothing with the old one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        // The empty text is hidden while loading, so it cannot sit next to the spinner.
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showDataView() {
        pbLoading.setVisibility(View.GONE);
        // The empty text is set again here because showErrorView may have swapped in the error
        // text.
        tvEmpty.setText(R.string.messenger_no_customer_service);
        // Visibility follows the list size at this moment. For example, 0 accounts shows the empty
        // text, while 3 accounts hides it.
        tvEmpty.setVisibility(customerServiceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        pbLoading.setVisibility(View.GONE);
        tvEmpty.setText(R.string.get_data_failed);
        // The error text is always shown, even if older rows remain in the list.
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The chat takes the peer's IM number, which is the account's user id, in "msgOwn".
     */
    private void openChat(CustomerServiceListModel.CustomerServiceModel model) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // The user id is passed as a string. For example, id 1024 becomes "1024".
        intent.putExtra("msgOwn", String.valueOf(model.getUserId()));
        startActivity(intent);
    }

    /**
     * The adapter keeps no data of its own; count and rows come straight from the fragment's
     * customerServiceList.
     */
    class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceViewHolder> {

        @Override
        public CustomerServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_service, parent, false);
            return new CustomerServiceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CustomerServiceViewHolder holder, int position) {
            holder.bindData(customerServiceList.get(position));
        }

        @Override
        public int getItemCount() {
            return customerServiceList.size();
        }
    }

    class CustomerServiceViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvUserName;
        /**
         * Replaced on every bind, so a recycled holder's click follows its latest row.
         */
        private CustomerServiceListModel.CustomerServiceModel model;

        CustomerServiceViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_customer_service_name);
            tvUserName = itemView.findViewById(R.id.tv_customer_service_user_name);
            // One listener per holder, made once. It reads model when the tap happens, not when
            // the holder is created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChat(model);
                }
            });
        }

        /**
         * The nickname is the title; without one the user name stands in.
         */
        void bindData(CustomerServiceListModel.CustomerServiceModel model) {
            this.model = model;
            String nickName = model.getNickName();
            // Both a null and an empty nickname fall back to the user name. For example, nickname
            // "" with user name "svc01" shows "svc01" twice, once per text view.
            tvName.setText(nickName == null || nickName.isEmpty() ? model.getUserName() : nickName);
            tvUserName.setText(model.getUserName());
        }
    }
}
