/*
 * Shows the wishlist screen, hosting either a multi-list fragment or a single-list fragment in one
 * container, chosen by a feature flag and the current login state. onCreate adds the first
 * fragment only on a fresh start, then subscribes on the main thread to login changes and to
 * wishlist-change events. A login change replaces the fragment, but wishlist changes are only
 * recorded in a set. onResume refreshes the fragments once if anything was recorded, then clears
 * the set. Both subscriptions are assigned in onCreate and released in onDestroy.
 */
package com.b2w.droidwork.activity.wishlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.FragmentNavigationDelegate
import com.b2w.droidwork.fragment.wishlist.IRefreshableData
import com.b2w.wishlist.fragment.MultiListHomeFragment
import com.b2w.wishlist.fragment.WishlistFragment

import kotlin.jvm.JvmStatic

import rx.android.schedulers.AndroidSchedulers

class WishlistHomeActivity: BaseActionBarActivity(), FragmentNavigationDelegate {

    private lateinit var mLoginSubscription: rx.Subscription
    private lateinit var mWishlistChangedSubscription: rx.Subscription
    /**
     * Holds identifiers from wishlist-change events. Duplicates collapse, and only whether the set
     * is empty matters to onResume.
     */
    private val mWishlistChangedSet = HashSet<String>()

    /**
     * Read once when the activity is constructed, with false if the extra is absent, so later
     * feature changes do not affect this instance.
     */
    private val multipleListEnabled: Boolean =
        B2WApplication.getFeatureByService("saved_product_service")
            .getBooleanExtra("multipleListsEnabled", false)
    private val TAG: String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun newActivity(context: Context): Intent {
            return Intent(context, WishlistHomeActivity::class.java)
        }
    }

    /**
     * Snapshot taken at construction. Login emissions equal to it are ignored, so the fragment is
     * swapped only on a real transition. For example, with false stored, an emission of true
     * updates it and replaces the fragment, and a second true does nothing.
     */
    private var lastLoginState: Boolean = B2WApplication.getSSOManager().isLogged()

    override fun getActivityLayout(): Int? {
        return getActivityLayoutId()
    }

    protected fun getActivityLayoutId(): Int {
        return mIdentifierUtils.getLayoutByIdentifier("activity_wishlist_home")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            openNewFragmentAndAddToBackStack(getFragment())
        }

        val manager = B2WApplication.getSSOManager()
        mLoginSubscription = manager.getLoginPublishSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it != lastLoginState) {
                        lastLoginState = it
                        replaceNewFragment(getFragment())
                    }
                },
                { throwable ->
                    Log.e(TAG, "onCreate: Login subscription error", throwable)
                })

        mWishlistChangedSubscription = B2WApplication.getWishlistChangedPublishSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Refreshing is deferred to onResume, so a burst of events causes one refresh.
                    mWishlistChangedSet.add(it)
                },
                { throwable ->
                    Log.e(TAG, "onCreate: Wishlist changed subscription error", throwable)
                })
    }

    override fun onResume() {
        super.onResume()

        if (mWishlistChangedSet.isNotEmpty()) {
            // Every added fragment that implements IRefreshableData is refreshed, not only the
            // visible one.
            supportFragmentManager.fragments.forEach {
                if (it is IRefreshableData) {
                    it.refreshData()
                }
            }
            mWishlistChangedSet.clear()
        }
    }

    private fun getFragment(): Fragment {
        // Reads the login state live rather than lastLoginState. The multi-list fragment is used
        // only when the flag is on and the user is logged in.
        return if (multipleListEnabled && B2WApplication.getSSOManager().isLogged())
            MultiListHomeFragment.newInstance()
        else
            WishlistFragment.newInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoginSubscription.unsubscribe()
        mWishlistChangedSubscription.unsubscribe()
    }

    override fun changeTitle(title: String) {
        supportActionBar!!.title = title
    }

    override fun backPress() {
        onBackPressed()
    }

    /**
     * Replace removes whatever is in the container and records no back stack entry, so Back does
     * not restore the previous fragment.
     */
    override fun replaceNewFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(mIdentifierUtils.getItemIdByIdentifier("wishlist_fragment"), fragment)
            .commit()
    }

    override fun openNewFragmentAndAddToBackStack(fragment: Fragment) {
        val containerViewId = mIdentifierUtils.getItemIdByIdentifier("wishlist_fragment")
        val managerFragments = supportFragmentManager.fragments

        // The first fragment goes in without a back stack entry, so Back from it leaves the
        // activity instead of emptying the container. Later fragments can be popped.
        if (managerFragments.isEmpty()) {
            supportFragmentManager.beginTransaction().add(containerViewId, fragment).commit()
        } else {
            supportFragmentManager.beginTransaction().add(containerViewId, fragment)
                .addToBackStack(null).commit()
        }
    }

}
