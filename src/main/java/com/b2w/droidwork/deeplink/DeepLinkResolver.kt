/*
 * Turns an incoming deep-link Uri into the launch of one or more app screens from the given
 * activity. startFromUri picks a page key, either the host when the scheme matches the brand's app
 * scheme or else the first path segment, and walks an if-chain of known keys before falling back
 * to a case-insensitive match and finally a generic ACTION_VIEW. Most launches go through
 * startActivityWithUriInfo, which attaches a "deepLink" Bundle built by getDeepLinkBundle. Several
 * screens are loaded by class name through reflection, and most of those launches run inside
 * runCatchingOrLog, so a missing class is logged rather than thrown. Login-gated pages open only
 * after the login flow emits.
 */
package com.b2w.droidwork.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.extensions.equalsIgnoreCase
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The activity is used both to start every intent and as the source of the original link data read
 * in addDeepLinkInfoToIntent.
 */
class DeepLinkResolver(@JvmField internal val activity: Activity) : KoinComponent {
    private val configProvider by inject<IConfigProvider>()
    private val coreSharedPreferences by inject<ICoreSharedPreferences>()
    private val accountSessionManager by inject<AccountSessionManager>()
    private val intentProvider by inject<IIntentProvider>()
    private val productPageActivityParamsUtils by inject<IProductPageActivityParamsUtils>()
    private val brandConfig by inject<BrandConfig>()

    companion object : KoinComponent {
        private const val TAG = "DeepLinkResolver"
        // Keys are compared against the lowercased page; the value is a simple class name resolved
        // under com.b2w.main.activity by getActivityClassFromMain.
        private val ACTIVITIES_MAP = mapOf(
            "lasa" to "LasaActivity",
            "lasa-store" to "LasaStoreActivity",
            "lojas-proximas" to "LasaStoreActivity",
            "native-npl" to "StoresActivity",
        )

        // A path with this many segments or more, such as /lojas-proximas/a/b, counts as a store
        // catalog screen in isStoreCatalogScreen.
        private const val NPL_SITE_STORE_CATALOG_PATH_SEGMENTS_SIZE = 3

        internal val brandConfig by inject<BrandConfig>()

        @JvmStatic
        fun buildUrlForWebView(uri: Uri): String {
            // Adds header=false, footer=false and app=true, but only for names the uri does not
            // already carry, so existing values win: "?header=true" becomes
            // "?header=true&footer=false&app=true", with the additions in map insertion order.
            val uriBuilder = uri.buildUpon()
            val parameterNames = uri.queryParameterNames
            val queryParameters = mapOf(
                "header" to false.toString(),
                "footer" to false.toString(),
                "app" to true.toString()
            )
            queryParameters.forEach {
                if (!parameterNames.contains(it.key)) {
                    uriBuilder.appendQueryParameter(it.key, it.value)
                }
            }
            return uriBuilder.build().toString()
        }

        // A null uri yields an empty Bundle; every other field is put only when non-blank or
        // non-empty, so readers must treat each key as optional.
        fun getDeepLinkBundle(uri: Uri?): Bundle {
            val deepLinkBundle = Bundle()

            uri?.let { uri ->
                if (uri.toString().isNotBlank()) {
                    deepLinkBundle.putString("url", uri.toString())
                }

                if (!uri.host.isNullOrBlank()) {
                    deepLinkBundle.putString("host", uri.host)
                }

                if (!uri.path.isNullOrBlank()) {
                    deepLinkBundle.putString("path", uri.path)
                }

                if (!uri.scheme.isNullOrBlank()) {
                    deepLinkBundle.putString("scheme", uri.scheme)
                }

                if (!uri.query.isNullOrBlank()) {
                    deepLinkBundle.putString("query", uri.query)
                }

                if (!uri.lastPathSegment.isNullOrBlank()) {
                    deepLinkBundle.putString("lastPathSegment", uri.lastPathSegment)
                }

                if (uri.queryParameterNames.isNotEmpty()) {
                    // Each name maps to getQueryParameter, which returns the first decoded value
                    // when a name repeats.
                    deepLinkBundle.putBundle("queryParams", bundleOf(*uri.queryParameterNames.map { key ->
                        key to uri.getQueryParameter(key)
                    }.toTypedArray()))
                }

                if (uri.pathSegments.isNotEmpty()) {
                    // Segments are keyed by their index as a string, so /a/b gives "0"→"a" and
                    // "1"→"b".
                    deepLinkBundle.putBundle("pathSegments", bundleOf(*uri.pathSegments.mapIndexed { index, value ->
                        index.toString() to value
                    }.toTypedArray()))
                }
            }

            return deepLinkBundle
        }
    }

