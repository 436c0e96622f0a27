/*
 * Implements IConfigProvider over an injected IConfigRepository, so callers use the provider
 * interface while the repository decides what each key yields.
 */
package io.galvidor.core.config

/**
 * Delegates unchanged to the repository.
 */
class ConfigProvider(private val configRepository: IConfigRepository) : IConfigProvider {

    override fun getFeatureByKey(featureKey: String): IFeature {
        return configRepository.getFeatureByKey(featureKey)
    }
}
