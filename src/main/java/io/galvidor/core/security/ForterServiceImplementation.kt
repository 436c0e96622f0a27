/*
 * Forwards app events to the Forter SDK only when the config says it is enabled. The constructor
 * does all of the setup. It fetches the device UID, registers the SDK's activity lifecycle
 * callbacks on the application, initialises the SDK with the site id and UID, and only then stores
 * it. When disabled, forterSdk stays null, so every track call does nothing and mobileUid stays
 * empty.
 */
package io.galvidor.core.security

import android.app.Application

import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.interfaces.IForterSDK
import com.forter.mobile.fortersdk.models.NavigationType
import com.forter.mobile.fortersdk.models.TrackType

class ForterServiceImplementation(application: Application, configHelper: ForterConfigHelper) : ForterService {
    private var forterSdk: IForterSDK? = null;
    /**
     * Remains the empty string unless the enabled branch assigns the device UID.
     */
    private var _mobileUid: String = ""

    override val mobileUid: String get() { return _mobileUid }

    init {
        _mobileUid = "";

        if (configHelper.isEnabled) {
            _mobileUid = ForterIntegrationUtils.getDeviceUID(application)
            val siteId: String = configHelper.siteId;

            val sdk = ForterSDK.getInstance();
            // Lifecycle callbacks are registered on the application before the SDK init call runs.
            application.registerActivityLifecycleCallbacks(sdk.activityLifecycleCallbacks);
            sdk?.init(application, siteId, _mobileUid);

            forterSdk = sdk;
        }
    }

    /**
     * Each track method uses ?. so calls made while disabled are silently dropped.
     */
    override fun trackAppActive() {
        forterSdk?.trackAction(TrackType.APP_ACTIVE)
    }

    override fun trackSearch(keyword: String) {
        forterSdk?.trackAction(TrackType.SEARCH_QUERY, keyword)
    }

    override fun trackCartAdd(productId: String) {
        forterSdk?.trackAction(TrackType.ADD_TO_CART, productId)
    }

    override fun trackCartNavigation() {
        // The navigation names are fixed strings. Sign-up and sign-in both send "default",
        // differing only by ACCOUNT versus APP type.
        forterSdk?.trackNavigation(NavigationType.CART, "Cesta")
    }

    override fun trackCheckoutNavigation() {
        forterSdk?.trackNavigation(NavigationType.CHECKOUT, "Meus pedidos")
    }

    override fun trackAccountSignUp() {
        forterSdk?.trackNavigation(NavigationType.ACCOUNT, "default")
    }

    override fun trackAccountSignIn() {
        forterSdk?.trackNavigation(NavigationType.APP, "default")
    }

    override fun trackViewProduct() {
        forterSdk?.trackNavigation(NavigationType.PRODUCT, "default")
    }
}
