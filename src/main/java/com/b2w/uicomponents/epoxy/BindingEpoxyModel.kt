/*
 * Lets Epoxy models use a ViewBinding instead of a layout id. buildView inflates the binding, and
 * each bind or unbind call recovers it from the root's tag and passes it to the typed overload
 * that subclasses implement.
 */
package com.b2w.uicomponents.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel

abstract class BindingEpoxyModel<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T
) : EpoxyModel<View>() {

    /**
     * No layout id is needed because buildView inflates the view itself.
     */
    override fun getDefaultLayout(): Int = 0

    // The binding is kept in the root view's tag so bind/unbind can get it back
    override fun buildView(parent: ViewGroup): View =
        bindingInflater(LayoutInflater.from(parent.context), parent, false).apply {
            root.tag = this
        }.root

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        super.bind(view)
        bind(view.tag as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View, previouslyBoundModel: EpoxyModel<*>) {
        bind(view.tag as T, previouslyBoundModel)
    }

    open fun bind(binding: T, previouslyBoundModel: EpoxyModel<*>) {
        // Epoxy's default for this call falls back to bind(View), which in turn reaches
        // bind(binding).
        super.bind(binding.root, previouslyBoundModel)
    }

    abstract fun bind(binding: T)

    @Suppress("UNCHECKED_CAST")
    override fun unbind(view: View) {
        // The subclass releases its binding first, and Epoxy's own unbind runs after.
        unbind(view.tag as T)
        super.unbind(view)
    }

    open fun unbind(binding: T) {
    }
}
