/*
 * Shows the stock module's menu: a toolbar with a back button and a vertical list of function
 * entries taken from FunctionModel. The list is filled half a second after onCreate through an
 * RxJava delay. Taps on entries arrive as MessageFunctionListItem events on the EventBus, which
 * the activity joins in onCreate and leaves in onDestroy. Each event's module code either opens a
 * stock list, stock-in or stock-out screen, or shows a "Coming soon..." toast.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.StockMainFunctionListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockMainActivity extends AppCompatActivity {

    Unbinder unbinder;

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.rv_stock_list)
    RecyclerView rvStockMain;

    StockMainFunctionListAdapter functionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_main);
        // Binding fills the @BindView fields, so it must come after setContentView and before the
        // toolbar is touched. The returned Unbinder is kept so onDestroy can clear the fields.
        unbinder = ButterKnife.bind(this);

        // Registering here lets onMessageFunctionListItem receive taps from the list. It is paired
        // with the unregister in onDestroy so the bus stops delivering to a finished activity.
        EventBusUtils.getDefaultBus().register(this);

        toolbarTitle.setText("Stock");
        toolbarLeft.setOnClickListener(view -> {
            this.finish();
        });

        List<BaseAdapterItem> functionListItemModels = FunctionModel.getStockMainFunctionModelList();

        // delay re-emits on RxJava's computation scheduler, so observeOn is what brings the
        // emission back to the main thread before any view or adapter is touched.
        Observable.just(functionListItemModels)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    // The first emission builds the adapter and a vertical LinearLayoutManager. If
                    // an adapter already exists, only its items are replaced and the whole list is
                    // redrawn.
                    if(functionListAdapter == null){
                        functionListAdapter = new StockMainFunctionListAdapter(getLayoutInflater());
                        functionListAdapter.setItems(models);

                        rvStockMain.setAdapter(functionListAdapter);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StockMainActivity.this, RecyclerView.VERTICAL, false);
                        rvStockMain.setLayoutManager(linearLayoutManager);

                    } else {
                        functionListAdapter.setItems(models);
                        functionListAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Errors are only printed, so on failure the list simply stays empty.
                    throwable.printStackTrace();
                });


    }


    /**
     * ThreadMode.MAIN runs the handler on the UI thread, whichever thread posted the event, so
     * startActivity and toasts are called safely from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFunctionListItem(MessageFunctionListItem msg){
        // Codes not listed fall through and do nothing. The two stock-in entries share
        // StockInActivity and differ only by title string and the trailing 0 or 1 argument. The
        // two stock-out entries do the same with StockOutActivity.
        switch (msg.functionModel.getAppModuleCode()) {
            case "CODE_EXCHANGE_LOG":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_MAIN_VIEW_STOCK":
                this.startActivity(StockListActivity.newStartIntent(this));
                break;
            case "CODE_STOCK_IN_OUT_LOG":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_SYNC_STOCK":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_STOCK_SETTING":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_STOCK_RETURN":
                this.startActivity(StockInActivity.newStartIntent(StockMainActivity.this, getString(R.string.title_stock_in_return), 0));
                break;
            case "CODE_STOCK_OVERAGE":
                this.startActivity(StockInActivity.newStartIntent(StockMainActivity.this, getString(R.string.title_stock_overage), 1));

                break;
            case "CODE_STOCK_PROCUREMENT":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_STOCK_OTHER_EXCHANGE":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_STOCK_OUT_SALE":
                this.startActivity(StockOutActivity.newStartIntent(StockMainActivity.this, getString(R.string.title_stock_out_sale), 0));
                break;
            case "CODE_STOCK_OUT_SHORTAGE":
                this.startActivity(StockOutActivity.newStartIntent(StockMainActivity.this, getString(R.string.title_stock_out_shortage), 1));
                break;
            case "CODE_STOCK_ADJUSTMENT_LOG":
                ToastUtils.show("Coming soon...");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering comes before unbinding, so no event is delivered once the view fields have
        // been nulled.
        EventBusUtils.getDefaultBus().unregister(this);
        unbinder.unbind();
    }
}
