/*
 * Screen for creating a new partner record or editing an existing one, chosen by the type passed
 * in the launching intent. newIntent stores the type and, when editing, the PartnerBean; initView
 * reads them back (preferring saved state), and initData fills the form from the bean. Country
 * prefixes, group and salesman are picked in other activities, and their results come back as
 * EventBus events that update the text and the remembered ids. Submit and delete hand a
 * PartnerBean or an id to the presenter, and its success callbacks close the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.NewPartnerType
import com.ralsavan.country.seller.common.types.PartnerGroupType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.NewPartnerContract
import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents
import com.ralsavan.country.seller.data.model.message.MessagePartnerGroupEvents
import com.ralsavan.country.seller.di.component.NewPartnerComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BasePickerActivity
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.framework.view.DateSelectDialog
import com.bumptech.glide.Glide
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import com.free.statuslayout.manager.StatusLayoutManager
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the retry and show/hide listener that initStatusLayoutManager hands to the status
 * layout helper.
 */
class NewPartnerActivity : BasePickerActivity<NewPartnerContract.Presenter, NewPartnerComponent>(), NewPartnerContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView
    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView

    @BindView(R.id.partner_pic)
    lateinit var mPartnerPic: CircleImageView
    @BindView(R.id.first_name)
    lateinit var mFirstName: EditText
    @BindView(R.id.last_name)
    lateinit var mLastName: EditText
    @BindView(R.id.birthday)
    lateinit var mBirthday: TextView
    @BindView(R.id.email)
    lateinit var mEmail: EditText
    @BindView(R.id.mobile_prefix)
    lateinit var mMobilePrefix: TextView
    @BindView(R.id.mobile)
    lateinit var mMobile: EditText
    @BindView(R.id.whats_app_mobile_prefix)
    lateinit var mWhatsAppMobilePrefix: TextView
    @BindView(R.id.whats_app)
    lateinit var mWhatsApp: EditText
    @BindView(R.id.facebook)
    lateinit var mFacebook: EditText
    @BindView(R.id.twitter)
    lateinit var mTwitter: EditText
    @BindView(R.id.group)
    lateinit var mGroup: TextView
    @BindView(R.id.salesman)
    lateinit var mSalesman: TextView
    @BindView(R.id.delete)
    lateinit var mDelete: Button
    @BindView(R.id.submit)
    lateinit var mSubmit: Button

    /**
     * Group and salesman ids are kept apart from their label text because only these ids, not the
     * labels, decide what getSubmitParam sends.
     */
    private var mGroupId: Long? = null
    private var mSalesmanId: Long? = null
    /**
     * The partner being edited, or null when creating; its id, name and logoUrl are copied into
     * the submitted bean unchanged.
     */
    private var mPartnerBean: PartnerBean? = null

    /**
     * Compared against NewPartnerType entrance values in initData and on submit; any other value
     * matches neither branch.
     */
    private var mType: Int = NewPartnerType.PARTNER_NEW.entrance

    companion object {

        private const val TAG_TYPE = "TAG_TYPE"
        private const val TAG_PARTNER_DATA = "TAG_PARTNER_DATA"

        /**
         * Without a bean, an edit-type launch shows empty fields, and delete does nothing because
         * mPartnerBean?.id is null.
         */
        fun newIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, NewPartnerActivity::class.java)
            intent.putExtra(TAG_TYPE, type)
            return intent
        }

        fun newIntent(context: Context, type: Int, partnerBean: PartnerBean): Intent {
            val intent = Intent(context, NewPartnerActivity::class.java)
            intent.putExtra(TAG_TYPE, type)
            intent.putExtra(TAG_PARTNER_DATA, partnerBean)
            return intent
        }
    }

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): NewPartnerComponent? {
        // The inner return exits onCreateComponent directly; a null applicationComponent yields a
        // null component, so inject does nothing.
        return applicationComponent?.let { return NewPartnerComponent.Initializer.init(RalsavanApplication.getInstance(), this, it, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: NewPartnerComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_partner
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbarLeft.setOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The intent extra is only consulted when there is no saved Bundle; with a Bundle present,
        // getInt is used as is.
        mType = savedInstanceState?.getInt(TAG_TYPE) ?: intent.getIntExtra(TAG_TYPE, NewPartnerType.PARTNER_NEW.entrance)

        // If the saved state holds no bean, this falls back to the intent extra, which is itself
        // null for new partners.
        mPartnerBean = (savedInstanceState?.getSerializable(TAG_PARTNER_DATA) as PartnerBean?)
                ?: intent.getSerializableExtra(TAG_PARTNER_DATA) as PartnerBean?
    }

    /**
     * Writing both keys here is what lets initView restore the mode and the edited partner after
     * the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAG_TYPE, mType)
        outState.putSerializable(TAG_PARTNER_DATA, mPartnerBean)
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager {
        // Wraps fl_main_content with the content_new_partner layout and registers this activity
        // for retry and show/hide callbacks.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById(R.id.fl_main_content), R.layout.content_new_partner, this, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both prefixes start as the current country site's prefix; in edit mode the bean's values
        // may then replace them.
        mMobilePrefix.text = UserInfo.getInstance().currentCountrySite.phonePrefix
        mWhatsAppMobilePrefix.text = UserInfo.getInstance().currentCountrySite.phonePrefix
        mGroup.setText(R.string.default_tx)
        showDataView()

        // Any other mType value leaves the title unset and the delete button at its layout
        // default.
        when (mType) {
            NewPartnerType.PARTNER_NEW.entrance -> {
                mToolbarTitle.setText(NewPartnerType.PARTNER_NEW.title)
                mDelete.visibility = View.GONE
            }

            NewPartnerType.PARTNER_EDIT.entrance -> {
                mToolbarTitle.setText(NewPartnerType.PARTNER_EDIT.title)
                mDelete.visibility = View.VISIBLE

                // Shows image_default while the logo loads and icon_default if loading fails.
                Glide.with(mPartnerPic)
                        .load(mPartnerBean?.logoUrl)
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.icon_default)
                        .into(mPartnerPic)
                mPartnerBean?.firstName?.let { mFirstName.setText(it) }
                mPartnerBean?.lastName?.let { mLastName.setText(it) }
                // without first and last name, show the partner's name instead
                if (TextUtils.isEmpty(mPartnerBean?.firstName)) {
                    if (TextUtils.isEmpty(mPartnerBean?.lastName)) {
                        mPartnerBean?.name?.let { mLastName.setText(it) }
                    }
                }
                mPartnerBean?.birthday?.let { mBirthday.text = it }
                mPartnerBean?.email?.let { mEmail.setText(it) }
                mPartnerBean?.mobilePrefix?.let { mMobilePrefix.text = it }
                mPartnerBean?.mobile?.let { mMobile.setText(it) }
                // The stored value has the form "prefix number", as written by getSubmitParam. For
                // example, "+34 600123456" gives prefix "+34" and number "600123456". A value with
                // no space or with several spaces goes whole into the number field, and the prefix
                // keeps the site default.
                mPartnerBean?.whatsapp?.let {
                    val list = it.split(" ")
                    if (list.size == 2) {
                        mWhatsAppMobilePrefix.text = list[0]
                        mWhatsApp.setText(list[1])
                    } else {
                        mWhatsApp.setText(it)
                    }
                }
                mPartnerBean?.facebook?.let { mFacebook.setText(it) }
                mPartnerBean?.twitter?.let { mTwitter.setText(it) }
                mPartnerBean?.groupName?.let { mGroup.text = it }
                // A null groupId or salesmanId leaves the corresponding field as it was.
                mPartnerBean?.groupId?.let { mGroupId = it }
                mPartnerBean?.salesmanName?.let { mSalesman.text = it }
                mPartnerBean?.salesmanId?.let { mSalesmanId = it }
            }
        }
    }

    private fun getSubmitParam(): PartnerBean {
        // Built from the current view contents. Text fields are sent as strings, even when empty.
        // groupName is always null. salesmanName is sent only when a salesman id is known, so the
        // placeholder label is never sent as a name.
        val bean = PartnerBean(
                id = mPartnerBean?.id,//partnerId
                name = mPartnerBean?.name,//companyName
                firstName = mFirstName.text.toString(),
                lastName = mLastName.text.toString(),
                birthday = mBirthday.text.toString(),
                email = mEmail.text.toString(),
                mobilePrefix = mMobilePrefix.text.toString(),
                mobile = mMobile.text.toString(),
                whatsapp =
                if (!TextUtils.isEmpty(mWhatsApp.text.toString())) {
                    //format:phone_prefix number
                    "${String.format("%s %s", mWhatsAppMobilePrefix.text.toString(), mWhatsApp.text.toString())}"
                } else {
                    // An empty WhatsApp number sends null rather than a lone prefix; otherwise
                    // "+34" and "600123456" become "+34 600123456", the form initData splits
                    // apart.
                    null
                },
                facebook = mFacebook.text.toString(),
                twitter = mTwitter.text.toString(),
                groupId = mGroupId,
                groupName = null,
                salesmanId = mSalesmanId,
                salesmanName = if (mSalesmanId != null) mSalesman.text.toString() else null,
                logoUrl = mPartnerBean?.logoUrl,
                userId = UserInfo.getInstance().userInfo.id
        )
        return bean
    }

    /**
     * ButterKnife routes clicks on all of these ids to this one method, which branches on the view
     * id.
     */
    @OnClick(R.id.partner_pic, R.id.mobile_prefix, R.id.birthday, R.id.group, R.id.salesman, R.id.delete, R.id.submit, R.id.whats_app_mobile_prefix)
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.partner_pic -> {
                // The chosen images come back through onHandledSelectedImage.
                showSelectImagePopupWindow(getDefaultPhotoGroup(), 1)
            }

            R.id.mobile_prefix, R.id.whats_app_mobile_prefix -> {
                // The clicked view's id goes along as the request code, and comes back in
                // MessageCountryInfoSelection to pick which prefix field to update.
                startActivity(SelectCountryInfoActivity.newStartIntent(this, view.id))
            }

            R.id.birthday -> {
                // A picked date string replaces the birthday text; cancelling keeps the current
                // value.
                val dialog = DateSelectDialog.newInstance(this)
                dialog.setOptionListener(object : DateSelectDialog.OnDateOptionListener {
                    override fun onSelectedOption(year: Int, month: Int, day: Int, date: String) {
                        mBirthday.text = date
                    }

                    override fun onCancelOption() {

                    }
                })
                dialog.show()
            }

            R.id.group -> {
                // Passes the current group id to the picker; the choice arrives as a
                // MessagePartnerGroupEvents.
                startActivity(PartnerGroupActivity.newIntent(this, mGroupId, PartnerGroupType.PARTNER_SELECT_GROUP.entrance))
            }

            R.id.salesman -> {
                // The chosen sub-account arrives as a MessageCreateOrdersEvents with type 7.
                startActivity(MySubAccountActivity.newStartIntent(this))
            }

            R.id.delete -> {
                // Delete runs only when the partner has an id; deleteSuccessful then closes the
                // screen.
                mPartnerBean?.id?.let {
                    presenter.delete(it)
                }
            }

            R.id.submit -> {
                // Both modes send the same bean from getSubmitParam; only the presenter call
                // differs, and any other type sends nothing.
                when (mType) {
                    NewPartnerType.PARTNER_NEW.entrance -> {
                        val param = getSubmitParam()
                        presenter.save(param)
                    }

                    NewPartnerType.PARTNER_EDIT.entrance -> {
                        val param = getSubmitParam()
                        presenter.edit(param)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. Only type 0 events are handled, and the request code is matched
     * against the view ids sent from onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCountrySelected(events: MessageCountryInfoSelection) {
        when (events.type) {
            0 -> {
                when (events.requestCode) {
                    R.id.mobile_prefix -> {
                        mMobilePrefix.text = events.regionInfoModel.phonePrefix
                    }

                    R.id.whats_app_mobile_prefix -> {
                        mWhatsAppMobilePrefix.text = events.regionInfoModel.phonePrefix
                    }
                }
            }
        }
    }

    /**
     * Despite the name, this overload handles group selections. Every such event overwrites both
     * the label and mGroupId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCountrySelected(events: MessagePartnerGroupEvents) {
        mGroup.text = events.partnerGroupBean.name
        mGroupId = events.partnerGroupBean.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvents(events: MessageCreateOrdersEvents) {
        when (events.type) {
            7 -> {
                mSalesman.text = events.subAccountBean.subaccountName
                mSalesmanId = events.subAccountBean.id
            }
        }
    }

    /**
     * Passes the whole list to the presenter, but previews only the first file in the avatar view.
     */
    override fun onHandledSelectedImage(files: MutableList<File>?, currentPhotoGroup: Int) {
        files?.let {
            presenter.setHandledSelectedImage(it)
            mPartnerPic.setImageURI(Uri.fromFile(files[0]))
        }
    }

    /**
     * Each success callback simply closes the screen; no result is returned to the caller.
     */
    override fun saveSuccessful() {
        finish()
    }

    override fun deleteSuccessful(partnerId: Long) {
        finish()
    }

    override fun editSuccessful(partnerBean: PartnerBean) {
        finish()
    }

    /**
     * Part of the view contract but unused on this screen.
     */
    override fun getContactListSuccessful(partnerList: List<PartnerBean>) {
    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }

    /**
     * Retry is a no-op, so the error view offers no way to reload.
     */
    override fun onRetry() {
    }

    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    /**
     * STATE_NO_DATA shows the empty view; every other state, including null, shows the error view.
     */
    override fun showErrorView(stateType: ViewStateType?) {
        when (stateType) {
            ViewStateType.STATE_NO_DATA -> {
                statusLayoutManager.showEmptyData()
            }
            ViewStateType.STATE_ERROR_SERVER, ViewStateType.STATE_ERROR_NET, ViewStateType.STATE_ERROE_UNKNOW -> {
                statusLayoutManager.showError()
            }
            else -> {
                statusLayoutManager.showError()
            }
        }
    }

    /**
     * Both show and hide callbacks from the status layout are ignored.
     */
    override fun onShowView(view: View?, id: Int) {

    }

    override fun onHideView(view: View?, id: Int) {

    }
}
