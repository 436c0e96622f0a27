/*
 * Contract that answers whether an A/B test selects the new version.
 */
package io.galvidor.americanasintegration.contracts

interface IABTestManagerProvider {
    fun useNewVersion(abConfigName: String, abParameterName: String, featureName: String, extraKey: String): Boolean
}