    /**
     * Inicia o aplicativo usando a URI do deeplink
     *
     * @param uri uri do deeplink
     */
    fun startFromUri(uri: Uri) {
        // With the app scheme, "<appScheme>://produto/123" gives page "produto" from the host; a
        // web uri with path /produto/123 gives the same page from its first segment. Page stays
        // null when neither source exists.
        var page = if (brandConfig.appScheme.equalsIgnoreCase(uri.scheme)) {
            uri.host
        } else {
            null
        }
        if (page == null && uri.pathSegments.isNotEmpty()) {
            page = uri.pathSegments.first()
        }
        // These comparisons are case-sensitive; only checkPathIgnoringCase lowercases the page.
        if ("departments" == page) {
            startActivityWithUriInfo(intentProvider.getDepartmentIntent(), uri)
        } else if ("vouchers" == page) {
            // The coupons screen opens only after the login flow emits.
            ensureLogin(LoginOrigin.MY_COUPONS_DEEP_LINK) {
                startActivityWithUriInfo(intentProvider.getMyCouponsActivityIntent(), uri)
            }
        } else if ("especial" == page || "oferta-do-dia" == page || "lojista" == page || "categoria" == page
            || "landingpage" == page || "hotsite" == page
        ) {
            openCatalog(uri)
        } else if ("produto" == page || "product" == page) {
            val productPageParams = productPageActivityParamsUtils.fromUriData(uri)
            val productIntent = intentProvider.getProductActivityIntent(productPageParams)
            addDeepLinkInfoToIntent(productIntent, uri)

            // When this activity is the task root, as when a link starts the app cold, main is
            // stacked under the product page so Back returns to main instead of leaving the app.
            if (activity.isTaskRoot) {
                val stackBuilder = TaskStackBuilder.create(activity)
                stackBuilder.addNextIntent(intentProvider.getMainActivityIntent())
                stackBuilder.addNextIntent(productIntent)
                stackBuilder.startActivities()
            } else {
                activity.startActivity(productIntent)
            }
        } else if ("avaliacao" == page) {
            // Any failure while building or starting the review form is logged with the uri, and
            // no screen opens.
            try {
                val productPageParams = productPageActivityParamsUtils.fromUriData(uri)
                val orderId = uri.getQueryParameter("orderId")
                val intent = intentProvider.getReviewFormIntent(productPageParams.productId, productPageParams.skuId, productPageParams.deliveryId, orderId)
                activity.startActivity(intent)
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e, null, mapOf("uri" to uri.toString()))
            }
        } else if ("inbox" == page) {
            ensureLogin(LoginOrigin.INBOX) {
                startActivityWithUriInfo(intentProvider.getInboxActivityIntent(), uri)
            }
        } else if ("scanner" == page) {
            runCatchingOrLog {
                activity.startActivity(intentProvider.getBarCodeReaderActivity())
            }
        } else if ("kiosk-mode" == page) {
            // Both parameters may be null when absent and are passed to enableKioskMode as they
            // are.
            val accountNumber = uri.getQueryParameter("opn")
            val deviceId = uri.getQueryParameter("epar")
            B2WApplication.enableKioskMode(deviceId, accountNumber)
            Toast.makeText(activity, "Modo Quiosque habilitado!", Toast.LENGTH_LONG).show()
            openMainIfElsewhere()
        } else if ("beta-feature" == page) {
            toggleBetaFeature(uri)
        } else if ("store-mode" == page || "modo-loja" == page) {
            startStoreMode(uri)
        } else if ("busca" == page) {
            startSearchActivity(uri)
        } else if ("navigation" == page) {
            if (uri.isSearchUrl()) {
                startSearchActivity(uri)
            } else {
                openCatalog(uri)
            }
        } else if (brandConfig.appsFlyerCode == page) {
            Log.i(TAG, "Onelink da Appsflyer ignorado com sucesso")
            openMainIfElsewhere()
        } else {
            // Every other page, including a null one, is resolved without regard to case.
            checkPathIgnoringCase(uri, page)
        }
    }

    /**
     * The last segment is the search term, so /busca/tenis searches "tenis". A null segment or any
     * failure opens main instead.
     */
    private fun startSearchActivity(uriData: Uri) {
        try {
            val queryString = requireNotNull(uriData.lastPathSegment)
            val intent = intentProvider.getSearchActivityIntent(queryString)
            activity.startActivity(intent)
        } catch (e: Throwable) {
            activity.startActivity(intentProvider.getMainActivityIntent())
        }
    }

    private fun Uri.isSearchUrl(): Boolean {
        // Matches "busca" or "search" at any position in the path, not only the first.
        return this.pathSegments.contains("busca") || this.pathSegments.contains("search")
    }

    private fun openCatalog(uriData: Uri) {
        activity.startActivity(intentProvider.getCatalogIntent(uriData))
    }

    /**
     * Resolve os caminhos conhecidos sem diferenciar maiúsculas; "home" abre a main activity e os
     * demais são abertos com uma intent VIEW
     */
    private fun checkPathIgnoringCase(uriData: Uri, url: String?) {
        // Locale.ROOT keeps matching independent of the device language, so "HOME" still reaches
        // the "home" branch. A null page goes to the else branch.
        when (url?.lowercase(Locale.ROOT)) {
            "lasa" -> attemptToStartActivityFromMain(ACTIVITIES_MAP[url?.lowercase(Locale.ROOT)], uriData)
            "favorites" -> startActivityWithUriInfo(intentProvider.getWishlistIntent(), uriData)
            "stores-map" -> startMapActivity()
            "cart" -> startActivityWithUriInfo(intentProvider.getCartActivityIntent(), uriData)
            "lojas-proximas" -> startNativeNPL(uriData)
            "lasa-store" -> startNativeNPL(uriData)
            "login" -> ensureLogin(LoginOrigin.LOGIN_DEEP_LINK)
            "home" -> openMainIfElsewhere()
            else -> {
                runCatchingOrLog {
                    // If no activity can handle the VIEW intent, the resulting exception is logged
                    // instead of thrown.
                    startActivityWithUriInfo(Intent(Intent.ACTION_VIEW, uriData), uriData)
                }
            }
        }
    }

    /**
     * Um link sem tela própria deixa o usuário na main activity: quem o resolve fora dela (a
     * DeepLinkActivity, vazia) a abre.
     */
    private fun openMainIfElsewhere() {
        // The runtime simple class name is compared, so main is started only when the resolver
        // runs in a different activity.
        if (activity.javaClass.simpleName != BaseActionBarActivity.MAIN_ACTIVITY_NAME) {
            activity.startActivity(intentProvider.getMainActivityIntent())
        }
    }

    private fun startStoreMode(uriData: Uri) {
        runCatchingOrLog {
            // The "minhascompras" last segment selects the main-package orders screen; anything
            // else loads StoreModeActivity by its full name. A missing class is logged.
            val activityClass = if (uriData.lastPathSegment == "minhascompras") {
                getActivityClassFromMain("OfflineOrdersActivity")
            } else {
                Class.forName("com.yourdev.b2w.modoloja.home.StoreModeActivity")
            }
            startActivityWithUriInfo(Intent(activity, activityClass), uriData)
        }
    }

    private fun toggleBetaFeature(uriData: Uri) {
        // Without a last segment, main opens and nothing is toggled.
        val key = uriData.lastPathSegment ?: run {
            activity.startActivity(intentProvider.getMainActivityIntent())
            return
        }

        val keyEnabled = coreSharedPreferences.getBoolean(key)

        // An enabled key is removed rather than saved as false; a disabled one is saved as true.
        if (keyEnabled) {
            coreSharedPreferences.removeKey(key)
        } else {
            coreSharedPreferences.saveBoolean(key, true)
        }

        // Shows the key and its new state; toggling an off key "foo" shows "foo true".
        val message = String.format("%s %s", key, !keyEnabled)
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

        activity.startActivity(intentProvider.getMainActivityIntent())
    }

    private fun startMapActivity() {
        runCatchingOrLog {
            // The "findAStore" feature flag chooses between the two store screens.
            val activityClass = if (isFeatureEnabled("findAStore")) {
                Class.forName("com.yourdev.b2w.modoloja.findastore.FindAStoreActivity")
            } else {
                getActivityClassFromMain("StoreMapActivity")
            }
            activity.startActivity(Intent(activity, activityClass))
        }
    }

    private fun startNativeNPL(uriData: Uri) {
        // Inner links with skipStoresHome open only the inner screen. Otherwise StoresActivity is
        // stacked under it, and StoresActivity gets the link bundle only with skipOnBoarding.
        // Links that are not inner open StoresActivity alone. A missing flag defaults to false.
        if (isInnerNPLNavigation(uriData)) {
            val nplIntent = getNPLScreenIntent(uriData)
            val skipStores = uriData.getBooleanQueryParameter("skipStoresHome", false)

            if (skipStores) {
                addDeepLinkInfoToIntent(nplIntent, uriData)
                activity.startActivity(nplIntent)
            } else {
                val intent = Intent(activity, getNPLActivityClass("StoresActivity"))

                val skipOnBoarding = uriData.getBooleanQueryParameter("skipOnBoarding", false)

                if (skipOnBoarding) {
                    addDeepLinkInfoToIntent(intent, uriData)
                }

                addDeepLinkInfoToIntent(nplIntent, uriData)
                // The last intent ends up on top, so Back from the inner screen lands on
                // StoresActivity.
                activity.startActivities(arrayOf<Intent>(intent, nplIntent))
            }
        } else {
            val intent = Intent(activity, getNPLActivityClass("StoresActivity"))

            addDeepLinkInfoToIntent(intent, uriData)

            activity.startActivity(intent)
        }
    }

    /**
     * A uri is inner when any one of the catalog, category or search checks holds.
     */
    private fun isInnerNPLNavigation(uriData: Uri): Boolean =
        isStoreCatalogScreen(uriData) || isStoreCategoryScreen(uriData) || isStoreSearchScreen(uriData)

    private fun isStoreCatalogScreen(uriData: Uri): Boolean =
        isBasketStoreCatalogDeeplink(uriData) || uriData.pathSegments.size >= NPL_SITE_STORE_CATALOG_PATH_SEGMENTS_SIZE

    private fun isBasketStoreCatalogDeeplink(uriData: Uri): Boolean {
        val queryParameterNames = uriData.queryParameterNames
        return queryParameterNames.contains("sellerId") && queryParameterNames.contains("storeId")
    }

    private fun isStoreCategoryScreen(uriData: Uri): Boolean =
        uriData.queryParameterNames.contains("type") && !uriData.getQueryParameter("type").isNullOrBlank()

    private fun isStoreSearchScreen(uriData: Uri): Boolean =
        uriData.queryParameterNames.contains("openSearchContent") ||
                uriData.queryParameterNames.contains("conteudo") ||
                uriData.lastPathSegment == "busca"

    /**
     * Catalog is checked first, so a uri with sellerId, storeId and type opens the catalog. A
     * single-segment path with only ?type=x opens the category screen.
     */
    private fun getNPLScreenIntent(uriData: Uri): Intent = when {
        isStoreCatalogScreen(uriData) ->
            Intent(activity, getNPLActivityClass("StoreCatalogActivity"))
        isStoreCategoryScreen(uriData) ->
            Intent(activity, getNPLActivityClass("StoresCategoryActivity"))
        else ->
            Intent(activity, getNPLActivityClass("OpenSearchActivity"))
    }

    private fun getNPLActivityClass(activityName: String): Class<*> {
        // Class.forName throws ClassNotFoundException when the named activity is not in the app.
        return Class.forName(String.format("com.b2w.npl.activities.%s", activityName))
    }

    private fun addDeepLinkInfoToIntent(intent: Intent?, deepLinkUrl: Uri) {
        // The hosting activity's own incoming data wins over the passed uri, so the bundle
        // describes the original link whenever one exists. A null intent gets nothing.
        val url = activity.intent.data ?: deepLinkUrl
        val deepLinkBundle = getDeepLinkBundle(url)
        intent?.putExtra("deepLink", deepLinkBundle)
    }

    private fun attemptToStartActivityFromMain(className: String?, uriData: Uri) {
        runCatchingOrLog {
            // A null name throws inside runCatchingOrLog and is logged rather than propagated.
            requireNotNull(className) { "Null className" }
            startActivityWithUriInfo(Intent(activity, getActivityClassFromMain(className)), uriData)
        }
    }

    private fun isFeatureEnabled(service: String): Boolean {
        return configProvider.getFeatureByKey(service).isFeatureEnabled
    }

    private fun getActivityClassFromMain(simpleName: String): Class<*> {
        return Class.forName("com.b2w.main.activity.$simpleName")
    }

    private fun runCatchingOrLog(block: () -> Unit) {
        // runCatching catches every Throwable, including errors, and the failure is logged under
        // TAG and never rethrown.
        runCatching {
            block()
        }.onFailure {
            CrashlyticsUtils.logException(TAG, it)
        }
    }

    private fun startActivityWithUriInfo(intent: Intent, uriData: Uri) {
        addDeepLinkInfoToIntent(intent, uriData)
        activity.startActivity(intent)
    }

    /**
     * Starts a fresh Main-dispatcher coroutine, so the call returns at once. The block, if any,
     * runs once for each value the login flow emits; the "login" page passes none.
     */
    private fun ensureLogin(tag: LoginOrigin, block: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            accountSessionManager.requestLogin(activity, tag.value).collect {
                block?.invoke()
            }
            // Once the flow completes, the launched coroutine cancels its own job.
            cancel()
        }
    }
}
