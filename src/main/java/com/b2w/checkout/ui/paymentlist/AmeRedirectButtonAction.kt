/*
 * Click handler for the AME redirect dialog's button: it reports the install click to the
 * callback, then dismisses the dialog fragment.
 */
package com.b2w.checkout.ui.paymentlist

import android.view.View

internal class AmeRedirectButtonAction(
    private val callback: IAmeDialogCallback,
    private val fragment: AmeRedirectDialogFragment,
    private val view: View
) : (View) -> Unit {

    override fun invoke(it: View) {
        callback.installAmeButtonClick()
        fragment.dismiss()
    }
}
