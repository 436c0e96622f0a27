/*
 * Remote feature setting made of a name, an on/off state, an endpoint and a key. Further typed
 * values are read from a private Bundle through getters that each take a default.
 */
package io.galvidor.americanasintegration.domain

import android.os.Bundle
import java.util.ArrayList

data class FeatureFlag (
    val name: String,
    val enabled: Boolean = false,
    val endpoint: String = "",
    val apiKey: String = "",
    private val extrasBundle: Bundle = Bundle()
) {
    /**
     * Bundle.getString returns defaultValue when the key is missing or is mapped to null.
     */
    fun getStringExtra(name: String, defaultValue: String): String {
        return extrasBundle.getString(name, defaultValue)
    }

    fun getBooleanExtra(key: String, defaultValue: Boolean): Boolean {
        return extrasBundle.getBoolean(key, defaultValue)
    }

    fun getIntExtra(key: String, defaultValue: Int): Int {
        return extrasBundle.getInt(key, defaultValue)
    }

    fun getDoubleExtra(key: String, defaultValue: Double): Double {
        return extrasBundle.getDouble(key, defaultValue)
    }

    fun getStringArrayListExtra(key: String, defaultValue: ArrayList<String>): ArrayList<String> {
        // The value is returned only when the key exists. If that key holds null or a value that
        // is not a string list, !! throws.
        return if (extrasBundle.containsKey(key)) extrasBundle.getStringArrayList(key)!! else defaultValue
    }
}
