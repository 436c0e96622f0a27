package io.galvidor.core.config

/**
 * Delegates unchanged, so a null from the repository reaches callers as is.
 */
class ConfigProvider(private val configRepository: IConfigRepository) : IConfigProvider {

    override fun getFeatureByKey(featureKey: String): IFeature? {
        return configRepository.getFeatureByKey(featureKey)
    }
}
