package io.galvidor.core.config

/**
 * Backing lookup for ConfigProvider; an unknown key gives a disabled feature, never null.
 */
interface IConfigRepository {
    fun getFeatureByKey(featureKey: String): IFeature
}
