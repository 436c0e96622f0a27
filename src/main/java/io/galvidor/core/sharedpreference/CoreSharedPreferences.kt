/*
 * Stores typed key-value pairs in one of two preference files: a plain one, or one encrypted with
 * a master key. Each call picks the file through its encrypt flag. When a save asks for it, the
 * current time is kept under a companion key as the value's creation time. A read that gives an
 * expiry window first compares that time plus the window against now, and it deletes a stale value
 * before reading. The launch count and ads modal properties always use the plain file.
 */
package io.galvidor.core.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.gson.Gson
import java.io.Serializable
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.Date

/**
 * Both file names are built from the class name of the given context, so a different context type
 * opens different files.
 */
class CoreSharedPreferences(context: Context) : ICoreSharedPreferences {

    private val sharedPrefs =
        context.getSharedPreferences(context.javaClass.simpleName, Context.MODE_PRIVATE)

    /**
     * This is assigned once in init and is what getSharedPrefs returns when encrypt is true.
     */
    private var encryptedSharedPrefs : SharedPreferences

    init {

        // Load the default KeyStore, logging a failure instead of aborting
        try {
            val keyStore = KeyStore.getInstance(
                KeyStore.getDefaultType()
            )

            keyStore.load(null)
        } catch (e: KeyStoreException) {
            CrashlyticsUtils.logException(e)
        }

        // The master key uses AES-256-GCM. The file below encrypts its keys with AES-256-SIV and
        // its values with AES-256-GCM.
        val masterKey = MasterKey.Builder(context.applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // The encrypted file name is the plain name with an "encrypted_" prefix, so the two stores
        // never share a file.
        val sharedPreferences = EncryptedSharedPreferences.create(
            context.applicationContext,
            "encrypted_" + context.javaClass.simpleName, masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

        encryptedSharedPrefs = sharedPreferences
    }

    /**
     * Only an explicit true selects the encrypted store; null and false both fall back to the
     * plain store.
     */
    private fun getSharedPrefs(encrypt: Boolean?): SharedPreferences =
        if(encrypt == true) encryptedSharedPrefs else sharedPrefs

    /**
     * For key "token" the timestamp key is "last_token_session".
     */
    private fun getLastSessionHistoryKey(key: String): String = "last_${key}_session"

    /**
     * Reads through getLong with its default arguments, which decide the fallback value and the
     * store used when no timestamp exists.
     */
    internal fun getStringCreationTimestamp(key: String): Long = getLong(getLastSessionHistoryKey(key))

    private fun saveCreationDateIfNeeded(key: String, saveCreationDate: Boolean?) {
        if(saveCreationDate == true) {
            // The time is in milliseconds since the epoch, and a later flagged save overwrites the
            // earlier timestamp.
            saveLong(getLastSessionHistoryKey(key), Date().time)
        }
    }

    /**
     * Passes encrypt as null, so any removal happens in the plain store.
     */
    private fun removeKeyIfExpired(key: String, expireIfAfterSessionInMillis: Long?) =
        removeKeyIfExpired(key, expireIfAfterSessionInMillis, null)

    private fun removeKeyIfExpired(key: String, expireIfAfterSessionInMillis: Long?, encrypt: Boolean?) {
        if (expireIfAfterSessionInMillis != null) {
            // Expiry is the creation time plus the window. A timestamp of 1,000 with a window of
            // 500 expires at 1,500, so a read at 1,501 removes the key.
            val expireDate =
                Date(getStringCreationTimestamp(key) + expireIfAfterSessionInMillis)

            if (Date().after(expireDate)) {
                // Only the value is removed; its creation timestamp stays in place.
                removeKey(key, encrypt)
            }
        }
    }

    override fun saveString(
        key: String,
        value: String?,
        saveCreationDate: Boolean?,
        encrypt: Boolean?
    ) {
        // A null value deletes the key instead of storing it, so null is never kept as a stored
        // value.
        if (value != null) {
            getSharedPrefs(encrypt).edit().apply {
                putString(key, value)
                // apply() writes to disk asynchronously, but it updates the in-memory copy at
                // once, so later reads see the new value.
                apply()
            }

            // The timestamp is written after the value, and only when saveCreationDate is true.
            saveCreationDateIfNeeded(key, saveCreationDate)
        } else {
            removeKey(key, encrypt)
        }
    }

    override fun getString(
        key: String,
        defualtValue: String?,
        expireIfAfterSessionInMillis: Long?,
        encrypt: Boolean?
    ): String? {
        removeKeyIfExpired(key, expireIfAfterSessionInMillis, encrypt)

        // Falls back to defualtValue and then to an empty string, so this never returns null
        // despite the nullable type.
        return getSharedPrefs(encrypt).getString(key, defualtValue) ?: defualtValue ?: ""
    }

    override fun saveLong(
        key: String,
        value: Long?,
        saveCreationDate: Boolean?,
        encrypt: Boolean?
    ) {
        if (value != null) {
            getSharedPrefs(encrypt).edit().apply {
                putLong(key, value)
                apply()
            }

            saveCreationDateIfNeeded(key, saveCreationDate)
        } else {
            removeKey(key, encrypt)
        }
    }

    override fun getLong(
        key: String,
        defualtValue: Long,
        expireIfAfterSessionInMillis: Long?,
        encrypt: Boolean?
    ): Long {
        // Expiry is checked before the read, so an expired key yields defualtValue.
        removeKeyIfExpired(key, expireIfAfterSessionInMillis, encrypt)
        return getSharedPrefs(encrypt).getLong(key, defualtValue)
    }

    override fun saveBoolean(
        key: String,
        value: Boolean?,
        saveCreationDate: Boolean?,
        encrypt: Boolean?
    ) {
        if (value != null) {
            getSharedPrefs(encrypt).edit().apply {
                putBoolean(key, value)
                apply()
            }

            saveCreationDateIfNeeded(key, saveCreationDate)
        } else {
            removeKey(key, encrypt)
        }
    }

    override fun getBoolean(
        key: String,
        defualtValue: Boolean,
        expireIfAfterSessionInMillis: Long?,
        encrypt: Boolean?
    ): Boolean {
        removeKeyIfExpired(key, expireIfAfterSessionInMillis, encrypt)
        return getSharedPrefs(encrypt).getBoolean(key, defualtValue)
    }

    override fun saveInt(key: String, value: Int?, saveCreationDate: Boolean?, encrypt: Boolean?) {
        if (value != null) {
            getSharedPrefs(encrypt).edit().apply {
                putInt(key, value)
                apply()
            }

            saveCreationDateIfNeeded(key, saveCreationDate)
        } else {
            removeKey(key, encrypt)
        }
    }

    override fun getInt(
        key: String,
        defualtValue: Int,
        expireIfAfterSessionInMillis: Long?,
        encrypt: Boolean?
    ): Int {
        removeKeyIfExpired(key, expireIfAfterSessionInMillis, encrypt)
        return getSharedPrefs(encrypt).getInt(key, defualtValue)
    }

    override fun saveSerializable(
        key: String,
        value: Serializable?,
        saveCreationDate: Boolean?,
        encrypt: Boolean?
    ) {
        if (value != null) {
            // The object is stored as Gson JSON text through saveString, so it shares the string
            // path's encryption and expiry handling.
            saveString(key, Gson().toJson(value), saveCreationDate, encrypt)
            saveCreationDateIfNeeded(key, saveCreationDate)
        } else {
            removeKey(key, encrypt)
        }
    }

    override fun <T : Serializable> getSerializable(
        key: String,
        type: Class<T>,
        expireIfAfterSessionInMillis: Long?,
        encrypt: Boolean?
    ): T? {
        // Missing or expired keys come back as the default or an empty string, because getString
        // never returns null.
        val serializableString = getString(
            key,
            expireIfAfterSessionInMillis = expireIfAfterSessionInMillis,
            encrypt = encrypt
        )

        // Gson returns null for empty text, so a missing key gives null rather than an exception.
        return Gson().fromJson(serializableString, type)
    }

    override fun removeKey(key: String, encrypt: Boolean?) {
        getSharedPrefs(encrypt).edit().apply {
            remove(key)
            apply()
        }
    }

    /**
     * This only checks presence and does not apply any expiry.
     */
    override fun containsKey(key: String, encrypt: Boolean?): Boolean =
        getSharedPrefs(encrypt).contains(key)

    override val isFirstHomeLaunch: Boolean get() {
        // True only while the stored count is exactly 1; an unset count (0) or 2 and above give
        // false.
        return homeLaunchCount == 1
    }

    override var homeLaunchCount: Int
        get() {
            // Reads 0 until a count has been stored.
            return sharedPrefs.getInt(PREF_LAUNCH_COUNT, 0)
        }
        set(value) {
            // Always writes the plain store, whatever encrypt flag other calls use.
            sharedPrefs.edit().apply {
                putInt(PREF_LAUNCH_COUNT, value)
                apply()
            }
        }

    /**
     * Reads 0 when no time has been saved.
     */
    override var adsModalLastSeenTime: Long
        get() {
            return sharedPrefs.getLong(PREF_ADS_MODAL_LAST_SEEN_TIME, 0)
        }
        set(value) {
            sharedPrefs.edit().apply {
                putLong(PREF_ADS_MODAL_LAST_SEEN_TIME, value)
                apply()
            }
        }

    override var adsModalLastCampaign: String?
        get() {
            // Returns null when no campaign has been saved.
            return sharedPrefs.getString(PREF_ADS_MODAL_LAST_CAMPAIGN, null)
        }
        set(value) {
            sharedPrefs.edit().apply {
                // Putting null removes the entry, so clearing the property deletes it.
                putString(PREF_ADS_MODAL_LAST_CAMPAIGN, value)
                apply()
            }
        }

    /**
     * Key names for the fixed properties, all kept in the plain store.
     */
    companion object {
        private const val PREF_LAUNCH_COUNT = "launch_count"
        private const val PREF_ADS_MODAL_LAST_SEEN_TIME = "ads_modal_last_seen_time"
        private const val PREF_ADS_MODAL_LAST_CAMPAIGN = "ads_modal_last_campaign"
    }
}
