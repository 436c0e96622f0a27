/*
 * Sends screen views and events to Firebase Analytics when the googleAnalytics4 feature is on.
 * Before each log, registerDefaultParameters rebuilds a bundle of session, cart, A/B test and
 * address values from the injected managers. It installs that bundle as Firebase's default event
 * parameters, so every event carries the state current at that moment. Both public methods follow
 * the same order: check the flag, refresh the defaults, then log.
 */
package io.galvidor.core.analytics.ga4

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.CartManager
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.abtest.IABTestManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.util.extension.putStringIfNotNullOrBlank
import java.util.Locale

class GoogleAnalytics4Impl(

    private val accountSessionManager: AccountSessionManager,
    private val cartManager: ICartManager,
    private val abTestManager: IABTestManager,
    private val coreConstants: CoreConstants,
    private val configProvider: IConfigProvider

) : GoogleAnalytics4 {

    /**
     * The feature object is looked up once, at construction, but isEnabled reads its flag on each
     * call rather than caching it.
     */
    private val feature = configProvider.getFeatureByKey("googleAnalytics4")
    private val firebaseAnalytics = Firebase.analytics

    private val isEnabled: Boolean
        get() = feature.isFeatureEnabled

    /**
     * A new Bundle is built on every read; each put returns the bundle, which lets the calls
     * chain.
     */
    private val defaultParameters: Bundle
        get() {
            // isLogged is stored as the text "true" or "false". salesChannel is uppercased with
            // Locale.ROOT, so a brand name like "galvidor" becomes "GALVIDOR" whatever the device
            // locale.
            return Bundle()
                .putStringIfNotNullOrBlank("device", "app")
                .putStringIfNotNullOrBlank("b2wuid", accountSessionManager.uid)
                .putStringIfNotNullOrBlank("gclid", cartManager.gclid)
                .putStringIfNotNullOrBlank("epar", cartManager.epar)
                .putStringIfNotNullOrBlank("opn", cartManager.opn)
                .putStringIfNotNullOrBlank("franq", cartManager.franq)
                .putStringIfNotNullOrBlank(
                    "userSegments",
                    accountSessionManager.userSegments
                )
                .putStringIfNotNullOrBlank(
                    "abTestsRunning",
                    abTestManager.getAbTestsRunningTrackerString()
                )
                .putStringIfNotNullOrBlank("isLogged", accountSessionManager.isLogged().toString())
                .putStringIfNotNullOrBlank("crmKey", cartManager.crmKey)
                .putStringIfNotNullOrBlank(
                    "cep",
                    accountSessionManager.currentUserAddress?.cep
                )
                .putStringIfNotNullOrBlank(
                    "eparMidia",
                    cartManager.getEparParam(CartManager.EparParameter.MIDIA)
                )
                .putStringIfNotNullOrBlank(
                    "eparFormato",
                    cartManager.getEparParam(CartManager.EparParameter.FORMATO)
                )
                .putStringIfNotNullOrBlank(
                    "eparSubformato",
                    cartManager.getEparParam(CartManager.EparParameter.SUBFORMATO)
                )
                .putStringIfNotNullOrBlank(
                    "eparParceiro",
                    cartManager.getEparParam(CartManager.EparParameter.PARCEIRO)
                )
                .putStringIfNotNullOrBlank(
                    "eparCampanha",
                    cartManager.getEparParam(CartManager.EparParameter.CAMPANHA)
                )
                .putStringIfNotNullOrBlank("region", accountSessionManager.formattedRegions)
                .putStringIfNotNullOrBlank("deepLink", accountSessionManager.deeplinkUrl)
                .putStringIfNotNullOrBlank("salesChannel", coreConstants.brandName.uppercase(Locale.ROOT))
                .putStringIfNotNullOrBlank("customerId", accountSessionManager.customerId)
        }

    /**
     * Firebase merges default parameters across calls, so clearing with null first stops keys
     * missing from the new bundle from lingering after an earlier call.
     */
    private fun registerDefaultParameters() {
        firebaseAnalytics.setDefaultEventParameters(null)

        // The Firebase user ID follows customerId, the same value that is sent as the customerId
        // parameter.
        firebaseAnalytics.setUserId(accountSessionManager.customerId)

        firebaseAnalytics.setDefaultEventParameters(defaultParameters)
    }

    override fun registerScreenView(
        contentGroup: String,
        screenName: String,
        screenClass: String
    ) {
        // When the feature is off, nothing is sent and the defaults are not refreshed.
        if (!isEnabled) {
            return
        }

        // Refreshing here means values such as login state or address reflect the moment of this
        // screen view.
        registerDefaultParameters()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_GROUP, contentGroup)
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
    }

    override fun registerEvent(
        contentGroup: String,
        screenName: String,
        screenClass: String,
        eventName: String,
        params: Map<String, String>
    ) {
        if (!isEnabled) {
            return
        }

        registerDefaultParameters()

        // The standard screen parameters are written first, then the caller's params. A caller key
        // equal to a standard one overwrites it, because the later write to the bundle wins.
        val eventParameters: ParametersBuilder.() -> Unit = {
            param(FirebaseAnalytics.Param.CONTENT_GROUP, contentGroup)
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)

            params.forEach {
                param(it.key, it.value)
            }
        }

        // eventName and the parameter keys go to Firebase unchanged, so they are subject to
        // Firebase's naming rules.
        firebaseAnalytics.logEvent(eventName, eventParameters)
    }
}
