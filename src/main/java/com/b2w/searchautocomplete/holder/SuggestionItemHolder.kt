/*
 * Binds one autocomplete suggestion row: the term text built with the typed query, a type icon, an
 * optional category stamp that takes the quick-complete button's place, and a delete button
 * revealed by sliding the row. Both bind overloads run the same steps in the same order, and only
 * the diff-aware one animates the slide. Taps, swipes, delete and quick-complete presses go to the
 * attribute callbacks, which read the model's term and category when they fire.
 */
package com.b2w.searchautocomplete.holder

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.searchautocomplete.R
import com.b2w.searchautocomplete.databinding.SuggestionItemHolderBinding
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.ViewGestureDetector
import org.apache.commons.lang3.StringUtils

@EpoxyModelClass(layout = R.layout.suggestion_item_holder)
abstract class SuggestionItemHolder : BindingEpoxyModel<SuggestionItemHolderBinding>(
  SuggestionItemHolderBinding::inflate
) {

  /**
   * Read on every call, so model must be assigned before bind or it throws.
   */
  private val termName: String
    get() = model.term

  /**
   * Attributes marked DoNotHash are left out of Epoxy's equality check, so changing only them does
   * not trigger a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var model: SuggestionModel

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onSwipe: ((model: SuggestionModel, left: Boolean) -> Unit)? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onItemClick: ((searchTerm: String?, category: CategoriesModel?) -> Unit)? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onItemDelete: ((model: SuggestionModel) -> Unit)? = null

  /**
   * Hashed, so flipping it makes Epoxy rebind through the overload that animates the slide.
   */
  @EpoxyAttribute
  var deleteButtonExposed: Boolean = false

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onQuickCompleteClick: (term: String) -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var category: CategoriesModel? = null

  @EpoxyAttribute
  var shouldShowSuggestionCategoriesStamp: Boolean = false

  @EpoxyAttribute
  lateinit var searchedTerm: String

  override fun bind(binding: SuggestionItemHolderBinding) {
    handleSimpleSuggestion(binding)
    handleSuggestionWithCategory(binding)
    clickItemListener(binding)
    clickQuickCompleteListener(binding)
    handleDeleteButtonExposed(binding)
    addGestureDetector(binding)
  }

  /**
   * A rebind after a diff sets the gesture detector again, so its callbacks use this model. It
   * animates the delete reveal instead of jumping.
   */
  override fun bind(binding: SuggestionItemHolderBinding, previouslyBoundModel: EpoxyModel<*>) {
    handleSimpleSuggestion(binding)
    handleSuggestionWithCategory(binding)
    clickItemListener(binding)
    clickQuickCompleteListener(binding)
    handleDeleteButtonExposed(binding, true)
    addGestureDetector(binding)
  }

  private fun addGestureDetector(binding: SuggestionItemHolderBinding) {
    // Replaced on every bind so the swipe and tap handlers report this model; a left swipe passes
    // true and a right swipe passes false.
    binding.container.setOnTouchListener(object : ViewGestureDetector(binding.container.context) {
      override fun onSwipeLeft() {
        super.onSwipeLeft()
        onSwipe?.invoke(this@SuggestionItemHolder.model, true)
      }

      override fun onSwipeRight() {
        super.onSwipeRight()
        onSwipe?.invoke(this@SuggestionItemHolder.model, false)
      }

      override fun onClick() {
        super.onClick()
        // Row taps reach onItemClick through this detector as well as through the container's
        // click listener.
        onItemClick?.invoke(this@SuggestionItemHolder.termName, this@SuggestionItemHolder.category)
      }
    })
  }

  private fun handleSuggestionWithCategory(binding: SuggestionItemHolderBinding) = with(binding) {
    // The stamp needs both category data on the model and the flag; whenever it shows, the
    // quick-complete button is hidden.
    suggestionCategory.isVisible = model.containCategories() && shouldShowSuggestionCategoriesStamp
    quickComplete.isGone = suggestionCategory.isVisible
    // With no category name the stamp text is left as it was; a name such as "TV" appears
    // lowercased as "tv" in the formatted string.
    category?.name?.let {
      val normalized = it.lowercase()
      suggestionCategory.text =
        suggestionCategory.context.getString(R.string.suggestion_category, normalized)
    }
    deleteBtn.text = deleteBtn.context.getText(R.string.search_autocomplete_delete_label)
  }

  private fun handleSimpleSuggestion(binding: SuggestionItemHolderBinding) = with(binding) {
    // A blank query, such as "  ", makes the term itself the second argument in place of the typed
    // text.
    suggestionText.text = if (StringUtils.isBlank(searchedTerm)) {
      SpannableUtil.spannableStringMaker(termName, termName, Typeface.DEFAULT)
    } else {
      SpannableUtil.spannableStringMaker(termName, searchedTerm, Typeface.DEFAULT)
    }
    icon.setImageDrawable(ContextCompat.getDrawable(icon.context, model.type.drawableRes))
    deleteBtn.text = deleteBtn.context.getText(R.string.search_autocomplete_delete_label)
  }

  private fun clickItemListener(binding: SuggestionItemHolderBinding) = with(binding) {
    container.setOnClickListener {
      onItemClick?.invoke(termName, category)
    }
    deleteBtn.setOnClickListener {
      onItemDelete?.invoke(this@SuggestionItemHolder.model)
    }
  }

  private fun clickQuickCompleteListener(binding: SuggestionItemHolderBinding) {
    binding.quickComplete.setOnClickListener {
      // onQuickCompleteClick is lateinit and is read only here, when the button is tapped.
      onQuickCompleteClick(termName)
    }
  }

  // Slides the row left by the delete button's width to reveal it, or back to the origin.
  private fun handleDeleteButtonExposed(
    binding: SuggestionItemHolderBinding,
    animate: Boolean = false
  ) = with(binding) {
    with(container) {
      // For example, a 120-pixel-wide delete button gives -120; before layout the width is 0, so
      // the row stays at its origin.
      val value = if (deleteButtonExposed) -deleteBtn.width.toFloat() else 0F
      // A first bind uses 0 ms and places the row at once; a rebind after a diff takes 100 ms.
      animate().translationX(value).setDuration(if (animate) 100L else 0L).start()
    }
  }
}
