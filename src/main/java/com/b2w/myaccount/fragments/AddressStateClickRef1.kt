/*
 * Hands each clicked view to the fragment's stateClickListener, unchanged.
 */
package com.b2w.myaccount.fragments

import android.view.View

private class AddressStateClickRef1(private val fragment: AddressFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.stateClickListener(view)
    }
}
