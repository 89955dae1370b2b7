/*
 * Shows the signed-in user's profile, read from the UserInfo singleton, and lets the user change
 * each field. Most rows open a separate edit screen through startActivityForResult with a
 * per-field request code. onActivityResult then writes the returned values into the views and into
 * the shared UserInfoModel. Birthday and avatar are saved on this screen: the date picker posts a
 * birthday field through UserEditDataSourceImpl, and the avatar comes either from a cropped camera
 * shot (returned under UCrop.REQUEST_CROP) or from a gallery pick, which is copied to a cache file
 * and sent with postAvatar. Network calls subscribe on the io scheduler and observe on the main
 * thread, so their callbacks can touch views.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.UserProfileInfoContract;
import com.ralsavan.country.seller.data.model.HeaderBean;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.di.component.UserProfileInfoComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.GlideEngine;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.CustomPopDialog2;
import com.ralsavan.country.seller.presentation.presenter.UserProfileInfoPresenter;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.squareup.picasso.Picasso;
import com.wevey.selector.dialog.DialogOnItemClickListener;
import com.wevey.selector.dialog.NormalSelectionDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息界面
 */
@PerActivity
public class UserProfileInfoActivity extends BaseActivity<UserProfileInfoContract.Presenter, UserProfileInfoComponent> implements UserProfileInfoContract.View, IBridgePictureBehavior {

    /**
     * Avatar view. initData fills it through Picasso, and after a successful upload it is replaced
     * by the bitmap decoded from the uploaded cache file.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Clicking this row opens the name editor, toNameEditActivity.
     */
    @BindView(R.id.rt_firstandlast)
    public RelativeLayout rtFirstAndLast;
    /**
     * Clicking this row opens the username editor, toUsernameEditActivity.
     */
    @BindView(R.id.rt_username)
    public RelativeLayout rtUsername;
    //账号
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Filled from the model's job field; request code 7 updates both this view and the model.
     */
    @BindView(R.id.tv_position)
    TextView tvPosition;//岗位
    /**
     * Filled from the model's department field; request code 6 updates both.
     */
    @BindView(R.id.tv_department)
    TextView tvDepartment;//部门
    /**
     * This view is filled from the model's last name, and tvLastName from its first name.
     * toNameEditActivity and request code 2 in onActivityResult keep the same crossing, so a
     * change to one of the three places must be made in all of them.
     */
    @BindView(R.id.tv_firstname)
    public TextView tvFirstName;
    //姓、名
    @BindView(R.id.tv_lastname)
    public TextView tvLastName;
    //用户名
    @BindView(R.id.tv_username)
    public TextView tvUsername;
    //昵称
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    //手机号码
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * Shows the fax number with a leading "+". It stays at the layout default when the model has
     * no fax.
     */
    @BindView(R.id.tv_fax)
    TextView tvFax;//传真
    /**
     * Clicking this row opens the nickname editor.
     */
    @BindView(R.id.rt_nickname)
    RelativeLayout rtNickName;
    //邮箱
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Back arrow; the click handler finishes the activity, the same as onTitleBack.
     */
    @BindView(R.id.toolbar_left)
    ImageView toolbar_left;
    //地址1
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    //地址2
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    //邮政编码
    @BindView(R.id.tv_zip)
    TextView tvZip;
    //生日
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    //地址
    @BindView(R.id.tv_together)
    TextView tvTogether;
    /**
     * Clicking this row opens the gender editor, which receives the display label rather than the
     * stored code.
     */
    @BindView(R.id.rt_gender)
    RelativeLayout rtGender;
    //性别
    @BindView(R.id.tv_gender)
    TextView tvGender;
    /**
     * Shows the phone number. initData adds a "+" prefix, while request code 9 writes the joined
     * parts without one.
     */
    @BindView(R.id.tv_tel)
    TextView tvTel;
    /**
     * QR code popup built by initQrDialog. It stays null until initQrDialog has run, which is why
     * the rt_qrcode click checks for null.
     */
    CustomPopDialog2 dialog;

