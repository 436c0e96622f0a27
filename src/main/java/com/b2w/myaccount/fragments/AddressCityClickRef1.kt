/*
 * Hands each clicked view to the fragment's cityClickListener, unchanged.
 */
package com.b2w.myaccount.fragments

import android.view.View

private class AddressCityClickRef1(private val fragment: AddressFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.cityClickListener(view)
    }
}
