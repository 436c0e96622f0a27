/*
 * Contract for fragments that may handle a back press themselves.
 */
package com.b2w.checkout.ui.base

internal interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
