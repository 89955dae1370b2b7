/*
 * Supplies the two fragments of a FragmentNavigator. Position 0 is a wallet activation fragment
 * and position 1 is a WalletFragment, each tagged from TAGS. type picks the activation variant
 * when the fragment is created, so it must be set before that.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import androidx.fragment.app.Fragment

import com.ralsavan.country.seller.presentation.view.fragment.WalletActivateFragment
import com.ralsavan.country.seller.presentation.view.fragment.WalletFragment
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter

class WalletMainNavigatorAdapter : FragmentNavigatorAdapter {

    /**
     * 1 selects the edit-transaction-password variant, while 0 and any other value give the plain
     * one.
     */
    var type = 0


    override fun onCreateFragment(position: Int): Fragment? {
        var fragment: Fragment? = null
        when (position) {
            FRAGMENT_POSITION_ACTIVATE -> when (type) {
                0 -> fragment = WalletActivateFragment.newInstance()
                1 -> fragment = WalletActivateFragment.newInstanceForEditTransactionPassword()
                else -> fragment = WalletActivateFragment.newInstance()
            }
            // Any other position returns null.
            FRAGMENT_POSITION_MAIN -> fragment = WalletFragment()
        }

        return fragment
    }

    override fun getTag(position: Int): String {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
        return TAGS[position]
    }

    override fun getCount(): Int {
        return TAGS.size
    }

    companion object {

        const val FRAGMENT_POSITION_ACTIVATE = 0
        const val FRAGMENT_POSITION_MAIN = 1


        /**
         * Array order matches the position constants, and its size of 2 is the page count.
         */
        val TAGS =
            arrayOf<String>("FRAGMENT_POSITION_ACTIVATE", "FRAGMENT_POSITION_MAIN")
    }


}
