/*
 * Shows one WishlistFragment for a list id. The id comes from the intent extra or, when that is
 * null or empty, from the last path segment of the intent's data URI, and an empty string is used
 * if neither gives one. The fragment is added under a tag that onOptionsItemSelected uses to
 * forward menu clicks to it.
 */
package com.b2w.wishlist.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.FragmentTransaction

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.wishlist.R
import com.b2w.wishlist.fragment.WishlistFragment

class WishlistActivity : BaseActionBarActivity() {

    companion object {
        private const val WISHLIST_ID = "wishlist_id"

        @JvmStatic
        fun newActivity(context: Context, wishlistId: String? = null): Intent {
            return Intent(context, WishlistActivity::class.java).apply {
                // A null id is stored as a null extra, which later reads back as null.
                putExtra(WISHLIST_ID, wishlistId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var wishListIdWeb: String? =
            intent.getStringExtra(WishlistActivity.WISHLIST_ID)

        // Deep-link fallback: for a URI path ending in /abc the id becomes "abc".
        if(wishListIdWeb.isNullOrEmpty()){
            val data: Uri? = intent.data
            wishListIdWeb = data?.lastPathSegment
        }
        // On recreation the restored fragment is kept, so no second one is added.
        if (savedInstanceState == null) {
            initOrUpdateFragment(wishListIdWeb ?: "")
        }
    }

    private fun initOrUpdateFragment(currentListId: String) {

        val newFragment =
            WishlistFragment.newInstance(currentListId)
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag must match the lookup in onOptionsItemSelected; detach and attach run in the
        // same transaction as the add.
        ft.add(R.id.container, newFragment, "wishlist_fragment")
            .detach(newFragment)
            .attach(newFragment)
            .commit()
    }

    override fun getActivityLayout(): Int? = R.layout.activity_with_actionbar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_wishlist_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag("wishlist_fragment")
        // Throws if no fragment has the tag; otherwise the fragment's answer decides whether the
        // click was handled.
        return fragment!!.onOptionsItemSelected(item)
    }

    /**
     * Always hides the geolocation header on this screen.
     */
    override fun shouldHideGeolocationHeader(): Boolean {
        return true
    }

}
