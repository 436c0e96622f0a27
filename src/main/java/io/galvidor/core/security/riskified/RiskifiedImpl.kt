/*
 * Wraps the beacon SDK. Only if the feature is enabled at construction does it create a beacon and
 * start it with the shop name and the device's Android ID as token. Otherwise the beacon stays
 * null, so the cookie and token read null and both methods do nothing. SDK exceptions are logged
 * to crash reporting, not rethrown.
 */
package io.galvidor.core.security.riskified

import android.content.Context

import com.b2w.utils.logging.CrashlyticsUtils
import com.riskified.android_sdk.RiskifiedBeaconMain
import com.riskified.android_sdk.RiskifiedBeaconMainInterface

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class RiskifiedImpl(
    context: Context,
    feature: RiskifiedConfigHelper,
    accountSessionManager: AccountSessionManager
) : Riskified {

    private val shopName: String = feature.shopName

    private var riskifiedBeacon: RiskifiedBeaconMainInterface? = null
    override var riskifiedToken: String? = null
        private set

    init {
        if(feature.isEnabled) {
            riskifiedBeacon = RiskifiedBeaconMain()
            riskifiedToken = accountSessionManager.androidId

            riskifiedBeacon?.startBeacon(shopName, riskifiedToken, false, context)
        }
    }

    override val riskifiedCookie: String?
        get() = riskifiedBeacon?.rCookie()

    override fun updateSessionToken(newToken: String) {
        try {
            riskifiedBeacon?.updateSessionToken(newToken)
            // The token is stored only when a beacon exists, so a disabled instance keeps
            // reporting null.
            if (riskifiedBeacon != null) riskifiedToken = newToken
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    override fun logRequest(requestURL: String) {

        try {
            riskifiedBeacon?.logRequest("https://$shopName$requestURL")
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }
}