    //存储用户数据类
    private UserInfoModel userInfo;
    /**
     * Two-entry chooser built in initDialog. Item position 0 starts the camera-and-crop flow and
     * position 1 the gallery flow.
     */
    private NormalSelectionDialog dialog_photo;
    /**
     * Built in initView on the current date. Its listener, dateSetListener, posts the birthday.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Sends single-field edits (birthday) and avatar uploads, and returns Observables of
     * BaseResultBean.
     */
    private UserEditDataSourceImpl userEditDataSourceImpl;
    /**
     * Created in initView alongside userEditDataSourceImpl.
     */
    private SMSRmDsImpl loginRegisterDataSource;

    //二维码实体类
    private HeaderBean qrBean;

    //生日选择监听接口
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        // The chosen date is kept in these fields so the onNext callback, which runs later on the
        // main thread, formats the same values that were posted.
        private int year1;
        private int month;
        private int day;

        // Needs userEditDataSourceImpl, created in initView, and userInfo, loaded in initData, to
        // be set before the user can pick a date.
        @Override
        public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
            year1 = year;
            // DatePicker months are zero-based, so 1 is added: index 0 becomes 1 and index 11
            // becomes 12.
            month = monthOfYear + 1;
            day = dayOfMonth;
            // The posted value is not zero-padded. Month 3 and day 7 are sent as "year-3-7
            // 00:00:00".
            userEditDataSourceImpl.post(userInfo.getId(), "birthday", year1 + "-" + month + "-" + day + " 00:00:00").
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<BaseResultBean>(UserProfileInfoActivity.this) {
                        @Override
                        public void onNext(BaseResultBean baseResultBean) {
                            // Only a result with code 1 and a non-null message counts as success.
                            // Otherwise the view and the model keep the old birthday.
                            if (baseResultBean.getCode() == 1 && baseResultBean.getMessage() != null) {
                                // Pads month and day to two digits for display. Month 3, day 7
                                // gives "-03-07", and month 11, day 14 gives "-11-14".
                                tvBirthday.setText(year1 + (month >= 10 ? "-" : "-0") + month + (day < 10 ? "-0" : "-") + day);
                                // The model stores the padded text read back from the view, the
                                // same short form that initData shows.
                                userInfo.setBirthday(tvBirthday.getText().toString());
                            } else {
                                // A rejected submit is only logged; the user sees no message here.
                                Log.d("print", "\u63d0\u4ea4\u5931\u8d25");
                            }
                            return;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Calls BaseHttpSubscriber's own error handling first, then logs
                            // locally.
                            super.onError(e);
                            e.printStackTrace();
                            Log.d("print", "\u6570\u636e\u9519\u8bef");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return;
        }

    };
    /**
     * Restored in initView from saved state, defaulting to true, and written back in
     * onSaveInstanceState under TAG_FIRST_LOAD.
     */
    private boolean isFirstLoad = true;


    /**
     * Plain explicit intent with no extras. All profile data is read from the UserInfo singleton
     * once the activity starts.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, UserProfileInfoActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        // Layout that holds every bound view and clickable row listed in the @OnClick annotation.
        return R.layout.activity_user_profile;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Returns null, so this screen supplies no status layout manager.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen before anything reads the @BindView fields, including initDialog and
        // the date picker setup below.
        ButterKnife.bind(this);
        //初始化dialog
        initDialog();
        // The presenter is created here with this activity as both context and view. The avatar
        // flows later call its showLoadingDialog and dimissLoadingDialog.
        presenter = new UserProfileInfoPresenter(this, this);
        // A non-null bundle means the activity is being recreated, so the saved flag replaces the
        // default.
        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(UserProfileInfoActivity.TAG_FIRST_LOAD, true);
        }
        // Both data sources are created before the date picker so dateSetListener can already post
        // when the dialog is shown.
        userEditDataSourceImpl = new UserEditDataSourceImpl();
        loginRegisterDataSource = new SMSRmDsImpl();
        // 获取当前的年月日
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        //日期选择dialog
        datePickerDialog = new DatePickerDialog(UserProfileInfoActivity.this, dateSetListener, year, monthOfYear, dayOfMonth);

    }

    /**
     * Builds the QR popup from one image URL, preferring qrBean's URL when qrBean is set and
     * otherwise the model's. It reads userInfo, so it must run after userInfo is loaded; initData
     * calls it last.
     */
    private void initQrDialog() {
        Log.d("print", "--->\u8fd4\u56de\u7684\u65f6\u5019\u6267\u884c\u4e86\u5417\uff1f");
        String imageUrl;
        if (qrBean != null) {
            imageUrl = qrBean.getQrCodeUrl();
        } else {
            imageUrl = userInfo.getQrCodeUrl();
        }
        CustomPopDialog2.Builder builder = new CustomPopDialog2.Builder(this);
        builder.setImageUrl(imageUrl);
        dialog = builder.create();
        // Tapping outside the popup closes it.
        dialog.setCanceledOnTouchOutside(true);

    }

