/*
 * Runs the form for creating an online shop. It collects shop and owner details, region, industry,
 * country, phone prefix, logo and physical-store photos into the presenter's ShopCreateParam, then
 * asks the presenter to submit it. Setup goes from the base class hooks (status layout, component,
 * injection, toolbar, initView) to initData, which starts the presenter and shows the form. Each
 * onResume binds text watchers that copy input into the parameters until the next pause. Clicks
 * open dialogs, a province/city popup or picker screens, and their results come back through
 * EventBus subscriber methods. Those subscribers and the presenter's view callbacks share
 * eshopType, currentCountryFor and the lazily built wheel pickers.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.model.message.MessageCountrySiteInfoForEshop;
import com.ralsavan.country.seller.data.model.message.MessageEShopCreateEvents;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.di.component.EShopComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the EShopContract view for the presenter. It is also the retry and show/hide listener
 * for the status layout and the option listener for the image grid, so all of those callbacks land
 * in this one object.
 */
public class EShopActivity extends BasePickerActivity<EShopContract.Presenter, EShopComponent>
        implements EShopContract.View, OnRetryListener, OnShowHideViewListener, SelectImageView.OptionListener {

    public static final int REQUEST_CODE_ESHOP_CREATE = 400;
    /**
     * Marks a pending country-picker result as the shop's country; compared against
     * currentCountryFor in onMessageSelectCountryInfo.
     */
    private static final int SELECT_COUNTRY_COUNTRY_INFO = 0;
    /**
     * Marks a pending country-picker result as the phone prefix; the same picker screen serves
     * both purposes, so this value is the only way to tell the two results apart.
     */
    private static final int SELECT_COUNTRY_PROFIX = 1;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.tv_eshop_type)
    TextView tvEshopType;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.iv_shop_name_arrow)
    ImageView ivShopNameArrow;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.iv_first_name_arrow)
    ImageView ivFirstNameArrow;
    @BindView(R.id.tv_last_name)
    TextView tvLastName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.iv_last_name_arrow)
    ImageView ivLastNameArrow;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_email_arrow)
    ImageView ivEmailArrow;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_mibile_arrow)
    ImageView ivMibileArrow;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_whatsapps)
    TextView tvWhatsapps;
    @BindView(R.id.iv_whatsapp_arrow)
    ImageView ivWhatsappArrow;
    @BindView(R.id.et_whatsapp)
    EditText etWhatsapp;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address_arrow)
    ImageView ivAddressArrow;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_region_arrow)
    ImageView ivRegionArrow;
    @BindView(R.id.rl_region)
    RelativeLayout rlRegion;
    @BindView(R.id.iv_industry_arrow)
    ImageView ivIndustryArrow;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_qq)
    EditText etqq;
    @BindView(R.id.tv_shop_logo)
    TextView tvShopLogo;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.iv_shop_logo_arrow)
    ImageView ivShopLogoArrow;
    @BindView(R.id.rl_shop_logo)
    RelativeLayout rlShopLogo;
    @BindView(R.id.sv_physical_store)
    SwitchView svPhysicalStore;
    @BindView(R.id.ll_physical_store_pics_container)
    LinearLayout llPhysicalStorePicsContainer;
    @BindView(R.id.tv_selected_region)
    TextView tvSelectedRegion;
    @BindView(R.id.tv_selected_industry)
    TextView tvSelectedIndustry;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_receiver_account)
    TextView tvReceiverAccount;
    @BindView(R.id.iv_receiver_account)
    ImageView ivReceiverAccount;
    @BindView(R.id.tv_receiver_account_selected)
    TextView tvReceiverAccountSelected;
    @BindView(R.id.rl_receiver_account)
    RelativeLayout rlReceiverAccount;
    @BindView(R.id.iv_phsical_arrow)
    ImageView ivPhsicalArrow;
    @BindView(R.id.siv_select_image)
    SelectImageView sivSelectImage;
    /**
     * Shown only after the country picker returns a region whose code is CN and hidden for any
     * other country; it is also handed to the presenter through getLLMsgChina.
     */
    @BindView(R.id.ll_china_msg)//插入的支持中国销售消息的layout
            LinearLayout ll_china_msg;
    @BindView(R.id.tv_phone_prefix)
    TextView tvPhonePrefix;
    @BindView(R.id.iv_countrt_logo)
    CircleImageView ivCountrtLogo;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;

    /**
     * Built once, on the first call to showProvinceCityPopupWindow; this field, tvDone and both
     * wheel pickers stay null until then.
     */
    private PopupWindow pwProvinceCity;
    private TextView tvDone;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    /**
     * Holds the image slot the user last tapped to fill. It starts as an empty model in initView
     * and is replaced in onToSelectPhoto, and the presenter reads it through
     * getImageSelectedModel.
     */
    private ImageSelectModel imageSelectedModel;
    /**
     * Holds SELECT_COUNTRY_COUNTRY_INFO or SELECT_COUNTRY_PROFIX. It is written before the picker
     * screen starts and saved into the instance state, so a result that arrives after the activity
     * is recreated still goes to the right branch.
     */
    private int currentCountryFor;//当前选择国家 省份的那个时候的返回值 国家，还是手机区号

    /**
     * The static constants below are set when the class loads, so this field starts at 0 (local)
     * even though they are declared after it. It is changed only by the seller-type dialog and
     * gates both the country row and the Kenya check.
     */
    private int eshopType = SELLELR_TYPE_LOCAL;
    private static int SELLELR_TYPE_GLOBAL = 1;
    private static int SELLELR_TYPE_LOCAL = 0;
    /**
     * Bundle key under which currentCountryFor is saved and restored.
     */
    private String TAG_CURRENT_COUNTRY_FOR = "TAG_CURRENT_COUNTRY_FOR";

    /**
     * Builds a plain launch intent with no extras; every input on this screen is filled later from
     * the presenter and cached user info.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, EShopActivity.class);

        return intent;
    }

    /**
     * Wraps the activity_eshop content inside fl_main_content, with this activity as both the
     * retry and the show/hide listener, so showLoading, showDataView and showErrorView swap views
     * inside that frame only.
     */
    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        ViewGroup container = findViewById(R.id.fl_main_content);
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(container, R.layout.activity_eshop, this, this);
        return statusLayoutManager;
    }

    @Override
    public EShopComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        EShopComponent eShopComponent = EShopComponent.Initializer.init(RalsavanApplication.getInstance(), this, appComponent, this);
        return eShopComponent;
    }

    @Override
    protected void inject(Bundle savedInstanceState, EShopComponent component) {
        component.inject(this);
    }

    /**
     * The toolbar's left icon goes through onTitleBack, the same path as the system back key, so
     * both exits post the quit event.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
        toolbarTitle.setText("Create E-store");
    }

    /**
     * Posts the quit event before finish() so that subscribers elsewhere learn the creation flow
     * was abandoned rather than completed.
     */
    @Override
    public void onTitleBack() {
        MessageEShopCreateEvents message = new MessageEShopCreateEvents();
        message.setType(MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE);
        EventBus.getDefault().post(message);
        finish();
    }

    /**
     * Does not call super, so the default finish never runs on its own; leaving always goes
     * through onTitleBack.
     */
    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    /**
     * Shows the loading view, which stays up until initData calls showDataView. When the activity
     * is being recreated, it restores the photo grid and the pending country-picker purpose from
     * the bundle.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        showLoading();

        setImageSelectedModel(new ImageSelectModel());
        sivSelectImage.setOptionListener(this);

        if (savedInstanceState != null) {
            // This key must stay spelled exactly as in onSaveInstanceState, or the restored list
            // comes back null.
            ArrayList<ImageSelectModel> list = savedInstanceState.getParcelableArrayList("TAG_SELECTED_IAMGES");
            sivSelectImage.setImageDataList(list);
            sivSelectImage.refresh();
            currentCountryFor = savedInstanceState.getInt(TAG_CURRENT_COUNTRY_FOR);
        }

        // The presenter is told the new switch state first, then the photo container is shown when
        // the switch is on and removed from layout when it is off.
        svPhysicalStore.setOnClickListener(new View.OnClickListener() {//店铺是否有实体店
            @Override
            public void onClick(View v) {
                presenter.updatePhysicalStoreSelection(svPhysicalStore.isOpened());
                if (svPhysicalStore.isOpened()) {
                    llPhysicalStorePicsContainer.setVisibility(View.VISIBLE);
                } else {
                    llPhysicalStorePicsContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The cast assumes the grid's list is an ArrayList, since a Bundle can only store parcelable
     * lists of that type; the extra keys are written before super stores the view state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("TAG_SELECTED_IAMGES", (ArrayList<? extends Parcelable>) sivSelectImage.getImageDataList());
        outState.putInt(TAG_CURRENT_COUNTRY_FOR, currentCountryFor);
        super.onSaveInstanceState(outState);
    }

    /**
     * Subscriptions end at PAUSE, so they are rebuilt on every resume; because each one is bound
     * to the pause event, resuming again never stacks duplicate watchers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initEvents();
    }

    /**
     * Only delegates; the PAUSE lifecycle event raised through super is what ends the text
     * subscriptions started in initEvents.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each watcher copies the field's current text into ShopCreateParam and ignores empty text, so
     * clearing a field keeps its last non-empty value. For example, typing "Ann" and then deleting
     * it leaves "A" stored, because "" is skipped. It also reloads a previously chosen logo, which
     * is needed after returning from the image picker.
     */
    private void initEvents() {
        // The shop name goes into the eshop part of the parameters, not the user part.
        RxTextView.afterTextChangeEvents(etShopName)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String shopName = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(shopName)) {
                            presenter.getShopCreateParam().getEshop().setEshopName(shopName);
                        }
                    }
                });

        // The first-name field is written to the eshop contact (setConcact), not to the user
        // record as the last name is.
        RxTextView.afterTextChangeEvents(etFirstName)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String firstName = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(firstName)) {
                            presenter.getShopCreateParam().getEshop().setConcact(firstName);
                        }
                    }
                });

        RxTextView.afterTextChangeEvents(etWechat)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String weChat = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(weChat)) {
                            presenter.getShopCreateParam().getEshop().setWeChat(weChat);
                        }
                    }
                });

        RxTextView.afterTextChangeEvents(etqq)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String qq = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(qq)) {
                            presenter.getShopCreateParam().getEshop().setQq(qq);
                        }
                    }
                });

        // The last name, email, mobile, WhatsApp number and address below all go into the user
        // part of the parameters.
        RxTextView.afterTextChangeEvents(etLastName)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String lastName = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(lastName)) {
                            presenter.getShopCreateParam().getUser().setLastName(lastName);
                        }
                    }
                });

        // This filter lets every event through, so the email watcher behaves the same as the
        // others.
        RxTextView.afterTextChangeEvents(etEmail)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                    @Override
                    public boolean test(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        return true;
                    }
                })
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String email = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(email)) {
                            presenter.getShopCreateParam().getUser().setEmail(email);
                        }
                    }
                });

        RxTextView.afterTextChangeEvents(etMobile)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String mobile = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(mobile)) {
                            presenter.getShopCreateParam().getUser().setMobile(mobile);
                        }
                    }
                });

        RxTextView.afterTextChangeEvents(etWhatsapp)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String whatsapp = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(whatsapp)) {
                            presenter.getShopCreateParam().getUser().setWhatsapp(whatsapp);
                        }
                    }
                });

        RxTextView.afterTextChangeEvents(etAddress)
                .compose(this.<TextViewAfterTextChangeEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        String address = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(address)) {
                            presenter.getShopCreateParam().getUser().setAddress(address);
                        }
                    }
                });


        // Reloads the stored logo into the image view if one was picked earlier, with a
        // placeholder while loading and an error drawable on failure.
        ImageSelectModel shopLogo = presenter.getShopCreateParam().getSelectedShopLogo();
        if (shopLogo != null) {
            Glide.with(this).load(shopLogo.getImagePath())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back)
                    .into(ivShopLogo);
        }
    }

    /**
     * Starts the presenter and immediately replaces the loading view with the form; any later
     * error state comes through showErrorView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.init();
        showDataView();
    }

    /**
     * Photos from the default group go straight to the presenter. Group 200 is handled as the
     * shop-logo pick: the first file becomes the selected logo and is shown, then the same files
     * are passed on too. This branch reads images.get(0), so it expects at least one file. Photos
     * from any other group are ignored.
     */
    @Override
    public void onHandledSelectedImage(List<File> images, int currentPhotoGroup) {
        if (currentPhotoGroup == getDefaultPhotoGroup()) {
            presenter.updateSelectImage(images);
        } else if (currentPhotoGroup == 200) {
            File shopLoagoImage = images.get(0);
            ImageSelectModel sl = new ImageSelectModel();
            sl.setImagePath(shopLoagoImage.getAbsolutePath());
            sl.setSelected(true);
            presenter.getShopCreateParam().setSelectedShopLogo(sl);
            Glide.with(this).load(sl.getImagePath())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back)
                    .into(ivShopLogo);

            presenter.updateSelectImage(images);
        }
    }

    /**
     * Remembers which grid slot was tapped, then opens the picker for the default group limited to
     * one image.
     */
    @Override
    public void onToSelectPhoto(ImageSelectModel imageSelectedModel) {
        log.d("onToSelectPhoto : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
        setImageSelectedModel(imageSelectedModel);
        showSelectImagePopupWindowForEShop(getDefaultPhotoGroup(), 1);
    }

    @Override
    public void showSelectImagePopupWindowForEShop(int group, int max) {
        showSelectImagePopupWindow(group, max);
    }

    @Override
    public int getDefaultSelectGroupForEShop() {
        return getDefaultPhotoGroup();
    }

    /**
     * Removes the model from the parameters' selected images; the remove relies on
     * ImageSelectModel equality to find the entry.
     */
    @Override
    public void onToDeletePhoto(ImageSelectModel imageSelectedModel) {
        log.d("onToDeletePhoto : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
        presenter.getShopCreateParam().getSelectedImages().remove(imageSelectedModel);
    }

    @Override
    public void onSelectedPhotoClicked(ImageSelectModel imageSelectedModel, ImageView imageSelected) {
        log.d("onSelectedPhotoClicked : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    /**
     * Network errors, and any state not listed, show the network-error view; server and unknown
     * errors share the generic error view.
     */
    @Override
    public void showErrorView(ViewStateType errorState) {
        switch (errorState) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;

            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;

            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    /**
     * Retrying re-runs the same presenter.init used at startup.
     */
    @Override
    public void onRetry() {
        presenter.init();
    }

    /**
     * One handler serves every clickable row, dispatched by view id; the ids listed in the
     * annotation must match the cases below.
     */
    @OnClick({ R.id.bt_submit, R.id.rl_country, R.id.rl_eshop_type, R.id.rl_receiver_account, R.id.tv_phone_prefix, R.id.rl_shop_logo, R.id.rl_region, R.id.rl_industry })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                log.d("submit : \n" + GsonUtils.fromJsonObjectToJsonString(presenter.getShopCreateParam(), true));
                presenter.submit();
                break;

            // Only a global seller may change the country; a local seller gets a toast and nothing
            // is launched.
            case R.id.rl_country:
                if (eshopType == SELLELR_TYPE_LOCAL) {
                    ToastUtils.show("You can't choose country unless you are globalSeller");
                    return;
                }
                // The purpose is set before the picker starts, so the result event is handled as
                // the shop's country.
                currentCountryFor = SELECT_COUNTRY_COUNTRY_INFO;
                startActivity(SelectCountryInfoActivity.newStartIntent(this));
                break;

            case R.id.rl_eshop_type:
                showAddCustomerDialog();
                break;

            // The presenter opens the logo picker; the chosen file comes back through
            // onHandledSelectedImage.
            case R.id.rl_shop_logo:
                presenter.selectShopLogoImage();
                break;

            // Asks the presenter for province data; showProvinceCityPopupWindow is the view method
            // that takes a province list and opens the picker.
            case R.id.rl_region:
                presenter.getProvinceData();
                break;

            // The chosen categories return as a MessageSelectCategoryResult event.
            case R.id.rl_industry:
                startActivity(SelectCategoryActivity.newStartIntent(this));
                break;

            // The same picker screen as the country row, but tagged so that its result sets only
            // the phone prefix.
            case R.id.tv_phone_prefix:
                currentCountryFor = SELECT_COUNTRY_PROFIX;
                startActivity(SelectCountryInfoActivity.newStartIntent(EShopActivity.this));
                break;

            case R.id.rl_receiver_account:
                break;
        }
    }

    /**
     * Passes the chosen country site to the presenter; updateCountrySiteSuccessfully and
     * updateCountrySiteFailed are the view callbacks that redraw the country row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountrySiteInfoForEshop(MessageCountrySiteInfoForEshop event) {
        presenter.onSelectCountrySite(event.countrySiteInfoModel);
    }

    /**
     * The event does not say why the picker was opened, so currentCountryFor decides whether it
     * sets the shop's country or the phone prefix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSelectCountryInfo(MessageCountryInfoSelection event) {
        log.d("selected country : ;\n"+ currentCountryFor + GsonUtils.fromJsonObjectToJsonString(event, true));
        switch (currentCountryFor) {
            case SELECT_COUNTRY_COUNTRY_INFO:
                // A global seller cannot pick Kenya (code KE); the toast is shown and the previous
                // country is kept.
                if (event.regionInfoModel != null && event.regionInfoModel.getCountryCode().equals("KE") && eshopType == SELLELR_TYPE_GLOBAL) {
                    ToastUtils.show("You can't choose Kenya unless you are localSeller");
                    return;
                }
                presenter.getShopCreateParam().setCountry(event.regionInfoModel);
                tvSelectedCountry.setText(presenter.getShopCreateParam().getCountry().getRegionNameEn());
                if(event.regionInfoModel!=null&&event.regionInfoModel.getCountryCode().equals("CN")){
                    ll_china_msg.setVisibility(View.VISIBLE);
                }else{
                    ll_china_msg.setVisibility(View.GONE);
                }
                Glide.with(this).load(presenter.getShopCreateParam().getCountry().getCountryLogo())
                        .error(R.drawable.error_back)
                        .into(ivCountrtLogo);

                // Changing country clears province and city in both the presenter and the
                // parameters and blanks the region label, so a region from the earlier country
                // cannot be submitted.
                presenter.setCurrentProvince(null);
                presenter.getShopCreateParam().setProvince(null);
                if (wheelPickerForProvince.getDataList().size() > 1 && wheelPickerForCity.getDataList().size() <= 0) {
                    presenter.setCurrentCity(null);
                    presenter.getShopCreateParam().setCity(null);
                } else {
                    presenter.setCurrentCity(null);
                    presenter.getShopCreateParam().setCity(null);
                }
                tvSelectedRegion.setText("");
                break;

            // Only the prefix changes here. It is shown with a leading plus, so a prefix of 44
            // displays as "+44".
            case SELECT_COUNTRY_PROFIX:
                presenter.getShopCreateParam().setPhonePrefix(event.regionInfoModel.getPhonePrefix());
                tvPhonePrefix.setText("+" + presenter.getShopCreateParam().getPhonePrefix());
                break;
        }

    }

    /**
     * Passes the chosen categories to the presenter, which owns the industry selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSelectCategoryResult(MessageSelectCategoryResult event) {
        log.d("selected category result : \n" + GsonUtils.fromJsonObjectToJsonString(event, true));

        presenter.updateSelectedIndustryCategories(event.selectedCategory);
    }

    /**
     * Redraws the country name and logo from the parameters; it differs from the failure path only
     * in the drawable shown when the logo fails to load.
     */
    @Override
    public void updateCountrySiteSuccessfully() {
        log.d("updateCountrySiteSuccessfully : \n" + GsonUtils.fromJsonObjectToJsonString(presenter.getShopCreateParam(), true));
        ShopCreateParam model = presenter.getShopCreateParam();
        tvSelectedCountry.setText(model.getCountry().getRegionNameEn());
        Glide.with(this).load(model.getCountry().getCountryLogo())
                .error(R.drawable.image_default)
                .into(ivCountrtLogo);
    }

    @Override
    public void updateCountrySiteFailed() {
        log.d("updateCountrySiteFailed : \n" + GsonUtils.fromJsonObjectToJsonString(presenter.getShopCreateParam(), true));
        ShopCreateParam model = presenter.getShopCreateParam();
        tvSelectedCountry.setText(model.getCountry().getRegionNameEn());
        Glide.with(this).load(model.getCountry().getCountryLogo())
                .error(R.drawable.error_back)
                .into(ivCountrtLogo);
    }

    /**
     * The popup is built once, 300dp tall and full width, and then reused; later calls only swap
     * in the new province list. It is focusable and given a background drawable, so it takes key
     * and touch focus while shown. The screen behind is dimmed after it opens and restored in
     * onDismiss.
     */
    @Override
    public void showProvinceCityPopupWindow(List<RegionInfoModel> provinceList) {
        if (pwProvinceCity == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);

            pwProvinceCity = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtils.dip2px(300));
            pwProvinceCity.setFocusable(true);
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());

            tvDone = (TextView) view.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHandlePickerDone(v);
                }
            });

            // Picking a province clears the city wheel and asks the presenter for that province's
            // cities, which arrive through updatePopupCityList.
            wheelPickerForProvince = (WheelPickerForRegion) view.findViewById(R.id.wp_selector_province);
            wheelPickerForProvince.setSelectDataList(provinceList);
            wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    wheelPickerForProvince.setSelectedItemPosition(position);
                    resetRegionCityListData();
                    presenter.getCityListData();
                }
            });

            wheelPickerForCity = (WheelPickerForRegion) view.findViewById(R.id.wp_selector_city);
            // The city wheel starts empty, because no province has been picked yet.
            resetRegionCityListData();
            wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    wheelPickerForCity.setSelectedItemPosition(position);
                }
            });

            //close pop up window listener
            pwProvinceCity.setOnDismissListener(this);
        }

        // Reloaded on every show because the popup is reused across calls.
        wheelPickerForProvince.setSelectDataList(provinceList);
        pwProvinceCity.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);

        UIUtils.setBackgroundDefaultAlph(this);

    }

    @Override
    public void onDismiss() {
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    /**
     * Replaces the city wheel's items with an empty list and resets its position, so a city from
     * the previous province cannot stay selected.
     */
    private void resetRegionCityListData() {
        List<RegionInfoModel> emptyRegionList = new ArrayList<>();
        wheelPickerForCity.setSelectDataList(emptyRegionList);
        wheelPickerForCity.resetDefaultPosition();
    }

    @Override
    public int getEshopType() {
        return eshopType;
    }

    /**
     * Resets the city wheel to position 0, which onHandlePickerDone treats as no city chosen yet.
     */
    @Override
    public void updatePopupCityList(List<RegionInfoModel> cityList) {
        wheelPickerForCity.setSelectDataList(cityList);
        wheelPickerForCity.setSelectedItemPosition(0);
    }

    /**
     * Position 0 on either wheel is never accepted as a choice, and wheel position p reads item p
     * - 1 of the presenter's current list; for example, province position 3 selects list index 2.
     * A city is required only when the city wheel has entries. When there are provinces but no
     * cities, the province is stored as the city as well. The label then reads "Province / City".
     */
    @Override
    public void onHandlePickerDone(View view) {
        int provincePosition = wheelPickerForProvince.getSelectedItemPosition();
        int cityPosition = wheelPickerForCity.getSelectedItemPosition();
        if (provincePosition == 0) {
            ToastUtils.show("Please select province.");
            return;
        }
        if (cityPosition == 0 && wheelPickerForCity.getDataList().size() > 0) {
            ToastUtils.show("Please select city.");
            return;
        }

        RegionInfoModel selectedProvince = presenter.getCurrentProvinceList().get(provincePosition - 1);
        presenter.setCurrentProvince(selectedProvince);
        presenter.getShopCreateParam().setProvince(selectedProvince);

        if (wheelPickerForProvince.getDataList().size() > 1 && wheelPickerForCity.getDataList().size() <= 0) {
            presenter.setCurrentCity(selectedProvince);
            presenter.getShopCreateParam().setCity(selectedProvince);
        } else {
            RegionInfoModel selectedCity = presenter.getCurrentCityList().get(cityPosition - 1);
            presenter.setCurrentCity(selectedCity);
            presenter.getShopCreateParam().setCity(selectedCity);
        }

        tvSelectedRegion.setText(presenter.getCurrentProvince().getRegionNameEn() + " / " + presenter.getCurrentCity().getRegionNameEn());
        pwProvinceCity.dismiss();
    }

    /**
     * Lists the local and global seller options and tells them apart by comparing label text.
     * Either choice updates eshopType, the label and its icon, then re-runs presenter.init so the
     * form reloads for the new seller type.
     */
    private void showAddCustomerDialog() {
        final String[] items = {getString(R.string.local_seller), getString(R.string.global_seller)};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this, 3);
        listDialog.setTitle(null);
        listDialog.setIcon(null);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (items[which].equals(getString(R.string.local_seller))) {
                    eshopType = SELLELR_TYPE_LOCAL;
                    tvEshopType.setText(R.string.local_seller);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_bendishop_orange);
                    // The bounds must be set before setCompoundDrawables, because that method
                    // draws using the drawable's existing bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvEshopType.setCompoundDrawables(drawable, null, null, null);
                    presenter.init();
                } else {
                    eshopType = SELLELR_TYPE_GLOBAL;
                    tvEshopType.setText(R.string.global_seller);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_kuajingshop_blue);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvEshopType.setCompoundDrawables(drawable, null, null, null);
                    presenter.init();


                }
            }
        });
        listDialog.create().show();

    }

    /**
     * Opens the success page, posts a store-update event for other screens, and finishes so that
     * back does not return to the finished form.
     */
    @Override
    public void createEShopSuccessfully() {
        startActivity(EShopSuccessPageActivity.newStartIntent(this));

        MessageStoreCreateEvents message = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_STORE_UPDATE_SUCCESS);
        EventBus.getDefault().post(message);

        finish();
    }

    /**
     * These getters hand the presenter direct access to views it updates itself, such as the
     * address field, image grid, wheel pickers, country row, phone prefix and submit button.
     */
    @Override
    public EditText getEtAddress() {
        return etAddress;
    }

    @Override
    public SelectImageView getSivSelectImage() {
        return sivSelectImage;
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return this;
    }

    @Override
    public WheelPickerForRegion getWheelPickerForProvince() {
        return wheelPickerForProvince;
    }

    @Override
    public WheelPickerForRegion getWheelPickerForCity() {
        return wheelPickerForCity;
    }

    @Override
    public TextView getTvSelectedCountry() {
        return tvSelectedCountry;
    }

    @Override
    public CircleImageView getIvCountrtLogo() {
        return ivCountrtLogo;
    }

    @Override
    public TextView getTvPhonePrefix() {
        return tvPhonePrefix;
    }

    @Override
    public Button getBtSubmit() {
        return btSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The outer container layout; the form itself (activity_eshop) is placed inside
     * fl_main_content by the status layout manager.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_eshop_container;
    }

    @Override
    public ImageSelectModel getImageSelectedModel() {
        return imageSelectedModel;
    }

    @Override
    public void setImageSelectedModel(ImageSelectModel imageSelectedModel) {
        this.imageSelectedModel = imageSelectedModel;

    }

    /**
     * Refreshes the local-seller label and icon when the initial country is Kenya, then prefills
     * fields from cached user info and stops if there is none. Only the part after the first space
     * of the stored mobile number is used, so "44 1234" fills "1234", and a value with no space is
     * used whole. The shop name is derived from the user name, so "Ann" gives "Ann Online Store".
     * Fields whose source value is empty are left untouched.
     */
    @Override
    public void updateInitViews(RegionInfoModel model) {
        if (eshopType == SELLELR_TYPE_LOCAL && "KE".equals(model.getCountryCode())) {
            eshopType = SELLELR_TYPE_LOCAL;
            tvEshopType.setText(R.string.local_seller);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_bendishop_orange);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvEshopType.setCompoundDrawables(drawable, null, null, null);
        }
        /**sellerAccount(or User) Info*/
        UserInfoModel userInfo = UserInfo.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (StringUtils.isNotEmpty(userInfo.getMobile())) {
            String[] split = userInfo.getMobile().split(" ");
            if(split.length > 1) {
                etMobile.setText(split[1]);
            } else {
                etMobile.setText(split[0]);
            }
        }
        if (StringUtils.isNotEmpty(userInfo.getUserName())) {
            etShopName.setText(String.format("%s Online Store", userInfo.getUserName()));
        }
        if (StringUtils.isNotEmpty(userInfo.getFirstName())) {
            etFirstName.setText(userInfo.getFirstName());
        }
        if (StringUtils.isNotEmpty(userInfo.getLastName())) {
            etLastName.setText(userInfo.getLastName());
        }
    }

    @Override
    public LinearLayout getLLMsgChina() {
        return ll_china_msg;
    }

    /**
     * No supplier id applies when creating a shop, so this returns null.
     */
    @Override
    public Long getSupplierId() {
        return null;
    }

    @Override
    public void setCurrentTabPosition(int position) {
    }

    @Override
    public void updateShopViews(ToEshopUpdateEntity eshopEntity) {
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }
}
