/*
 * Read-only view of one configuration feature: an enabled flag, an API key, endpoints, and a map
 * of string extras read through typed getters.
 */
package io.galvidor.core.config

import android.os.Bundle

/**
 * The getters that take a defaultValue return it for a missing extra.
 */
interface IFeature {

    fun getExtra(extraKey: String, defaultValue: String): String
    /**
     * Nullable, unlike the typed getters.
     */
    val extras: Map<String, String>?
    fun getLongExtraValue(extraKey: String, defaultValue: Long): Long
    fun getBooleanExtraValue(extraKey: String, defaultValue: Boolean): Boolean
    val isFeatureEnabled: Boolean
    val featureApiKey: String
    val endpoint: String
    /**
     * Picks the endpoint for an APIFlow, and the flow may be null; the overload below takes the
     * flow as a String.
     */
    fun getEndpoint(flow: APIFlow?): String
    fun getEndpoint(flow: String): String
    /**
     * Has no default, so callers must handle null.
     */
    fun getStringExtraValue(extraKey: String): String?
    fun getStringExtraValue(extraKey: String, defaultValue: String): String
    fun getIntExtraValue(extraKey: String, defaultValue: Int): Int
    /**
     * Has no default parameter, and the result is nullable.
     */
    fun getBundleArrayListExtraValue(extraKey: String): ArrayList<Bundle>?
    fun getDoubleExtraValue(extraKey: String, defaultValue: Double): Double
    fun getStringListExtraValue(extraKey: String, defaultValue: List<String>): List<String>
}
