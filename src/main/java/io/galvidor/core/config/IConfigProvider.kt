package io.galvidor.core.config

/**
 * Lookup may return null, so callers must supply their own fallback.
 */
interface IConfigProvider {
    fun getFeatureByKey(featureKey: String): IFeature?

}
