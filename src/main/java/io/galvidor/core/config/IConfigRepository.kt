package io.galvidor.core.config

/**
 * Backing lookup for ConfigProvider; its null result is passed through untouched.
 */
interface IConfigRepository {
    fun getFeatureByKey(featureKey: String): IFeature?
}
