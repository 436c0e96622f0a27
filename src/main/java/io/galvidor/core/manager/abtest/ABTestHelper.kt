/*
 * Decides whether a caller should get the new version of an A/B-tested feature. useNewVersion
 * first checks an optional feature gate from IConfigProvider. Only if that gate passes does it ask
 * IABTestManager whether the config is enabled and the variant is new, using abDefaultValue when
 * the config is disabled. Both collaborators are fetched through Koin on each call, and Builder
 * sets the optional fields before building.
 */
package io.galvidor.core.manager.abtest

import io.galvidor.core.config.IConfigProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class ABTestHelper(
    val abConfigName: String,
    val abParameterName: String,
    val abDefaultValue: Boolean = true,
    val featureName: String = "",
    val extraKey: String = "",
    val extraDefaultValue: Boolean = false
): KoinComponent {

    /**
     * A closed feature gate returns false without consulting the A/B manager, so no variant is
     * read, and abDefaultValue only matters once the gate passes.
     */
    fun useNewVersion() = if (isFeatureConfigEnabled()) isNewVersion() else false

    private fun isNewVersion(): Boolean {
        val abTestManager: IABTestManager by inject()
        return if (abTestManager.isEnabled(abConfigName)){
            abTestManager.isNewVersion(abParameterName)
        } else {
            abDefaultValue
        }
    }

    // Without a feature name the AB test is not gated by any feature config
    private fun isFeatureConfigEnabled(): Boolean {
        val configProvider: IConfigProvider by inject()
        return if (featureName.isNotEmpty()) {
            val feature = configProvider.getFeatureByKey(featureName)
            // With an extra key, both the feature flag and that boolean extra must hold; extraKey
            // has no effect when featureName is empty.
            if (extraKey.isNotEmpty()) {
                feature.isFeatureEnabled &&
                        feature.getBooleanExtraValue(extraKey, extraDefaultValue)
            } else {
                feature.isFeatureEnabled
            }
        } else true
    }


    /**
     * The Builder's field defaults match the constructor defaults, so options left unset behave as
     * if they were omitted.
     */
    class Builder(private val abConfigName: String, private val abParameterName: String) {
        private var featureName: String = ""
        private var extraKey: String = ""
        private var abDefaultValue: Boolean = true
        private var extraDefaultValue: Boolean = false

        fun setFeatureName(featureName: String): Builder = apply {
            this.featureName = featureName
        }

        fun setExtraKey(extraKey: String): Builder = apply {
            this.extraKey = extraKey
        }

        fun setABDefaultValue(abDefaultValue: Boolean): Builder = apply {
            this.abDefaultValue = abDefaultValue
        }

        fun setExtraDefaultValue(extraDefaultValue: Boolean): Builder = apply {
            this.extraDefaultValue = extraDefaultValue
        }

        fun build() = ABTestHelper(
            abConfigName,
            abParameterName,
            abDefaultValue,
            featureName,
            extraKey,
            extraDefaultValue
        )
    }
}
