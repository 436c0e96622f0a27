/*
 * Deprecated Epoxy model base that binds through a ViewBinding: it creates a ViewBindingHolder for
 * the concrete model class, then casts the holder's binding to T and forwards full bind,
 * diff-aware bind and unbind to extension hooks on T that subclasses override.
 */
package com.b2w.uicomponents.utils

import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@Deprecated(
  "Use BindingEpoxyModel instead.",
  replaceWith = ReplaceWith("BindingEpoxyModel<T>", "com.b2w.uicomponents.epoxy.BindingEpoxyModel")
)
abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> :
  B2WBaseEpoxyModelWithHolder<ViewBindingHolder>() {

  // Need to implement this to assign our custom holder.
  override fun createNewHolder(): ViewBindingHolder {
    return ViewBindingHolder(this.javaClass)
  }

  override fun bind(holder: ViewBindingHolder) {
    super.bind(holder)
    (holder.viewBinding as T).bind()
  }

  abstract fun T.bind()

  /**
   * Unlike the single-argument bind, super is not called here; by default the hook falls back to
   * the full T.bind().
   */
  override fun bind(
    holder: ViewBindingHolder,
    previouslyBoundModel: EpoxyModel<*>
  ) {
    (holder.viewBinding as T).bind(previouslyBoundModel)
  }

  open fun T.bind(previouslyBoundModel: EpoxyModel<*>) {
    bind()
  }

  override fun unbind(holder: ViewBindingHolder) {
    (holder.viewBinding as T).unbind()
  }

  open fun T.unbind() {}

}
