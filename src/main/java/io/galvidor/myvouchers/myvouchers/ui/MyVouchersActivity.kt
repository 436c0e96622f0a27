/*
 * Hosts the voucher list screen: it supplies its own launch Intent, marks its drawer entry, titles
 * the toolbar, inflates the options menu and puts the list fragment into the container on
 * creation.
 */
package io.galvidor.myvouchers.myvouchers.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.myvouchers.R

class MyVouchersActivity : BaseActionBarActivity() {

    companion object {
        @JvmStatic
        fun newActivity(context: Context): Intent {
            return Intent(context, MyVouchersActivity::class.java)
        }
    }

    override fun getSelfNavDrawerItemId(): Int = DrawerMenuItem.MY_VOUCHERS.id

    override fun getActivityLayout(): Int? = R.layout.activity_my_vouchers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is not checked, so after recreation a new fragment replaces any that
        // the fragment manager restored.
        loadFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.my_vouchers_menu, menu)
        // Returning true makes Android show the inflated menu.
        return true
    }

    override fun initToolbar() {
        super.initToolbar()

        supportActionBar?.title = getString(R.string.my_vouchers_title)
    }

    private fun loadFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MyVouchersFragment.newInstance(), "my_vouchers_fragment_tag")
            .commit()
    }
}
