/*
 * Drawer toggle that refreshes a BaseActionBarActivity's account header on each drawer open and
 * tracks the hamburger-menu click.
 */
package com.b2w.droidwork.activity

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.b2w.droidwork.helper.HeaderAnalyticsHelper

private class ActionBarToggle(
    private val activity: BaseActionBarActivity,
    layout: DrawerLayout, toolbar: Toolbar,
    openDrawerContentDescRes: Int, closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, layout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {

    /**
     * Logged-in users get the header values refilled, others get a header load; a null header view
     * skips both, yet tracking still runs.
     */
    override fun onDrawerOpened(drawerView: View) {
        if (activity.accountSessionManager.isLogged()) {
            activity.mAccountNavDrawerHeaderView?.initLoggedViewsValues()
        } else {
            activity.mAccountNavDrawerHeaderView?.load()
        }

        HeaderAnalyticsHelper.trackHamburgerMenuClick()
    }

    /**
     * Neither override calls super, so the base toggle's open and close handling is replaced;
     * closing does nothing.
     */
    override fun onDrawerClosed(drawerView: View) {}
}
