/*
 * Hosts one of two fragments in the "container" view. It picks the multi-list home when the config
 * flag is on and the user is logged in, and the app's wishlist fragment otherwise. A coroutine
 * collects the login-state flow and swaps the fragment whenever the state differs from
 * lastLoginState. An Rx subscription records changed wishlist ids, and onResume then asks
 * refreshable fragments to reload. The activity also acts as the navigation delegate for its
 * fragments, which call back for title changes, back presses and fragment transactions.
 */
package com.b2w.wishlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.droidwork.fragment.FragmentNavigationDelegate
import com.b2w.droidwork.fragment.wishlist.IRefreshableData
import com.b2w.wishlist.fragment.MultiListHomeFragment

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import org.koin.android.ext.android.inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MultiListActivity : BaseActionBarActivity(), FragmentNavigationDelegate {

    private val TAG = this.javaClass.simpleName
    /**
     * Resolved lazily through Koin on first access.
     */
    private val mAccountSessionManager: AccountSessionManager by inject()

    private var mWishlistChangedSubscription: Subscription? = null
    /**
     * Only its emptiness is read, as a "something changed" flag; duplicates collapse.
     */
    private val mWishlistChangedSet = HashSet<String>()


    override fun getSelfNavDrawerItemId(): Int {
        return DrawerMenuItem.FAVORITES.id
    }

    override fun getActivityLayout(): Int? {
        return mIdentifierUtils.getLayoutByIdentifier("activity_wishlist")
    }

    /**
     * Snapshot of login state when the activity is constructed; each flow value is compared
     * against it so an unchanged state does not rebuild the fragment.
     */
    var lastLoginState = accountSessionManager.isLogged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the manager has no fragments, this add gets no back-stack entry. A recreated
        // activity keeps the restored fragment.
        if (savedInstanceState == null) {
            openNewFragmentAndAddToBackStack(getFragment())
        }

        title = mIdentifierUtils.getStringByIdentifier("multi_list_page_title")

        Log.i("[TESTE]", "CREATING WHISHLIST HOME ACTIVITY")


        // launchWhenCreated suspends the collector while the lifecycle is below CREATED and
        // cancels it on destroy; collection stays active while stopped.
        lifecycleScope.launchWhenCreated {
            mAccountSessionManager.loggedInStateFlow.collect {
                Log.i("[TESTE]", "logged in state: $it")
                if (it != lastLoginState){
                    lastLoginState = it
                    replaceNewFragment(getFragment())
                }
            }
        }

        // Delivered on the main thread, so the set is touched on the same thread as onResume.
        mWishlistChangedSubscription = B2WApplication.getWishlistChangedPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wishlistId ->
                    mWishlistChangedSet.add(wishlistId)
                }) { throwable: Throwable? ->
                    Log.e(TAG, "onCreate: Wishlist changed subscription error", throwable)
                }
    }


    override fun onResume() {
        super.onResume()
        // Only top-level fragments of this manager are checked; child fragments are not asked to
        // refresh.
        if (mWishlistChangedSet.isNotEmpty()) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is IRefreshableData) {
                    fragment.refreshData()
                }
            }
            // Cleared after refreshing so the next resume without new changes does nothing.
            mWishlistChangedSet.clear()
        }
    }

    override fun onDestroy() {
        // Stops receiving ids before the activity is torn down; the null lets the field be garbage
        // collected.
        mWishlistChangedSubscription?.unsubscribe()
        mWishlistChangedSubscription = null
        super.onDestroy()
    }

    fun getFragment(): Fragment {
        // Both conditions must hold; with the flag on but logged out, the wishlist fragment is
        // used.
        return if (MultiListConfigHelper.isEnabled && accountSessionManager.isLogged())
            MultiListHomeFragment.newInstance()
        else
            B2WApplication.getInstance().wishlistFragment
    }

    override fun changeTitle(title: String) {
        // Throws if the layout provides no action bar.
        supportActionBar!!.title = title
    }

    override fun backPress() {
        onBackPressed()
    }

    override fun replaceNewFragment(fragment: Fragment) {
        // No back-stack entry, so back does not return to the replaced fragment.
        supportFragmentManager
                .beginTransaction()
                .replace(mIdentifierUtils.getItemIdByIdentifier("container"), fragment)
                .commit()
    }

    override fun openNewFragmentAndAddToBackStack(fragment: Fragment) {
        val container = mIdentifierUtils.getItemIdByIdentifier("container")
        // The first fragment skips the back stack, so a back press from it leaves the activity
        // instead of popping to an empty container.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager
                    .beginTransaction()
                    .add(container, fragment)
                    .commit()
        } else {
            supportFragmentManager
                    .beginTransaction()
                    .add(container, fragment)
                    .addToBackStack(null)
                    .commit()
        }
    }

    companion object {

        @JvmStatic
        fun newActivity(context: Context): Intent = Intent(context, MultiListActivity::class.java)

    }

}
