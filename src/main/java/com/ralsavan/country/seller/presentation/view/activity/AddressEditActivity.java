/*
 * Lets the user edit a postal address. The street lines and zip are typed in, the country comes
 * back from a separate selection screen over EventBus, and province and city are picked from two
 * wheel pickers in a bottom popup. Tapping the province row loads the country's subregions into
 * the province wheel, and picking a province loads its subregions into the city wheel. Done copies
 * the chosen names and ids into the text views and id fields. The country id is kept in shared
 * preferences between visits. Save posts the address as parallel key and value lists and returns
 * the edited values to the caller with result code 2.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.InputUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.free.statuslayout.manager.StatusLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnDismissListener so that closing the province/city popup can undo the background
 * dimming applied when it opens.
 */
public class AddressEditActivity extends BaseActivity implements PopupWindow.OnDismissListener{


    @BindView(R.id.edit_address1)
    EditText editAddress1;
    @BindView(R.id.edit_address2)
    EditText editAddress2;
    @BindView(R.id.edit_zip)
    EditText editZip;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_province)
    AppCompatTextView tvProvince;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.rt_address)
    RelativeLayout rtAddress;


    /**
     * Holds the launching intent: it supplies the prefilled values and the user id, and on a
     * successful save the same object is filled with the results and handed back through
     * setResult.
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;
    private RegionRmDsImpl zyRegionRemoteDataSource;
    /**
     * Subregions of the selected country. The code treats wheel position 0 as no choice and maps
     * wheel position p to list index p - 1.
     */
    private List<RegionInfoModel> provinceDataList;
    /**
     * Stays -1 when no country id is stored in preferences and none has arrived from the selection
     * screen.
     */
    private long countryId;
    private long provinceId;
    private long cityId;
    /**
     * Wheel positions, not list indexes: they are set only by the item-selected listeners, and the
     * Done handler subtracts one before indexing.
     */
    private int provinceIndex;
    private int cityIndex;
    /**
     * Null until a city fetch succeeds. An empty list means the chosen province has no subregions,
     * and Done then uses the province as the city.
     */
    List<RegionInfoModel> cityDataList;
    /**
     * Set only in receiveCountrySelected, and getProvinceListDataAndShow refuses to load provinces
     * while it is null.
     */
    RegionInfoModel countrySelectedResultBean;
    /**
     * Private preferences file whose only key used here is countryId. edit is shared by every
     * writer in this class.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;

    /**
     * Created once in initPopupWindow and reused for every opening of the picker.
     */
    private PopupWindow pwProvinceCity;



    private TextView tvDone;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    private View rootView;

    /**
     * Must run before initView reads countryId from sp and before receiveCountrySelected or
     * getProvinceListDataAndShow write through edit.
     */
    private void initShare() {
        sp = getSharedPreferences("TEST", MODE_PRIVATE);
        edit = sp.edit();
    }

    /**
     * Builds the popup only once, at full width and 300dp high, and wires the Done button. Its
     * focusability, background, animation and dismiss listener are reapplied on every call.
     * rootView is inflated here and later passed as the parent view for showAtLocation.
     */
    private void initPopupWindow() {
        if (pwProvinceCity == null) {
            View pwContentView = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);
            //创建实例确定宽度的与高度
            pwProvinceCity = new PopupWindow(pwContentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            //设置可获得焦点
            pwProvinceCity.setFocusable(true);
            //设置背景
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());

            //完成按钮
            tvDone = pwContentView.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 of the province wheel counts as nothing chosen, so Done is
                    // rejected.
                    if (wheelPickerForProvince.getSelectedItemPosition() == 0) {
                        ToastUtils.show("Please select province.");
                        return;
                    }
                    // When no city list has loaded yet, the city text and cityId are left as they
                    // are and only the province is applied.
                    if (cityDataList != null) {
                        // City position 0 is rejected only when the province actually has cities
                        // to choose from.
                        if (wheelPickerForCity.getSelectedItemPosition() == 0 && cityDataList.size() > 0) {
                            ToastUtils.show("Please select city.");
                            return;
                        }
                        // Province without subregions: the province fills the city slot. For
                        // example, provinceIndex 3 writes the name and id of
                        // provinceDataList.get(2) into tvCity and cityId.
                        if(cityDataList.size() == 0) {
                            tvCity.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                            cityId=provinceDataList.get(provinceIndex - 1).getId();
                        }else {
                            // For example, cityIndex 2 takes cityDataList.get(1).
                            tvCity.setText(cityDataList.get(cityIndex - 1).getRegionNameEn());
                            cityId=cityDataList.get(cityIndex - 1).getId();
                        }
                    }

                    // The province is applied last, after all validation has passed, so a rejected
                    // Done changes nothing.
                    tvProvince.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                    provinceId=provinceDataList.get(provinceIndex - 1).getId();

                    pwProvinceCity.dismiss();
                }
            });

            // These are looked up after the Done listener is created, which works because that
            // listener reads them only when clicked.
            wheelPickerForProvince = pwContentView.findViewById(R.id.wp_selector_province);
            wheelPickerForCity = pwContentView.findViewById(R.id.wp_selector_city);

        }
        //设置焦点不丢
        pwProvinceCity.setFocusable(true);
        //设置背景
        pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
        //设置动画风格
        pwProvinceCity.setAnimationStyle(R.style.popWindow_anim_style);
        //设置消失执行事件
        pwProvinceCity.setOnDismissListener(this);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_edit_address, null);
    }

    /**
     * Receives clicks for the four ids wired in the view binding and dispatches on the view id.
     */
    @OnClick({R.id.rt_province, R.id.rt_address, R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rt_province:
                //重置选中角标
                resetRegionCityListData();
                wheelPickerForProvince.resetDefaultPosition();
                LoggerUtils.d("wjx", this.getClass().getSimpleName() + "--countryId--" + countryId);
                // A stored or received country id loads its provinces directly. Without one, the
                // fallback needs a country chosen in this session and shows a toast otherwise.
                if (countryId != -1) {
                    // Fetches the country's subregions on the IO scheduler and handles the result
                    // on the main thread.
                    zyRegionRemoteDataSource.getAllSubRegionListData(countryId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(this) {
                                @Override
                                public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                                    // Code 1 is success. Any other code is only logged, and the
                                    // popup is not shown.
                                    if (parseMultiCountryRegionBean.getCode() == 1) {
                                        Log.d("print", "获取数据成功");
                                        //将一级列表数据设置到省级控件
                                        provinceDataList = parseMultiCountryRegionBean.getDataList();
                                        wheelPickerForProvince.setSelectDataList(provinceDataList);
                                        // Each province selection first clears the city wheel.
                                        // Positions above 0 then fetch that province's cities and
                                        // record the position in provinceIndex.
                                        wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                                wheelPickerForProvince.setSelectedItemPosition(position);
                                                //更换省份时需重置城市数据
                                                resetRegionCityListData();
                                                if (position == 0) {
                                                    return;
                                                }
                                                getCityListDataAndShow(position - 1);
                                                provinceIndex = position;
                                            }
                                        });
                                        // Shows the popup at the bottom and dims the window, and
                                        // onDismiss later reverses the dimming.
                                        pwProvinceCity.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                                        UIUtils.setBackgroundDefaultAlph(AddressEditActivity.this);

                                    } else {
                                        Log.d("print", "获取失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    ToastUtils.show(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    getProvinceListDataAndShow();
                }
                break;
            case R.id.rt_address:
                // Opens country selection. The choice comes back asynchronously through
                // receiveCountrySelected, not as an activity result.
                startActivity(SelectCountryInfoActivity.newStartIntent(this));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // strlist holds field keys and strlist2 holds values, paired by index, so both
                // lists must keep the same order. For example, index 4 pairs "countryId" with
                // String.valueOf(countryId), which is "-1" if no country was set.
                List<String> strlist = new ArrayList<>();
                List<String> strlist2 = new ArrayList<>();
                strlist.add("address");
                strlist.add("otherAddress");
                strlist.add("postCode");
                strlist.add("countryName");
                strlist.add("countryId");
                strlist.add("provinceName");
                strlist.add("provinceId");
                strlist.add("cityName");
                strlist.add("cityId");
                strlist2.add(editAddress1.getText().toString());
                strlist2.add(editAddress2.getText().toString());
                strlist2.add(editZip.getText().toString());
                strlist2.add(tvCountry.getText().toString());
                strlist2.add(String.valueOf(countryId));
                strlist2.add(tvProvince.getText().toString());
                strlist2.add(String.valueOf(provinceId));
                strlist2.add(tvCity.getText().toString());
                strlist2.add(String.valueOf(cityId));
                // Only the first street line is required; zip, province and city may be left
                // unset.
                if(TextUtils.isEmpty(editAddress1.getText().toString())){
                    ToastUtils.show("Please fill in street address");
                    return;
                }
                // The user id comes from the launching intent and defaults to -1 when that extra
                // is missing.
                userEditDataSource.postAddress(intent.getLongExtra("userId",-1),strlist,strlist2)
                        .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new BaseHttpSubscriber<BaseResultBean>(this){
                            @Override
                            public void onNext(BaseResultBean baseResultBean) {
                                // A refused save shows the server's message and keeps the screen open.
                                if (baseResultBean.getCode() != 1) {
                                    ToastUtils.show(baseResultBean.getMessage());
                                    return;
                                }
                                Log.d("print","自动登录成功");
                                // Writes the results into the launching intent and returns it with
                                // result code 2, which the calling screen must check for.
                                intent.putExtra("countryName",tvCountry.getText().toString());
                                intent.putExtra("provinceName",tvProvince.getText().toString());
                                intent.putExtra("cityName",tvCity.getText().toString());
                                intent.putExtra("address1",editAddress1.getText().toString());
                                intent.putExtra("address2",editAddress2.getText().toString());
                                intent.putExtra("zip",editZip.getText().toString());
                                AddressEditActivity.this.setResult(2,intent);
                                AddressEditActivity.this.finish();
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;

        }
    }

    /**
     * Restores the window brightness that was dimmed when the popup was shown.
     */
    @Override
    public void onDismiss() {
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    /**
     * Follows the same loading path as the province row, but takes the country from the EventBus
     * selection and first persists its id. This lets the next visit load provinces from the stored
     * countryId instead.
     */
    public void getProvinceListDataAndShow() {
        if (countrySelectedResultBean != null) {
            edit.putLong("countryId", countrySelectedResultBean.getId());
            // commit writes synchronously and returns only after the id is on disk.
            edit.commit();
            zyRegionRemoteDataSource.getAllSubRegionListData(countrySelectedResultBean.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(this) {
                        @Override
                        public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                            if (parseMultiCountryRegionBean.getCode() == 1) {
                                Log.d("print", "获取数据成功");
                                //将一级列表数据设置到省级控件
                                provinceDataList = parseMultiCountryRegionBean.getDataList();
                                wheelPickerForProvince.setSelectDataList(provinceDataList);
                                wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                        wheelPickerForProvince.setSelectedItemPosition(position);
                                        //更换省份时需重置城市数据
                                        resetRegionCityListData();
                                        if (position == 0) {
                                            return;
                                        }
                                        getCityListDataAndShow(position - 1);
                                        provinceIndex = position;
                                    }
                                });
                                pwProvinceCity.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                                UIUtils.setBackgroundDefaultAlph(AddressEditActivity.this);
                            } else {
                                Log.d("print", "获取失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ToastUtils.show("Please select country first");
        }
    }

    /**
     * Gives the city wheel a fresh empty list and resets its position. cityDataList and cityIndex
     * are not touched here.
     */
    private void resetRegionCityListData() {
        List<RegionInfoModel> regionInfoList = new ArrayList<>();
        wheelPickerForCity.setSelectDataList(regionInfoList);
        wheelPickerForCity.resetDefaultPosition();
    }

    /**
     * 获取城市列表数据并显示
     */
    public void getCityListDataAndShow(int position) {

        // 根据一级存储的列表数据，传入对应的省份ID值
        if (provinceDataList != null) {
            // The position argument is already a list index (wheel position minus one). Nothing is
            // fetched while provinceDataList is null.
            zyRegionRemoteDataSource.getAllSubRegionListData(provinceDataList.get(position).getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean>(this) {
                        @Override
                        public void onNext(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                            // When the code is not 1, the city wheel stays empty after the earlier
                            // reset, and cityDataList keeps whatever it held before.
                            if (parseMultiCountryRegionBean.getCode() == 1) {
                                cityDataList = parseMultiCountryRegionBean.getDataList();
                                wheelPickerForCity.setSelectDataList(cityDataList);
                                wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                        wheelPickerForCity.setSelectedItemPosition(position);
                                        // Records the raw wheel position, so 0 still means no city
                                        // chosen.
                                        cityIndex = position;
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 选择国家后的回调，显示国家名称并保存国家ID
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(MessageCountryInfoSelection bean) {
        com.litesuits.android.log.Log.e("ReceiveMessage", bean.toString());
        // Type 0 marks a country selection; other message types are ignored here.
        if (bean.type == 0) {
            //国家选择回调
            countrySelectedResultBean = bean.regionInfoModel;
            tvCountry.setText(countrySelectedResultBean.getRegionNameEn());
            countryId = countrySelectedResultBean.getId();
            // clear removes every key in the preferences file before the new countryId is stored.
            edit.clear();
            edit.putLong("countryId", countryId);
            edit.commit();

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Prefills the form from intent extras: address and zip use the _profile keys, while the
        // region names use plain keys. A missing region name shows a grey prompt in its place.
        intent=getIntent();
        InputUtils.getSoftInput(editAddress1);
        editAddress1.setText(intent.getStringExtra("address1_profile"));
        // Moves the cursor to the end of the prefilled street text.
        if(intent.getStringExtra("address1_profile")!=null) editAddress1.setSelection(intent.getStringExtra("address1_profile").length());
        editAddress2.setText(intent.getStringExtra("address2_profile"));
        editZip.setText(intent.getStringExtra("zip_profile"));
        if(intent.getStringExtra("countryName")==null) {
            tvCountry.setText("Please select country");
            tvCountry.setTextColor(Color.GRAY);
        }else tvCountry.setText(intent.getStringExtra("countryName"));
        if(intent.getStringExtra("provinceName")==null) {
            tvProvince.setText("Please select province");
            tvProvince.setTextColor(Color.GRAY);
        }else tvProvince.setText(intent.getStringExtra("provinceName"));
        if(intent.getStringExtra("cityName")==null) {
            tvCity.setText("Please select city");
            tvCity.setTextColor(Color.GRAY);
        }else tvCity.setText(intent.getStringExtra("cityName"));

        userEditDataSource =new UserEditDataSourceImpl();
        zyRegionRemoteDataSource = new RegionRmDsImpl();
        // Order matters here: preferences must exist before countryId is read, and the popup must
        // be built before resetRegionCityListData touches wheelPickerForCity.
        initShare();
        initPopupWindow();
        resetRegionCityListData();
        // The country id comes from preferences, not from the intent, and -1 means none is stored.
        countryId = sp.getLong("countryId", -1);
    }

    /**
     * These BaseActivity hooks are left empty or return null, because all setup happens in
     * initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }
}
