/*
 * Saves Serializable values to SharedPreferences as Gson JSON strings and reads them back; callers
 * must still apply or commit the editor.
 */
@file:JvmName("SharedPreferencesUtils")

package com.b2w.droidwork.extensions

import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.Serializable

fun SharedPreferences.Editor.putSerializable(key: String, value: Serializable): SharedPreferences.Editor {
    val gson = Gson()
    putString(key, gson.toJson(value))
    return this
}

/**
 * A missing key gives getString null, and Gson then returns null.
 */
fun <T : Serializable?> SharedPreferences.getSerializable(key: String, type: Class<T>): T {
    val gson = Gson()
    return gson.fromJson<T>(getString(key, null), type);
}
