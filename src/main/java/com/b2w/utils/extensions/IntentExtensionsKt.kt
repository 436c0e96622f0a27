package com.b2w.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.util.ArrayList

/**
 * Retrieves a Parcelable data value from this Intent.
 *
 * @param name The key for retrieving the data.
 * @return A Parcelable data connected to the provided key, or null if not found.
 *
 * This function is a Kotlin extension for cleaning the act of getting Parcelable data from
 * an [Intent]. It provides two approaches based on Android version:
 *
 * - For Android Tiramisu (API level 33) and above, it uses the type-aware
 *   getParcelableExtra(name, Class) function.
 * - For older Android versions, it supports the deprecated getParcelableExtra() function.
 *
 * By using this function, you can handle Parcelable data consistently across different Android versions.
 *
 * Usage:
 * ```kotlin
 * val intent = Intent()
 * val parcelableData = intent.getCompatParcelableExtra<MyParcelableData>("parcelable_key")
 * ```
 */
inline fun <reified T : Parcelable> Intent.getCompatParcelableExtra(name: String): T? {
    // Reified T supplies the class object the API 33 overload needs. The older path returns the
    // extra cast to T without a type check.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(name, T::class.java)
    else @Suppress("DEPRECATION") getParcelableExtra(name)
}

/**
 * Retrieves a Parcelable array extra from this Intent.
 *
 * @param name The key for retrieving the Parcelable array.
 * @return An array of Parcelable objects of type [T], or null if not found.
 *
 * This function provides a Kotlin extension for getting Parcelable array extras from an [Intent]
 * with support for both new and older Android versions.
 *
 * For Android Tiramisu (API level 33) and above, it uses the `getParcelableArrayExtra` function with
 * the corresponding type information. For older versions, it uses the deprecated
 * `getParcelableArrayExtra` function and then manually converts the resulting array to the
 * desired type [T].
 *
 * Usage:
 * ```
 * val intent = Intent()
 * val parcelableArray = intent.getCompatParcelableArrayExtra<MyParcelableType>("parcelableArrayKey")
 * if (parcelableArray != null) {
 *     // Retrieved successfully
 * } else {
 *     // Not found
 * }
 * ```
 */
inline fun <reified T : Parcelable> Intent.getCompatParcelableArrayExtra(name: String): Array<T>? {
    // Below API 33 the extra is a Parcelable[] that cannot be cast to Array<T> as a whole. Each
    // element is cast into a new Array<T>, so an element of another type throws ClassCastException
    // here. Reified T is what lets the Array<T> be created.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayExtra(name, T::class.java)
    else @Suppress("DEPRECATION") getParcelableArrayExtra(name)?.let { parcelables ->
        Array(parcelables.size) { parcelables[it] as T }
    }
}

/**
 * Retrieves a compatible [ArrayList] of [Parcelable] objects from the [Intent] using the specified [name] key.
 *
 * This function handles version compatibility by using the type-aware [getParcelableArrayListExtra] method
 * on devices running Android 13 or higher. For older devices, it uses the deprecated [getParcelableArrayListExtra]
 * method to maintain compatibility.
 *
 * @param name The key associated with the [ArrayList] of [Parcelable] objects in the [Intent].
 * @param T The type of [Parcelable] objects to be retrieved.
 * @return A compatible [ArrayList] of [T] objects, or `null` if the key is not found.
 */
inline fun <reified T : Parcelable> Intent.getCompatParcelableArrayListExtra(name: String): ArrayList<T>? {
    // Below API 33 the list is returned as ArrayList<T> with no element check, so an element of
    // another type fails only when read as T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayListExtra(name, T::class.java)
    else @Suppress("DEPRECATION") getParcelableArrayListExtra(name)
}
