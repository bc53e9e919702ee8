/*
 * Feeds a ViewPager2 from a fixed list of fragments. The page count is the list size, and each
 * position returns the fragment already stored at that index.
 */
package com.sollevex.exam.ui.customer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProVPAdapter(context: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(context) {


    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
