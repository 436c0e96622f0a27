/*
 * Builds the two secure JSON service clients the reviews feature uses. Each is made from a feature
 * entry looked up by key in the config provider and points at that feature's NPF endpoint with its
 * API key.
 */
package io.galvidor.reviews.util

import com.b2w.droidwork.service.ServiceFactory
import io.galvidor.core.config.APIFlow
import io.galvidor.core.config.IConfigProvider
import io.galvidor.reviews.service.ReviewsBFFService
import io.galvidor.reviews.service.ReviewsService

class ReviewsConfigHelper(configProvider: IConfigProvider) {
  val service =
    configProvider.getFeatureByKey("reviewsService").let { feature ->
      ServiceFactory
        .instance
        .getSecureJsonService(
          ReviewsService::class.java,
          feature.getEndpoint(APIFlow.NPF.toString()),
          feature.featureApiKey
        )
    }

  /**
   * Built the same way as service, but from the bffv3_service entry and typed to the BFF
   * interface.
   */
  val bffService =
    configProvider.getFeatureByKey("bffv3_service").let { feature ->
      ServiceFactory
        .instance
        .getSecureJsonService(
          ReviewsBFFService::class.java,
          feature.getEndpoint(APIFlow.NPF.toString()),
          feature.featureApiKey
        )
    }
}
