/*
 * Inflates a view binding for an activity and, when the activity's lifecycle reaches created, sets
 * the binding's root as the content view. Property reads and that callback share one cached
 * binding.
 */
package com.b2w.uicomponents.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val bindingInflater: (LayoutInflater) -> T
) : ReadOnlyProperty<AppCompatActivity, T>, DefaultLifecycleObserver {

    private var _binding: T? = null
    /**
     * Inflates on the first read only; later reads return the cached instance.
     */
    private val binding: T get() = _binding ?: bindingInflater.invoke(activity.layoutInflater).also { _binding = it }

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        activity.setContentView(binding.root)
        activity.lifecycle.removeObserver(this)
    }

    /**
     * A read before onCreate inflates early, and that same binding later becomes the content view.
     */
    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T = binding
}
