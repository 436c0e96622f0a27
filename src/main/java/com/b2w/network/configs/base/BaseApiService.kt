/*
 * Builds the headers and query parameters that API service subclasses share, using config, session
 * data and constants injected by Koin. Each call to selectHeaders or selectQueryParameter returns
 * a new map. The injected values resolve lazily on first use, so Koin must be started before then.
 */
package com.b2w.network.configs.base

import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseApiService : KoinComponent {

    private val configProvider: IConfigProvider by inject()
    private val accountSessionManager: AccountSessionManager by inject()
    protected val constants: CoreConstants by inject()
    protected val brandConfig: BrandConfig by inject()

    protected fun accessToken() = accountSessionManager.customerToken
    private fun deviceId() = accountSessionManager.androidId
    private fun deviceName() = accountSessionManager.androidDeviceName

    fun selectFeature(feature: String): IFeature =
        configProvider.getFeatureByKey(feature)

    /**
     * Authorization is the type, a space, then the key, so "Bearer" with "k1" gives "Bearer k1".
     * Token and device values are read from the session on every call.
     */
    fun selectHeaders(apiKey: String, authorizationType: String = "Basic"): HashMap<String, String> {
        return hashMapOf<String, String>().also { hashMap ->
            hashMap["Authorization"] = "$authorizationType $apiKey"
            hashMap["User-Agent"] = userAgentInfo
            hashMap["Access-Token"] = accessToken()
            hashMap["Device-Id"] = deviceId()
            hashMap["Device-Name"] = deviceName()

        }
    }

    fun selectQueryParameter(): HashMap<String, String> {
        return hashMapOf<String, String>().also { hashMap ->

            // Adds the default navigation context as query parameters when the feature is on
            if (configProvider.getFeatureByKey("navigation_context_service").isFeatureEnabled) {
                // If copying throws, the error is logged and the map is returned with the entries
                // added so far.
                try {
                    for ((k,v) in constants.defaultContextMap) {
                        hashMap[k] = v
                    }
                } catch (e: Exception) {
                    CrashlyticsUtils.logException(e, "ADD_CONTEXT_PARAMETERS")
                }
            }

        }
    }

    /**
     * Recomputed on every read, so brand "shop", version "1.2" and code 34 give
     * "shop-android-1.2-34".
     */
    protected val userAgentInfo: String get() {
        return brandConfig.brand + "-android-" + constants.VERSION_NAME + "-" + constants.VERSION_CODE
    }
}
