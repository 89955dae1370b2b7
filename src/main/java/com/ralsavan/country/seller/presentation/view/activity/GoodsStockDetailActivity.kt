/*
 * Shows the stock details of one SKU. The SKU id comes from the launching intent, and the
 * presenter loads its detail and reports back through showLoading, showDataView, showErrorView and
 * getDetailSuccessful. getDetailSuccessful fills the header views, caches the detail bean, builds
 * the per-warehouse list adapter and reveals the stock in/out bar. The stock-in and stock-out
 * buttons copy the cached bean into a GoodsSkuBean and open the matching screen, and the occupied
 * counts open StockOccupiedMainActivity with an occupied type. A MessageRefreshStock event repeats
 * the same detail request for the same skuId.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.StockOccupiedType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.GoodsStockDetailContract
import com.ralsavan.country.seller.data.model.message.MessageRefreshStock
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean
import com.ralsavan.country.seller.data.model.warehouse.GoodsStockDetailResultBean
import com.ralsavan.country.seller.di.component.GoodsStockDetailComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils
import com.ralsavan.country.seller.presentation.view.adapter.GoodsStockDetailAdapter
import com.free.statuslayout.manager.OnRetryListener
import com.free.statuslayout.manager.OnShowHideViewListener
import com.free.statuslayout.manager.StatusLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsStockDetailActivity : BaseActivity<GoodsStockDetailContract.Presenter, GoodsStockDetailComponent>(),
        GoodsStockDetailContract.View, OnRetryListener, OnShowHideViewListener {
    companion object {
        private const val KEY_SKU_ID = "skuId"

        /**
         * Builds the launch intent, putting skuId under KEY_SKU_ID, which is the same key initView
         * reads back.
         */
        fun newIntent(context: Context, skuId: Long): Intent {
            return Intent(context, GoodsStockDetailActivity::class.java).apply {
                putExtra(KEY_SKU_ID, skuId)
            }
        }
    }

    /**
     * Holds -1 until initView reads the extra, and stays -1 if the extra is missing. It is passed
     * unchecked to the presenter, the adapter and the occupied-stock screens.
     */
    private var skuId = -1L

    /**
     * Holds the last successful detail. It is null until the first load succeeds, so the stock-in
     * and stock-out clicks do nothing before then.
     */
    private var goodsStockDetailBean: GoodsStockDetailResultBean.GoodsStockDetailBean? = null

    /**
     * Replaced on every successful load, and null when the response carries no stockList.
     */
    private var goodsStockDetailAdapter: GoodsStockDetailAdapter? = null

    /**
     * Bound by ButterKnife. These are lateinit, so touching any of them before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView
    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView
    @BindView(R.id.iv_goods_img)
    lateinit var mGoodsImg: ImageView
    @BindView(R.id.goods_name)
    lateinit var mGoodsName: TextView
    @BindView(R.id.sku_name_value)
    lateinit var mSkuName: TextView
    @BindView(R.id.goods_model_value)
    lateinit var mGoodsModel: TextView
    @BindView(R.id.measure_unit_value)
    lateinit var mMeasureUnit: TextView
    @BindView(R.id.total_stock_value)
    lateinit var mTotalStock: TextView
    @BindView(R.id.sellable_num_value)
    lateinit var mSellableNum: TextView
    @BindView(R.id.order_lock_stock_value)
    lateinit var mOrderLockStock: TextView
    @BindView(R.id.transfer_out_num_value)
    lateinit var mTransferOutNum: TextView
    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.ll_stock_in_out)
    lateinit var mStockInOut: LinearLayout

    /**
     * Returns null when there is no application component, and inject then skips injection because
     * of its safe call.
     */
    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): GoodsStockDetailComponent? {
        return applicationComponent?.run {
            GoodsStockDetailComponent.Initializer.init(RalsavanApplication.getInstance(), this@GoodsStockDetailActivity,
                    this, this@GoodsStockDetailActivity)
        }
    }

    override fun inject(savedInstanceState: Bundle?, component: GoodsStockDetailComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_goods_stock_detail
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        mToolbarTitle.setText(R.string.stock_details)
        mToolbarLeft.setOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The default of -1L covers launches that did not go through newIntent.
        skuId = intent.getLongExtra(KEY_SKU_ID, -1L)

    }

    /**
     * Wraps fl_main_content with the content_stock_detail layout and registers this activity as
     * the retry and show/hide listener. All of those callbacks are empty here.
     */
    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager {
        return StatusLayoutUtils.getDefautlStatusLayoutManager(
                findViewById(R.id.fl_main_content), R.layout.content_stock_detail, this, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Sends the skuId that initView read. If this ran before initView, the request would go
        // out with -1.
        presenter.getGoodsSkuStockDetail(skuId)
    }

    @OnClick(R.id.stock_out, R.id.stock_in, R.id.order_lock_stock_value, R.id.transfer_out_num_value)
    fun onClick(view: View) {
        when (view.id) {
            R.id.stock_out -> {
                // Uses run on the cached bean, so a click before any successful load is ignored.
                goodsStockDetailBean?.run {
                    // Copies the detail into a list-style GoodsSkuBean, because that is the type
                    // the stock-out screen takes. isCheck is forced to false.
                    var behindActBean = GoodsSkuStockListResultBean.GoodsSkuBean().apply {
                        goodsId = this@run.goodsId
                        goodsName = this@run.goodsName
                        goodsModel = this@run.goodsModel
                        coverUrl = this@run.coverUrl
                        measureUnit = this@run.measureUnit

                        skuId = this@run.skuId
                        skuName = this@run.skuName
                        totalNum = this@run.totalNum
                        sellableNum = this@run.sellableNum
                        orderLockStock = this@run.orderLockStock
                        transferOutNum = this@run.transferOutNum
                        isCheck = false
                    }

                    startActivity(
                            StockOutActivity.newStartIntent(this@GoodsStockDetailActivity, getString(R.string.title_stock_out_sale),
                                    behindActBean)
                    )
                }

            }

            R.id.stock_in -> {
                goodsStockDetailBean?.run {
                    // Same copy as the stock-out branch, but this one is handed to the stock-in
                    // screen under the return title.
                    var behindActBean = GoodsSkuStockListResultBean.GoodsSkuBean().apply {
                        goodsId = this@run.goodsId
                        goodsName = this@run.goodsName
                        goodsModel = this@run.goodsModel
                        coverUrl = this@run.coverUrl
                        measureUnit = this@run.measureUnit

                        skuId = this@run.skuId
                        skuName = this@run.skuName
                        totalNum = this@run.totalNum
                        sellableNum = this@run.sellableNum
                        orderLockStock = this@run.orderLockStock
                        transferOutNum = this@run.transferOutNum
                        isCheck = false
                    }

                    startActivity(
                            StockInActivity.newStartIntent(this@GoodsStockDetailActivity, getString(R.string.title_stock_in_return),
                                    behindActBean)
                    )
                }

            }

            // Uses the skuId from the intent, not the skuId from the cached bean, so this works
            // even before the detail has loaded.
            R.id.order_lock_stock_value -> {
                startActivity(
                        StockOccupiedMainActivity.newIntent(this@GoodsStockDetailActivity, skuId, StockOccupiedType.STOCK_OCCUPIED_ORDER.rank)
                        )
            }

            R.id.transfer_out_num_value -> {
                startActivity(
                        StockOccupiedMainActivity.newIntent(this@GoodsStockDetailActivity, skuId, StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank)
                )
            }
        }
    }

    /**
     * Each text field is written only when it is non-null, so a null value leaves the previous
     * text in place. The four counts are always written with toString; for example, a totalNum of
     * 12 shows "12". A null bean clears the cache and the adapter, but the in/out bar is still
     * made visible.
     */
    override fun getDetailSuccessful(goodsStockDetailBean: GoodsStockDetailResultBean.GoodsStockDetailBean?) {
        this.goodsStockDetailBean = goodsStockDetailBean

        goodsStockDetailBean?.run {
            coverUrl?.let {
                PicassoUtils.setPicture(this@GoodsStockDetailActivity, it, mGoodsImg)
            }

            goodsName?.let {
                mGoodsName.text = it
            }

            skuName?.let {
                mSkuName.text = it
            }

            goodsModel?.let {
                mGoodsModel.text = it
            }

            measureUnit?.let {
                mMeasureUnit.text = it
            }

            mTotalStock.text = totalNum.toString()

            mOrderLockStock.text = orderLockStock.toString()

            mTransferOutNum.text = transferOutNum.toString()

            mSellableNum.text = sellableNum.toString()
        }


        // Builds an adapter only when stockList is non-null. toMutableList gives the adapter its
        // own copy rather than the bean's list.
        goodsStockDetailAdapter = goodsStockDetailBean?.takeIf { null != it.stockList }?.run {
            GoodsStockDetailAdapter(this@GoodsStockDetailActivity,
                    stockList.toMutableList())
        }

        // The adapter gets the intent's skuId after construction. When there is no adapter, the
        // safe call skips this.
        goodsStockDetailAdapter?.skuId = skuId

        // Assigning null here empties the list when the latest response had no stock entries.
        mRecyclerView.adapter = goodsStockDetailAdapter

        mStockInOut.visibility = View.VISIBLE

    }

    override fun showLoading() {
        statusLayoutManager.showLoading()
    }


    override fun showDataView() {
        statusLayoutManager.showContent()
    }

    /**
     * Only STATE_NO_DATA shows the empty view. Every other state, including null, shows the error
     * view.
     */
    override fun showErrorView(stateType: ViewStateType?) {
        when (stateType) {
            ViewStateType.STATE_NO_DATA -> {
                statusLayoutManager.showEmptyData()
            }
            else -> {
                statusLayoutManager.showError()
            }
        }
    }

    override fun onRetry() {
    }

    override fun onHideView(view: View?, id: Int) {
    }

    override fun onShowView(view: View?, id: Int) {
    }

    /**
     * Runs on the main thread, so the reload and the view updates that follow start from the UI
     * thread. Any MessageRefreshStock reloads this screen's skuId, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginLogout(messageRefreshStock: MessageRefreshStock) {
        presenter.getGoodsSkuStockDetail(skuId)
    }
}
