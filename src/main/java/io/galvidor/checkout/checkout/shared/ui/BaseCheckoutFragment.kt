/*
 * Base for checkout screens that sends a page-view event on each resume and hides the keyboard on
 * back press, returning false. The subclass names the page through getCheckoutAnalyticsPage.
 */
package io.galvidor.checkout.checkout.shared.ui

import androidx.fragment.app.Fragment
import com.b2w.utils.extensions.hideKeyboard
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import org.koin.android.ext.android.inject

abstract class BaseCheckoutFragment : Fragment(), IOnBackPressed {
    /**
     * Lazy, so the cast runs on first use; it throws if the host activity is not a
     * CheckoutActivity.
     */
    val checkoutActivity: CheckoutActivity by lazy { requireActivity() as CheckoutActivity }
    protected val analyticsHelper: ICheckoutAnalyticsHelper by inject()

    override fun onResume() {
        getCheckoutAnalyticsPage()?.let { analyticsHelper.trackPageView(it) }
        super.onResume()
    }

    /**
     * Returning null skips the page-view event.
     */
    abstract fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages?

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        return false
    }
}
