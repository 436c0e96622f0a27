/*
 * Keeps every preference in a single map keyed by name, so tests can save and read without the
 * Android key store. The expiry, creation-date and encrypt arguments are ignored. Every save goes
 * through put, so saving null deletes the key. The launch and ads fields are plain properties.
 */
package io.galvidor.core.testing

import com.google.gson.Gson
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import java.io.Serializable

/**
 * ICoreSharedPreferences kept in a map, for tests: CoreSharedPreferences needs the Android key
 * store, which the JVM lacks. Reads and writes follow CoreSharedPreferences (a null value removes
 * the key, a missing string reads "", objects go through Gson as text).
 */
class MemoryPreferences : ICoreSharedPreferences {
    /**
     * Public, so a test can seed stored values or inspect them directly.
     */
    val values = mutableMapOf<String, Any>()

    /**
     * Derived rather than stored: this is true exactly while homeLaunchCount is 0.
     */
    override val isFirstHomeLaunch: Boolean get() = homeLaunchCount == 0
    override var homeLaunchCount: Int = 0
    override var adsModalLastCampaign: String? = null
    override var adsModalLastSeenTime: Long = 0

    private fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    /**
     * A key that holds another type makes the cast throw. The default is used only when the key is
     * missing.
     */
    override fun getString(key: String, default: String?, expireIfAfterSessionInMillis: Long?, encrypt: Boolean?): String? =
        values[key] as String? ?: default ?: ""

    override fun getBoolean(key: String, default: Boolean, expireIfAfterSessionInMillis: Long?, encrypt: Boolean?): Boolean =
        values[key] as Boolean? ?: default

    override fun getInt(key: String, default: Int, expireIfAfterSessionInMillis: Long?, encrypt: Boolean?): Int =
        values[key] as Int? ?: default

    override fun getLong(key: String, default: Long, expireIfAfterSessionInMillis: Long?, encrypt: Boolean?): Long =
        values[key] as Long? ?: default

    /**
     * A missing key is parsed as "", for which Gson returns null.
     */
    override fun <T : Serializable> getSerializable(key: String, type: Class<T>, expireIfAfterSessionInMillis: Long?, encrypt: Boolean?): T? =
        Gson().fromJson(values[key] as String? ?: "", type)

    override fun saveString(key: String, value: String?, saveCreationDate: Boolean?, encrypt: Boolean?) = put(key, value)

    override fun saveBoolean(key: String, value: Boolean?, saveCreationDate: Boolean?, encrypt: Boolean?) = put(key, value)

    override fun saveInt(key: String, value: Int?, saveCreationDate: Boolean?, encrypt: Boolean?) = put(key, value)

    override fun saveLong(key: String, value: Long?, saveCreationDate: Boolean?, encrypt: Boolean?) = put(key, value)

    /**
     * The object is stored as its JSON text, so a later read decodes a new instance of the
     * requested type.
     */
    override fun saveSerializable(key: String, value: Serializable?, saveCreationDate: Boolean?, encrypt: Boolean?) =
        put(key, value?.let { Gson().toJson(it) })

    override fun containsKey(key: String, encrypt: Boolean?): Boolean = values.containsKey(key)

    override fun removeKey(key: String, encrypt: Boolean?) {
        values.remove(key)
    }
}