    /**
     * Builds the avatar chooser dialog; the dialog is only shown later by the rt_photo click.
     */
    private void initDialog() {
        //照片选择dialog
        ArrayList<String> dataList = new ArrayList<>();
        // The list order fixes the switch positions below: 0 is the camera, 1 the gallery.
        dataList.add("Take Photo");
        dataList.add("Choose from Photos");
        dialog_photo = new NormalSelectionDialog.Builder(this).setlTitleVisible(true)
                .setTitleHeight(65)
                .setTitleText("Edit head portrait")
                .setTitleTextSize(14)
                .setTitleTextColor(R.color.gray)
                .setItemHeight(40)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.blue)
                .setItemTextSize(14)
                .setCancleButtonText("Cancel")
                .setOnItemListener(new DialogOnItemClickListener() {
                    @Override
                    public void onItemClick(Button button, int position) {
                        // Each branch dismisses the chooser itself; positions outside 0 and 1 do
                        // nothing.
                        switch (position) {
                            case 0:
                                // Camera capture with a crop step. The crop engine hands the
                                // captured image to UCrop, which writes its output to
                                // destinationUri. onActivityResult handles results that arrive
                                // with UCrop.REQUEST_CROP.
                                PictureSelector.create(UserProfileInfoActivity.this)
                                        .openCamera(SelectMimeType.ofImage())
                                        .setCropEngine(new CropFileEngine() {
                                            @Override
                                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                                Log.i(BasePickerActivity.class.getSimpleName(), "onStartCrop: \u6d4b\u8bd5");
                                                UCrop uCrop = UCrop.of(srcUri, destinationUri);
                                                // UCrop loads its preview through this engine:
                                                // string URLs go through Glide, and the Uri overload
                                                // has an empty body.
                                                uCrop.setImageEngine(new UCropImageEngine() {
                                                    @Override
                                                    public void loadImage(Context context, String url, ImageView imageView) {
                                                        Glide.with(context).load(url).into(imageView);
                                                    }

                                                    @Override
                                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {

                                                    }
                                                });
                                                // Launches the crop screen from the picker
                                                // fragment's host activity, passing the fragment as
                                                // the result target.
                                                uCrop.start(fragment.getActivity(), fragment);
                                            }
                                        })
                                        .forResult();
                                // The chooser closes as soon as the camera is launched, before any
                                // photo exists.
                                dialog_photo.dismiss();
                                break;
                            // Gallery flow: a single pick returns at once (isDirectReturnSingle),
                            // and a camera tile appears in the grid.
                            // ConfigCache.clearCacheSaveFile runs as soon as forResult returns,
                            // not inside onResult.
                            case 1:
                                //选择本地图片
                                PictureSelector.create(UserProfileInfoActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .isDirectReturnSingle(true)
                                        .isDisplayCamera(true)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Collects the real file path of each selected item;
                                                // only the first one is used.
                                                final List<String> path = new ArrayList<>();
                                                for (LocalMedia localMedia : result) {
                                                    path.add(localMedia.getRealPath());
                                                }
                                                dialog_photo.dismiss();
                                                // The loading dialog is shown here and hidden only
                                                // in onNext after a successful upload.
                                                presenter.showLoadingDialog();
                                                Map<String, Object> params = new HashMap<>();
                                                final List<String> filePaths = new ArrayList<>();
                                                // An empty selection stops here, after the chooser
                                                // has closed and the loading dialog has been shown.
                                                if (path.size() > 0) {
                                                    String path0 = path.get(0);
                                                    try {
                                                        // Copies the picked image into a cache file. That
                                                        // cache path is what gets uploaded and then shown,
                                                        // so the view displays exactly the uploaded file.
                                                        final String filePath = ConfigCache.transformSourceImageToCacheImage(path0);
                                                        filePaths.add(filePath);
                                                        params.put("imageFile", filePaths);
                                                        // Uploads against the current user id, subscribing
                                                        // on io and observing on the main thread so onNext
                                                        // can set the image view.
                                                        userEditDataSourceImpl.postAvatar(userInfo.getId(), filePath).
                                                                subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new BaseHttpSubscriber<BaseResultBean>(UserProfileInfoActivity.this) {

                                                                    @Override
                                                                    public void onNext(BaseResultBean baseResultBean) {
                                                                        // Shows the local cache file rather than reloading
                                                                        // from the server.
                                                                        ivPhoto.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                                                        //修改图片路径 为 缓存文件的
                                                                        userInfo.setLogoUrl(Uri.fromFile(new File(filePath)).toString());
                                                                        presenter.dimissLoadingDialog();
                                                                        return;
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        super.onError(e);
                                                                        // Upload errors are shown as a toast with the
                                                                        // exception message, after the base subscriber's own
                                                                        // handling.
                                                                        ToastUtils.show(e.getMessage());
                                                                    }

                                                                    @Override
                                                                    public void onComplete() {

                                                                    }
                                                                });
                                                    } catch (ConfigCache.StorageNotEnoughException e) {
                                                        // A StorageNotEnoughException from the cache copy is
                                                        // only printed, and no upload is attempted.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                //清理选择缓存图片
                                ConfigCache.clearCacheSaveFile();
                                break;
                        }
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        // Item texts are attached after build; their order must match the switch positions in
        // onItemClick.
        dialog_photo.setDataList(dataList);
    }


    /**
     * Fills every view from the shared model, hides optional rows that have no data, and builds
     * the QR popup last.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取用户数据类
        userInfo = UserInfo.getInstance().getUserInfo();
        // Picasso shows the default icon while the logo loads.
        Picasso.with(this).load(userInfo.getLogoUrl()).placeholder(R.drawable.icon_default_ken).into(ivPhoto);
        // The numeric id shown as decimal text; the tv_copy click copies the same id.
        tvId.setText(String.valueOf(userInfo.getId()));
        tvUsername.setText(userInfo.getUserName());
        tvNickName.setText(userInfo.getNickName());
        // Crossed on purpose by the code: the first-name view gets the model's last name, and the
        // last-name view gets its first name.
        tvFirstName.setText(userInfo.getLastName());
        tvLastName.setText(userInfo.getFirstName());
        // Stored codes S, M and F map to the labels Secrecy, Male and Female. Any other code
        // leaves tvGender at its layout text. Request code 4 maps the labels back to codes.
        if (userInfo.getGender() != null) {
            Log.d("print", "userInfo.getGender()" + userInfo.getGender());
            switch (userInfo.getGender()) {
                case "S":
                    tvGender.setText("Secrecy");
                    break;
                case "M":
                    tvGender.setText("Male");
                    break;
                case "F":
                    tvGender.setText("Female");
                    break;
            }

        }
        tvEmail.setText(userInfo.getEmail());
        tvDepartment.setText(userInfo.getDepartment());
        tvPosition.setText(userInfo.getJob());
        tvMobile.setText(userInfo.getMobile());
        //传真
        if (userInfo.getFax() != null) {
            // Fax and phone get a "+" prefix only when the model value is non-null; null leaves
            // the layout default.
            tvFax.setText("+" + userInfo.getFax());
        }
        //电话
        if (userInfo.getPhone() != null) {
            tvTel.setText("+" + userInfo.getPhone());
        }

        if (userInfo.getBirthday() != null) {
            // The stored birthday holds a date and a time separated by a space, such as "x
            // 00:00:00"; only the part before the first space, "x", is shown. With no space, the
            // whole string is shown.
            String[] birthday = userInfo.getBirthday().split(" ");
            tvBirthday.setText(birthday[0]);
        }
        //地址一
        tvAddress1.setText(userInfo.getAddress());
        //地址二、邮编判断null
        if (userInfo.getOtherAddress() != null && userInfo.getPostCode() != null) {
            // Second address and zip are shown only when both are non-null. If either is null,
            // both rows are hidden.
            tvAddress2.setText(userInfo.getOtherAddress());
            tvZip.setText(userInfo.getPostCode());
        } else {
            tvAddress2.setVisibility(View.GONE);
            tvZip.setVisibility(View.GONE);
        }


        //城市、省、国家
        String city = userInfo.getCityName();
        String province = userInfo.getProvinceName();
        String country = userInfo.getCountryName();
        // All three names must be present. If any one is null, all three become empty and the line
        // reads "..".
        if (city != null && province != null && country != null) {

        } else {
            city = "";
            province = "";
            country = "";
        }
        // Joins the names with dots: city "A", province "B", country "C" gives "A.B.C".
        // toAddressEditActivity splits on these dots to recover the parts.
        tvTogether.setText(String.format("%s.%s.%s", city, province, country));
        // Runs last because it may read userInfo, which is assigned at the top of this method.
        initQrDialog();
    }


    @Override
    public void onTitleBack() {
        // Title back closes the screen without saving anything further.
        finish();
    }

    /**
     * The view-state callbacks below have empty bodies; the avatar flows use the presenter's
     * loading dialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void setPresenter(UserProfileInfoContract.Presenter persenter) {

    }

    @Override
    public UserProfileInfoComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the component from the application singleton, this activity and the application
        // component.
        return UserProfileInfoComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, UserProfileInfoComponent component) {
        // Injection into this activity goes through the component built above.
        component.inject(this);
    }

    /**
     * One handler for every clickable row. Photo and QR rows toggle their dialogs, the birthday
     * row shows the date picker, and most other rows open an edit screen for result.
     */
    @OnClick({R.id.tv_copy, R.id.rl_user_bind, R.id.rt_photo, R.id.rt_qrcode, R.id.rt_firstandlast, R.id.rt_username, R.id.rt_nickname, R.id.rt_birthday, R.id.rt_gender, R.id.rt_email, R.id.toolbar_left, R.id.rt_department, R.id.rt_position, R.id.rt_mobile, R.id.rt_fax, R.id.rt_tel, R.id.rt_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_bind:
                //第三方账号绑定
                Intent intent = new Intent(UserProfileInfoActivity.this, ThirdPartyUserBindActivity.class);
                startActivity(intent);
                break;
            case R.id.rt_photo:
                //头像
                if (dialog_photo.isShowing()) {
                    dialog_photo.dismiss();
                } else {
                    dialog_photo.show();
                }
                break;
            case R.id.rt_qrcode:
                //二维码
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    } else {
                        dialog.show();
                    }
                }
                break;
            case R.id.rt_nickname:
                //跳转到昵称修改界面
                toNicknameEditActivity();
                break;
            case R.id.rt_username:
                //用户名修改界面
                toUsernameEditActivity();
                break;
            case R.id.rt_fax:
                //跳转到传真修改界面
                toFaxEditActivity();
                break;
            case R.id.rt_tel:
                //跳转到电话修改界面
                toTelEditActivity();
                break;
            case R.id.rt_mobile:
                //跳转到手机号修改界面
                toMobileEditActivity();
                break;
            case R.id.rt_firstandlast:
                //跳转到名称修改界面
                toNameEditActivity();
                break;
            // Birthday is edited in place through the picker, not on a separate screen.
            case R.id.rt_birthday:
                datePickerDialog.show();
                break;
            case R.id.rt_address:
                //个人信息地址
                toAddressEditActivity();
                break;
            case R.id.rt_gender:
                //跳转到性别修改界面
                toGenderEditActivity();
                break;
            case R.id.rt_email:
                //跳转到邮箱修改界面
                toEmailEditActivity();
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.rt_department:
                //跳转到部门修改界面
                toDepartmentActivity();
                break;
            case R.id.rt_position:
                //跳转到岗位修改界面
                toPositionEditActivity();
                break;
            case R.id.tv_copy:
                //复制会员ID
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The id is read from the UserInfo singleton and copied as decimal text.
                cmb.setText(UserInfo.getInstance().getUserInfo().getId() + "");
                ToastUtils.show("Your Member ID has been copied to clipboard.");
                break;
        }
    }

    /**
     * 打开用户名修改界面
     */
    public void toUsernameEditActivity() {
        // Request code 0; onActivityResult reads the new value from the "username" extra. The
        // other editors follow the same pattern: the current display text, plus userId, password
        // and the username from tvUsername, each under its own request code.
        Intent intent = new Intent(UserProfileInfoActivity.this, UsernameEditActivity.class);
        intent.putExtra("username_profile", tvUsername.getText().toString());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userId", userInfo.getId());
        LoggerUtils.d("print", userInfo.getId() + "");
        startActivityForResult(intent, 0);
    }

    /**
     * 打开性别修改界面
     */
    public void toGenderEditActivity() {
        // Sends the display label (Male, Female or Secrecy), not the stored code. Request code 4
        // expects a label back in "gender".
        Intent intent = new Intent(UserProfileInfoActivity.this, GenderEditActivity.class);
        intent.putExtra("gender_profile", tvGender.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 4);
    }

    /**
     * 打开邮箱修改界面
     */
    public void toEmailEditActivity() {
        // Request code 5; the result is read from the "email" extra.
        Intent intent = new Intent(UserProfileInfoActivity.this, EmailEditActivity.class);
        intent.putExtra("email_profile", tvEmail.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 5);
    }

    /**
     * 打开姓名修改界面
     */
    public void toNameEditActivity() {
        // Request code 2; the result comes back as "firstname" and "lastname".
        Intent intent = new Intent(UserProfileInfoActivity.this, NameEditActivity.class);
        // tvLastName holds the model's first name, so "firstname_profile" does receive the first
        // name despite the crossed views.
        intent.putExtra("firstname_profile", tvLastName.getText().toString());
        intent.putExtra("lastname_profile", tvFirstName.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 2);
    }

    /**
     * 打开岗位修改界面
     */
    public void toPositionEditActivity() {
        // Request code 7; the result is read from the "position" extra and stored as the model's
        // job.
        Intent intent = new Intent(UserProfileInfoActivity.this, PositionEditActivity.class);
        intent.putExtra("position_profile", tvPosition.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 7);
    }

    /**
     * 打开部门修改界面
     */
    public void toDepartmentActivity() {
        // Request code 6; the result is read from the "department" extra.
        Intent intent = new Intent(UserProfileInfoActivity.this, DepartmentEditActivity.class);
        intent.putExtra("department_profile", tvDepartment.getText().toString());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        startActivityForResult(intent, 6);
    }

    /**
     * 打开地址修改界面
     */
    public void toAddressEditActivity() {
        // Request code 16. City, province and country are taken from the dotted line when it
        // splits cleanly, and from the model otherwise.
        Intent intent = new Intent(UserProfileInfoActivity.this, AddressEditActivity.class);
        // Splits on a literal dot (escaped for the regex). "A.B.C" gives three parts. ".." gives
        // zero parts, because Java's split drops trailing empty strings, so the code falls back to
        // the model. A name containing a dot gives more than three parts and also falls back.
        String[] country = tvTogether.getText().toString().split("\\.");
        for (String part : country) {
            Log.d("print", "s--->" + part);
        }
        if (country.length == 3) {
            intent.putExtra("countryName", country[2]);
            intent.putExtra("provinceName", country[1]);
            intent.putExtra("cityName", country[0]);
        } else {
            intent.putExtra("countryName", userInfo.getCountryName());
            intent.putExtra("provinceName", userInfo.getProvinceName());
            intent.putExtra("cityName", userInfo.getCityName());
        }
        // The second address and zip text is sent even when those rows are hidden.
        intent.putExtra("address1_profile", tvAddress1.getText().toString());
        intent.putExtra("address2_profile", tvAddress2.getText().toString());
        intent.putExtra("zip_profile", tvZip.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 16);
    }

    /**
     * 打开手机号修改界面
     */
    public void toMobileEditActivity() {
        // Request code 8; the result comes back as a "tvMobile" prefix and a "mobile" number.
        Intent intent = new Intent(UserProfileInfoActivity.this, MobileEditActivity.class);
        intent.putExtra("mobile_profile", tvMobile.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * 打开电话修改界面
     */
    public void toTelEditActivity() {
        // Request code 9; the result comes back as "countryCode", "code" and "number".
        Intent intent = new Intent(UserProfileInfoActivity.this, TelEditActivity.class);
        intent.putExtra("tel_profile", tvTel.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * 打开传真修改界面
     */
    public void toFaxEditActivity() {
        // Request code 17; the result comes back as "countryCode", "faxCode" and "faxNumber".
        Intent intent = new Intent(UserProfileInfoActivity.this, FaxEditActivity.class);
        intent.putExtra("fax_profile", tvFax.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 17);
    }

    /**
     * 打开昵称修改界面
     */
    public void toNicknameEditActivity() {
        // Request code 3; the result is read from the "nickname" extra.
        Intent intent = new Intent(UserProfileInfoActivity.this, NicknameEditActivity.class);
        intent.putExtra("nickname_profile", tvNickName.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 3);
    }

    /**
     * Handles a finished crop first, then any field edit keyed by the request codes set in the
     * to*Activity methods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改头像
        Uri resultUri = null;
        // Only a successful crop result is handled; a cancelled crop skips to the edit handling
        // below.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            resultUri = UCrop.getOutput(data);

            if (resultUri != null) {
                dialog_photo.dismiss();
                presenter.showLoadingDialog();
                Log.d("print", "\u6210\u529f\u56de\u8c03\u6b64\u65b9\u6cd5");
                Map<String, Object> params = new HashMap<>();
                final List<String> filePaths = new ArrayList<>();
                Bitmap bitmap = null;
                // Tries to decode the cropped file from its path first, and falls back to the
                // "data" bitmap in the extras if decoding yields null.
                if (resultUri.getPath() != null) {
                    bitmap = BitmapFactory.decodeFile(resultUri.getPath());
                }

                if (bitmap == null) {
                    Bundle extras = data.getExtras();
                    // With neither a decodable file nor extras, a "Fail" toast is shown and the
                    // method returns, skipping the field-edit handling below.
                    if (extras == null) {
                        ToastUtils.show("Fail");
                        return;
                    }
                    Bitmap mImageBitmap = (Bitmap) extras.get("data");
                    bitmap = mImageBitmap;
                }
                // saveImage writes the bitmap as a JPEG and sets capturePath. The next step reads
                // capturePath, so this call must come first.
                saveImage(bitmap);

                try {
                    //这里是上传的图片文件缓存路径filePath
                    final String filePath = ConfigCache.transformSourceImageToCacheImage(capturePath);
                    filePaths.add(filePath);
                    params.put("imageFile", filePaths);
                    userEditDataSourceImpl.postAvatar(userInfo.getId(), filePath).
                            subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpSubscriber<BaseResultBean>(UserProfileInfoActivity.this) {
                                @Override
                                public void onNext(BaseResultBean baseResultBean) {
                                    ivPhoto.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                    //修改图片路径 为 缓存文件的
                                    userInfo.setLogoUrl(Uri.fromFile(new File(filePath)).toString());
                                    presenter.dimissLoadingDialog();
                                    return;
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
                } catch (Exception e) {
                    // Any exception from the cache copy or the subscribe call is only printed.
                    e.printStackTrace();
                }
            } else {
                log.d("resultUri is null : ");
            }
        }
        // Edit screens that return no data are ignored. The crop branch above does not return, so
        // a crop result with data also reaches this point. Every non-null data shows the success
        // toast, whatever the resultCode.
        if (data == null) return;
        //修改的数据
        ToastUtils.show(UIUtils.getString(R.string.success_submit));


        // Each case matches a request code from the to*Activity methods: 0 username, 2 name, 3
        // nickname, 4 gender, 5 email, 6 department, 7 position, 8 mobile, 9 phone, 16 address and
        // 17 fax.
        switch (requestCode) {
            case 0:
                //用户名修改完成
                String username = data.getStringExtra("username");
                tvUsername.setText(username);
                userInfo.setUserName(username);
                break;
            case 2:
                //姓名修改完成
                String firstName = data.getStringExtra("firstname");
                String lastName = data.getStringExtra("lastname");
                // Keeps the same crossing as initData: the first-name view gets the last name, and
                // the last-name view gets the first name.
                tvFirstName.setText(lastName);
                tvLastName.setText(firstName);
                userInfo.setFirstName(firstName);
                userInfo.setLastName(lastName);
                break;
            case 3:
                //昵称修改完成
                String nickname = data.getStringExtra("nickname");
                tvNickName.setText(nickname);
                userInfo.setNickName(nickname);
                break;
            case 4:
                //性别修改完成
                tvGender.setText(data.getStringExtra("gender"));
                // The inverse of the initData mapping: "Male" becomes "M", "Female" becomes "F"
                // and "Secrecy" becomes "S". Any other label leaves the model's gender unchanged.
                switch (tvGender.getText().toString()) {
                    case "Male":
                        userInfo.setGender("M");
                        break;
                    case "Female":
                        userInfo.setGender("F");
                        break;
                    case "Secrecy":
                        userInfo.setGender("S");
                        break;
                }
                break;
            case 5:
                //邮箱修改完成
                String email = data.getStringExtra("email");
                tvEmail.setText(email);
                userInfo.setEmail(email);
                break;
            case 6:
                //部门修改完成
                String department = data.getStringExtra("department");
                tvDepartment.setText(department);
                userInfo.setDepartment(department);
                break;
            case 7:
                //岗位修改完成
                String position = data.getStringExtra("position");
                tvPosition.setText(position);
                userInfo.setJob(position);
                break;
            case 8:
                //手机修改完成
                if (data.getStringExtra("tvMobile").equals("")) {
                    tvMobile.setText(data.getStringExtra("mobile"));
                } else {
                    tvMobile.setText(data.getStringExtra("tvMobile") + " " + data.getStringExtra("mobile"));
                }
                break;
            case 9:
                //电话修改完成
                tvTel.setText(data.getStringExtra("countryCode") + " " + data.getStringExtra("code") + " " + data.getStringExtra("number"));
                userInfo.setPhone(tvTel.getText().toString());
                break;
            case 17:
                //传真号码修改完成
                tvFax.setText("+" + data.getStringExtra("countryCode") + " " + data.getStringExtra("faxCode") + " " + data.getStringExtra("faxNumber"));
                break;
            case 16:
                //修改地址修改完成
                tvAddress1.setText(data.getStringExtra("address1"));
                // The model's address is read back from the view so both hold the same text.
                userInfo.setAddress(tvAddress1.getText().toString());
                // Both the second address and the zip must be non-empty to show their rows.
                // Because "".equals(null) is false, a missing extra counts as present here. If
                // either extra is exactly "", both rows are hidden.
                if (!"".equals(data.getStringExtra("address2")) && !"".equals(data.getStringExtra("zip"))) {
                    tvAddress2.setVisibility(View.VISIBLE);
                    tvZip.setVisibility(View.VISIBLE);
                    tvAddress2.setText(data.getStringExtra("address2"));
                    userInfo.setOtherAddress(tvAddress2.getText().toString());
                    tvZip.setText(data.getStringExtra("zip"));
                    userInfo.setPostCode(tvZip.getText().toString());
                } else {
                    tvAddress2.setVisibility(View.GONE);
                    tvZip.setVisibility(View.GONE);
                }
                String cityName = data.getStringExtra("cityName");
                String provinceName = data.getStringExtra("provinceName");
                String countryName = data.getStringExtra("countryName");
                // Rebuilds the dotted "city.province.country" line, so the next
                // toAddressEditActivity call can split it again.
                tvTogether.setText(String.format("%s.%s.%s", cityName, provinceName, countryName));
                userInfo.setCityName(cityName);
                userInfo.setProvinceName(provinceName);
                userInfo.setCountryName(countryName);
                break;
        }
    }

    /**
     * IBridgePictureBehavior callback with an empty body.
     */
    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {

    }

    /**
     * Set by saveImage and read by onActivityResult for the avatar upload. It stays null until a
     * save succeeds.
     */
    private String capturePath;

    /**
     * 保存回调的图片文件
     */
    private void saveImage(Bitmap bitmap) {
        // Saves the bitmap as a JPEG under external storage and records its path in capturePath.
        // Errors are printed and never thrown.
        FileOutputStream fos = null;
        try {
            // The image is written to an "ralsavan" folder under external storage root. mkdir makes
            // only this one level.
            String sdcardPath = Environment.getExternalStorageDirectory() + "/ralsavan";
            File pathDirectory = new File(sdcardPath);
            if (!pathDirectory.exists()) {
                pathDirectory.mkdir();
            }
            // Name pattern yyyyMMddssSSS: year, month, day, seconds and milliseconds, wrapped as
            // "MT...jpg".
            String filename = "MT" + new SimpleDateFormat("yyyyMMddssSSS").format(new Date()) + ".jpg";
            File file = new File(sdcardPath, filename);
            fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Assigned only after compress returns, so a failed save leaves capturePath at its
            // previous value.
            capturePath = file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when opening the file or compressing
            // throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag under the same key that initView restores it from.
        outState.putBoolean(UserProfileInfoActivity.TAG_FIRST_LOAD, isFirstLoad);
    }

    /**
     * Bundle key shared by onSaveInstanceState and initView.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";

}
