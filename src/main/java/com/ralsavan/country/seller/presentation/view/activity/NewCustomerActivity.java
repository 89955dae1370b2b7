/*
 * Collects a new customer's phone number, first and last name, gender, avatar image and region,
 * and hands them to a presenter as a RegisterPostBean. A country chosen on another screen arrives
 * as an EventBus message. Its id is kept in the "TEST" shared preferences and decides which
 * provinces are requested when the region row is tapped. The presenter answers with
 * setProvinceList, which opens a bottom popup holding two wheel pickers. Each province pick
 * requests that province's cities, which come back through setCityList. On submit the presenter
 * builds its request from checkAndBuildPostParams.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.NewCustomerContract;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegisterPostBean;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.di.component.NewCustomerComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.litesuits.android.log.Log;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加新客户
 */
public class NewCustomerActivity extends BasePickerActivity<NewCustomerContract.Presenter, NewCustomerComponent> implements NewCustomerContract.View {

    /**
     * Provinces last loaded into the province wheel. Wheel positions run one higher than indexes
     * into this list, because position 0 is treated as nothing chosen.
     */
    private List<RegionInfoModel> provinceDataList;
    /**
     * Last chosen province wheel position, counted from 1. The Done button reads it as
     * provinceIndex - 1.
     */
    private int provinceIndex;
    /**
     * Last chosen city wheel position, counted from 1 and read against cityDataList the same way.
     */
    private int cityIndex;
    /**
     * Editor over sp, created once in initShare and reused for every write of countryId.
     */
    private SharedPreferences.Editor edit;

    /**
     * Builds the explicit intent that opens this screen; it carries no extras.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, NewCustomerActivity.class);
        return intent;
    }

    @Override
    public NewCustomerComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return NewCustomerComponent.Initializer.init(RalsavanApplication.getInstance(),this,applicationComponent,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, NewCustomerComponent component) {
        component.inject(this);
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The toolbar's back arrow closes the screen through onTitleBack.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitle.setText(getString(R.string.new_customer));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_customer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private PopupWindow pwProvinceCity;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    private SharedPreferences sp;
    private long countryId;
    /**
     * Order matters. sp must exist before countryId is read. The wheel pickers are only assigned
     * inside initPopupWindow, so resetRegionCityListData must run after it. A countryId of -1
     * means no country has been stored yet.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initShare();
        initPopupWindow();
        //每次加载页面的时候，清空对应的数据
        resetRegionCityListData();
        countryId = sp.getLong("countryId", -1 );
        // Keeps newCustomerSex in step with the radio group: 0 for rb_male and 1 for rb_famale.
        // Any other id leaves it unchanged.
        rgNewCustomerSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_male:{
                        newCustomerSex = 0;
                        break;
                    }
                    case R.id.rb_famale:{
                        newCustomerSex = 1;
                        break;
                    }
                }
            }
        });
    }

    private void initShare() {
        // Mode 0 is Context.MODE_PRIVATE. The same "TEST" file is also written by
        // receiveCountrySelected and by the region click.
        sp = getSharedPreferences("TEST",0);
        edit = sp.edit();
    }

    /**
     * Gender code set by the radio listener. checkAndBuildPostParams reads the radio group
     * directly rather than this field.
     */
    public int newCustomerSex = 0;

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Returning null means this screen supplies no status layout manager, and the loading,
        // data and error callbacks below do nothing.
        return null;
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    /**
     * A single handler serves all four bound views; NewCustomerActivity_ViewBinding routes their
     * clicks here.
     */
    @OnClick({R.id.tv_number_phone_prefix, R.id.rl_user_header, R.id.bt_ur_submit,R.id.rl_region})
    public void onClick(View view) {
        switch (view.getId()) {
            // The chosen country does not come back as an activity result. It arrives
            // asynchronously as a MessageCountryInfoSelection, handled by receiveCountrySelected.
            case R.id.tv_number_phone_prefix:{
                Intent startIntent = SelectCountryInfoActivity.newStartIntent(this);
                startActivity(startIntent);
                break;
            }
            case R.id.rl_user_header:{
                // Delegates to the picker base class; the chosen images come back in
                // onHandledSelectedImage.
                super.showSelectImagePopupWindow(100, 1);
                break;
            }
            case R.id.bt_ur_submit:{
                // Submission goes through the presenter, which asks this view for its parameters
                // via checkAndBuildPostParams.
                presenter.buildParamsAndPost();
                break;
            }
            // The resets below keep a pick from an earlier opening of the popup from carrying into
            // this one.
            case R.id.rl_region:{
                //每次点击的时候，清空城市集合里的数据
                resetRegionCityListData();
                //清空省份的选中数据
                wheelPickerForProvince.resetDefaultPosition();
                LoggerUtils.d("dbg",this.getClass().getSimpleName() + "--countryId--" + countryId);

                // A known countryId comes first. Otherwise the last country delivered by event is
                // saved to preferences and used. With neither, only a toast appears and no popup
                // opens.
                if (countryId != -1L){
                    presenter.getProvinceListDataAndShow(countryId);
                }else {
                    if (countrySelectedResultBean != null){
                        edit.putLong("countryId",countrySelectedResultBean.getId());
                        edit.commit();
                        presenter.getProvinceListDataAndShow(countrySelectedResultBean.getId());
                    }else {
                        //提醒用户，先选择国家
                        ToastUtils.show("Please select country first");
                    }
                }
                break;
            }
        }
    }

