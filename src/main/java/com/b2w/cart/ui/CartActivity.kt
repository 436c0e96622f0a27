/*
 * Hosts the cart screen. On creation it inflates its layout, installs the toolbar as the action
 * bar with an up button and the cart title, and then places a new cart fragment in its container.
 * A companion factory builds the explicit intent that callers use to open it.
 */
package com.b2w.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.cart.R
import com.b2w.droidwork.activity.BaseActionBarActivity

class CartActivity : BaseActionBarActivity() {

    /**
     * Returns the same id that onCreate passes to setContentView, since both go through
     * activityLayoutId.
     */
    override fun getActivityLayout(): Int {
        return activityLayoutId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(activityLayoutId())

        setupToolbar()
        loadCartFragment()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.cart_toolbar))
        // Runs only when an action bar was set; without one, the up button and the title are
        // skipped.
        supportActionBar?.let { actionBar ->
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)

            actionBar.title = getString(R.string.cart_title)
        }
    }

    protected fun activityLayoutId(): Int {
        return R.layout.activity_cart
    }

    private fun loadCartFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CartFragment.newInstance(), "cart_tag")
            .addToBackStack("cart_tag")
            .commit()
    }

    companion object {

        /**
         * Create Activity intent.
         *
         * @param context used to provide the current context
         * @return the activity intent
         */
        @JvmStatic
        fun newActivity(context: Context): Intent {
            return Intent(context, CartActivity::class.java)
        }

    }
}
