package io.galvidor.core.config

/**
 * Lookup never returns null: an unknown key gives a disabled feature.
 */
interface IConfigProvider {
    fun getFeatureByKey(featureKey: String): IFeature

}
