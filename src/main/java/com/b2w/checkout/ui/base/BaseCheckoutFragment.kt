/*
 * Base for checkout fragments. On each resume it reports a page view to the injected analytics
 * helper, but only when the subclass names a page. On back press it hides the keyboard without
 * consuming the event.
 */
package com.b2w.checkout.ui.base

import androidx.fragment.app.Fragment
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper
import com.b2w.checkout.ui.CheckoutActivity
import com.b2w.utils.extensions.hideKeyboard
import org.koin.android.ext.android.inject

internal abstract class BaseCheckoutFragment : Fragment(), IOnBackPressed {

    protected val analyticsHelper: ICheckoutAnalyticsHelper by inject()

    abstract val checkoutAnalyticsPage: CheckoutAnalyticsPages?

    val checkoutActivity by lazy {  requireActivity() as CheckoutActivity }

    override fun onResume() {
        // A null page skips tracking, so a subclass opts out by returning null.
        checkoutAnalyticsPage?.apply { analyticsHelper.trackPageView(this) }
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        // False tells the caller the press was not consumed.
        return false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
