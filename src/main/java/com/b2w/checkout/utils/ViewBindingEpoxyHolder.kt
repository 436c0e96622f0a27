/*
 * Epoxy holder base that keeps the ViewBinding a subclass builds in onBind when bindView runs.
 */
package com.b2w.checkout.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

abstract class ViewBindingEpoxyHolder<T : ViewBinding> : EpoxyHolder() {

    private lateinit var _viewBinding: T

    /**
     * Throws if read before bindView has run.
     */
    val viewBinding: T
        get() = _viewBinding

    override fun bindView(itemView: View) {
        _viewBinding = onBind(itemView)
    }

    abstract fun onBind(itemView: View): T
}
