/*
 * Hosts one stock-occupied fragment, chosen by an integer type, inside fl_main_content through a
 * FragmentNavigator. The SKU ID, an optional warehouse ID and the type arrive as intent extras.
 * They are copied onto the injected StockOccupiedMainAdapter before the fragment is shown, and
 * written to the saved state so a recreated activity restores them. initView relies on
 * fragmentNavigator having already been set by initNavigator.
 */
package com.ralsavan.country.seller.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.StockOccupiedType
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.StockOccupiedContract
import com.ralsavan.country.seller.di.component.StockOccupiedComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.framework.base.BaseActivity
import com.ralsavan.country.seller.presentation.view.fragment.adapter.StockOccupiedMainAdapter
import com.aspsine.fragmentnavigator.FragmentNavigator
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter
import com.free.statuslayout.manager.StatusLayoutManager
import javax.inject.Inject

class StockOccupiedMainActivity : BaseActivity<StockOccupiedContract.Presenter, StockOccupiedComponent>(), StockOccupiedContract.View {

    companion object {
        private const val TAG_SKU_ID = "TAG_SKU_ID"
        private const val TAG_WAREHOUSE_ID = "TAG_WAREHOUSE_ID"
        private const val TAG_TYPE = "TAG_TYPE"

        /**
         * Variant without a warehouse, so initView falls back to -1 for warehouseId on a fresh
         * start.
         */
        fun newIntent(context: Context, skuId: Long, type: Int): Intent {
            var intent = Intent(context, StockOccupiedMainActivity::class.java)
            intent.putExtra(TAG_SKU_ID, skuId)
            intent.putExtra(TAG_TYPE, type)
            return intent
        }

        fun newIntent(context: Context, skuId: Long, warehouseId: Long, type: Int): Intent {
            var intent = Intent(context, StockOccupiedMainActivity::class.java)
            intent.putExtra(TAG_SKU_ID, skuId)
            intent.putExtra(TAG_WAREHOUSE_ID, warehouseId)
            intent.putExtra(TAG_TYPE, type)
            return intent
        }
    }

    /**
     * -1 marks an ID that was not supplied; the type defaults to the rank of STOCK_OCCUPIED_ORDER.
     */
    private var skuId: Long = -1
    private var warehouseId: Long = -1
    private var type: Int = StockOccupiedType.STOCK_OCCUPIED_ORDER.rank

    /**
     * Filled by component.inject in inject() and needed by initNavigator.
     */
    @Inject
    lateinit var fragmentAdapter: StockOccupiedMainAdapter

    override fun onCreateComponent(savedInstanceState: Bundle?, applicationComponent: ApplicationComponent?): StockOccupiedComponent? {
        return applicationComponent?.let { StockOccupiedComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this) }
    }

    override fun inject(savedInstanceState: Bundle?, component: StockOccupiedComponent?) {
        component?.inject(this)
    }

    override fun initNavigator(savedInstanceState: Bundle?) {
        // The injected adapter is cast to FragmentNavigatorAdapter, so it must implement that type
        // or this line throws ClassCastException.
        fragmentNavigator = FragmentNavigator(supportFragmentManager, fragmentAdapter as FragmentNavigatorAdapter, R.id.fl_main_content)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initStatusLayoutManager(savedInstanceState: Bundle?): StatusLayoutManager? {
        // Null means this screen has no status layout, and the showLoading, showDataView and
        // showErrorView callbacks have empty bodies.
        return null
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With a saved bundle, each value is read from it, and getLong and getInt return 0 for a
        // missing key rather than null, so the intent extras are used only when there is no
        // bundle. The intent is then read with -1 or STOCK_OCCUPIED_ORDER's rank as defaults.
        skuId = savedInstanceState?.getLong(TAG_SKU_ID) ?: intent.getLongExtra(TAG_SKU_ID, -1)
        warehouseId = savedInstanceState?.getLong(TAG_WAREHOUSE_ID) ?: intent.getLongExtra(TAG_WAREHOUSE_ID, -1)
        type = savedInstanceState?.getInt(TAG_TYPE) ?: intent.getIntExtra(TAG_TYPE, StockOccupiedType.STOCK_OCCUPIED_ORDER.rank)

        // The adapter receives both IDs before any fragment is shown.
        fragmentAdapter.skuId = skuId
        fragmentAdapter.warehouseId = warehouseId

        // type is passed as the navigator position, so it has to match one of the adapter's
        // fragment positions.
        fragmentNavigator.showFragment(type)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves all three values, -1 defaults included, so initView can restore them after
        // recreation.
        outState.putLong(TAG_SKU_ID, skuId)
        outState.putLong(TAG_WAREHOUSE_ID, warehouseId)
        outState.putInt(TAG_TYPE, type)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_stock_occupied_main
    }

    override fun showLoading() {

    }

    override fun showDataView() {

    }

    override fun showErrorView(stateType: ViewStateType?) {

    }
}
