/*
 * Finds the view with the given id in the activity anew on every invocation, without caching.
 */
package com.b2w.checkout.ui.creditcardpayment.chooseinstallments

import android.app.Activity
import android.view.View

class ChooseInstallmentsActivityViewFinder(
    private val activity: Activity,
    private val id: Int
) : Function0<View> {

    override fun invoke(): View {
        return activity.findViewById(id)
    }

}
