/*
 * Drives the partner-group screen: it loads the seller's groups and adds, renames or deletes a
 * group through the injected data source, then reports each result to the contract view. Each
 * operation builds an Rx chain that runs the request on the io scheduler and delivers callbacks on
 * the Android main thread. A loading dialog opened in onStart is dismissed on the result, on
 * completion or on error. A response counts as successful only when its code is 1; otherwise its
 * tips text is toasted. Every call except delete also sends the current user's id from the
 * UserInfo singleton.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.PartnerGroupContract
import com.ralsavan.country.seller.data.model.PartnerGroupResultBean
import com.ralsavan.country.seller.data.repository.datasource.IPartnerGroupDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerActivity
class PartnerGroupPresenter @Inject constructor(@ActivityContext context: Context, view: PartnerGroupContract.View) :
    BasePresenter<PartnerGroupContract.View>(context, view), PartnerGroupContract.Presenter {
    /**
     * This is field-injected after construction, so it must be filled before any method runs;
     * reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var partnerGroupDataSource: IPartnerGroupDataSource

    override fun getGroupList() {
        // The user id is read when the method runs, so each request uses whatever UserInfo holds
        // at that moment.
        partnerGroupDataSource.getGroupList(UserInfo.getInstance().getUserInfo().id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpSubscriber<PartnerGroupResultBean>(ctxRef.get()) {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()
                }

                override fun onNext(t: PartnerGroupResultBean) {
                    // The dialog is closed before the view is updated; onComplete dismisses it
                    // again afterwards.
                    dimissLoadingDialog()
                    // Any code other than 1, for example 0, puts the view in the server-error
                    // state and toasts the tips, and no list reaches the view.
                    if (t.code != 1) {
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                        ToastUtils.show(t.tips)
                        return
                    }
                    // t.groupList is handed over exactly as received, with no null or empty check
                    // here, and only then does the view switch to its data state.
                    view.getGroupListSuccessful(t.groupList)
                    view.showDataView()
                }

                override fun onComplete() {
                    dimissLoadingDialog()
                }

                // The base onError runs first, then the dialog closes and the view shows the same
                // server-error state used for a non-1 code.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dimissLoadingDialog()
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                }
            })
    }

    /**
     * An empty name stops here with a toast, before any request is made or any loading dialog is
     * shown.
     */
    override fun addGroup(newGroupName: String) {
        if (!groupNameCheck(newGroupName)) {
            return
        }
        partnerGroupDataSource.addGroup(UserInfo.getInstance().getUserInfo().id, newGroupName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()

                }

                override fun onNext(t: BaseResultBean) {
                    dimissLoadingDialog()
                    if (t.code != 1) {
                        ToastUtils.show(t.tips)
                        return
                    }
                    view.addGroupSuccessful()
                }

                override fun onComplete() {
                    dimissLoadingDialog()
                }

                // Unlike getGroupList, a failed add leaves the view state unchanged; only the
                // dialog is closed after the base handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dimissLoadingDialog()
                }
            })
    }

    /**
     * Only groupId and the name go to the server; index is not sent and is handed back unchanged
     * with the new name to editGroupSuccessful on code 1.
     */
    override fun editGroup(groupId: Long, newGroupName: String, index: Int) {
        if (!groupNameCheck(newGroupName)) {
            return
        }
        partnerGroupDataSource.editGroup(
            UserInfo.getInstance().getUserInfo().id,
            groupId,
            newGroupName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()

                }

                override fun onNext(t: BaseResultBean) {
                    dimissLoadingDialog()
                    if (t.code != 1) {
                        ToastUtils.show(t.tips)
                        return
                    }
                    view.editGroupSuccessful(newGroupName, index)
                }

                override fun onComplete() {
                    dimissLoadingDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dimissLoadingDialog()
                }
            })

    }

    /**
     * The delete is sent with groupId alone, with no name check and no user id; index is passed
     * only to deleteGroupSuccessful, and only when the code is 1.
     */
    override fun deleteGroup(groupId: Long, index: Int) {
        partnerGroupDataSource.deleteGroup(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()

                }

                override fun onNext(t: BaseResultBean) {
                    dimissLoadingDialog()
                    if (t.code != 1) {
                        ToastUtils.show(t.tips)
                        return
                    }
                    view.deleteGroupSuccessful(index)
                }

                override fun onComplete() {
                    dimissLoadingDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dimissLoadingDialog()
                }
            })
    }

    /**
     * TextUtils.isEmpty rejects only null or zero-length text, so a name made of spaces, such as "
     * ", passes the check.
     */
    private fun groupNameCheck(groupName: String): Boolean {
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.show("GroupName is null")
            return false
        }
        return true
    }

    /**
     * None of these contract lifecycle hooks does any work; nothing is saved or restored across
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

}
