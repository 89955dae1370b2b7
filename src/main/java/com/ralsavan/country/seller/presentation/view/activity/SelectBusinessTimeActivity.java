/*
 * Shows the week-day entries from BusinessWeekBeen.getOriginalList() in a RecyclerView through
 * BusinessTimeAdapter. On save, it posts the ticked entries in a MessageStoreCreateEvents on the
 * default event bus and closes. The adapter and the save handler share the same beenList objects,
 * so the save loop reads whatever checked state those objects hold at that moment. This screen has
 * no presenter, DI component or status layout: those hooks return null or do nothing.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.presentation.view.adapter.BusinessTimeAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SelectBusinessTimeActivity extends BaseActivity {

    @BindView(R.id.rv_business_times)
    RecyclerView rvBusinessTimes;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    BusinessTimeAdapter adapter;
    /**
     * The same list instance is handed to the adapter, which is why the save handler can read
     * selections straight from it.
     */
    List<BusinessWeekBeen> beenList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_business_time;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout is built here, so nothing on this screen can show loading or error
        // states.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarTitle.setText("Select BusinessTime");
        toolbarLeft.setOnClickListener(v-> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        beenList = BusinessWeekBeen.getOriginalList();
        adapter = new BusinessTimeAdapter(this, beenList);
        rvBusinessTimes.setLayoutManager(new LinearLayoutManager(this));
        rvBusinessTimes.setAdapter(adapter);

        btnSave.setOnClickListener(v-> {
            // A fresh list gets only the entries whose isChecked() is true, in list order. If
            // nothing is ticked, an empty list is still posted. For example, ticking the second
            // and fifth entries posts a list of exactly those two.
            List<BusinessWeekBeen> weekBeens = new ArrayList<>();
            for (BusinessWeekBeen been : beenList) {
                if (been.isChecked()) {
                    weekBeens.add(been);
                }
            }
            // 7: store-create event type carrying the selected business days
            MessageStoreCreateEvents messageStoreCreateEvents = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_BUSINESSTIME_RESULT);
            messageStoreCreateEvents.setBusinessWeekBeens(weekBeens);
            // The event is posted before finish(), so subscribers receive the result while this
            // screen is still closing.
            EventBusUtils.getDefaultBus().post(messageStoreCreateEvents);

            finish();
        });
    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Returning no component means inject receives nothing useful and setPresenter is never
        // given a presenter.
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }
}
