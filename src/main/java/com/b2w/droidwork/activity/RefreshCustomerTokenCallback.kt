/*
 * Handles a token-refresh login response: when it demands a forced logout, the event is tracked
 * with the login origin and the account session is logged out.
 */
package com.b2w.droidwork.activity

import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.dto.model.b2wapi.customer.LoginResponse

private class RefreshCustomerTokenCallback(
    private val loginOrigin: LoginOrigin,
    private val activity: BaseActionBarActivity
) : (LoginResponse) -> Unit {

    override fun invoke(response: LoginResponse) {
        val shouldForceLogout: Boolean = response.shouldForceLogout()
        if (shouldForceLogout) {
            // Tracking runs before logout; any response not forcing logout is left alone.
            AnalyticsHelper.getInstance().trackForceUserLogout(response, loginOrigin)
            activity.accountSessionManager.logout()
        }
    }
}
