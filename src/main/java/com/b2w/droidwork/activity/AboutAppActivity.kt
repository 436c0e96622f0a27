/*
 * Adds a CustomerSupportFragment into a screen whose layout, container and toolbar title are
 * looked up by name through mIdentifierUtils instead of R constants. The base activity calls
 * getActivityLayout and initToolbar, and this class only supplies those values.
 */
package com.b2w.droidwork.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import io.galvidor.debugmode.fragments.CustomerSupportFragment

class AboutAppActivity : BaseActionBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(mIdentifierUtils.getItemIdByIdentifier("container"), CustomerSupportFragment())
                    .commit()
        }
    }

    override fun getActivityLayout(): Int? = mIdentifierUtils.getLayoutByIdentifier("activity_feedback")

    override fun initToolbar() {
        super.initToolbar()

        val actionBar = supportActionBar
        actionBar?.title = mIdentifierUtils.getStringByIdentifier("new_drawer_about_app")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        hideSearchItem(menu)
        return true
    }

    companion object {
        fun newActivity(context: Context): Intent {
            return Intent(context, AboutAppActivity::class.java)
        }
    }
}
