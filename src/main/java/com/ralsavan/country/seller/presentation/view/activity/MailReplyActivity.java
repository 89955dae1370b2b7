/*
 * Shows a reply form for one mail item: the recipient and subject come from the passed-in bean,
 * the user types a reply and may attach photos picked from the gallery, and Submit hands the work
 * to MailReplyPresenter. The bean arrives through newStartIntent's extra or a saved state and is
 * read in initArgument, and initView needs it to be set already to fill the header. The presenter
 * answers through the contract callbacks. Picked images return via onHandleSelectedPictureSuccess
 * into the photo grid. Reply results end in a toast, and the screen closes only on success.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MailReplyContract;
import com.ralsavan.country.seller.data.model.ImageSelectedBean;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseToolbarCompatActivityDeprecate;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.GlideEngine;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.PermissionUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.presenter.MailReplyPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.SelectePhotosRecyclerviewAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class MailReplyActivity extends BaseToolbarCompatActivityDeprecate<MailReplyPresenter> implements MailReplyContract.View {

    /**
     * Key shared by the launch intent extra and the saved instance state, so both paths store and
     * read the bean under one name.
     */
    public static final String TAG_MAIL_ITEM_DATA_BEAN = "tag_mail_item_data_bean";
    /**
     * These toolbar views are looked up by hand in initToolbar rather than bound with ButterKnife,
     * so the binding's unbind step never clears them.
     */
    ImageView toolbarLeft;
    TextView toolbarTitle, toolbarRight;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_mail_contact_title_to)
    TextView tvMailContactTitleTo;
    @BindView(R.id.tv_mail_contact_to_user)
    TextView tvMailContactToUser;
    @BindView(R.id.tv_mail_contact_title_subject)
    TextView tvMailContactTitleSubject;
    @BindView(R.id.tv_mail_contact_subject)
    TextView tvMailContactSubject;
    @BindView(R.id.et_mail_contact_reply_content)
    EditText etMailContactReplyContent;
    @BindView(R.id.fl_holder_view_container_photo)
    FrameLayout flHolderViewContainerPhoto;
    @BindView(R.id.bt_replay_post_submit)
    Button btReplayPostSubmit;
    /**
     * Mail being answered; it stays null until initArgument runs, and initView dereferences it, so
     * a launch without the extra fails there.
     */
    private MailContactBoxListItemBean mailItemDataBean;
    private SelectePhotosRecyclerviewAdapter photosAdapter;

    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_mail_reply;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showDataView() {

    }

    /**
     * Builds the launch intent; the bean travels as an extra under TAG_MAIL_ITEM_DATA_BEAN, which
     * initArgument reads back with getParcelableExtra when there is no saved state.
     */
    public static Intent newStartIntent(Context context, MailContactBoxListItemBean mailContactBoxListItemBean) {
        Intent intent = new Intent(context, MailReplyActivity.class);
        intent.putExtra(TAG_MAIL_ITEM_DATA_BEAN, mailContactBoxListItemBean);
        return intent;
    }

    /**
     * A saved state takes priority over the intent; onSaveInstanceState writes
     * TAG_MAIL_ITEM_DATA_BEAN into the outgoing state, so a restored instance reads it back here.
     */
    @Override
    protected void initArgument(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mailItemDataBean = savedInstanceState.getParcelable(TAG_MAIL_ITEM_DATA_BEAN);
        }else {
            mailItemDataBean = getIntent().getParcelableExtra(TAG_MAIL_ITEM_DATA_BEAN);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(TAG_MAIL_ITEM_DATA_BEAN, mailItemDataBean);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The title and side buttons are custom views inside the toolbar layout; the left one acts
        // as back, and the right one is hidden because this screen has no extra action.
        toolbarLeft = findViewById(R.id.toolbar_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarRight = findViewById(R.id.toolbar_right);

        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
        toolbarTitle.setText("Reply");
        toolbarRight.setVisibility(View.GONE);

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // Hides every built-in ActionBar element so only the custom toolbar views stay visible,
        // while the navigation icon still routes to onTitleBack.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);//不显示ActionBar名称
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);//是否显ActionBar返回箭
            supportActionBar.setDisplayShowHomeEnabled(false);//是否显示LOGO
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        LoggerUtils.d("wjx", getLoggerTag() + "--onTitleBack--Reply");
        // Back from either toolbar control just closes the screen; any typed reply is discarded.
        finish();
    }

    @Override
    protected String getLoggerTag() {
        return MailReplyActivity.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen before the bound fields below are used, otherwise they are still
        // null.
        ButterKnife.bind(this);

        tvMailContactToUser.setText(mailItemDataBean.getFromUserName());
        tvMailContactSubject.setText(mailItemDataBean.getSubject());


        // Photo grid with three columns; the adapter reports taps back to this activity through
        // the item-option callbacks such as onToSelectPhoto.
        photosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(6);
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhotos.setAdapter(photosAdapter);
        photosAdapter.setOnItemOptionListener(this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(MailReplyPresenter presenter) {
        // Creates the presenter with this activity as both its Context and its contract view;
        // onSubmit and the photo flow then go through mPresenter.
        mPresenter = new MailReplyPresenter(this, this);
    }


    /**
     * Contract getters that give the presenter access to the mail being answered and to the reply
     * text field.
     */
    @Override
    public MailContactBoxListItemBean getMailItemDataBean() {
        return mailItemDataBean;
    }

    @Override
    public EditText getEtMailContactReplyContent() {
        return etMailContactReplyContent;
    }

    @Override
    @OnClick(R.id.bt_replay_post_submit)
    public void onSubmit() {
        mPresenter.replyMail();
    }

    @Override
    public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
        // The picker opens only when camera permission is held, since its grid offers a camera
        // entry; otherwise a toast asks for access.
        if (PermissionUtils.checkPermissionForCamera()) {
            // Gallery limited to images, with isDirectReturnSingle making a single pick return
            // immediately.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).isDirectReturnSingle(true).isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Each LocalMedia is reduced to its real file path, so two picked
                            // images yield a two-element list, passed on with request code 1.
                            List<String> realResultList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                realResultList.add(media.getRealPath());
                            }
                            mPresenter.handleSelectedPicture(realResultList, 1);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            ToastUtils.show("Please grant cammera access.");
        }
    }

    @Override
    public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {

    }

    @Override
    public SelectePhotosRecyclerviewAdapter getPhotosAdapter() {
        return photosAdapter;
    }

    @Override
    public void onHandleSelectedPictureSuccess(List<String> newFileList, int requestCode) {
        // Only request code 1, the one onToSelectPhoto sends, updates the grid; any other code is
        // dropped.
        if (requestCode == 1) {
            photosAdapter.updateSelectedImageList(newFileList);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {

    }

    @Override
    public void replyMailFailed(Throwable error) {
        // Failure only shows a toast, leaving the form and typed text in place for another
        // attempt.
        ToastUtils.show("Reply failed.");
    }

    @Override
    public void replyMailSuccess(BaseResultBean baseResultBean) {
        // Success closes the screen right after the toast.
        ToastUtils.show("Reply success.");
        finish();
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        // Uses the exception's own message as the toast text.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    @Override
    public void setPresenter(MailReplyPresenter persenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false marks the menu click as not handled.
        return false;
    }
}
