/*
 * Contract for checking whether an A/B config is enabled, reading a parameter's variant, and
 * producing a tracking string.
 */
package io.galvidor.core.manager.abtest

interface IABTestManager {
    fun getAbTestsRunningTrackerString(): String
    fun getVariantFromFirebase(parameterName: String): ABTestVariant
    fun isEnabled(configName: String): Boolean
    fun isNewVersion(parameterName: String): Boolean
}
