/*
 * Declares an initialization step and a lookup that returns a non-null String for each key.
 */
package io.galvidor.core.manager

interface IFirebaseRemoteConfigManager {
    fun initialize()
    fun getString(key: String): String
}
