/*
 * Keeps one preferences instance and its editor in shared lateinit fields, so
 * createSharedPreferences must run before either getter or access throws
 * UninitializedPropertyAccessException.
 */
package com.b2w.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesUtil {

    private lateinit var mSharedPreferences: SharedPreferences
    private lateinit var mSharedPrefsEditor: SharedPreferences.Editor

    @JvmStatic
    fun createSharedPreferences(context: Context, mode: Int): SharedPreferences {
        // The file name is the context's runtime class name, so each Context subclass opens its
        // own file; every call replaces both fields.
        mSharedPreferences = context.getSharedPreferences(context::class.java.simpleName, mode)
        mSharedPrefsEditor = mSharedPreferences.edit()
        return mSharedPreferences
    }

    @JvmStatic
    fun getSharedPreferences() = mSharedPreferences

    @JvmStatic
    fun getSharedPreferencesEditor() = mSharedPrefsEditor
}
