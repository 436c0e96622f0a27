/*
 * Runs after the login dialog returns: copies the session's token and customer id onto the
 * activity, shows the menu header loading, then fetches the customer for the given origin.
 */
package com.b2w.droidwork.activity

import android.os.Bundle
import com.b2w.droidwork.analytics.constants.LoginOrigin

private class OpenLoginDialogCallback(
    private val activity: BaseActionBarActivity,
    private val origin: LoginOrigin
) : (Bundle) -> Unit {

    /**
     * The result bundle is not read; only session state is used.
     */
    override fun invoke(dialogResult: Bundle) {
        activity.custumertoken = activity.accountSessionManager.customerToken
        activity.customerId = activity.accountSessionManager.customerId


        activity.newDrawerNavigationMenu?.myAccountNewMenuHeader?.isLoading(true)

        activity.getCostumer(origin)
    }
}
