/*
 * Returns the wrapped Fragment each time it is invoked and never creates a new one.
 */
package com.sollevex.exam.ui

import androidx.fragment.app.Fragment

class HomeFragmentProvider3(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
