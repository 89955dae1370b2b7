/*
 * Lets the user build a list of product keywords, capped at eight when adding, and sends it back
 * through EventBus. initView splits the launching intent's comma-separated "keywords" extra, and
 * initData loads the result into dataList, which the adapter displays. The add button appends the
 * edit box text to that list. The toolbar's right action joins the list into one string and posts
 * it as a MessageProductKeywordEvents before closing; the left action closes without posting. The
 * presenter and component come from ProductKeywordComponent, and the loading and error view
 * callbacks do nothing.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.data.model.message.MessageProductKeywordEvents;
import com.ralsavan.country.seller.di.component.ProductKeywordComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ProductKeywordsAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.Arrays;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class ProductKeywordActivity extends BaseActivity<ProductKeywordContract.Presenter, ProductKeywordComponent> implements ProductKeywordContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    /**
     * The same list object is passed to the adapter, so the display changes only after
     * notifyDataSetChanged.
     */
    private LinkedList<String> dataList = new LinkedList<>();

    private ProductKeywordsAdapter adapter;
    /**
     * Stays null when the extra is missing or empty; initData checks for that.
     */
    private String[] mKeywords;

    /**
     * Builds the launch intent. keywords takes the same comma-separated form that this screen
     * posts back.
     */
    public static Intent newInstance(Context context, String keywords) {
        Intent kanner = new Intent(context, ProductKeywordActivity.class);
        kanner.putExtra("keywords", keywords);
        return kanner;
    }

    @Override
    public ProductKeywordComponent onCreateComponent(Bundle bundle, ApplicationComponent applicationComponent) {
        return ProductKeywordComponent.Initializer.init(RalsavanApplication.getInstance(),
                this,
                applicationComponent,
                this);
    }

    @Override
    protected void inject(Bundle bundle, ProductKeywordComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle bundle) {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.add_keywords));
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        toolbarRight.setOnClickListener(v -> {
            // Each keyword is followed by a comma, so ["red","large"] becomes "red,large," and an
            // empty list posts "". When that string is passed back in, split drops the trailing
            // empty piece and gives ["red","large"] again.
            StringBuilder builder = new StringBuilder();
            for (String data : dataList) {
                builder.append(data).append(",");
            }
            // The event is posted before onTitleBack finishes the activity, so subscribers get the
            // list through EventBus, not through an activity result.
            EventBus.getDefault().post(new MessageProductKeywordEvents(builder.toString()));
            onTitleBack();
        });
    }

    @Override
    protected void initView(Bundle bundle) {
        String keywordsString = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywordsString)) {
            // Splits on every comma, so "a,,b" yields an empty keyword in the middle.
            mKeywords = keywordsString.split(",");
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Fills the list from the mKeywords that initView parsed. With no keywords, the adapter
        // starts on an empty list.
        if (mKeywords != null) {
            dataList.addAll(Arrays.asList(mKeywords));
        }
        adapter = new ProductKeywordsAdapter(dataList);
        rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
        rvMyContacts.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    @OnClick(R.id.iv_add)
    public void onClick() {
        // Empty input is ignored without a message. Other text is added exactly as typed, with no
        // trimming.
        if (!TextUtils.isEmpty(etKeyword.getText().toString())) {
            // The cap applies only to additions. With 8 entries already present the ninth is
            // refused, but a longer list passed in through the intent is loaded as it is.
            if (dataList.size() >= 8) {
                ToastUtils.show("Keyword can not be more than 8");
                return;
            }
            dataList.add(etKeyword.getText().toString());
            adapter.notifyDataSetChanged();
            // Clearing the box after adding stops a repeated tap from adding the same text again.
            etKeyword.setText("");
        }
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_keywords;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle bundle) {
        return null;
    }
}
