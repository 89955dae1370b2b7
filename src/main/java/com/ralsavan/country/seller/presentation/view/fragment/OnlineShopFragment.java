/*
 * Shows an online shop's saved profile for editing and sends each change to the presenter one
 * field at a time. initView restores saved picker state and reads the supplier id, then initData
 * starts the presenter, which hands the loaded shop back through updateShopViews. That method
 * fills every row and keeps the entity, which the preview, share and QR code actions later read.
 * Each tapped row opens a one-field dialog whose OK updates the row and calls the matching
 * presenter update. The region is picked in a lazily built two-wheel popup. The phone prefix,
 * country site and category results arrive as main-thread EventBus messages, and images come back
 * through onHandledSelectedImage, sorted by photo group.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.WebConstants;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OnlineShopContract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.model.message.MessageCountrySiteInfoForEshop;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.di.component.EShopComponent;
import com.ralsavan.country.seller.di.component.OnlineShopComponent;
import com.ralsavan.country.seller.di.module.OnlineShopModule;
import com.ralsavan.country.seller.framework.base.BasePickerFragment;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;
import com.ralsavan.country.seller.presentation.view.activity.MyQRCodeActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.luck.picture.lib.basic.PictureCommonFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's contract View and as the option listener of the image grid. The
 * presenter reads and writes this fragment's widgets and fields through the contract getters and
 * setters near the end of the class.
 */
