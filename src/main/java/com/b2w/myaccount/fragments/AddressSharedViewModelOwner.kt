/*
 * Builds a ViewModelOwner from the fragment's host activity, so view models live in the activity's
 * store; invoking before attachment throws.
 */
package com.b2w.myaccount.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class AddressSharedViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
