package com.b2w.droidwork.fragment

import androidx.fragment.app.Fragment

/**
 * Operations a fragment asks its host for: push or replace fragments, go back, set the title.
 */
interface FragmentNavigationDelegate  {
    fun openNewFragmentAndAddToBackStack(fragment: Fragment)
    fun replaceNewFragment(fragment: Fragment)
    fun backPress()
    fun changeTitle(title: String)
}
