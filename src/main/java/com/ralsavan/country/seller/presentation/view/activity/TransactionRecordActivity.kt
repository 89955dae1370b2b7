/*
 * Shows the seller's transaction records in a vertical list. initData asks the presenter for
 * records. The first getAssetWalletRecordSuccessful builds the adapter, and later calls append
 * their records to it. No status layout manager is created, and the loading, data and error
 * callbacks are empty, so presenter state changes leave the screen as it is.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.TransactionRecordContract
import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.di.component.TransactionRecordComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.presentation.view.adapter.TransactionRecordAdapter
import com.free.statuslayout.manager.StatusLayoutManager

class TransactionRecordActivity : BaseActivity<TransactionRecordContract.Presenter, TransactionRecordComponent>(), TransactionRecordContract.View,
    TransactionRecordAdapter.OnOptionListener {

    @BindView(R.id.tl_tool_bar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView
    private var mTransactionRecordAdapter: TransactionRecordAdapter? = null

    companion object {
        /**
         * Builds the launch intent. No extras are added, so the screen takes no input.
         */
        fun newIntent(context: Context): Intent {
            var intent = Intent(context, TransactionRecordActivity::class.java)
            return intent
        }
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        // Returning null means no status layout manager, which matches the empty showLoading,
        // showDataView and showErrorView below.
        return null
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbar.title = getString(R.string.transaction_records)
        mToolbar.setTitleTextColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // LinearLayoutManager defaults to vertical orientation, giving one record per row.
        mRecyclerView.layoutManager = LinearLayoutManager(this@TransactionRecordActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.getAssetWalletRecord()
    }

    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    override fun getAssetWalletRecordSuccessful(dataList: List<TransactionRecordResultBean.TransactionRecordBean>) {
        // The first result creates the adapter and attaches it to the list. Later results are
        // added to the adapter's existing data instead of replacing it, so a result of 10 records
        // followed by one of 5 shows 15 rows.
        if (null == mTransactionRecordAdapter) {
            mTransactionRecordAdapter = TransactionRecordAdapter(this@TransactionRecordActivity, dataList, this@TransactionRecordActivity)
            mRecyclerView.adapter = mTransactionRecordAdapter
        } else {
            (mTransactionRecordAdapter?.dataList as MutableList<TransactionRecordResultBean.TransactionRecordBean>?)?.addAll(dataList)
            // The whole list is redrawn after appending, since no item range is given.
            mTransactionRecordAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateComponent(
        savedInstanceState: Bundle?,
        applicationComponent: ApplicationComponent?
    ): TransactionRecordComponent? {
        return applicationComponent?.run {
            // Yields null without an application component, and inject then does nothing.
            TransactionRecordComponent.Initializer.init(this, this@TransactionRecordActivity, this@TransactionRecordActivity)
        }

    }

    override fun inject(savedInstanceState: Bundle?, component: TransactionRecordComponent?) {
        component?.inject(this)
    }

    override fun onItemClicked(itemBean: TransactionRecordResultBean.TransactionRecordBean) {
        TODO("not implemented")
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_transaction_record
    }
}
