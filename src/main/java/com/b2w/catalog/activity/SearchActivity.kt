/*
 * Shows search results: it reads a required search term, an optional catalog context filter and an
 * optional origin from the launching intent, then either reuses a CatalogFragment restored in the
 * container or builds a new one and adds it. newIntent writes the same extra keys that onCreate
 * reads. The activity passes address changes to the fragment, asks the view model to open
 * autocomplete when search is tapped, and reports page views to the analytics helper and
 * ForterService.
 */
package com.b2w.catalog.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.b2w.catalog.R
import com.b2w.catalog.fragment.CatalogFragment
import com.b2w.catalog.interfaces.ITrackingCatalogActivity
import com.b2w.catalog.models.Analytics
import com.b2w.catalog.models.CatalogRequest
import com.b2w.catalog.utils.CatalogAnalyticsHelper
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.dto.model.AddressStorage
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.catalog.ui.CatalogViewModel
import io.galvidor.core.manager.CatalogContext
import io.galvidor.core.security.ForterService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActionBarActivity(), ITrackingCatalogActivity {

    private val viewModel: CatalogViewModel by viewModel()
    private val forterService: ForterService by inject()

    private lateinit var catalogFragment: CatalogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException when the "searchTerm" extra is missing,
        // so the screen cannot start without a term; newIntent always sets it.
        val searchTerm = requireNotNull(intent.getStringExtra("searchTerm"))
        // Android 13 (TIRAMISU, API 33) added the class-typed getParcelableExtra; older versions
        // fall back to the deprecated untyped call, which reads the same key.
        val contextFilter =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_CONTEXT_FILTER, CatalogContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<CatalogContext>(EXTRA_CONTEXT_FILTER)
            }
        val searchOrigin = intent.getStringExtra(EXTRA_SEARCH_ORIGIN)
        // After recreation the fragment manager has already restored the fragment in
        // R.id.container, so it is reused; adding a new one would stack two catalog fragments.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.container) as? CatalogFragment
        if (restoredFragment != null) {
            catalogFragment = restoredFragment
        } else {
            catalogFragment = CatalogFragment.newInstance(
                searchTerm,
                contextFilter,
                searchOrigin,
                intent.getStringExtra("CATEGORIES_LINK_ORIGIN")
            )
            goToSearchFragment()
        }

        ViewCompat.setTransitionName(
            findViewById(R.id.search_fake_edittext_container),
            "SEARCH_TRANSITION"
        )

        val searchEditText = findViewById<TextView>(R.id.search_view)
        if (intent.getStringExtra("searchTerm") != null) {
            searchEditText.text = intent.getStringExtra("searchTerm")
            searchEditText.setTextColor(ContextCompat.getColor(this, R.color.darker_gray))
        }

        viewModel.openSearchAutoComplete.observe(this, ::openSearchAutoComplete)
    }

    private fun goToSearchFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, catalogFragment)
            .commit()
    }

    override fun onSearchClick() {
        viewModel.openSearchAutoComplete(intent.getStringExtra("searchTerm"))
    }

    override fun onGeolocationBarAddressChange(address: AddressStorage?) {
        // A null address is dropped rather than forwarded to the fragment.
        address?.also { catalogFragment.onGeolocationBarAddressChange(it) }
    }

    /**
     * Calls finish directly, so the shared-element exit transition is skipped when the screen
     * closes.
     */
    override fun finishAfterTransition() {
        super.finish()
    }

    override fun getActivityLayout(): Int? {
        return R.layout.v2_activity_search_result
    }

    companion object {

        private const val EXTRA_CONTEXT_FILTER = "context_filter"
        private const val EXTRA_SEARCH_ORIGIN = "search_origin"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            searchTerm: String,
            contextFilter: CatalogContext? = null,
            origin: String? = null
        ): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("searchTerm", searchTerm)
            intent.putExtra(EXTRA_CONTEXT_FILTER, contextFilter)
            intent.putExtra(EXTRA_SEARCH_ORIGIN, origin)
            return intent
        }
    }

    override fun trackPageView(
        catalogRequest: CatalogRequest,
        analytics: Analytics?,
        origin: String?
    ) {
        // With no analytics object nothing is tracked, including the ForterService search event.
        analytics ?: return

        // Any exception from either tracker is logged and swallowed so the screen keeps running;
        // if the analytics call throws, the ForterService call is skipped.
        try {
            CatalogAnalyticsHelper.trackSearchPageView(analytics, origin)
            forterService.trackSearch(catalogRequest.searchTerm)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }
}
