/*
 * Operations a host provides: going back, setting the title, and adding or replacing fragments.
 */
package com.b2w.droidwork.fragment.wishlist

import androidx.fragment.app.Fragment

interface FragmentNavigationDelegate {
    fun backPress()
    fun changeTitle(title: String)
    fun openNewFragmentAndAddToBackStack(fragment: Fragment)
    fun replaceNewFragment(fragment: Fragment)
}
