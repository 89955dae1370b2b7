/*
 * Shows the stock occupancy records for one SKU: either the order-occupied list or the
 * adjustment-occupied list, with a total count and a RecyclerView of entries. The SKU id,
 * warehouse id and type arrive in the arguments bundle built by newInstance. initArguments reads
 * them, preferring saved state so they survive recreation. initData then picks the title and asks
 * the presenter for the matching list. The presenter answers through one of the two success
 * callbacks, each of which builds a fresh adapter for that kind of data.
 */
package com.ralsavan.country.seller.presentation.view.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.StockOccupiedType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.OccupiedDetailContract
import com.ralsavan.country.seller.data.model.warehouse.AdjustmentOccupiedResultBean
import com.ralsavan.country.seller.data.model.warehouse.OrderOccupiedResultBean
import com.ralsavan.country.seller.di.component.OccupiedDetailComponent
import com.ralsavan.country.seller.di.component.StockOccupiedComponent
import com.ralsavan.country.seller.di.module.OccupiedDetailModule
import com.ralsavan.country.seller.framework.base.BaseFragment
import com.ralsavan.country.seller.presentation.view.adapter.OccupiedDetailAdapter

class OccupiedDetailFragment : BaseFragment<OccupiedDetailContract.Presenter, OccupiedDetailComponent>(), OccupiedDetailContract.View {
    @BindView(R.id.toolbar_left)
    lateinit var mToolbarLeft: ImageView
    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView
    @BindView(R.id.occupied_type)
    lateinit var mOccupiedType: TextView
    @BindView(R.id.total_num)
    lateinit var mTotalNum: TextView
    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    /**
     * The hosting activity's component must be a StockOccupiedComponent, or this cast throws
     * ClassCastException.
     */
    protected override fun onCreateComponent(savedInstanceState: Bundle?): OccupiedDetailComponent {
        return (activityComponent as StockOccupiedComponent)
                .occupiedDetailComponent(OccupiedDetailModule(this))
    }

    private var occupiedDetailAdapter: OccupiedDetailAdapter? = null
    /**
     * -1 marks "not supplied"; initArguments overwrites this and warehouseId before any request is
     * made.
     */
    private var skuId: Long = -1
    private var warehouseId: Long = -1
    /**
     * Chooses which of the two lists is loaded; it defaults to order occupancy when no type is
     * given.
     */
    private var type: Int = StockOccupiedType.STOCK_OCCUPIED_ORDER.rank

    override fun inject(savedInstanceState: Bundle?, component: OccupiedDetailComponent?) {
        component?.inject(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_occupied_detail
    }

    /**
     * On first creation the arguments must be set, as newInstance does, or arguments!! throws.
     * After recreation the saved bundle wins, and getLong or getInt without a default yields 0 for
     * a missing key.
     */
    override fun initArguments(savedInstanceState: Bundle?) {
        super.initArguments(savedInstanceState)
        skuId = if (savedInstanceState != null)
            savedInstanceState.getLong(TAG_SKU_ID)
        else
            arguments!!.getLong(TAG_SKU_ID, -1)
        warehouseId = if (savedInstanceState != null)
            savedInstanceState.getLong(TAG_WAREHOUSE_ID)
        else
            arguments!!.getLong(TAG_WAREHOUSE_ID, -1)
        type = if (savedInstanceState != null)
            savedInstanceState.getInt(TAG_TYPE)
        else
            arguments!!.getInt(TAG_TYPE, StockOccupiedType.STOCK_OCCUPIED_ORDER.rank)
    }

    /**
     * Writes back the same three keys that initArguments reads, so a rotated fragment reloads the
     * same list.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(TAG_SKU_ID, skuId!!)
        outState.putLong(TAG_WAREHOUSE_ID, warehouseId!!)
        outState.putInt(TAG_TYPE, type!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbarLeft!!.setOnClickListener { v -> activity?.finish() }
        mRecyclerView!!.layoutManager = LinearLayoutManager(activity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Example: with type equal to STOCK_OCCUPIED_ADJUSTMENT.rank, both labels get the
        // adjustment title and the request sends skuId and warehouseId. The order request sends
        // only skuId. A type matching neither rank leaves the labels unset and loads nothing.
        if (type == StockOccupiedType.STOCK_OCCUPIED_ORDER.rank) {
            mToolbarTitle!!.setText(StockOccupiedType.STOCK_OCCUPIED_ORDER.title)
            mOccupiedType!!.setText(StockOccupiedType.STOCK_OCCUPIED_ORDER.title)
            presenter!!.getOrderOccupiedList(skuId)
        } else if (type == StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank) {
            mToolbarTitle!!.setText(StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.title)
            mOccupiedType!!.setText(StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.title)
            presenter!!.getAdjustmentOccupiedList(skuId, warehouseId)
        }
    }

    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {

    }

    /**
     * Presenter callback for getOrderOccupiedList; order data fills the adapter's first list slot
     * and the adjustment slot is null.
     */
    override fun getOrderOccupiedListSuccessful(orderOccupiedResultBean: OrderOccupiedResultBean) {
        mTotalNum!!.text = orderOccupiedResultBean.totalNum.toString()
        // If the fragment has no context, the adapter becomes null and the RecyclerView shows
        // nothing.
        occupiedDetailAdapter = context?.let { OccupiedDetailAdapter(it, orderOccupiedResultBean.data, null, type) }
        mRecyclerView!!.adapter = occupiedDetailAdapter
    }

    override fun getAdjustmentOccupiedListSuccessful(adjustmentOccupiedResultBean: AdjustmentOccupiedResultBean) {
        mTotalNum!!.text = adjustmentOccupiedResultBean.totalNum.toString()
        // Mirror of the order callback, with the adjustment data in the adapter's second list
        // slot.
        occupiedDetailAdapter = context?.let { OccupiedDetailAdapter(it, null, adjustmentOccupiedResultBean.data, type) }
        mRecyclerView!!.adapter = occupiedDetailAdapter
    }

    companion object {

        private val TAG_SKU_ID = "TAG_SKU_ID"
        private val TAG_WAREHOUSE_ID = "TAG_WAREHOUSE_ID"
        private val TAG_TYPE = "TAG_TYPE"

        /**
         * Values go through the arguments bundle rather than fields so the framework keeps them
         * across recreation.
         */
        fun newInstance(skuId: Long, warehouseId: Long, type: Int): Fragment {
            val args = Bundle()
            args.putLong(TAG_SKU_ID, skuId)
            args.putLong(TAG_WAREHOUSE_ID, warehouseId)
            args.putInt(TAG_TYPE, type)
            val fragment = OccupiedDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
