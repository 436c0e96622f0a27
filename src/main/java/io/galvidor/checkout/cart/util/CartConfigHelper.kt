/*
 * Looks up the "cartNative" feature once, at construction, and keeps it.
 */
package io.galvidor.checkout.cart.util

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature

@Suppress("unused")
class CartConfigHelper(private val configProvider: IConfigProvider) {

    val feature: IFeature = configProvider.getFeatureByKey("cartNative")

}
