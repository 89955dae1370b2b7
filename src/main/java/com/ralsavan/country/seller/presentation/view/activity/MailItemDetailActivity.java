/*
 * Shows the detail of one mail message from either the inbox or the outbox. newStartIntent packs
 * the mail id, box category and list bean; initArgument reads them back from saved state or the
 * intent, and initData asks the presenter to load the detail. On success, viewMailDetailSuccess
 * takes the returned bean and attachment URL prefix. parseInfo then turns the bean's JSON and
 * bracketed fields into picture URLs, product name and logo, and focus tokens, which
 * updateNormalInfo and updateDetailInfo render. The category field decides the toolbar title, the
 * From/To label, the shown user name and whether the reply button appears, while the show*Page
 * methods keep exactly one state page or the content visible.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MailItemDetailContract;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseToolbarCompatActivityDeprecate;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.MyGridView;
import com.ralsavan.country.seller.presentation.presenter.MailItemDetailPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.MailContactPictureListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailItemDetailActivity extends BaseToolbarCompatActivityDeprecate<MailItemDetailPresenter> implements MailItemDetailContract.View, AdapterView.OnItemClickListener {

    /**
     * These keys are shared by the start intent and the saved-state bundle, so renaming one breaks
     * restoring that value from either source.
     */
    public static final String TAG_MAIL_ID = "tag_mail_id";
    public static final String TAG_MAIL_BOX_CATEGORY = "tag_mail_category";
    public static final String TAG_MAIL_DATA_BEAN = "tag_mail_data_bean";
    /**
     * Only these two category values are handled; any other value leaves the toolbar title, the
     * From/To label and the reply button as the layout defines them.
     */
    public static final int MAIL_CONTACT_INBOX = 0;
    public static final int MAIL_CONTACT_OUTBOX = 1;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.rl_mail_item_detail_container)
    RelativeLayout rlMailItemDetailContainer;

    @BindView(R.id.tv_mail_contact_title_from)
    TextView tvMailContactTitleFrom;

    @BindView(R.id.tv_mail_contact_from_user)
    TextView tvMailContactFromUser;

    @BindView(R.id.tv_mail_contact_date)
    TextView tvMailContactDate;

    @BindView(R.id.tv_mail_contact_title_subject)
    TextView tvMailContactTitleSubject;

    @BindView(R.id.tv_mail_contact_subject)
    TextView tvMailContactSubject;

    @BindView(R.id.wv_specs)
    WebView wvSpecs;

    @BindView(R.id.tv_mail_contact_detail_title)
    TextView tvMailContactDetailTitle;

    @BindView(R.id.iv_mail_contact_detail_product_logo)
    ImageView ivMailContactDetailProductLogo;

    @BindView(R.id.tv_mail_contact_detail_product_name)
    TextView tvMailContactDetailProductName;

    @BindView(R.id.ll_mail_contact_detail_part_1)
    LinearLayout llMailContactDetailPart1;

    @BindView(R.id.tv_mail_contact_detail_name)
    TextView tvMailContactDetailName;

    @BindView(R.id.tv_mail_contact_detail_knows_title)
    TextView tvMailContactDetailKnowsTitle;

    @BindView(R.id.tv_mail_contact_detail_knows)
    TextView tvMailContactDetailKnows;

    @BindView(R.id.ll_mail_contact_detail_container)
    LinearLayout llMailContactDetailContainer;

    @BindView(R.id.tv_mail_contact_reply)
    TextView tvMailContactReply;

    @BindView(R.id.gv_mail_contact_detail_pics)
    MyGridView gv_detailPics;

    @BindView(R.id.ll_mail_contact_detail_part_2)
    LinearLayout llMailContactDetailPart2;

    /**
     * Must be positive once initArgument finishes; the intent default of -1 makes initArgument
     * throw.
     */
    private long id;
    private int category = MAIL_CONTACT_INBOX;

    /**
     * Filled by parseInfo from the first goods entry; when both productLogo and productName are
     * empty, updateDetailInfo hides detail part 1.
     */
    private String productLogo;
    private String productName;
    /**
     * Read by parseInfo to build every attachment and logo URL, so it must be assigned before
     * parseInfo runs, as viewMailDetailSuccess does.
     */
    private String attachmentUrlPrefix;

    private MailContactBoxListItemBean itemBean;

    private MailContactPictureListAdapter adapter;
    /**
     * This same list object is passed to the adapter constructor in initPictureGridView; parseInfo
     * only appends to it.
     */
    private List<String> imagUrlList = new ArrayList<>();
    /**
     * Holds the comma-separated tokens from msgFocus; if it is empty and there are no pictures,
     * detail part 2 is hidden.
     */
    private List<String> msgFocusList = new ArrayList<>();


    /**
     * The bean is read back with getParcelableExtra in initArgument, so the extra keys here must
     * match those reads.
     */
    public static Intent newStartIntent(Context context, long id, int category, MailContactBoxListItemBean itemBean) {
        Intent intent = new Intent(context, MailItemDetailActivity.class);
        intent.putExtra(TAG_MAIL_ID, id);
        intent.putExtra(TAG_MAIL_BOX_CATEGORY, category);
        intent.putExtra(TAG_MAIL_DATA_BEAN, itemBean);
        return intent;
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);

        // Saved state takes priority over the intent, so a recreated activity uses the values
        // written in onSaveInstanceState.
        if(savedInstanceState != null){
            id = savedInstanceState.getLong(TAG_MAIL_ID);
            category = savedInstanceState.getInt(TAG_MAIL_BOX_CATEGORY);
            itemBean = savedInstanceState.getParcelable(TAG_MAIL_DATA_BEAN);
        }else {
            id = getIntent().getLongExtra(TAG_MAIL_ID, -1);
            category = getIntent().getIntExtra(TAG_MAIL_BOX_CATEGORY, MAIL_CONTACT_INBOX);
            itemBean = getIntent().getParcelableExtra(TAG_MAIL_DATA_BEAN);
        }

        // Runs after both branches, so a bad id from a saved bundle is rejected the same way as
        // one from the intent.
        if(id <= 0){
            throw new IllegalStateException("id error.");
        }
    }

    ImageView toolbarLeft;
    TextView toolbarTitle;
    TextView toolbarRight;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The built-in title and navigation icon are cleared because the layout's own
        // toolbar_left, toolbar_title and toolbar_right views are used instead.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(null);
        toolbarLeft = findViewById(R.id.toolbar_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarRight = findViewById(R.id.toolbar_right);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // INVISIBLE rather than GONE keeps the right slot's space, so the title does not shift.
        toolbarRight.setVisibility(View.INVISIBLE);
        if(category == MAIL_CONTACT_INBOX){
            toolbarTitle.setText(R.string.inbox_tx);
        } else if(category == MAIL_CONTACT_OUTBOX){
            toolbarTitle.setText(R.string.outbox_tx);
        }
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar){
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected String getLoggerTag() {
        return MailItemDetailActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen before the WebView and labels below are touched, or those fields are
        // still null.
        ButterKnife.bind(this);

        wvSpecs.getSettings().setJavaScriptEnabled(false);
        // SINGLE_COLUMN makes the WebView lay the mail HTML out in one column; with
        // setScrollContainer(false) the WebView is not treated as a scroll container.
        wvSpecs.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvSpecs.setScrollContainer(false);

        // Only inbox mail can be replied to, so the reply button is hidden for outbox mail and the
        // label becomes "To:".
        if(category == MAIL_CONTACT_INBOX){
            tvMailContactReply.setVisibility(View.VISIBLE);
            tvMailContactTitleFrom.setText("From:");
        }else if(category == MAIL_CONTACT_OUTBOX){
            tvMailContactReply.setVisibility(View.GONE);
            tvMailContactTitleFrom.setText("To:");
        }
    }

    @OnClick(R.id.tv_mail_contact_reply)
    public void onReplay() {
        mLog.d("onReplay");
        // Passes the current itemBean. This is the detail bean after a successful load, and
        // otherwise the bean from the intent or saved state.
        startActivity(MailReplyActivity.newStartIntent(this, itemBean));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same three keys that initArgument reads when savedInstanceState is non-null.
        outState.putLong(TAG_MAIL_ID, id);
        outState.putInt(TAG_MAIL_BOX_CATEGORY, category);
        outState.putParcelable(TAG_MAIL_DATA_BEAN, itemBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the load. The presenter answers through viewMailDetailSuccess or
        // viewMailDetailFailed.
        mPresenter.viewMailDetail(id, category);
    }

    @Override
    public void initPresenter(MailItemDetailPresenter presenter) {
        // The passed presenter argument is ignored and a new presenter is built with this activity
        // in both constructor slots.
        mPresenter = new MailItemDetailPresenter(this, this);
    }

    @Override
    public void setPresenter(MailItemDetailPresenter persenter) {
        // do nothing
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void viewMailDetailSuccess() {
        // Both values come from the same presenter result. The prefix is stored before the update
        // methods run because parseInfo concatenates it into URLs.
        itemBean = mPresenter.getMailDetailViewResultBean().getData();
        attachmentUrlPrefix = mPresenter.getMailDetailViewResultBean().getUrlPrefix();
        if(category == MAIL_CONTACT_INBOX){
            updateMailContactInBoxItemDetailView(itemBean);
        }else if(category == MAIL_CONTACT_OUTBOX){
            updateMailContactOutBoxItemDetailView(itemBean);
        }
    }

    @Override
    public void updateMailContactInBoxItemDetailView(MailContactBoxListItemBean dataBean) {
        this.itemBean = dataBean;

        parseInfo(itemBean);

        updateNormalInfo(itemBean);
        updateDetailInfo(itemBean);
    }

    @Override
    public void updateMailContactOutBoxItemDetailView(MailContactBoxListItemBean dataBean) {
        this.itemBean = dataBean;

        parseInfo(itemBean);

        updateNormalInfo(itemBean);
        updateDetailInfo(itemBean);
    }

    @Override
    public void viewMailDetailFailed(Throwable e) {
        // Only shows a toast; no error state page is switched here.
        ToastUtils.show(R.string.get_data_failed);
    }

    private void updateNormalInfo(MailContactBoxListItemBean itemBean) {
        if(category == MAIL_CONTACT_INBOX){

            // Inbox shows the sender and outbox shows the recipient, matching the From:/To: label
            // set in initView.
            tvMailContactFromUser.setText(itemBean.getFromUserName());

        }else if(category == MAIL_CONTACT_OUTBOX){

            tvMailContactFromUser.setText(itemBean.getToUserName());
        }

        tvMailContactDate.setText(editDateString(itemBean.getSendTime()));

        tvMailContactSubject.setText(itemBean.getSubject());

        // A null base URL and the declared text/html, utf-8 type make the WebView render the mail
        // body as an HTML string.
        wvSpecs.loadDataWithBaseURL(null, itemBean.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Needs at least one ':' in sendTime. For a time part " 10:15:30", a date part equal to today
     * gives the today label plus " 10:15", with the leading space kept because the substring
     * starts at the first space. Any other date gives the date part plus " 10:15", so the seconds
     * are dropped.
     */
    private String editDateString(String sendTime) {
        if(sendTime.startsWith(DateUtils.getNowYearMonthDayString())){

            return getString(R.string.mail_today) + sendTime.substring(sendTime.indexOf(' '), sendTime.lastIndexOf(':'));
        }else {
            return sendTime.substring(0, sendTime.lastIndexOf(':'));
        }
    }

    private void updateDetailInfo(MailContactBoxListItemBean itemBean) {
        // Part 1 is hidden only when both product fields are empty; having either one shows it.
        // Glide uses the same drawable while loading and on error.
        if(TextUtils.isEmpty(productLogo) && TextUtils.isEmpty(productName)){
            llMailContactDetailPart1.setVisibility(View.GONE);
        }else {
            llMailContactDetailPart1.setVisibility(View.VISIBLE);

            tvMailContactDetailProductName.setText(productName);

            Glide.with(this)
                    .load(productLogo)
                    .placeholder(R.drawable.image_default3)
                    .error(R.drawable.image_default3)
                    .into(ivMailContactDetailProductLogo);

            llMailContactDetailPart1.setVisibility(View.VISIBLE);
        }


        // Part 2 appears if there is at least one picture URL or one focus token, so the grid may
        // be set up with an empty picture list.
        if(imagUrlList.size() == 0 && msgFocusList.size() == 0){
            llMailContactDetailPart2.setVisibility(View.GONE);
        }else {
            llMailContactDetailPart2.setVisibility(View.VISIBLE);

            if(category == MAIL_CONTACT_INBOX){
                tvMailContactDetailName.setText(getString(R.string.mail_detail_replay_1) + itemBean.getFromUserName() + ".");
            } else if(category == MAIL_CONTACT_OUTBOX){
                tvMailContactDetailName.setText(getString(R.string.mail_detail_replay_1) + itemBean.getFromUserName() + ".");
            }

            // Joins the tokens with ", ". For tokens "a" and "b", the builder holds "a, b, " and
            // the trim below yields "a, b".
            StringBuilder builder = new StringBuilder();
            boolean hasData = false;
            for (String token : msgFocusList) {
                builder.append(token);
                builder.append(", ");
                hasData = true;
            }
            if(hasData){
                // Drops the trailing ", " added after the last token; hasData guarantees the
                // builder is at least two characters long.
                String knows = builder.substring(0, builder.length() - 2);
                tvMailContactDetailKnows.setText(knows);
                tvMailContactDetailKnowsTitle.setVisibility(View.VISIBLE);
            }else {
                // Both the value and its title are hidden when there are no tokens.
                tvMailContactDetailKnows.setVisibility(View.GONE);
                tvMailContactDetailKnowsTitle.setVisibility(View.GONE);
            }

            initPictureGridView(itemBean);
            llMailContactDetailPart2.setVisibility(View.VISIBLE);
        }
    }

    private void initPictureGridView(MailContactBoxListItemBean itemBean) {
        // The adapter is created once and then reused on later calls, still backed by imagUrlList.
        if(adapter == null){
            adapter = new MailContactPictureListAdapter(LayoutInflater.from(this), imagUrlList);
        }

        gv_detailPics.setAdapter(adapter);
        gv_detailPics.setOnItemClickListener(this);
    }

    /**
     * Each of the three fields is parsed independently, and a JSONException in one only logs it,
     * keeping anything added before the error. Results are appended to the lists, not put in place
     * of what they already hold.
     */
    private void parseInfo(MailContactBoxListItemBean itemBean) {
        if(!TextUtils.isEmpty(itemBean.getAttachmentJson())){
            try {
                JSONArray attachArray = new JSONArray(itemBean.getAttachmentJson());
                int length = attachArray.length();

                for(int size = 0; size < length; size++){
                    // Each element is cast to JSONObject and must have a "filePath" string. A
                    // missing key raises JSONException, which the catch below handles.
                    JSONObject object = (JSONObject) attachArray.get(size);
                    // attachmentUrlPrefix is the detail response's urlPrefix.
                    String filePath = attachmentUrlPrefix + object.getString("filePath");
                    imagUrlList.add(filePath);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(itemBean.getGoodsJsonArray())){
            try {
                JSONArray goodsArray = new JSONArray(itemBean.getGoodsJsonArray());
                // Only the first goods entry is used; with prefix "P" and goodsLogo "g.png",
                // productLogo becomes "P/g.png".
                if(goodsArray.length() > 0){
                    JSONObject object = (JSONObject) goodsArray.get(0);
                    productName = object.getString("goodsName");
                    productLogo = attachmentUrlPrefix + "/" + object.getString("goodsLogo");

                    mLog.d(productName + " -- " + productLogo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(itemBean.getMsgFocus())){
            String msgFocus = itemBean.getMsgFocus();
            // Drops the first and last characters, so "[a,b]" becomes "a,b". A value of exactly
            // "[]" becomes empty and the check below then skips it.
            msgFocus = (String) msgFocus.subSequence(1, msgFocus.length() - 1); // 去除[]
            if(!TextUtils.isEmpty(msgFocus)){
                // Splitting does not trim, so "a, b" yields "a" and " b" with the leading space
                // kept.
                String[] split = msgFocus.split(",");
                for (String token : split){
                    msgFocusList.add(token);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind is also called in initView.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.page_loading, R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view){
        // A tap on the loading page falls to default and does nothing; the no-data and both error
        // pages repeat the same load as initData.
        switch (view.getId()){
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.viewMailDetail(id, category);
                break;

            default:
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        rlMailItemDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        rlMailItemDetailContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_mail_item_detail_container;
    }
}
