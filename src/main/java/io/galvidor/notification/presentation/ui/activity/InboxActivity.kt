/*
 * Hosts InboxFragment inside the base action-bar activity, which gets the layout, toolbar and
 * navigation drawer through the overridden hooks. Each onCreate puts a new fragment into
 * R.id.container. The toolbar gets the inbox title, and the messages drawer entry is marked as
 * this screen.
 */
package io.galvidor.notification.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.drawer.DrawerMenuItem
import io.galvidor.notification.R
import io.galvidor.notification.presentation.ui.fragments.InboxFragment

class InboxActivity : BaseActionBarActivity() {

    private val selfNavDrawerItemId: Int = DrawerMenuItem.MESSAGES.id

    override fun getSelfNavDrawerItemId(): Int = selfNavDrawerItemId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openInboxFragment()
    }

    private fun openInboxFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, InboxFragment.newInstance())
                .commit()
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.title = getString(R.string.inbox_title)
    }

    /**
     * Calling finish() directly closes the screen without running an activity return transition.
     */
    override fun finishAfterTransition() {
        super.finish()
    }

    override fun getActivityLayout() = R.layout.activity_inbox

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, InboxActivity::class.java)
    }
}
