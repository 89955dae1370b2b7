/*
 * Shows a detail screen for one user, named by the "RalsavanUserId" intent extra, with that user's
 * company record and contact record side by side. onCreate finds the views in initView and then
 * runs bindData2View, which works out the friend state and fills the company and contact sections.
 * Each section comes from the local service if it has the data, and otherwise from an asynchronous
 * server query whose callback decodes the packet and refreshes the views. The bottom buttons and
 * an action sheet lead to adding a friend, chatting, a supplier page, mail or deleting the
 * contact. These handlers read userId, isFriend, ralsavanContact and ralsavanCompany, which
 * bindData2View sets.
 */
package com.garterex.oa.im.imactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanboim.protocol.packet.Company;
import com.garterex.amanboim.protocol.packet.Contact;
import com.garterex.amanborimsdk.provider.RalsavanCompany;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.amanborimsdk.service.RalsavanCompanyService;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.ui.view.ActionSheet;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应商详情页
 */
public class RalsavanDetailActivity extends AppCompatActivity implements RalsavanContactService.UpdateView, View.OnClickListener, ActionSheet.OnActionSheetSelected, DialogInterface.OnCancelListener {

    /**
     * Keeps a reference to the activity so the anonymous server callbacks can pass it to services
     * and toasts.
     */
    private final Context context = this;

    /**
     * Decimal text of the viewed user's id. Several methods parse it with Long.parseLong, and when
     * it is empty bindData2View and onClick do nothing.
     */
    private String userId;//用户详情信息页
    private ImageView img_title_back, img_contact_info_country, img_contact_info, img_contact_info_verify;
    private TextView tx_name_contact_info, tx_contact_info_verify, tx_contact_info_country, tx_company_id, tx_company_address_id, tx_postcode_id, tx_website_id, tx_introduction_id, tx_linkman_id, tx_department_id, tx_postion_id, tx_phone_id,
            tx_telephone_id, tx_fax_id, tx_address_id, tx_zip_id, tx_province_id, tx_city_id;

    private LinearLayout ll_add_friend, ll_is_friend, ll_chat, ll_online_shop, ll_more;

    /**
     * isMyself is set only when the viewed id equals the user's own IM number. isFriend chooses
     * which of ll_is_friend and ll_add_friend is visible, and it gates adding and deleting.
     */
    private boolean isMyself, isFriend;

    private RalsavanCompany ralsavanCompany;

    private RalsavanContact ralsavanContact;
    /**
     * Both roster lists are read from intent extras in onCreate; if the extras are absent they
     * stay null.
     */
    private ArrayList<RalsavanContactGroup> mGroupRosterItemList;                 //分组
    private ArrayList<List<RalsavanContact>> mCantactRosterItemList;                //多个用户
    /**
     * Optional listener that updateFriendView notifies with type 1 once the viewed user becomes a
     * friend. When it is null, nobody is told.
     */
    UpdateAddView updateAddView;

    public void setUpdateAddView(UpdateAddView updateAddView){
        this.updateAddView=updateAddView;
    }
    public interface UpdateAddView{
        void updateAddView(String userId,int type);
    }