public class OnlineShopFragment extends BasePickerFragment<OnlineShopContract.Presenter, OnlineShopComponent> implements OnlineShopContract.View, SelectImageView.OptionListener {

    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.rl_shop_logo)
    RelativeLayout rlShopLogo;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.cl_main_content_layout)
    ConstraintLayout flMainContent;
    @BindView(R.id.siv_select_image)
    SelectImageView sivSelectImage;
    /**
     * The grid slot now being filled. onToSelectPhoto replaces it, and it is reset to a fresh
     * empty model at start-up and after each logo pick.
     */
    private ImageSelectModel imageSelectedModel;
    @BindView(R.id.rl_region)
    RelativeLayout rlRegion;
    @BindView(R.id.et_mobile)
    TextView etMobile;
    @BindView(R.id.tv_selected_region)
    TextView tvSelectedRegion;
    @BindView(R.id.tv_selected_domain)
    TextView tvSelectedDomain;
    @BindView(R.id.et_email)
    TextView etEmail;
    @BindView(R.id.et_wechat)
    TextView etWeChat;
    @BindView(R.id.et_qq)
    TextView etQQ;
    @BindView(R.id.et_first_name)
    TextView etContactName;
    @BindView(R.id.iv_region_arrow)
    ImageView ivRegionArrow;

    /**
     * Read from the fragment arguments in initView, with 0 when the key is absent. The presenter
     * reads it back through getSupplierId.
     */
    private long supplierId;

    /**
     * The popup and both wheels are created on the first showProvinceCityPopupWindow call and stay
     * null until then. updatePopupCityList, onHandlePickerDone and the two wheel getters rely on
     * that call having run.
     */
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    private PopupWindow pwProvinceCity;
    @BindView(R.id.tv_phone_prefix)
    TextView tvPhonePrefix;
    @BindView(R.id.et_shop_name)
    TextView etShopName;

    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_logo)
    TextView tvShopLogo;
    @BindView(R.id.iv_shop_logo_arrow)
    ImageView ivShopLogoArrow;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop_name_arrow)
    ImageView ivShopNameArrow;
    /**
     * Dialling prefix with no leading '+'. It is set by updateShopViews, by the country-selection
     * event or by setPrefix, and read when the mobile dialog is confirmed.
     */
    String prefix;
    @BindView(R.id.tv_eshop_introduction)
    TextView tvEshopIntroduction;
    @BindView(R.id.tv_eshop_type)
    TextView tvEshopType;

    private int SELLELR_TYPE_LOCAL = 0;
    private int SELLELR_TYPE_GLOBAL = 1;
    /**
     * Stays -1 until showAddCustomerDialog maps a shop type of 0 or 1. getEshopType returns it as
     * is.
     */
    private int eshopType = -1;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private TextView tvDone;


    @Override
    protected OnlineShopComponent onCreateComponent(Bundle savedInstanceState) {
        // The host activity's component must be an EShopComponent for this cast to work. The
        // module receives this fragment as the view the presenter talks to.
        return ((EShopComponent) getActivityComponent()).getOnlineShopComponent(new OnlineShopModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, OnlineShopComponent component) {
        component.inject(this);
    }

    /**
     * 页面元素初始化
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        showLoading();

        // Edit mode is set here, before initData runs presenter.init and presenter.initEdit.
        presenter.setIsEdit(true);

        // Every field is edited in a dialog, so the soft keyboard is kept hidden when the page
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setImageSelectedModel(new ImageSelectModel());
        sivSelectImage.setOptionListener(this);  //相册
        // The keys read here match those written in onSaveInstanceState. This restores the grid
        // images and which country selection is pending after the fragment is recreated.
        if (savedInstanceState != null) {
            ArrayList<ImageSelectModel> models = savedInstanceState.getParcelableArrayList("TAG_SELECTED_IAMGES");
            sivSelectImage.setImageDataList(models);
            sivSelectImage.refresh();

            currentCountryFor = savedInstanceState.getInt(TAG_CURRENT_COUNTRY_FOR);
        }

        // Assumes the arguments bundle exists, as it does when newInstance built the fragment.
        supplierId = getArguments().getLong(ARG_SUPPLIER_ID, 0);
    }

    /**
     * 数据逻辑初始化
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // init runs before initEdit. The shop data itself reaches the screen later, through
        // updateShopViews.
        presenter.init();

        presenter.initEdit();

        showDataView();

    }

    private static final String ARG_SUPPLIER_ID = "supplierId";

    /**
     * supplierId must not be null, because putLong unboxes it.
     */
    public static OnlineShopFragment newInstance(Long supplierId) {

        Bundle bundle = new Bundle();
        OnlineShopFragment fragment = new OnlineShopFragment();
        bundle.putLong(ARG_SUPPLIER_ID, supplierId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_online_shop;
    }

    @Override
    public int getDefaultPhotoGroup() {
        // Group 100 tags images meant for the grid. onHandledSelectedImage compares incoming
        // groups against this value and against 200, which is the logo branch.
        return 100;
    }


    //state/error/empty切换
    @Override
    protected StatusLayoutManager initStatusLayoutManager(View view, Bundle savedInstanceState) {
        // Returns null, so this page has no status layout manager. The loading, error and data
        // view hooks below are left empty.
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showErrorView(ViewStateType type) {
    }

    @Override
    public void showDataView() {
    }

    /**
     * Called from onResume. When a logo has been picked during this session, it is redrawn from
     * the local file, replacing the server logo that updateShopViews loaded.
     */
    private void initEvents() {

        ImageSelectModel selectedShopLogo = presenter.getShopCreateParam().getSelectedShopLogo();
        if (selectedShopLogo != null) {
            Glide.with(this)
                    .load(selectedShopLogo.getImagePath())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back).into(this.ivShopLogo);
        }
    }

    @Override
    public void login(MessageLoginLogout messageLoginLogout) {
        super.login(messageLoginLogout);
    }

    @Override
    public void logout(MessageLoginLogout messageLoginLogout) {
        super.logout(messageLoginLogout);
    }

    @Override
    public void createEShopSuccessfully() {

    }

    @Override
    public void onHandledSelectedImage(List<File> files, int currentPhotoGroup) {
        // Grid picks pass the whole file list to the presenter unchanged.
        if (currentPhotoGroup == getDefaultPhotoGroup()) {
            presenter.updateSelectImage(files);
        } else if (currentPhotoGroup == 200) {
            // Only the first file is used as the logo, so the list must hold at least one entry.
            File file = files.get(0);
            ImageSelectModel model = new ImageSelectModel();
            model.setImagePath(file.getAbsolutePath());
            model.setSelected(true);

            // The logo is stored in the create parameters so that initEvents can reload it on
            // resume. The file list is then also passed to updateSelectImage, with a fresh
            // selection in place of the one the previous upload cleared.
            presenter.getShopCreateParam().setSelectedShopLogo(model);

            Glide.with(this)
                    .load(model.getImagePath())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back).into(this.ivShopLogo);
            setImageSelectedModel(new ImageSelectModel());
            presenter.updateSelectImage(files);
        }
    }

    /**
     * Shows no dialog despite its name. It maps type 0 to the local-seller label and icon and type
     * 1 to the global-seller ones. Any other value leaves both eshopType and the label as they
     * were.
     */
    private void showAddCustomerDialog(ToEshopUpdateEntity entity) {
        switch (entity.getEshop().getEshopType()) {
            case 0:
                eshopType = SELLELR_TYPE_LOCAL;
                tvEshopType.setText(R.string.local_seller);
                Drawable drawable = getResources().getDrawable(R.drawable.icon_bendishop_orange);
                // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set
                // to the icon's minimum size first. Without bounds the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvEshopType.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                eshopType = SELLELR_TYPE_GLOBAL;
                tvEshopType.setText(R.string.global_seller);
                Drawable drawable2 = getResources().getDrawable(R.drawable.icon_kuajingshop_blue);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvEshopType.setCompoundDrawables(drawable2, null, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * The edit dialogs below share one pattern. A single input starts empty, Cancel does nothing,
     * and OK copies the text into the row and passes it, even when empty, to the matching
     * presenter update.
     */
    public void showEditShopName() {

        final EditText inputServer = new EditText(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("ShopName").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            etShopName.setText(inputServer.getText().toString());
            presenter.updateShopName(inputServer.getText().toString());
        });
        builder.show();
    }

    public void showEditShopIntroduction() {

        final EditText inputServer = new EditText(getContext());
        // The height is 90 dp, converted to pixels. The margins are given in raw pixels, not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(90));
        layoutParams.setMargins(20, 0, 20, 10);

        inputServer.setLayoutParams(layoutParams);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Introduction").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvEshopIntroduction.setText(inputServer.getText().toString());
                presenter.updateIntroduction(inputServer.getText().toString());
            }
        });
        builder.show();
    }

    public void showEditContact() {

        final EditText inputServer = new EditText(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Contact Name").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            etContactName.setText(inputServer.getText().toString());
            presenter.updateContact(inputServer.getText().toString());
        });
        builder.show();
    }

    /**
     * The name field sits next to a fixed host suffix label.
     */
    public void showEditDomain() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        final EditText inputServer = new EditText(getContext());
        inputServer.setMinWidth(UIUtils.dip2px(120));
        inputServer.setGravity(Gravity.END);
        final TextView textView = new TextView(getContext());
        textView.setText(".eshop-host.example");
        linearLayout.addView(inputServer);
        linearLayout.addView(textView);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Domain").setIcon(null).setView(linearLayout).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            // Only the bare name goes to the presenter, with tvSelectedDomain passed in, so the
            // presenter is the one that updates the shown domain. This dialog never sets that
            // label itself.
            presenter.updateDomain(inputServer.getText().toString(), tvSelectedDomain);
        });
        builder.show();
    }

    public void showEditMobile() {

        final EditText inputServer = new EditText(getContext());
        // Number-only keyboard for the local part of the phone number.
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Mobile").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            // numbers under +86 are stored without a prefix
            String s = "86".equals(prefix) ? inputServer.getText().toString() : prefix + " " + inputServer.getText().toString();
            // The row shows only the digits, because the prefix has its own label.
            etMobile.setText(inputServer.getText().toString());
            presenter.updateMobile(s);
        });
        builder.show();
    }

    public void showEditEmail() {

        final EditText inputServer = new EditText(getContext());
        inputServer.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Email").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            etEmail.setText(inputServer.getText().toString());
            presenter.updateEmail(inputServer.getText().toString());
        });
        builder.show();
    }

    public void showEditWechat() {

        final EditText inputServer = new EditText(getContext());
        inputServer.setInputType(InputType.TYPE_CLASS_TEXT);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("WeChat").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            etWeChat.setText(inputServer.getText().toString());
            presenter.updateWeChat(inputServer.getText().toString());
        });
        builder.show();
    }

    public void showEditQQ() {

        final EditText inputServer = new EditText(getContext());
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("QQ").setIcon(null).setView(inputServer).setNegativeButton("CANCEL", null);
        builder.setPositiveButton("OK", (dialog, which) -> {
            etQQ.setText(inputServer.getText().toString());
            presenter.updateQQ(inputServer.getText().toString());
        });
        builder.show();
    }

    /**
     * One ButterKnife handler routes every tappable row and button. The dialogs, the region popup
     * and the image picker all start here.
     */
    @OnClick({
            R.id.rl_shop_logo,
            R.id.rl_eshop_qrcode,
            R.id.rl_eshop_introduction,
            R.id.et_shop_name,
            R.id.et_wechat,
            R.id.et_qq,
            R.id.et_first_name,
            R.id.rl_domain,
            R.id.et_email,
            R.id.et_mobile,
            R.id.rl_region,
            R.id.tv_phone_prefix,
            R.id.bt_submit,
            R.id.bt_share,
            R.id.iv_share
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_logo:
                presenter.selectShopLogoImage();
                break;
            case R.id.rl_eshop_qrcode:
                Intent intentQrCode=new Intent(getActivity(), MyQRCodeActivity.class);
                // qrCodeUrl stays null until updateShopViews has run, so an early tap opens the QR
                // screen with a null extra.
                intentQrCode.putExtra("MY_QR_CODE",qrCodeUrl);
                startActivity(intentQrCode);
                break;
            case R.id.rl_eshop_introduction:
                showEditShopIntroduction();
                break;
            case R.id.et_shop_name:
                showEditShopName();
                break;
            case R.id.et_wechat:
                showEditWechat();
                break;
            case R.id.et_qq:
                showEditQQ();
                break;
            case R.id.et_first_name:
                showEditContact();
                break;
            case R.id.rl_domain:
                showEditDomain();
                break;
            case R.id.et_mobile:
                showEditMobile();
                break;
            case R.id.et_email:
                showEditEmail();
                break;
            case R.id.rl_region:
                presenter.getProvinceData();
                break;
            case R.id.tv_phone_prefix:
                // Marks the pending selection as a phone prefix. onMessageSelectCountryInfo then
                // applies the country chosen in the opened activity to the prefix.
                currentCountryFor = SELECT_COUNTRY_PROFIX;
                startActivity(SelectCountryInfoActivity.newStartIntent(getActivity()));
                break;
            case R.id.bt_submit:
                // eshopUpdateEntity is only set by updateShopViews. A submit tap before that call
                // does nothing.
                if (eshopUpdateEntity == null) break;
                // Fills the previewEshop URL template with the shop's domain name. showShare uses
                // the same URL.
                startActivity(WebCommonActivity.newInstance(getActivity(), String.format(WebConstants.previewEshop(), eshopUpdateEntity.getEshop().getDomainName())));
                break;
            case R.id.iv_share:
            case R.id.bt_share:
                // showShare returns at once while no shop entity has been loaded.
                showShare(eshopUpdateEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onToSelectPhoto(ImageSelectModel imageSelectedModel) {
        // Remembers which grid slot asked for a photo, then opens the picker for the grid group
        // with room for one image.
        this.imageSelectedModel = imageSelectedModel;
        showSelectImagePopupWindowForEShop(getDefaultPhotoGroup(), 1);
    }

    @Override
    public void onToDeletePhoto(ImageSelectModel imageSelectedModel) {
        log.d("onToDeletePhoto : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
        // Removes the model from the presenter's selected-images list, so the match depends on
        // ImageSelectModel equality.
        presenter.getShopCreateParam().getSelectedImages().remove(imageSelectedModel);
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult selectorResult) {
    }

    /**
     * Empties the city wheel and moves it back to its default position. Old cities are not shown
     * while getCityListData fetches the new province's list into updatePopupCityList.
     */
    private void resetRegionCityListData() {
        ArrayList<RegionInfoModel> regionInfoModels = new ArrayList<>();
        wheelPickerForCity.setSelectDataList(regionInfoModels);
        wheelPickerForCity.resetDefaultPosition();
    }

    /**
     * Only the first call builds the popup and loads provinceList into the province wheel. Later
     * calls show the same popup again and ignore the list passed in.
     */
    @Override
    public void showProvinceCityPopupWindow(List<RegionInfoModel> provinceList) {
        if (pwProvinceCity == null) {
            //加载布局
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pw_province_city_selection, null);

            pwProvinceCity = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtils.dip2px(300));
            // 设置好参数之后再show
            pwProvinceCity.setFocusable(true);
            // A background is set so that, with the popup focusable, an outside touch or Back can
            // dismiss it.
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());

            tvDone = contentView.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before validation, so a rejected selection shows its
                    // toast with the popup already closed, and the user must reopen it.
                    pwProvinceCity.dismiss();
                    onHandlePickerDone(v);
                }
            });

            wheelPickerForProvince = contentView.findViewById(R.id.wp_selector_province);
            wheelPickerForProvince.setSelectDataList(provinceList);
            wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // Every province change clears the city wheel and asks the presenter for that
                    // province's cities.
                    wheelPickerForProvince.setSelectedItemPosition(position);
                    // 重置城市列表默认位置
                    resetRegionCityListData();
                    presenter.getCityListData();
                }
            });
            wheelPickerForCity = contentView.findViewById(R.id.wp_selector_city);
            resetRegionCityListData();
            wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    wheelPickerForCity.setSelectedItemPosition(position);
                }
            });
            // The fragment, through its base class, is the popup's dismiss listener.
            pwProvinceCity.setOnDismissListener(this);
        }
        pwProvinceCity.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
        // Dims the activity background while the popup is showing.
        UIUtils.setBackgroundDefaultAlph(getActivity());
    }

    @Override
    public void onWifiAndMobileConnected(NetworkInfo wifiNetworkInfo, NetworkInfo mobileNetworkInfo) {
        super.onWifiAndMobileConnected(wifiNetworkInfo, mobileNetworkInfo);
    }


    @Override
    public void updatePopupCityList(List<RegionInfoModel> regionInfoModels) {
        wheelPickerForCity.setSelectDataList(regionInfoModels);
        // Each new city list starts at position 0, the placeholder, so a city must be picked
        // again.
        wheelPickerForCity.setSelectedItemPosition(0);
    }

    /**
     * Turns the two wheel positions into region models, stores them in the presenter and in the
     * create parameters, then sends ids and names through updateRegion.
     */
    @Override
    public void onHandlePickerDone(View view) {

        int selectedProvince = wheelPickerForProvince.getSelectedItemPosition();
        int selectedCity = wheelPickerForCity.getSelectedItemPosition();
        if (selectedProvince == 0) {
            ToastUtils.show("Please select province.");
            return;
        }
        // Position 0 on the city wheel is rejected only when that wheel has entries. An empty city
        // wheel passes this check with position 0.
        if (selectedCity == 0 && wheelPickerForCity.getDataList().size() > 0) {
            ToastUtils.show("Please select city.");
            return;
        }

        // position 0 of each picker is the placeholder entry
        RegionInfoModel provinceModel = this.presenter.getCurrentProvinceList().get(selectedProvince - 1);

        RegionInfoModel cityModel;
        presenter.setCurrentProvince(provinceModel);

        presenter.getShopCreateParam().setProvince(provinceModel);


        // A province with no cities doubles as its own city. Here the province name is also
        // written into the update entity's company city name, which the other branch does not do.
        if (wheelPickerForProvince.getDataList().size() > 1 && wheelPickerForCity.getDataList().size() <= 0) {
            cityModel = provinceModel;
            presenter.setCurrentCity(cityModel);
            presenter.getToUpdateEntity().getCompany().setCityName(provinceModel.getRegionName());

            presenter.getShopCreateParam().setCity(provinceModel);
        } else {
            // Same shift as for provinces: city position 2 maps to getCurrentCityList().get(1).
            cityModel = this.presenter.getCurrentCityList().get(selectedCity - 1);
            presenter.setCurrentCity(cityModel);

            presenter.getShopCreateParam().setCity(cityModel);
        }

        // The label uses the English names joined by " / ", while updateRegion gets the ids and
        // the regionName values.
        this.tvSelectedRegion.setText(presenter.getCurrentProvince().getRegionNameEn() + " / " + presenter.getCurrentCity().getRegionNameEn());

        presenter.updateRegion(presenter.getCurrentProvince().getId(),
                presenter.getCurrentProvince().getRegionName(),
                presenter.getCurrentCity().getId(),
                presenter.getCurrentCity().getRegionName());

        pwProvinceCity.dismiss();
    }


    @Override
    public WheelPickerForRegion getWheelPickerForProvince() {
        return wheelPickerForProvince;
    }

    @Override
    public WheelPickerForRegion getWheelPickerForCity() {
        return wheelPickerForCity;
    }

    /**
     * currentCountryFor says what the next country-selection message is for. It starts as 1, the
     * prefix mode, and is kept across recreation by onSaveInstanceState.
     */
    private String TAG_CURRENT_COUNTRY_FOR = "TAG_CURRENT_COUNTRY_FOR";
    private int currentCountryFor = 1;
    private static final int SELECT_COUNTRY_COUNTRY_INFO = 0;
    private static final int SELECT_COUNTRY_PROFIX = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSelectCountryInfo(MessageCountryInfoSelection messageCountryInfoSelection) {
        log.d("selected country : ;\n" + currentCountryFor + GsonUtils.fromJsonObjectToJsonString(messageCountryInfoSelection, true));
        switch (currentCountryFor) {
            case SELECT_COUNTRY_COUNTRY_INFO:
                break;
            case SELECT_COUNTRY_PROFIX:
                presenter.getShopCreateParam().setPhonePrefix(messageCountryInfoSelection.regionInfoModel.getPhonePrefix());
                // The stored mobile number is not re-sent here. The new prefix only takes effect
                // the next time the mobile dialog is confirmed.
                prefix = messageCountryInfoSelection.regionInfoModel.getPhonePrefix();
                tvPhonePrefix.setText("+" + presenter.getShopCreateParam().getPhonePrefix());
                break;
            default:
                break;
        }
    }

    @Override
    public void updateCountrySiteSuccessfully() {
    }

    @Override
    public void updateCountrySiteFailed() {

    }

    @Override
    public Button getBtSubmit() {
        // These contract getters return null, so callers receive no widget from this view.
        return null;
    }

    @Override
    public EditText getEtAddress() {
        return null;
    }

    @Override
    public CircleImageView getIvCountrtLogo() {
        return null;
    }

    @Override
    public TextView getTvPhonePrefix() {
        return null;
    }

    @Override
    public TextView getTvSelectedCountry() {
        return null;
    }

    @Override
    public void setPrefix(String prefix) {
        // Lets the presenter set the prefix that the mobile dialog joins to the number.
        this.prefix = prefix;
    }

    @Override
    public int getEshopType() {
        return eshopType;
    }

    @Override
    public SelectImageView getSivSelectImage() {
        return sivSelectImage;
    }

    @Override
    public void showSelectImagePopupWindowForEShop(int photoGroup, int maxImageSize) {

        // Delegates to the base picker fragment with the given group and maximum count.
        showSelectImagePopupWindow(photoGroup, maxImageSize);
    }

    @Override
    public int getDefaultSelectGroupForEShop() {
        return getDefaultPhotoGroup();
    }

    @Override
    public void onSelectedPhotoClicked(ImageSelectModel imageSelectedModel, ImageView ivSelectedPhoto) {

    }

    @Override
    public ImageSelectModel getImageSelectedModel() {
        return imageSelectedModel;
    }

    @Override
    public void setImageSelectedModel(ImageSelectModel imageSelectedModel) {
        this.imageSelectedModel = imageSelectedModel;
    }

    @Override
    public Long getSupplierId() {
        return this.supplierId;
    }

    /**
     * Set only by updateShopViews. The preview, share and QR actions depend on it.
     */
    private ToEshopUpdateEntity eshopUpdateEntity;
    String qrCodeUrl=null;
    @Override
    public void updateShopViews(ToEshopUpdateEntity eshopUpdateEntity) {

        this.eshopUpdateEntity = eshopUpdateEntity;
        Glide.with(this)
                .load(eshopUpdateEntity.getEshop().getEshopLogo())
                .placeholder(R.drawable.image_default2)
                .error(R.drawable.error_back).into(this.ivShopLogo);
        qrCodeUrl=eshopUpdateEntity.getEshop().getQrCodeUrl();

        etShopName.setText(eshopUpdateEntity.getEshop().getEshopName() + "");
        // A null description is shown as an empty string.
        tvEshopIntroduction.setText(eshopUpdateEntity.getEshop().getEshopDescription() == null ? "" : eshopUpdateEntity.getEshop().getEshopDescription());

        // stored as "<prefix> <number>"; a bare number is taken as +86
        String oldMobile = eshopUpdateEntity.getEshop().getMobile();
        // "12345" gives prefix 86 and number "12345", while "44 12345" gives prefix 44 and number
        // "12345". An empty value falls back to the default prefix 254 and a blank number.
        if (StringUtils.isEmpty(oldMobile)) {
            prefix = "254";
            tvPhonePrefix.setText("+" + prefix);
            etMobile.setText("");
        } else {
            String[] oldMobileArray = oldMobile.split(" ");
            if (oldMobileArray.length == 1) {
                prefix = "86";
                tvPhonePrefix.setText("+" + prefix);
                etMobile.setText(oldMobileArray[0]);
            } else {
                prefix = oldMobileArray[0];
                tvPhonePrefix.setText("+" + prefix);
                etMobile.setText(oldMobileArray[1]);
            }
        }
        showAddCustomerDialog(eshopUpdateEntity);
        String provinceName = eshopUpdateEntity.getEshop().getProvinceName();
        String cityName = eshopUpdateEntity.getEshop().getCityName();
        if (StringUtils.isNotEmpty(provinceName)) {
            // Joined with "/" and no spaces, unlike the picker's " / ".
            tvSelectedRegion.setText(provinceName + "/" + cityName);
        }
        String concact = eshopUpdateEntity.getEshop().getConcact();
        if (StringUtils.isNotEmpty(concact)) {
            etContactName.setText(concact);
        }
        // The share icon is shown only after shop data has been loaded.
        ivShare.setVisibility(View.VISIBLE);
        //此处增加域名
        String domainName = eshopUpdateEntity.getEshop().getDomainName();
        if (StringUtils.isNotEmpty(domainName)) {
            // Shows the stored domain name with the fixed host suffix appended.
            tvSelectedDomain.setText(domainName + ".eshop-host.example");
        }
        String email = eshopUpdateEntity.getEshop().getEmail();
        if (StringUtils.isNotEmpty(email)) {
            etEmail.setText(email);
        }
        String wechat = eshopUpdateEntity.getEshop().getWechat();
        if (StringUtils.isNotEmpty(wechat)) {
            etWeChat.setText(wechat);
        } else {
            // An empty value hides the whole row, and that row's click handler with it. Nothing in
            // this class makes the row visible again.
            rlWechat.setVisibility(View.GONE);
        }
        String qq = eshopUpdateEntity.getEshop().getQq();
        if (StringUtils.isNotEmpty(qq)) {
            etQQ.setText(qq);
        } else {
            rlQq.setVisibility(View.GONE);
        }
    }
    /**
     * Builds a ShareSDK one-key share with the shop name as title, a text of name, domain and
     * description, the preview URL and the logo URL, then shows the platform chooser.
     */
    private void showShare(ToEshopUpdateEntity eshopUpdateEntity) {
        if (eshopUpdateEntity == null) return;
        final OnekeyShare oks = new OnekeyShare();

        String eshopId = String.valueOf(eshopUpdateEntity.getEshop().getId());
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(eshopUpdateEntity.getEshop().getEshopName());
        oks.setText(eshopUpdateEntity.getEshop().getEshopName() + "\n" + eshopUpdateEntity.getEshop().getDomainName() + ".eshop-host.example" + "\n" + eshopUpdateEntity.getEshop().getEshopDescription());
        oks.setUrl(String.format(WebConstants.previewEshop(), eshopUpdateEntity.getEshop().getDomainName()));
        // imageUrl是网络图片的url
        oks.setImageUrl(eshopUpdateEntity.getEshop().getEshopLogo());

        //分享信息回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LoggerUtils.i("ssss日志", "onComplete");
                ToastUtils.show("Complete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LoggerUtils.i("ssss日志", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LoggerUtils.i("ssss日志", "oncancel");
            }
        });
        // 启动分享
        oks.show(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast needs getImageDataList to return an ArrayList. Any other List type throws
        // ClassCastException.
        ArrayList<ImageSelectModel> selectedImages = (ArrayList<ImageSelectModel>) sivSelectImage.getImageDataList();
        outState.putParcelableArrayList("TAG_SELECTED_IAMGES", selectedImages);
        // Saved so that a prefix selection started before recreation is still applied when its
        // message arrives.
        outState.putInt(TAG_CURRENT_COUNTRY_FOR, currentCountryFor);
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountrySiteInfoForEshop(MessageCountrySiteInfoForEshop messageCountrySiteInfoForEshop
    ) {
        // Passes the selected country site straight to the presenter.
        this.presenter.onSelectCountrySite(messageCountrySiteInfoForEshop.countrySiteInfoModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSelectCategoryResult(MessageSelectCategoryResult messageSelectCategoryResult) {
        log.d("selected category result : \n" + GsonUtils.fromJsonObjectToJsonString(messageSelectCategoryResult, true));
        // Passes the chosen industry categories to the presenter.
        this.presenter.updateSelectedIndustryCategories(messageSelectCategoryResult.selectedCategory);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume, so a logo picked during this session is redrawn every time
        // the page returns to the foreground.
        initEvents();
    }
}
