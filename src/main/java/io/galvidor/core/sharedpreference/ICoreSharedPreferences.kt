/*
 * Declares a typed key-value preference store in which strings, booleans, ints, longs and
 * Serializable objects are read, written, checked and removed by key, plus four named properties
 * for home-launch and ads-modal state. Each value type has one abstract method taking every
 * option: a session expiry on reads, a creation-date flag on writes, and an encrypt flag on both.
 * Every shorter overload forwards step by step to that method, filling each omitted option with
 * null. An implementer therefore supplies only the full-arity methods and the properties; the
 * overloads add nothing beyond the empty-string fallback in the one-argument getString.
 */
package io.galvidor.core.sharedpreference

import java.io.Serializable

interface ICoreSharedPreferences {
    /**
     * Read-only in this interface, so the implementation decides how it is derived;
     * homeLaunchCount, unlike it, is writable.
     */
    val isFirstHomeLaunch: Boolean
    var homeLaunchCount: Int

    /**
     * Nullable, so an implementation can return null when no campaign is recorded;
     * adsModalLastSeenTime below is a plain Long with no such state.
     */
    var adsModalLastCampaign: String?
    var adsModalLastSeenTime: Long

    /**
     * Turns a null from the two-argument form into an empty string, making this the only getter in
     * the string chain that never returns null.
     */
    fun getString(key: String): String {
        return getString(key, "") ?: ""
    }

    fun getString(key: String, default: String?): String? {
        return getString(key, default, null)
    }

    fun getString(key: String, default: String?, expireIfAfterSessionInMillis: Long?): String? {
        return getString(key, default, expireIfAfterSessionInMillis, null)
    }

    /**
     * The explicit overloads and these parameter defaults both pass null for expiry and encrypt,
     * so getString("k", "d") reaches the implementation as ("k", "d", null, null) whichever form
     * Kotlin resolves.
     */
    fun getString(key: String, default: String? = "", expireIfAfterSessionInMillis: Long? = null, encrypt: Boolean? = null): String?

    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return getBoolean(key, default, null)
    }

    fun getBoolean(key: String, default: Boolean, expireIfAfterSessionInMillis: Long?): Boolean {
        return getBoolean(key, default, expireIfAfterSessionInMillis, null)
    }

    fun getBoolean(key: String, default: Boolean = false, expireIfAfterSessionInMillis: Long? = null, encrypt: Boolean? = null): Boolean

    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String, default: Int): Int {
        return getInt(key, default, null)
    }

    fun getInt(key: String, default: Int, expireIfAfterSessionInMillis: Long?): Int {
        return getInt(key, default, expireIfAfterSessionInMillis, null)
    }

    fun getInt(key: String, default: Int = 0, expireIfAfterSessionInMillis: Long? = null, encrypt: Boolean? = null): Int

    fun getLong(key: String): Long {
        return getLong(key, 0L)
    }

    fun getLong(key: String, default: Long): Long {
        return getLong(key, default, null)
    }

    fun getLong(key: String, default: Long, expireIfAfterSessionInMillis: Long?): Long {
        return getLong(key, default, expireIfAfterSessionInMillis, null)
    }

    /**
     * The default is written as 0, which Kotlin accepts as 0L for a Long parameter, matching the
     * 0L passed by the one-argument getLong.
     */
    fun getLong(key: String, default: Long = 0, expireIfAfterSessionInMillis: Long? = null, encrypt: Boolean? = null): Long

    fun <T : Serializable> getSerializable(key: String, type: Class<T>): T? {
        return getSerializable(key, type, null)
    }

    fun <T : Serializable> getSerializable(key: String, type: Class<T>, expireIfAfterSessionInMillis: Long?): T? {
        return getSerializable(key, type, expireIfAfterSessionInMillis, null)
    }

    /**
     * The Class token travels unchanged through each overload, so the implementation receives the
     * expected type at runtime along with the key.
     */
    fun <T : Serializable> getSerializable(key: String, type: Class<T>, expireIfAfterSessionInMillis: Long? = null, encrypt: Boolean? = null): T?

    fun saveString(key: String, value: String?) {
        saveString(key, value, null)
    }

    fun saveString(key: String, value: String?, saveCreationDate: Boolean?) {
        saveString(key, value, saveCreationDate, null)
    }

    fun saveString(key: String, value: String?, saveCreationDate: Boolean? = null, encrypt: Boolean? = null)

    fun saveBoolean(key: String, value: Boolean?) {
        saveBoolean(key, value, null)
    }

    fun saveBoolean(key: String, value: Boolean?, saveCreationDate: Boolean?) {
        saveBoolean(key, value, saveCreationDate, null)
    }

    fun saveBoolean(key: String, value: Boolean?, saveCreationDate: Boolean? = null, encrypt: Boolean? = null)

    /**
     * Takes a non-null Int although the full-arity saveInt accepts Int?, so passing a null int
     * needs the four-argument form; the other save chains accept null values directly.
     */
    fun saveInt(key: String, value: Int) {
        saveInt(key, value, null)
    }

    fun saveInt(key: String, value: Int, saveCreationDate: Boolean?) {
        saveInt(key, value, saveCreationDate, null)
    }

    fun saveInt(key: String, value: Int?, saveCreationDate: Boolean? = null, encrypt: Boolean? = null)

    fun saveLong(key: String, value: Long?) {
        saveLong(key, value, null)
    }

    fun saveLong(key: String, value: Long?, saveCreationDate: Boolean?) {
        saveLong(key, value, saveCreationDate, null)
    }

    fun saveLong(key: String, value: Long?, saveCreationDate: Boolean? = null, encrypt: Boolean? = null)

    fun saveSerializable(key: String, value: Serializable?) {
        saveSerializable(key, value, null)
    }

    fun saveSerializable(key: String, value: Serializable?, saveCreationDate: Boolean?) {
        saveSerializable(key, value, saveCreationDate, null)
    }

    fun saveSerializable(key: String, value: Serializable?, saveCreationDate: Boolean? = null, encrypt: Boolean? = null)

    fun containsKey(key: String): Boolean {
        return containsKey(key, null)
    }

    /**
     * containsKey and removeKey have only the encrypt option, with no expiry or creation-date
     * flag; their one-argument forms pass null for it.
     */
    fun containsKey(key: String, encrypt: Boolean? = null): Boolean

    fun removeKey(key: String) {
        removeKey(key, null)
    }

    fun removeKey(key: String, encrypt: Boolean? = null)
}
