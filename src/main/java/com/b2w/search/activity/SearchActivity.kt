/*
 * Shows search results for a term taken from the launch intent, hosted in one SearchFragment
 * inside R.id.container. newActivity builds that intent. onCreate reuses a fragment the
 * FragmentManager has restored and creates and adds one only when none exists, so there is never a
 * second one after recreation. Address changes from the geolocation bar are forwarded to that
 * fragment.
 */
package com.b2w.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.model.AddressStorage
import com.b2w.search.R
import com.b2w.search.fragment.SearchFragment

class SearchActivity : BaseActionBarActivity() {
    private lateinit var searchFragment: SearchFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the extra is missing; intents from newActivity always carry it.
        val searchTerm = intent.getStringExtra(SEARCH_TERM_EXTRA)!!
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.container) as? SearchFragment
        if (restoredFragment != null) {
            searchFragment = restoredFragment
        } else {
            searchFragment = SearchFragment.newInstance(searchTerm)
            goToSearchFragment()
        }
    }

    private fun goToSearchFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, searchFragment)
            .commit()
    }

    /**
     * Null addresses are ignored. The rest go to the fragment set in onCreate.
     */
    override fun onGeolocationBarAddressChange(address: AddressStorage?) {
        address?.let { searchFragment.onGeolocationBarAddressChange(it) }
    }

    override fun getActivityLayout(): Int = R.layout.activity_search_result

    companion object {
        private const val SEARCH_TERM_EXTRA = "searchTerm"

        @JvmStatic
        fun newActivity(context: Context, searchTerm: String): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(SEARCH_TERM_EXTRA, searchTerm)
            }
        }
    }
}
