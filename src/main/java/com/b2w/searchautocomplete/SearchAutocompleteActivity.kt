/*
 * Hosts SearchAutocompleteFragment in an otherwise empty layout and hands it the SearchParams
 * carried by the launching Intent. newActivity builds that Intent, onCreate holds the enter
 * transition and adds the fragment, and onStop closes the activity through its exit transition.
 */
package com.b2w.searchautocomplete

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.searchautocomplete.fragment.SearchAutocompleteFragment
import io.galvidor.core.manager.SearchParams

class SearchAutocompleteActivity : BaseActionBarActivity() {

    companion object {

        private const val EXTRA_SEARCH_PARAMS = "search_params"

        fun newActivity(context: Context, searchParams: SearchParams?) = Intent(context, SearchAutocompleteActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra, so a null value is stored as a
            // null extra.
            putExtra(EXTRA_SEARCH_PARAMS, searchParams as Parcelable?)
        }
    }

    override fun getActivityLayout() = R.layout.activity_empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition stays on hold until a later supportStartPostponedEnterTransition
        // call releases it.
        supportPostponeEnterTransition()
        startFragment()
    }

    override fun onStop() {
        super.onStop()
        // Because it finishes on stop, this screen does not survive leaving the foreground and
        // must be launched again.
        supportFinishAfterTransition()
    }

    private fun startFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // API 33 added the typed getParcelableExtra; older versions use the untyped call, and a
        // missing extra gives null either way.
        val searchParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SEARCH_PARAMS, SearchParams::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_SEARCH_PARAMS)
        } as SearchParams?

        transaction.add(R.id.container, SearchAutocompleteFragment.newInstance(searchParams))
        transaction.commit()
    }

}
