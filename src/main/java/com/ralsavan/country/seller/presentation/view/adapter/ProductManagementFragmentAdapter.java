/*
 * Supplies five product-management pages to a ViewPager, one ProductManagementFragment per product
 * state, in a fixed order. getItem and getPageTitle switch on the same positions, so tab titles
 * line up with page contents. Any position outside 0 to 4 throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.presentation.view.fragment.ProductManagementFragment;

public class ProductManagementFragmentAdapter extends FragmentStatePagerAdapter {
    public ProductManagementFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Order of pages: on sale, draft, apply, off shelf, no pass. It must match getPageTitle
        // and the count of 5.
        switch (position) {
            case 0:
                return ProductManagementFragment.newInstance(ProductMGType.ON_SALE);
            case 1:
                return ProductManagementFragment.newInstance(ProductMGType.DRAFT);
            case 2:
                return ProductManagementFragment.newInstance(ProductMGType.APPLY);
            case 3:
                return ProductManagementFragment.newInstance(ProductMGType.OFF_SHELF);
            case 4:
                return ProductManagementFragment.newInstance(ProductMGType.NO_PASS);
            default:
                throw new IllegalArgumentException("Product mg fragment position error : " + position);
        }
    }

    @Override
    public int getCount() {
        // This must equal the number of switch cases, because the pager asks for positions 0 to
        // count minus 1.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // The display name is used as a format pattern with argument 0, so a placeholder
                // in it shows 0. A name without placeholders is returned unchanged.
                return String.format(ProductMGType.ON_SALE.getDisplayName(), 0);
            case 1:
                return String.format(ProductMGType.DRAFT.getDisplayName(), 0);
            case 2:
                return String.format(ProductMGType.APPLY.getDisplayName(), 0);
            case 3:
                return String.format(ProductMGType.OFF_SHELF.getDisplayName(), 0);
            case 4:
                return String.format(ProductMGType.NO_PASS.getDisplayName(), 0);
            default:
                throw new IllegalArgumentException("Product mg fragment position error : " + position);
        }
    }
}
