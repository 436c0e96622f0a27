/*
 * Hosts a catalog screen opened from a deep-link URL carried in an intent extra bundle. newIntent
 * packs the URL with DeepLinkResolver, and onCreate reads it back, derives the analytics page type
 * and screen name, and adds a CatalogFragment unless the container already holds one.
 * getSelfNavDrawerItemId reads the same URL to pick the highlighted drawer entry. Search clicks go
 * through the view model, whose openSearchAutoComplete live data the activity observes, and page
 * views are tracked from the second request on.
 */
package com.b2w.catalog.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer

import com.b2w.catalog.R
import com.b2w.catalog.fragment.CatalogFragment
import com.b2w.catalog.interfaces.ITrackingCatalogActivity
import com.b2w.catalog.models.Analytics
import com.b2w.catalog.models.CatalogRequest
import com.b2w.catalog.utils.CatalogAnalyticsHelper
import com.b2w.catalog.utils.CatalogUtils
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.configs.DrawerConfigHelper
import com.b2w.droidwork.deeplink.DeepLinkResolver
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.dto.model.AddressStorage

import io.galvidor.catalog.ui.CatalogViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class CatalogActivity : BaseActionBarActivity(), ITrackingCatalogActivity {

    private val viewModel: CatalogViewModel by viewModel()

    private var catalogFragment: CatalogFragment? = null
    private var deepLink: String? = null
    private var pageType = ""
    private var screenName = ""
    /**
     * Per-instance flag: a recreated activity starts at true again, so it skips its own first
     * page-view request too.
     */
    private var isFirstTrackRequest = true

    // Maps hotsite deep links to the drawer item that should be highlighted
    private val menuIdMap: Map<String?, Int> = mapOf(
        DrawerConfigHelper.sellWithUsHotsite to DrawerMenuItem.SELL_WITH_US.id,
        DrawerConfigHelper.benefitProgramsHotsite to DrawerMenuItem.BENEFITS_PROGRAM.id,
        DrawerConfigHelper.couponRulesHotsite to DrawerMenuItem.COUPON_RULES.id,
        DrawerConfigHelper.privacyPoliciesHotsite to DrawerMenuItem.PRIVACY_POLICE.id,
        DrawerConfigHelper.securityTipsHotsite to DrawerMenuItem.SECURITY_TIPS.id,
        DrawerConfigHelper.ameWalletHotsite to DrawerMenuItem.AME_WALLET.id,
        DrawerConfigHelper.talkToUsHotsite to DrawerMenuItem.TALK_WITH_US.id,
        DrawerConfigHelper.creditCardAmeHotsite to DrawerMenuItem.CREDIT_CARD_AME.id,
        DrawerConfigHelper.galvidorCompanyHotsite to DrawerMenuItem.GALVIDOR_COMPANIES.id,
        DrawerConfigHelper.sustainabilityHotsite to DrawerMenuItem.SUSTAINABILITY.id,
        DrawerConfigHelper.termsAndConditionsHotsite to DrawerMenuItem.TERMS_AND_CONDITIONS.id)

    override fun getSelfNavDrawerItemId(): Int {
        // Also fills deepLink here, because this override reads the bundle on its own rather than
        // relying on onCreate having set the field; a URL that is not among the map's keys falls
        // back to the home item.
        deepLink = intent.getBundleExtra(EXTRA_DEEP_LINK)?.getString("url")
        return menuIdMap.getOrDefault(deepLink, DrawerMenuItem.HOME.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deepLink = intent.getBundleExtra(EXTRA_DEEP_LINK)?.getString("url")

        // Without a deep link no fragment is added, and pageType and screenName keep their initial
        // values.
        deepLink?.let {
            val uri = Uri.parse(it)
            pageType = CatalogAnalyticsHelper.getCatalogGAPageType(uri)
            screenName = CatalogAnalyticsHelper.getCatalogGAScreenName(pageType, uri.lastPathSegment)

            // After recreation the fragment manager has already restored the fragment into
            // R.id.container, so it is reused here; adding a new one would stack a second copy in
            // the same container.
            val restoredFragment = supportFragmentManager.findFragmentById(R.id.container) as? CatalogFragment
            if (restoredFragment != null) {
                catalogFragment = restoredFragment
            } else {
                catalogFragment = CatalogFragment.newInstance(uri)
                goToCatalogFragment()
            }
        }

        // Search clicks go to the view model first, and the activity reacts only when this live
        // data emits, through the openSearchAutoComplete callback.
        viewModel.openSearchAutoComplete.observe(this, Observer(this::openSearchAutoComplete))
    }

    private fun goToCatalogFragment() {
        // Guards the case where onCreate found no deep link and so built no fragment.
        if (catalogFragment == null) return
        supportFragmentManager.beginTransaction()
                .add(R.id.container, catalogFragment!!)
                .commit()
    }

    override fun onGeolocationBarAddressChange(address: AddressStorage?) {
        // Null addresses are dropped, and the change is forwarded only when a fragment exists to
        // receive it.
        if (address != null && catalogFragment != null) catalogFragment!!.onGeolocationBarAddressChange(address)
    }

    override fun getActivityLayout(): Int? = R.layout.activity_catalog

    override fun trackPageView(catalogRequest: CatalogRequest, analytics: Analytics?, origin: String?) {
        // The first page view request is skipped
        if (isFirstTrackRequest) {
            // The first call only clears the flag, so the GA page view and the daily-offer event
            // are both sent only from the second call on.
            isFirstTrackRequest = false
        } else {
            CatalogAnalyticsHelper.trackCatalogPageViewGA(pageType, screenName, analytics)
            if (CatalogUtils.isDailyOfferDeeplink(Uri.parse(deepLink))) {
                CatalogAnalyticsHelper.trackDailyOfferStreamsCollector(screenName)
            }
        }
    }

    override fun onSearchClick() = viewModel.openSearchAutoComplete()

    companion object {
        private const val EXTRA_DEEP_LINK = "deepLink"

        // The URL is wrapped in a bundle under EXTRA_DEEP_LINK, which onCreate and
        // getSelfNavDrawerItemId read back by its "url" key.
        fun newIntent(context: Context, deepLink: Uri): Intent {
            return Intent(context, CatalogActivity::class.java).apply {
                putExtra(EXTRA_DEEP_LINK, DeepLinkResolver.getDeepLinkBundle(deepLink))
            }
        }
    }
}
