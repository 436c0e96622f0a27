package com.b2w.uicomponents.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A property delegate to help inflate a binding tied with an [AppCompatActivity]'s life cycle.
 * @param inflater The inner reference to use to inflate the binding.
 * @return A custom property delegate to handle the binding inflate.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(inflater: (LayoutInflater) -> T): ActivityBindingDelegate<T> {
    // Each call creates a delegate that registers itself on this activity's lifecycle, so declare
    // it once per property.
    return ActivityBindingDelegate(this, inflater)
}