    /**
     * Returns the last computed friend state. It stays false until bindData2View or
     * updateFriendView sets it.
     */
    public boolean isFriend() {
        return isFriend;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_contact_detail_info);
        userId=getIntent().getStringExtra("RalsavanUserId");
        mCantactRosterItemList = (ArrayList<List<RalsavanContact>>) getIntent().getSerializableExtra("mCantactRosterItemList");
        mGroupRosterItemList = (ArrayList<RalsavanContactGroup>) getIntent().getSerializableExtra("mGroupRosterItemList");
        // initView has to run before bindData2View, because binding writes straight into the view
        // fields and would hit null views otherwise.
        initView();
        bindData2View();
    }


    /**
     * Copies a decoded protocol Contact into the local RalsavanContact model. The IM number is the
     * decimal text of the user id, for example 10086 becomes "10086".
     */
    public RalsavanContact composeContact(Contact contact){
        RalsavanContact ralsavanContact = new RalsavanContact();
        ralsavanContact.setId(contact.getId());
        ralsavanContact.setImNumber(""+contact.getUserId());
        ralsavanContact.setUserId(contact.getUserId());
        ralsavanContact.setUserName(contact.getUserName());
        ralsavanContact.setNickName(contact.getNickName());
        ralsavanContact.setRemarkName(contact.getRemarkName());
        ralsavanContact.setPhone(contact.getPhone());

        ralsavanContact.setCountryCode(contact.getCountryCode());
        ralsavanContact.setMobile(contact.getMobile());
        ralsavanContact.setIsMobileActive(contact.getIsMobileActive());

        ralsavanContact.setEmail(contact.getEmail());
        ralsavanContact.setIsEmailActive(contact.getIsEmailActive());
        ralsavanContact.setCountryName(contact.getCountryName());
        ralsavanContact.setProvinceName(contact.getProvinceName());
        ralsavanContact.setCityName(contact.getCityName());
        ralsavanContact.setAddress(contact.getAddress());
        ralsavanContact.setPostCode(contact.getPostCode());

        ralsavanContact.setDepartment(contact.getDepartment());
        ralsavanContact.setJob(contact.getJob());
        ralsavanContact.setGroupId(contact.getGroupId());
        ralsavanContact.setGroupName(contact.getGroupName());

        ralsavanContact.setHasContactsCard(contact.getHasContactsCard());
        ralsavanContact.setIsRequestCard(contact.getIsRequestCard());
        ralsavanContact.setIsReceiveRequestCard(contact.getIsReceiveRequestCard());
        ralsavanContact.setIsSendMyCard(contact.getIsSendMyCard());

        ralsavanContact.setCreateTime(contact.getCreateTime());
        ralsavanContact.setLastContactTime(contact.getLastContactTime());
        ralsavanContact.setOwnerUserId(contact.getOwnerUserId());
        return ralsavanContact;
    }

    /**
     * Fills the screen for userId in three steps: friend state, then company, then contact. The
     * company and contact each use a local-first lookup with a server fallback.
     */
    public void bindData2View() {
        // Without an id nothing is bound, so the views keep their layout defaults and isFriend
        // stays false.
        if (TextUtils.isEmpty(userId)){
            return;
        }
        // The own IM number is compared with userId as text; for example, "10086" against "10086"
        // marks the screen as the user's own profile, which also counts as a friend.
        String myImNumber = RalsavanContactService.newInstance(this).getMyImNumber();
        // Registers this activity as the service's UpdateView listener, the route by which
        // updateFriendView is invoked.
        RalsavanContactService.newInstance(this).setListener(this);
        if (myImNumber.equals(userId)) {
            isFriend = true;
            isMyself = true;
        } else {
            // Long.parseLong throws NumberFormatException on a non-numeric id. Nothing here
            // catches it, so it propagates out of bindData2View.
            isFriend = RalsavanContactService.newInstance(this).isFriend(Long.parseLong(userId));
        }
        if (isFriend) {
            ll_is_friend.setVisibility(View.VISIBLE);
            ll_add_friend.setVisibility(View.GONE);
        } else {
            ll_add_friend.setVisibility(View.VISIBLE);
            ll_is_friend.setVisibility(View.GONE);
        }
        // 首先查看本地是否有该供应商信息....
        ralsavanCompany = RalsavanCompanyService.newInstance(this).getCompanyByUserId(userId);
        // A local hit renders at once. A miss sends a server request and leaves the company
        // section empty until the reply arrives.
        if (ralsavanCompany != null) {
            updateRalsavanCompany(ralsavanCompany);
        } else {
            try {
                // The outer try silently swallows any exception raised while starting the request,
                // so the company section just stays empty.
                RalsavanCompanyService.newInstance(this).getCompanyByUserIdFromServerCallback(Long.parseLong(userId), new CommandCallback() {
                    @Override
                    public void onResult(Command command) {
                        try{
                            // Only command type 1 is decoded; any other type leaves the company
                            // section unchanged.
                            if (command.getCommandType() == 1) {
                                byte[] byteArrayAttribute = command.getByteArrayAttribute(1);
                                PacketBuffer pb = new PacketBuffer(byteArrayAttribute);
                                Company company = new Company();
                                company.decodeBody(pb);
                                // The decoded company is stored first and then read back by
                                // userId, so the view gets the same local RalsavanCompany form as
                                // the local-hit path.
                                RalsavanCompanyService.newInstance(context).addCompany(company);
                                ralsavanCompany = RalsavanCompanyService.newInstance(context).getCompanyByUserId(userId);
                                updateRalsavanCompany(ralsavanCompany);
                            }
                        }catch (Exception e){
                            LogUtil.print(e);
                        }
                    }
                }, new FailureCallback() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the user only sees a toast, and the company section stays
                        // empty.
                        ToastUtil.showToast(context, 0,context.getResources().getString(R.string.operate_fail));
                    }
                });
            } catch (Exception e) {
            }
        }
        // 首先查看本地是否有该联系人信息....
        ralsavanContact = RalsavanContactService.newInstance(this).findRalsavanContactByOwnerUserIdAndUserId(Long.parseLong(myImNumber), Long.parseLong(userId));
        if (ralsavanContact != null) {
            updateRalsavanInfo(ralsavanContact);
        } else {
            try {
                // Unlike the company, a contact fetched from the server is only turned into an
                // RalsavanContact for display and is never stored locally.
                RalsavanContactService.newInstance(this).queryContactCallback(Long.parseLong(userId), new CommandCallback() {
                    @Override
                    public void onResult(Command command) {
                        try{
                            // As with the company, only command type 1 is decoded and anything
                            // else is ignored.
                            if (command.getCommandType() == 1) {
                                Contact contact = new Contact();
                                byte[] byteArrayAttribute = command.getByteArrayAttribute(1);
                                PacketBuffer pb = new PacketBuffer(byteArrayAttribute);
                                contact.decodeBody(pb);
                                ralsavanContact = composeContact(contact);
                                updateRalsavanInfo(ralsavanContact);
                            }
                        }catch (Exception e){
                            LogUtil.print(e);
                        }
                    }
                }, new FailureCallback() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtil.showToast(context, 0,context.getResources().getString(R.string.operate_fail));
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fills the header and contact rows. It can be called from the local path or from the server
     * callback, and a null contact is ignored.
     */
    public void updateRalsavanInfo(RalsavanContact ralsavanContact) {
        if (ralsavanContact == null) return;
        // The avatar is requested by the viewed userId, not by the contact record's id.
        IconLoader.getInstace(this).requestIcon(this, userId, img_contact_info);
        Log.e("DetailInfo", "updateRalsavanInfo: ralsavanContact = " + ralsavanContact);
        // A nickname that is null or empty falls back to the user name; for example, nickname null
        // with user name "abc" shows "abc".
        tx_name_contact_info.setText(getUltiValue(ralsavanContact.getNickName()).equals("")?ralsavanContact.getUserName():ralsavanContact.getNickName());
        // The country flag and country name are only set when a country code exists.
        if (ralsavanContact.getCountryCode() != null){
            try {
                String icon_name = ralsavanContact.getCountryCode().toLowerCase() + "_icon";
                //例如国家代码为cn  返回值country_icon =R.drawable.cn_icon
                Class draw = Class.forName("com.garterex.rim.sdk.R$drawable");
                // The field is read through an instance, so R.drawable is built via its first
                // declared constructor after making that constructor accessible.
                Constructor<?> constructor = draw.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                R.drawable drawable = (R.drawable) constructor.newInstance();
                int country_icon = (Integer) drawable.getClass().getDeclaredField(icon_name).get(drawable);
                img_contact_info_country.setImageResource(country_icon);
                tx_contact_info_country.setText(ralsavanContact.getCountryName());
            } catch (Exception e) {

            }
        }
        // The linkman row shows the remark name. Every row goes through getUltiValue, so a missing
        // value becomes empty text.
        tx_linkman_id.setText(getUltiValue(ralsavanContact.getRemarkName()));
        tx_department_id.setText(getUltiValue(ralsavanContact.getDepartment()));
        tx_phone_id.setText(getUltiValue(ralsavanContact.getPhone()));
        tx_telephone_id.setText(getUltiValue(ralsavanContact.getMobile()));
        tx_address_id.setText(getUltiValue(ralsavanContact.getAddress()));
        tx_zip_id.setText(getUltiValue(ralsavanContact.getPostCode()));
        tx_province_id.setText(getUltiValue(ralsavanContact.getProvinceName()));
        tx_city_id.setText(getUltiValue(ralsavanContact.getCityName()));
    }

    /**
     * Fills the company rows and the verification label. A null company leaves every company view
     * untouched.
     */
    public void updateRalsavanCompany(RalsavanCompany ralsavanCompany) {
        Log.e("DetailInfo", "updateRalsavanCompany: ralsavanCompany = " + ralsavanCompany);
        if (ralsavanCompany != null) {
            tx_company_id.setText(getUltiValue(ralsavanCompany.getCompanyName()));
            tx_company_address_id.setText(getUltiValue(ralsavanCompany.getCompanyAddress()));
            tx_postcode_id.setText(getUltiValue(ralsavanCompany.getPostCode()));
            tx_website_id.setText(getUltiValue(ralsavanCompany.getWebSite()));
            tx_introduction_id.setText(getUltiValue(ralsavanCompany.getProfile()));
            // The company counts as verified only when the audit status prints as "1". A null or
            // any other value shows the unverified text.
            if (ralsavanCompany.getAuditStatus() != null){
                if (getUltiValue("" + ralsavanCompany.getAuditStatus()).equals("1")){
                    tx_contact_info_verify.setText(getString(R.string.verified_supplier_already));
                }else{
                    tx_contact_info_verify.setText(getString(R.string.verified_supplier_un));
                }
            }else{
                tx_contact_info_verify.setText(getString(R.string.verified_supplier_un));
            }
            // The position row takes the contactor job as is, without the getUltiValue step used
            // by the other rows.
            tx_postion_id.setText(ralsavanCompany.getContactorJob());
            tx_fax_id.setText(getUltiValue(ralsavanCompany.getFaxNo()));
        }
    }

    /**
     * Looks up every view once; the other methods rely on these fields being non-null.
     */
    public void initView() {
        img_title_back = (ImageView) findViewById(R.id.img_title_back);
        img_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_contact_info_country = (ImageView) findViewById(R.id.img_contact_info_country);
        img_contact_info = (ImageView) findViewById(R.id.img_contact_info);
        img_contact_info_verify = (ImageView) findViewById(R.id.img_contact_info_verify);
        tx_name_contact_info = (TextView) findViewById(R.id.tx_name_contact_info);
        tx_contact_info_verify = (TextView) findViewById(R.id.tx_contact_info_verify);
        tx_contact_info_country = (TextView) findViewById(R.id.tx_contact_info_country);

        tx_company_id = (TextView) findViewById(R.id.tx_company_id);
        tx_company_address_id = (TextView) findViewById(R.id.tx_company_address_id);
        tx_postcode_id = (TextView) findViewById(R.id.tx_postcode_id);
        tx_website_id = (TextView) findViewById(R.id.tx_website_id);
        tx_introduction_id = (TextView) findViewById(R.id.tx_introduction_id);

        tx_linkman_id = (TextView) findViewById(R.id.tx_linkman_id);
        tx_department_id = (TextView) findViewById(R.id.tx_department_id);
        tx_postion_id = (TextView) findViewById(R.id.tx_postion_id);
        tx_phone_id = (TextView) findViewById(R.id.tx_phone_id);
        tx_telephone_id = (TextView) findViewById(R.id.tx_telephone_id);
        tx_fax_id = (TextView) findViewById(R.id.tx_fax_id);
        tx_address_id = (TextView) findViewById(R.id.tx_address_id);
        tx_zip_id = (TextView) findViewById(R.id.tx_zip_id);
        tx_province_id = (TextView) findViewById(R.id.tx_province_id);
        tx_city_id = (TextView) findViewById(R.id.tx_city_id);

        ll_add_friend = (LinearLayout) findViewById(R.id.ll_add_friend);
        ll_is_friend = (LinearLayout) findViewById(R.id.ll_is_friend);
        ll_chat = (LinearLayout) findViewById(R.id.ll_chat);
        ll_online_shop = (LinearLayout) findViewById(R.id.ll_online_shop);
        ll_more = (LinearLayout) findViewById(R.id.ll_more);

        // ll_is_friend gets no click listener, so it only shows status.
        ll_add_friend.setOnClickListener(this);
        ll_chat.setOnClickListener(this);
        ll_online_shop.setOnClickListener(this);
        ll_more.setOnClickListener(this);
    }

    /**
     * Routes the bottom-row taps. Every action needs a userId, so an empty id ignores them all.
     */
    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(userId)){
            return;
        }
        if (view.getId() == R.id.ll_add_friend) {
            // Tapping add while already a friend does nothing.
            if (!isFriend) {
                toAddFriend();
            }
        } else if (view.getId() == R.id.ll_chat) {
            toChatActivity();
        } else if (view.getId() == R.id.ll_online_shop) {
            toSupplierActivity();
        } else if (view.getId() == R.id.ll_more) {
            moreManage();
        }
    }

    /**
     * Opens the supplier page through an implicit action. Android's startActivity throws
     * ActivityNotFoundException when no activity handles that action.
     */
    public void toSupplierActivity() {
        Intent mIntent = new Intent();
        mIntent.setAction("com.garterex.oa.im.toSupplierActivity");
        mIntent.putExtra("supplierId", userId);
        startActivity(mIntent);
    }

    /**
     * Sends supplierId always, and adds the user name and company name only when those records
     * have been loaded.
     */
    public void toMailActivity() {
        Intent intent = new Intent();
        intent.setAction("com.garterex.oa.im.toMailActivity");
        if (ralsavanContact != null)
            intent.putExtra("supplierUserName", ralsavanContact.getUserName());
        if (ralsavanCompany != null)
            intent.putExtra("companyName", getUltiValue(ralsavanCompany.getCompanyName()));
        intent.putExtra("supplierId", userId);
        startActivity(intent);
    }

    /**
     * Chat needs the contact's IM number, so this returns while the contact is still loading or if
     * the fetch failed.
     */
    public void toChatActivity() {
        if (ralsavanContact == null) {
            return;
        }
        Intent mIntent = new Intent(RalsavanDetailActivity.this, ChatActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("msgOwn", ralsavanContact.getImNumber());
        mBundle.putSerializable("msgReceiverName", ralsavanContact.getNickName());
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        // This screen closes once chat opens, so Back does not return to it.
        finish();
    }

    /**
     * 添加联系人
     */
    public void toAddFriend() {
        // No result is handled here. The friend layout changes only when the service calls
        // updateFriendView.
        if (userId != null) {
            try {
                RalsavanContactService.newInstance(this).addContact(this, Long.parseLong("0"), Long.parseLong(userId));
            } catch (Exception e) {
                LogUtil.print(e);
            }
        }
    }

    /**
     * Switches to the friend layout, records the new state and tells any registered UpdateAddView
     * with type 1.
     */
    @Override
    public void updateFriendView() {
        ll_is_friend.setVisibility(View.VISIBLE);
        ll_add_friend.setVisibility(View.GONE);
        isFriend = true;
        if (updateAddView!=null){
            updateAddView.updateAddView(userId,1);
        }
    }

    /**
     * Shows the action sheet with this activity as both the selection listener and the cancel
     * listener; onClick(int) handles the chosen index.
     */
    public void moreManage() {
        ActionSheet.showSheet(this, this, this);
    }

    /**
     * Deletes the viewed contact on the server. Only a type 1 reply removes the local record and
     * closes the screen.
     */
    public void toDelFriend() {
        if (userId != null) {
            try {
                RalsavanContactService.newInstance(this).deleteContactCallback(Long.parseLong(userId), new CommandCallback() {
                    @Override
                    public void onResult(Command command) {
                        try {
                            if (command.getCommandType() == 1) {
                                RalsavanContactService.newInstance(context).removeContactRecord(userId);
                                // The shared RalsavanContactService.isChange flag becomes true
                                // only after a successful delete; a failure or exception sets it
                                // to false.
                                RalsavanContactService.isChange = true;
                                ll_is_friend.setVisibility(View.GONE);
                                ll_add_friend.setVisibility(View.VISIBLE);
                                // The screen closes after the layout is flipped, so the flip is
                                // only seen for a moment.
                                finish();
                            }
                        } catch (Exception e) {
                            LogUtil.print(e);
                        }
                    }
                }, new FailureCallback() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        RalsavanContactService.isChange = false;
                        ToastUtil.showToast(context, 0,context.getResources().getString(R.string.operate_fail));
                    }
                });
            } catch (Exception e) {
                RalsavanContactService.isChange = false;
                LogUtil.print(e);
            }
        }
    }

    /**
     * Cancelling the action sheet needs no action.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * Sheet index 0 opens mail. Index 1 deletes, but only when the user is a friend. Other indexes
     * are ignored.
     */
    @Override
    public void onClick(int index) {
        switch (index) {
            case 0:
                toMailActivity();
                break;
            case 1:
                if (isFriend) toDelFriend();
                break;
            default:
                break;
        }
    }

    /**
     * Turns null into an empty string and returns any other value unchanged, so text comparisons
     * and setText calls never receive null.
     */
    public String getUltiValue(String value) {
        return value == null ? "" : value;
    }
}
