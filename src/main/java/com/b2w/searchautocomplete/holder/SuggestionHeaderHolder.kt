/*
 * Binds a suggestion-list header: a title from a string resource, plus a clear button whose
 * visibility and tap follow the model's attributes.
 */
package com.b2w.searchautocomplete.holder

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.searchautocomplete.databinding.SuggestionListHeaderHolderBinding
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

@EpoxyModelClass
open class SuggestionHeaderHolder : BindingEpoxyModel<SuggestionListHeaderHolderBinding>(
  SuggestionListHeaderHolderBinding::inflate
) {
  @EpoxyAttribute
  var titleTextId: Int? = null

  @EpoxyAttribute
  var showClearButton: Boolean = false

  @EpoxyAttribute
  var onClearClickListener: (() -> Unit)? = null

  override fun bind(binding: SuggestionListHeaderHolderBinding) {
    // A null id clears the title, so a recycled view does not keep an earlier header's text.
    titleTextId?.let { binding.title.setText(it) } ?: binding.title.setText(null)
    binding.clear.isVisible = showClearButton
    // Set even when the button is hidden; with no callback a tap does nothing.
    binding.clear.setOnClickListener {
      onClearClickListener?.invoke()
    }
  }
}
