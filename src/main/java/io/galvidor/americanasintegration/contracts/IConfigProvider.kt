package io.galvidor.americanasintegration.contracts

import io.galvidor.americanasintegration.domain.FeatureFlag

/**
 * The return type is non-null, so every name must yield a FeatureFlag or throw.
 */
interface IConfigProvider {

    /**
     * Return the feature flag with the specified feature name
     * */
    fun getFeatureByName(featureName: String): FeatureFlag
}
