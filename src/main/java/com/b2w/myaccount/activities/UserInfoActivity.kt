/*
 * Shows the user's personal data screen, with the UserInfoFragment doing the work inside the
 * shared action-bar layout. The screen marks itself as the personal-data drawer entry, hides the
 * geolocation bar, logs a request path for the current customer, and tracks a page view on every
 * resume.
 */
package com.b2w.myaccount.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.myaccount.R
import com.b2w.myaccount.fragments.UserInfoFragment
import com.b2w.myaccount.utils.UserInfoAnalyticsHelper
import com.b2w.utils.extensions.setVisible

class UserInfoActivity : BaseActionBarActivity() {

    companion object {
        @JvmStatic
        fun newActivity(context: Context) =
                Intent(context, UserInfoActivity::class.java)
    }

    /**
     * Returned by getSelfNavDrawerItemId so the drawer can mark the personal-data entry for this
     * screen.
     */
    private val selfNavDrawerItemId = DrawerMenuItem.PERSONAL_DATA.id

    override fun getActivityLayout(): Int? = R.layout.activity_with_actionbar

    override fun getSelfNavDrawerItemId() = selfNavDrawerItemId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.my_account_screen_name))
        // This screen hides the bar by looking up its view, since its builder does not pass the
        // HIDE_LOCATION_BAR extra the other screens use.
        findViewById<View>(R.id.geolocation_bar_container).setVisible(false)

        // The logged path has the form /my-account/ followed by the current customer id from the
        // session manager.
        riskified.logRequest("/my-account/${accountSessionManager.customerId}")

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                UserInfoFragment(),
                null
            )
            .commit()
    }

    override fun onResume() {
        super.onResume()
        UserInfoAnalyticsHelper.trackPageView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = false
}
