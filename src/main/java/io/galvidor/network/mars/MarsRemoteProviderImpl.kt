/*
 * Fetches recommended products for a search term by calling MarsRestClient with the signed-in
 * user's uid and a placements string from the "marsService" feature configuration. The REST call
 * runs inside safeCall, which turns the Retrofit response into the app's Response type.
 */
package io.galvidor.network.mars

import com.b2w.dto.model.mars.MarsResponseDTO
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.Response
import io.galvidor.network.util.safeCall

class MarsRemoteProviderImpl(
    private val marsRestClient: MarsRestClient,
    private val accountSessionManager: AccountSessionManager,
    configProvider: IConfigProvider
) : MarsRemoteProvider {

    private val marsFeature: IFeature = configProvider.getFeatureByKey("marsService")
    /**
     * The feature and placements are read once, at construction, so later config changes reach
     * only new instances.
     */
    private val searchPlacements: String = marsFeature.getStringExtraValue("searchPlacement", "")

    override suspend fun getRecommendedProducts(term: String): Response<MarsResponseDTO> = safeCall {
        marsRestClient.getRecommendedProducts(
            userId = accountSessionManager.uid,
            placements = searchPlacements,
            searchTerm = term
        )
    }

}
