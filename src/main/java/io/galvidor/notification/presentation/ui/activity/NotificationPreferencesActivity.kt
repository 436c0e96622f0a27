/*
 * Hosts NotificationPreferencesFragment inside the base action-bar activity and reports the screen
 * to analytics on every resume. The base class takes the layout, toolbar title and notification
 * drawer entry from the overridden hooks. onCreate adds the fragment to R.id.container only when
 * there is no saved state.
 */
package io.galvidor.notification.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.drawer.DrawerMenuItem
import io.galvidor.notification.R
import io.galvidor.notification.presentation.ui.fragments.NotificationPreferencesFragment

class NotificationPreferencesActivity : BaseActionBarActivity() {

    private lateinit var notificationPreferencesFragment: NotificationPreferencesFragment

    private val selfNavDrawerItemId: Int = DrawerMenuItem.NOTIFICATION.id

    override fun getSelfNavDrawerItemId(): Int = selfNavDrawerItemId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation this field holds a fresh instance that is never added; the fragment on
        // screen is the one the FragmentManager restored.
        notificationPreferencesFragment = NotificationPreferencesFragment.newInstance()
        // Uses add() rather than replace(), so it runs only on first creation, not on recreation.
        if (savedInstanceState == null) openNotificationFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another activity is tracked
        // again.
        GoogleAnalytics.trackScreenGeneric("NotificationPreferences")
    }

    private fun openNotificationFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, notificationPreferencesFragment)
            .commit()
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.title = getString(R.string.module_title)
    }

    /**
     * Skips any activity return transition and closes the screen at once.
     */
    override fun finishAfterTransition() {
        super.finish()
    }

    override fun getActivityLayout() = R.layout.activity_notification_preferences

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, NotificationPreferencesActivity::class.java)
    }
}
