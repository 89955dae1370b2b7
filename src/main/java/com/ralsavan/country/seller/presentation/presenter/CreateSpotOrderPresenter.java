/*
 * Drives the screen that creates an on-the-spot order. It finds or registers the customer by
 * mobile number and takes customer and delivery choices from EventBus messages. It then validates
 * the form, posts the order, requests payment data for the new order and can open the
 * credit-wallet payment screen. The chosen customer id lives in the static
 * CreateSpotOrderActivity.nowCustomerUserId: the search and create paths write it and buildAndPost
 * reads it. Each network call runs on the io scheduler, is delivered on the main thread and shows
 * the loading dialog from start to complete. EventBus registration happens in onCreate and must be
 * paired with the unregister in onDestroy.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.UserQueryInfoEntity;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.model.AddOrderBean;
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.data.model.CreateOrderParamPostBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.ReceivableBean;
import com.ralsavan.country.seller.data.model.RegisterPostBean;
import com.ralsavan.country.seller.data.model.SubAccountBean;
import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICreateOrderDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.utils.base.Utils;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForCreditWalletActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The per-activity scope means one instance holds the form state (customer, delivery choice, order
 * and payment results) for the life of that activity's component.
 */
@PerActivity
public class CreateSpotOrderPresenter extends BasePresenter<CreateSpotOrderContract.View>
        implements CreateSpotOrderContract.Presenter {

    /**
     * Used for three server calls: looking up a user by mobile, adding a user to contacts and
     * registering a new customer.
     */
    @Inject
    ILoginRegisterDataSource registerDataSource;

    /**
     * Used only to upload a new customer's avatar after registration.
     */
    @Inject
    IUserEditDataSource userEditDataSource;

    /**
     * Customer picked from the contact list; receiveMessage keeps it and postUserInfo from both
     * being set, so at most one customer source is held.
     */
    private ContactsBean postContactsBean;

    private UserQueryInfoEntity postUserInfo;

    /**
     * Home delivery address. When it is non-null, buildAndPost sets isPickup to 1 and sends this
     * address's id as aId.
     */
    private AddressEntity postAddressEntity;

    /**
     * Pickup place chosen instead of a home address; its id is sent as aId only when
     * postAddressEntity is null.
     */
    private PickupAddressListResultBean.PickupPlaceBean postPickPlaceBean;

    /**
     * Posts the order and fetches the receivable account name for a salesman and payment type.
     */
    @Inject
    ICreateOrderDataSource dataSource;

    @Inject
    IPaymentReposity paymentReposity;

    /**
     * Rebuilt at the start of every buildAndPost call, so a failed validation leaves a half-filled
     * bean that the next call replaces.
     */
    private CreateOrderParamPostBean postBean;

    /**
     * Null until an order has been created and the toPay request has answered. It is written in
     * the doOnNext of buildAndPost and read by onPaymentWallet, isWalletAvailable and
     * isWalletEnough.
     */
    private ToPayResultModel toPayResultModel;
    /**
     * Order id from the addOrder response. It is stored here so the later payment steps can pass
     * it on after the chain has moved to the toPay result.
     */
    private Long orderId;

    /**
     * Salesman selected for the order. When it is null, buildAndPost leaves the salesman fields
     * unset and getAccountReceivableName makes no request.
     */
    private SubAccountBean subAccountBean;

    @Inject
    public CreateSpotOrderPresenter(@ActivityContext Context context, CreateSpotOrderContract.View view) {
        super(context, view);
    }


    /**
     * Runs on the main thread, so the view can be updated directly. Each case stores one choice
     * and nulls its alternative, so a customer comes either from contacts or from a new user, and
     * delivery is either a home address or a pickup place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageCreateOrdersEvents messageCreateOrdersEvents) {
        switch (messageCreateOrdersEvents.getType()) {
            case MessageCreateOrdersEvents.TYPE_UPDATE_CUSTOMER:
                postContactsBean = messageCreateOrdersEvents.getContactsBean();
                postUserInfo = null;
                view.showCustomer(postContactsBean);
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_CUSTOMER_FROM_NEW:
                postUserInfo = messageCreateOrdersEvents.getUserQueryInfoEntity();
                postContactsBean = null;
                view.showCustomer(postUserInfo);
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_ADDRESS_HOME_DELIVERY:
                postAddressEntity = messageCreateOrdersEvents.getAddressEntity();
                postPickPlaceBean = null;
                // The address entity is used without a null check, so the message must carry an
                // address for this type.
                log.e("接收到消息" + postAddressEntity.toString());
                view.showHomeDelivery(postAddressEntity);
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_ADDRESS_SELF_PICKUP:
                postPickPlaceBean = messageCreateOrdersEvents.getPickupPlaceBean();
                postAddressEntity = null;
                log.e("接收到消息" + postPickPlaceBean.toString());
                view.showHomeDelivery(postPickPlaceBean);
                break;
        }
    }


    /**
     * Stored for buildAndPost and getAccountReceivableName; passing null turns off the salesman
     * fields and the receivable lookup.
     */
    @Override
    public void setSubAccountBean(SubAccountBean subAccountBean) {
        this.subAccountBean = subAccountBean;
    }

    @Override
    public void deleteDeliveryWays() {
        // Both the home delivery address and a selected pickup place are cleared here.
        postAddressEntity = null;
        postPickPlaceBean = null;
    }

    /**
     * Clears only the in-memory picks; the static nowCustomerUserId is left as it is, so
     * buildAndPost still sees the earlier customer id.
     */
    @Override
    public void deleteCustomer() {
        postUserInfo = null;
        postContactsBean = null;
    }

    @Override
    public ContactsBean getCustomer() {
        return postContactsBean;
    }

    @Override
    public UserQueryInfoEntity getCustomer2() {
        return postUserInfo;
    }

    @Override
    public AddressEntity getAddressEntity() {
        return postAddressEntity;
    }

    @Override
    public PickupAddressListResultBean.PickupPlaceBean getAddressEntity2() {
        return postPickPlaceBean;
    }

    /**
     * Passing null skips the first two branches, so the number always comes from the search box.
     */
    @Override
    public void searchCustomer() {
        searchCustomer(null);
    }

    /**
     * The request number is resolved in three ways. A China-format number with the prefix
     * +86 is sent as typed. A non-China number with any other prefix gets the prefix without "+",
     * so "+254" and "712345678" become "254 712345678". Anything else falls back to the search box
     * text, which takes the current site's prefix unless it is China-format.
     */
    @Override
    public void searchCustomer(String mobile) {
        if (!TextUtils.isEmpty(mobile) && view.getTvPhonePrefix().equals("+86") && Utils.isChinaPhone(mobile)) {
            // Chinese number with Chinese prefix: searched as entered
        } else if (!TextUtils.isEmpty(mobile) && !view.getTvPhonePrefix().equals("+86") && !Utils.isChinaPhone(mobile)) {
            // The prefix keeps its digits and drops "+", and a space separates it from the number.
            mobile = view.getTvPhonePrefix().replace("+", "") + " " + mobile;
        } else {
            if (TextUtils.isEmpty(view.getSearchContent())) {
                ToastUtils.show("Please input the mobile!");
                return;
            }
            mobile = view.getSearchContent();
            // A China-format number in the search box is sent without any prefix. Any other number
            // gets the current site's phone prefix as stored, with no "+" removed, unlike the
            // branch above.
            if (!Utils.isChinaPhone(mobile)) {
                mobile = UserInfo.getInstance().getCurrentCountrySite().getPhonePrefix() + " " + mobile;
            }
        }

        registerDataSource.selectUserByMobile(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnNext(new Consumer<UserQueryInfoResultEntity>() {
                    @Override
                    public void accept(UserQueryInfoResultEntity myContactsListBean) {
                        // A null response becomes a ServerException, so the subscriber's error
                        // path handles it instead of onNext dereferencing null.
                        if (null == myContactsListBean) {
                            throw new ServerException(
                                    "Server error: get myContacts fail!");
                        }
                    }
                })

                .subscribe(new BaseHttpSubscriber<UserQueryInfoResultEntity>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserQueryInfoResultEntity myContactsListBean) {
                        // Only code 1 counts as a match; any other code leaves the view and the
                        // customer id unchanged and shows no message.
                        if (myContactsListBean.getCode() == 1) {

                            // The static id written here is what buildAndPost sends as userId and
                            // what makes postRunnableWithCreateCustomer run its task at once.
                            CreateSpotOrderActivity.nowCustomerUserId = myContactsListBean.getData().getId();

                            // The contact add is a separate request whose result is not awaited,
                            // so the view updates before it finishes.
                            addToContacts(myContactsListBean.getData().getId());

                            view.updateSearchContactListBean(myContactsListBean);
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    /**
     * Unlike the single-argument overload, the mobile is sent exactly as given, with no prefix
     * handling and no empty check. This overload also never writes nowCustomerUserId.
     */
    @Override
    public void searchCustomer(String mobile, Runnable runnable) {

        registerDataSource.selectUserByMobile(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnNext(new Consumer<UserQueryInfoResultEntity>() {
                    @Override
                    public void accept(UserQueryInfoResultEntity myContactsListBean) {
                        if (null == myContactsListBean) {
                            throw new ServerException(
                                    "Server error: get myContacts fail!");
                        }
                    }
                })

                .subscribe(new BaseHttpSubscriber<UserQueryInfoResultEntity>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    // Like the other overload, this one checks the response code before reading
                    // the data and running the callback.
                    @Override
                    public void onNext(UserQueryInfoResultEntity myContactsListBean) {
                        if (myContactsListBean.getCode() != 1) {
                            ToastUtils.show("User not found!");
                            return;
                        }
                        addToContacts(myContactsListBean.getData().getId());

                        view.updateSearchContactListBean(myContactsListBean);
                        // The callback is optional and runs only after the view has been given the
                        // found user.
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    /**
     * Runs as its own subscription. Callers do not wait for it, and a server error only switches
     * the view to the unknown-error state.
     */
    private void addToContacts(Long contactsUserId) {

        registerDataSource.addToContacts(contactsUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        int code = baseResultBean.getCode();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    /**
     * An existing customer id greater than 0 runs the task at once. Otherwise the form is
     * validated, a registration bean is built and the number is looked up first, so registration
     * happens only for an unknown number. Every failed check shows a toast and returns without
     * running the task.
     */
    @Override
    public void postRunnableWithCreateCustomer(Runnable runnable) {
        if (CreateSpotOrderActivity.nowCustomerUserId > 0) {
            runnable.run();
        } else {
            if (StringUtils.isEmpty(view.getEtMobilePhone().getText().toString().trim())) {
                ToastUtils.show("Please input the mobile!");
                return;
            }
            if (view.getEtMobilePhone().getText().toString().trim().contains(" ")) {
                ToastUtils.show("Input can't contain space,please check!");
                return;
            }
            String phone = view.getEtMobilePhone().getText().toString().trim();
            // Only one leading zero is removed: "0712345678" becomes "712345678".
            if (phone.startsWith("0")) {
                phone = phone.substring(1, phone.length());
            }
            // The check comes after the zero is stripped, so "0254712345678" is rejected too,
            // because it becomes "254712345678".
            if (phone.startsWith("86") || phone.startsWith("254")) {
                ToastUtils.show("Duplicate input the region code while creating customer!");
                return;
            }
            String val = view.getTvPhonePrefix();
            // contains is used here, not equals, so any prefix text that includes "254" gets the
            // 9-to-10-digit rule. With +254, "0712345678" is stripped to 9 digits and passes.
            if (val.contains("254")) {
                if (phone.length() < 9 || phone.length() > 10) {
                    ToastUtils.show("Length no longer limits  while creating customer,please check!");
                    return;
                }
            }
            // With the +86 prefix the number must be exactly 11 digits long.
            if (val.equals("+86")) {
                if (phone.length() != 11) {
                    ToastUtils.show("Length no longer limits while creating customer,please check!");
                    return;
                }

            }

            if (StringUtils.isEmpty(view.getEtFirstName().getText().toString().trim())) {
                ToastUtils.show("Please input first name while creating customer!");
                return;
            }
            if (StringUtils.isEmpty(view.getEtLastName().getText().toString().trim())) {
                ToastUtils.show("Please input last name while creating customer!");
                return;
            }
            RegisterPostBean registerPostBean = new RegisterPostBean();

            // The names are checked trimmed but sent as typed, so leading or trailing spaces reach
            // the server.
            registerPostBean.setFirstName(view.getEtFirstName().getText().toString());
            registerPostBean.setLastName(view.getEtLastName().getText().toString());
            // Numbers with the +86 prefix are sent without a prefix. Others become "prefix number"
            // with the "+" removed, for example "254 712345678".
            String mobile = (view.getTvPhonePrefix().equals("+86") ? "" : view.getTvPhonePrefix() + " ") + phone;
            // Worked case: with prefix "+254" and phone "712345678", mobile starts as "+254
            // 712345678" and leaves here as "254 712345678".
            if (mobile.startsWith("+")) {
                mobile = mobile.substring(1, mobile.length());
            }
            registerPostBean.setMobile(mobile);
            registerPostBean.setNeedPwd(false);
            // Any state other than the male button being checked, including no selection, sends
            // "F".
            registerPostBean.setGender(view.getGender().getCheckedRadioButtonId() == R.id.rb_male ? "M" : "F");
            registerPostBean.setImgHeaderPath(view.getHeaderPath());

            // The lookup uses the same mobile string the registration would send, so an already
            // registered customer is reused instead of being registered twice.
            registerDataSource.selectUserByMobile(registerPostBean.getMobile())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<UserQueryInfoResultEntity>(ctxRef.get()) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onNext(UserQueryInfoResultEntity result) {
                            int code = result.getCode();
                            if (code == 1) {
                                // A found user is treated as the chosen customer: the static id is
                                // set, the user is added to contacts and the task runs without
                                // registering.
                                CreateSpotOrderActivity.nowCustomerUserId = result.getData().getId();

                                addToContacts(result.getData().getId());
                                runnable.run();
                            } else {
                                // The static id is checked again because it may have been set by
                                // another path while this request was in flight; registration
                                // happens only if it is still unset.
                                if (CreateSpotOrderActivity.nowCustomerUserId <= 0) {
                                    register(registerPostBean, runnable);
                                }


                            }

                        }

                        @Override
                        public void onServerError(Throwable e) {
                            super.onServerError(e);
                            ToastUtils.show("Error: " + e.getMessage());
                        }

                        // The dialog is dismissed here because onComplete does not run after an
                        // error.
                        @Override
                        public void onError(Throwable e) {
                            dimissLoadingDialog();
                            super.onError(e);
                            ToastUtils.show("server Error!");
                        }
                    });

        }

    }

    @Deprecated
    @Override
    public void postRunnableWithModifyCustomer(Runnable runnable) {

    }

    /**
     * Registers the customer, then adds the new user to contacts, and runs the task once that add
     * returns. A registration code other than 1 throws a ServerException carrying the server's
     * message, which skips the flatMap and reaches onError as a toast.
     */
    public void register(final RegisterPostBean registerPostBean, Runnable runnable) {

        registerDataSource.registerForCreateOrder(registerPostBean)
                .doOnNext(new Consumer<UserQueryInfoResultEntity>() {
                    @Override
                    public void accept(UserQueryInfoResultEntity userQueryInfoResultEntity) {
                        if (userQueryInfoResultEntity.getCode() != 1) {
                            throw new ServerException(userQueryInfoResultEntity.getMessage());
                        } else {
                            //上传图片
                            if (StringUtils.isNotEmpty(registerPostBean.getImgHeaderPath())) {
                                // The avatar upload starts as its own subscription from inside
                                // doOnNext, so the contact add and the task do not wait for it or
                                // depend on its result.
                                uploadAvatar(userQueryInfoResultEntity.getData().getId(), registerPostBean.getImgHeaderPath());
                            }
                        }
                    }
                })
                .flatMap(new Function<UserQueryInfoResultEntity, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(UserQueryInfoResultEntity userQueryInfoBean) {
                        return registerDataSource.addToContacts(userQueryInfoBean.getData().getId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Runs on any contact-add response, whatever its code. This path does not
                        // set nowCustomerUserId.
                        runnable.run();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the local image file for the given user id; a failure shows the error message and
     * changes no presenter state.
     */
    private void uploadAvatar(long id, String filePath) {

        userEditDataSource.postAvatar(id, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {

                    }
                });
    }

    @Override
    public void postAddOrder() {
    }

    /**
     * Unlike the message path, this setter does not clear postContactsBean, so both customer
     * fields can be non-null after it.
     */
    @Override
    public void setPostUserInfo(UserQueryInfoEntity userQueryInfoEntity) {
        postUserInfo = userQueryInfoEntity;
    }


    /**
     * Checks run in a fixed order: transaction time, customer, products, actual payment, then the
     * delivery and receiver checks that apply when cash-and-spot is 0. Each failure shows a toast
     * and returns before any request is sent.
     */
    @Override
    public void buildAndPost() {
        //填充参数 post

        postBean = new CreateOrderParamPostBean();

        String transactionTime = view.getTvTransactionTime().getText().toString().trim();
        // "Select" is the label shown while no time has been picked, so seeing it means the field
        // is still empty.
        if ("Select".equals(transactionTime)) {
            ToastUtils.show("Please select transaction time!");
            return;
        }
        if (CreateSpotOrderActivity.nowCustomerUserId <= 0) {
            ToastUtils.show("Please select or create a customer!");
            return;
        }
        // The product list is a static shared list, filled by the product selection, not by this
        // presenter.
        if (ConstSelectedProducts.dataListEntities.size() == 0) {
            ToastUtils.show("Please select products!");
            return;
        }
        // The picked time has no seconds, so ":00" is appended; "14:30" is sent as "14:30:00". The
        // same value is used as the create time.
        postBean.setOrderTime(transactionTime + ":00");
        postBean.setCreateTime(postBean.getOrderTime());

        String actualPayment = view.getEtActualPayment().getText().toString().trim();
        // Both empty text and a value that parses to zero are refused; "0.00" parses to 0 and is
        // rejected.
        if (StringUtils.isEmpty(actualPayment) || Double.parseDouble(actualPayment) == 0) {
            ToastUtils.show("Please ensure actual payment!");
            return;
        }

        postBean.setActualPaymentAmount(Double.parseDouble(actualPayment));

        //成交人 cash and spot 赋值
        if (subAccountBean != null) {

            postBean.setSalesmanId(subAccountBean.getId());
            postBean.setSalesmanName(subAccountBean.getSubaccountName());
        }

        postBean.setIsAmp(false);

        postBean.setIsCashSpot(view.getIsCashAndSpot());

        postBean.setExpressFee(view.getExpressFee());

        //payment
        postBean.setInitialPaymentAmount(0);
        postBean.setFinalPaymentRemark(null);
        // A payment type is sent only when cash-and-spot is 1; otherwise the field keeps the
        // bean's default.
        if (view.getIsCashAndSpot() == 1) {
            postBean.setPaymentType(view.getPaymentType());
        }
        postBean.setPostscript(view.getEtPostscript().getText().toString().trim());

        postBean.setIsFaceToFaceConfirm(0);

        postBean.setUserId(CreateSpotOrderActivity.nowCustomerUserId);

        // The salesperson fields come from the logged-in sub-account, while salesmanId above comes
        // from the selected subAccountBean.
        postBean.setSalespersonId(UserInfo.getInstance().getUserInfo().getSubaccountId());
        postBean.setSalespersonName(UserInfo.getInstance().getUserInfo().getSubaccountName());

        postBean.setSupplierUserId(UserInfo.getInstance().getUserInfo().getId());

        postBean.setOrderOrigin(4);

        postBean.setOrderItemJson(ConstSelectedProducts.transformToPostBeen());

        //进行一些判断
        if (view.getIsCashAndSpot() == 0) {
            // With cash-and-spot at 1 no delivery choice is required, and the aId step below is
            // skipped.
            if (postAddressEntity == null && postPickPlaceBean == null) {
                ToastUtils.show("Please select pickup type!");
                return;
            }
        }

        // isPickup is 1 only when a home address is set. It is 0 for a pickup place and also for
        // cash-and-spot with nothing chosen.
        postBean.setIsPickup(postAddressEntity != null ? 1 : 0);

        // no delivery address chosen: receiver details are required
        if (postBean.getIsPickup() == 0 && view.getIsCashAndSpot() == 0) {
            String name = view.getEtPickupPerson().getText().toString().trim();
            String phone = view.getEtReceiveMobile().getText().toString().trim();
            String time = view.getTvAppointmentTime().getText().toString().trim();

            // Each receiver field must be non-empty before the order is sent; the appointment time
            // gets ":00" like the order time.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.show("Please enter receive person!");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show("Please enter receive mobile!");
                return;
            }
            if ("Select".equals(time)) {
                ToastUtils.show("Please select appointment time!");
                return;
            }

            postBean.setPickupPerson(name);
            postBean.setPickupMobile(phone);
            postBean.setAppoIntegermentPickupTime(time + ":00");
        }

        if (view.getIsCashAndSpot() == 0) {
            // The earlier check guarantees at least one of the two is non-null here; the address
            // id wins when both could apply.
            postBean.setaId(postAddressEntity == null ? postPickPlaceBean.getId() : postAddressEntity.getId());
        }

        // Posts the order, then uses the new order id to request payment data. The result is
        // stored in doOnNext on the io thread before it reaches the main thread, so
        // onPaymentWallet can use it after onNext.
        dataSource.addOrder(postBean)
                .flatMap(new Function<AddOrderBean, Observable<ToPayResultModel>>() {
                    @Override
                    public Observable<ToPayResultModel> apply(AddOrderBean addOrderBean) {
                        orderId = addOrderBean.getOrderId();
                        return paymentReposity.toPay(addOrderBean.getOrderId(), 4, orderId);
                    }
                })
                .doOnNext(new Consumer<ToPayResultModel>() {
                    @Override
                    public void accept(ToPayResultModel toPayResultModel) {
                        CreateSpotOrderPresenter.this.toPayResultModel = toPayResultModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ToPayResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ToPayResultModel toPayResultModel) {
                        // A code other than 1 returns without a message, but toPayResultModel has
                        // already been stored by doOnNext.
                        if (toPayResultModel.getCode() != 1) {
                            return;
                        }

                        ToastUtils.show(UIUtils.getString(R.string.success_create));
                        // The order id is read from the field set in the flatMap, not from the
                        // payment result.
                        view.onCreateOrderSuccess(CreateSpotOrderPresenter.this.orderId, toPayResultModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("server error!");
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("network error!");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("server error!");
                    }
                });

    }

    /**
     * Needs toPayResultModel, so it must run only after buildAndPost has received the payment
     * result. Availability is checked before balance; on success the payment screen gets the order
     * and wallet figures and this screen is finished.
     */
    @Override
    public void onPaymentWallet() {

        if (!isWalletAvailable()) {
            ToastUtils.showLong("Wallet is not available yet.");
            return;
        }

        if (!isWalletEnough()) {
            ToastUtils.showLong("Wallet quota is not enough.");
            return;
        }

        Intent intent = PaymentForCreditWalletActivity.newStartIntentWalletReceivePayment(
                ctxRef.get(),
                toPayResultModel.getOrder().getId(),
                toPayResultModel.getOrder().getOrderCode(),
                toPayResultModel.getWaitForPay(),
                toPayResultModel.getCreditDays(),
                toPayResultModel.getOverdueRate(),
                toPayResultModel.getWalletBalance(),
                orderId
        );
        ctxRef.get().startActivity(intent);
        view.finish();
    }

    @Override
    public void getAccountReceivableName() {

        // Without a selected salesman no request is made and the view is not told anything.
        if(subAccountBean==null){
            return;
        }
        dataSource.getAccountReceivableName(subAccountBean.getId(), view.getPaymentType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ReceivableBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ReceivableBean receivableBean) {
                        // A code other than 1 is passed to the view as null, so the view must
                        // treat null as "no receivable account".
                        if (receivableBean.getCode() == 1) {
                            view.getAccountReceivableNameSuccess(receivableBean);
                        } else {
                            view.getAccountReceivableNameSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("server error!");
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("network error!");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("server error!");
                    }
                });
    }

    /**
     * Availability is taken directly from the payment result's password flag.
     */
    public boolean isWalletAvailable() {
        return toPayResultModel.isShowPassword();
    }

    public boolean isWalletEnough() {
        // Equal amounts count as enough: with a balance of 120 and 120 due it returns true, and
        // with a balance of 100 it returns false.
        return toPayResultModel.getWalletBalance() >= toPayResultModel.getWaitForPay();
    }

    @Override
    public void setView(CreateSpotOrderContract.View view) {

    }

    @Override
    public void querySubAccount() {

    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable task) {

    }

    @Override
    public CreateSpotOrderContract.View getView() {
        return null;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must happen before any create-order message is posted, or the customer and
        // delivery choices are never received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the bus stops delivering to a presenter
        // whose activity is gone.
        EventBus.getDefault().unregister(this);
    }
}
