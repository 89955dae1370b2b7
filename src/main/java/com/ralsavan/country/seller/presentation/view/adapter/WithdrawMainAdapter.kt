/*
 * Pages through prepared WithdrawFragment instances, titling each page from titleList at the same
 * index. The count comes from titleList, so withdrawFragmentList needs at least as many entries,
 * or getItem throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment

class WithdrawMainAdapter(fm: FragmentManager, private val titleList: List<String>,
                          private val withdrawFragmentList: List<WithdrawFragment>) : FragmentPagerAdapter(fm) {


    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position
     * yet.
     */
    override fun getItem(position: Int): Fragment {
        return withdrawFragmentList[position]
    }

    override fun getCount(): Int {
        return titleList.size
    }


    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
