/*
 * Shows the list of the user's addresses by placing an AddressListFragment in the shared
 * action-bar layout. The companion builder asks the base activity to hide the location bar. The
 * fragment does the work, and this screen supplies only the title and container.
 */
package com.b2w.myaccount.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.myaccount.R
import com.b2w.myaccount.fragments.AddressListFragment

class AddressListActivity : BaseActionBarActivity() {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, AddressListActivity::class.java).apply {
                putExtra("HIDE_LOCATION_BAR", true)
            }
        }

    }

    override fun getActivityLayout(): Int? = R.layout.activity_with_actionbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.my_account_addresses_page_title))

        // replace targets the layout's container, so only one list fragment sits in it.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                AddressListFragment(),
                "ADDRESS_LIST_FRAGMENT"
            )
            .commit()
    }

    /**
     * Returning false keeps this screen from showing an options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

}