    /**
     * Last country delivered by receiveCountrySelected, or null if none arrived while this
     * activity existed.
     */
    RegionInfoModel countrySelectedResultBean;

    /**
     * Runs on the main thread so the prefix label can be updated directly. Only messages with type
     * 0 are used. edit.clear() wipes every key in the "TEST" file before countryId is written, and
     * commit() writes synchronously.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(MessageCountryInfoSelection bean){
        Log.e("ReceiveMessage",  bean.toString());

        if (bean.type == 0){
            countrySelectedResultBean = bean.regionInfoModel;
            tvNumberPhonePrefix.setText(countrySelectedResultBean.getPhonePrefix());
            countryId = countrySelectedResultBean.getId();
            edit.clear();
            edit.putLong("countryId", countryId);
            edit.commit();
        }
    }

    /**
     * 清空城市列表数据
     */
    private void resetRegionCityListData(){
        // A fresh empty list leaves the city wheel blank until setCityList delivers new data. It
        // does not touch cityDataList.
        ArrayList<RegionInfoModel> list = new ArrayList<>();
        wheelPickerForCity.setSelectDataList(list);
        wheelPickerForCity.resetDefaultPosition();
    }

    private TextView tvDone;

    /**
     * The null check makes the popup and its views be inflated only once. The settings after the
     * block are reapplied on every call.
     */
    private void initPopupWindow() {
        if (pwProvinceCity == null){
            View popView = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);
            // Full width, with a height of 300 dp converted to pixels by UIUtils.dip2px.
            pwProvinceCity = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwProvinceCity.setFocusable(true);
            // Being focusable with a background drawable lets a touch outside the popup or the
            // back key dismiss it.
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
            tvDone = (TextView) popView.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Done button. Position 0 on either wheel counts as no choice. A city is
                    // required only when the loaded city list is non-empty; with no cities, the
                    // label shows just the province.
                    if (wheelPickerForProvince.getSelectedItemPosition() == 0){
                        ToastUtils.show("Please select province.");
                        return;
                    }
                    if (cityDataList != null && wheelPickerForCity.getSelectedItemPosition() == 0 && cityDataList.size() >0){
                        android.util.Log.d("print", "---->执行了" + (cityDataList.size()));
                        ToastUtils.show("Please select city.");
                        return;
                    }
                    if(cityDataList != null){
                        android.util.Log.d("print", "->" + (cityDataList.size()));
                        for (int i = 0; i < cityDataList.size(); i++) {
                            android.util.Log.d("print", "---->" + (cityDataList.get(i).getRegionNameEn()));
                        }
                    }else {
                        ToastUtils.show("null");
                    }
                    //没有城市时只显示当前选择省份的英文名
                    if (cityDataList == null || cityDataList.size() == 0){
                        android.util.Log.d("print", "执行了cityDataList.size() == 0");
                        // Converts the wheel position to a list index, e.g. province position 3
                        // reads provinceDataList.get(2).
                        tvRegion.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                    }else {
                        // The label reads "city,province". For example, city position 1 and
                        // province position 2 give cityDataList.get(0) + "," +
                        // provinceDataList.get(1).
                        tvRegion.setText(cityDataList.get(cityIndex - 1).getRegionNameEn() + "," + provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                    }
                    pwProvinceCity.dismiss();
                }
            });

            //获取两个WheelPickerView
            wheelPickerForProvince = (WheelPickerForRegion) popView.findViewById(R.id.wp_selector_province);
            wheelPickerForCity = (WheelPickerForRegion) popView.findViewById(R.id.wp_selector_city);
        }

        pwProvinceCity.setFocusable(true);
        pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());

        pwProvinceCity.setAnimationStyle(R.style.popWindow_anim_style);
        // The activity itself receives the popup's dismiss callback.
        pwProvinceCity.setOnDismissListener(this);
    }

    List<RegionInfoModel> cityDataList;
    @Override
    public void setCityList(List<RegionInfoModel> cityList) {
        cityDataList = cityList;
        wheelPickerForCity.setSelectDataList(cityList);
        wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                wheelPickerForCity.setSelectedItemPosition(position);
                //记录选择的城市index
                cityIndex = position;
            }
        });
    }

    /**
     * Presenter callback carrying the provinces of the current country. It fills the province
     * wheel and only then shows the popup at the bottom of rootView, so the popup opens once
     * provinces have arrived.
     */
    @Override
    public void setProvinceList(List<RegionInfoModel> cityList) {
        provinceDataList = cityList;
        wheelPickerForProvince.setSelectDataList(cityList);
        wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                wheelPickerForProvince.setSelectedItemPosition(position);
                //清空城市列表；滚动到第一位置时不请求城市数据，直接返回，让用户选择省份
                resetRegionCityListData();
                if (position == 0){
                    return;
                }
                // position - 1 maps the wheel position to the list, e.g. position 1 requests
                // cities for provinceDataList.get(0). provinceIndex is set only after this
                // request, so position 0 leaves it at its earlier value.
                presenter.getCityListDataAndShow(provinceDataList.get(position - 1).getId());
                //记录省份的index,用于点击完成时取数据
                provinceIndex = position;
            }
        });
        pwProvinceCity.showAtLocation(rootView, Gravity.BOTTOM,0,0);
        UIUtils.setBackgroundDefaultAlph(this);
    }

    @Override
    public void onHandledSelectedImage(List<File> files, int currentPhotoGroup) {
            imgHeader.setImageURI(Uri.fromFile(files.get(0)));
            imgHeaderPath = files.get(0).getPath();
    }

    private String imgHeaderPath;

    /**
     * Checks run in this order: mobile present, no inner spaces, one leading 0 dropped, no country
     * code typed again, length matched to the prefix label, then first and last name. The first
     * failure shows a toast and returns null; success returns a filled bean.
     */
    @Override
    public RegisterPostBean checkAndBuildPostParams() {

        // trim() strips only outer whitespace, so the second check catches spaces inside the
        // number.
        if (StringUtils.isEmpty(etMobilePhone.getText().toString().trim())){
            ToastUtils.show("Please input the mobile!");
            return null;
        }else if(etMobilePhone.getText().toString().trim().contains(" ")){
            ToastUtils.show("Input can't contain space,please check!");
            return null;
        }
        String trim = this.etMobilePhone.getText().toString().trim();
        if (trim.startsWith("0")){
            //对电话号码进行截取，当开头是0的时候；
            trim = trim.substring(1,trim.length());
        }
        // Rejects numbers that still begin with 86 or 254 after the leading 0 is dropped.
        if (trim.startsWith("86") || trim.startsWith("254")){
            ToastUtils.show("Duplicate input the region code!");
            return null;
        }else if(tvNumberPhonePrefix.getText().toString().trim().contains("254") && (trim.length()<9 || trim.length()>10)){
            ToastUtils.show("Length no longer limits,please check!");
            return null;
        }else if(tvNumberPhonePrefix.getText().toString().trim().contains("86") && trim.length()!=11){
            ToastUtils.show("Length no longer limits,please check!");
            return null;
        }
        if (StringUtils.isEmpty(etFirstName.getText().toString().trim())){
            ToastUtils.show("Please input the firstName!");
            return null;
        }
        if (StringUtils.isEmpty(etLastName.getText().toString().trim())){
            ToastUtils.show("Please input the lastName!");
            return null;
        }
        //区域暂不检验
        StringUtils.isEmpty(tvRegion.getText().toString().trim());
        RegisterPostBean bean = new RegisterPostBean();
        bean.setFirstName(etFirstName.getText().toString().trim());
        bean.setLastName(etLastName.getText().toString().trim());
        // A prefix containing 86 is dropped entirely; any other prefix is kept with a trailing
        // space.
        String replace = tvNumberPhonePrefix.getText().toString().trim();
        replace = replace.contains("86") ? "" : replace + " ";
        // This appends the validated value with its leading zero removed, so "0712345678" is
        // sent as "712345678".
        replace = replace + trim;
        // If the prefix label reads "+254", the mobile becomes "+254 712345678" and then "254
        // 712345678" once the plus is removed.
        if (replace.startsWith("+")) {
            //去掉电话号码开头的+
            replace = replace.substring(1,replace.length());
        }
        bean.setMobile(replace);
        bean.setNeedPwd(false);
        // rb_male gives "M"; any other checked id, including none, gives "F".
        bean.setGender(rgNewCustomerSex.getCheckedRadioButtonId() == R.id.rb_male ? "M" : "F");
        // Null when no avatar was picked.
        bean.setImgHeaderPath(imgHeaderPath);
        return bean;
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * These views are filled by NewCustomerActivity_ViewBinding at bind time and set back to null
     * by its unbind.
     */
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.iv_item_switch_setting_arrow)
    AppCompatImageView ivItemSwitchSettingArrow;
    @BindView(R.id.rl_user_header)
    RelativeLayout rlUserHeader;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_balance_account)
    TextView tvBalanceAccount;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.bt_ur_submit)
    Button btUrSubmit;
    @BindView(R.id.rg_new_customer_sex)
    RadioGroup rgNewCustomerSex;
}
