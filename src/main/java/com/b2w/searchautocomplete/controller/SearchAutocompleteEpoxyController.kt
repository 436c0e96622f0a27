/*
 * Builds the Epoxy list for the autocomplete screen: a price-reader entry, then a header, an
 * empty-result explanation and suggestion rows inside a card group. setSearchTerm and
 * setSuggestions store state and request a rebuild, while row swipes go through onSuggestionSwipe
 * to change which suggestion shows its delete button. Taps, deletes and the clear action are
 * forwarded to listener, which clearReferences sets to null so later callbacks do nothing.
 */
package com.b2w.searchautocomplete.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.b2w.searchautocomplete.R
import com.b2w.searchautocomplete.holder.priceReaderHolder
import com.b2w.searchautocomplete.holder.suggestionHeaderHolder
import com.b2w.searchautocomplete.holder.suggestionItemHolder
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.RECENT_SEARCH
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.REMOTE
import com.b2w.searchautocomplete.utils.SearchAutocompleteAnalyticsHelper
import com.b2w.searchautocomplete.utils.SearchAutocompleteConfigHelper
import com.b2w.uicomponents.horizontalDividerHolder
import com.b2w.uicomponents.textHolderV2
import org.koin.core.component.KoinComponent

class SearchAutocompleteEpoxyController : EpoxyController(), KoinComponent {

    var listener: SearchAutocompleteControllerListener? = null
    /**
     * Stays null until setSuggestions runs, and while it is null only the price-reader row is
     * built.
     */
    private var suggestions: List<SuggestionModel>? = null
    /**
     * This is the one suggestion whose delete button is exposed. Matching uses ==, so equal models
     * all show it. The setter rebuilds only on an actual change.
     */
    private var deleteExposedSuggestion: SuggestionModel? = null
        set(value) {
            if (value == field) {
                return
            }

            field = value
            requestModelBuild()
        }

    /**
     * An empty term means nothing has been typed, and it decides which header text is shown.
     */
    private var searchTerm = ""


    interface SearchAutocompleteControllerListener {
        fun onPriceReaderClick()
        fun onSuggestionClick(term: String, categories: CategoriesModel?, origin: String)
        fun onQuickCompleteClick(term: String)
        fun onSuggestionDeleted(model: SuggestionModel)
        fun onCleanSuggestions()
    }

    fun clearReferences() {
        listener = null
    }

    override fun buildModels() {

        // This row is always built first, even before any suggestions arrive.
        priceReaderHolder {
            id("qr_code_reader")
            onPriceReaderClick { listener?.onPriceReaderClick() }
            topMargin(16)
        }

        suggestions?.let { buildSuggestion(it) }
    }

    private fun buildSuggestion(suggestions: List<SuggestionModel>) {
        suggestionHeaderHolder {
            id("title")
            // For example, an empty list with "" gives no_recent_searches, and an empty list with
            // "tv" gives no_suggestions. A non-empty list of only RECENT_SEARCH gives
            // recent_searches, and any other mix gives suggestions.
            val titleTextId = when {
                suggestions.isEmpty() && searchTerm.isEmpty() -> R.string.no_recent_searches
                suggestions.isEmpty() && searchTerm.isNotEmpty() -> R.string.no_suggestions
                suggestions.all { it.type == RECENT_SEARCH } -> R.string.recent_searches
                else -> R.string.suggestions
            }
            titleTextId(titleTextId)
            // The clear button appears when at least one recent search is present.
            showClearButton(suggestions.any { it.type == RECENT_SEARCH })
            onClearClickListener { listener?.onCleanSuggestions() }
        }

        if (searchTerm.isNotEmpty() && suggestions.isEmpty()) {
            textHolderV2 {
                id("without_suggestion")
                textSize(14f)
                textColor(R.color.dark_gray)
                text(R.string.without_suggestion_explanation)
                overrideHorizontalMargin(true)
                horizontalMargin(16)
            }
        }

        group {
            id("group_error_handler_reviews")
            layout(R.layout.cardview_epoxy_group_with_margin)
            suggestions.forEachIndexed{ index, model ->
                if (model.containCategories() && SearchAutocompleteConfigHelper.showSuggestionCategories ) {
                    model.categories.forEach { category ->
                        suggestionItemHolder {
                            // The id joins the model's string form, its index and the category id
                            // so that repeated models still get distinct Epoxy ids.
                            id("$model $index category ${category.id}")
                            model(model)
                            category(category)
                            deleteButtonExposed(deleteExposedSuggestion == model)
                            onSwipe(this@SearchAutocompleteEpoxyController::onSuggestionSwipe)
                            onItemDelete { listener?.onSuggestionDeleted(it!!) }
                            onQuickCompleteClick{ listener?.onQuickCompleteClick(it!!) }
                            // The term comes from the row's callback, and the origin comes from
                            // this model's type.
                            onItemClick { searchTerm, categories -> listener?.onSuggestionClick(term = searchTerm!!, categories = categories, origin = model.type.origin) }
                            searchedTerm(searchTerm)
                            shouldShowSuggestionCategoriesStamp(SearchAutocompleteConfigHelper.showSuggestionCategories)
                        }

                        // The check uses the suggestion index, not the category position. For
                        // example, suggestion 0 with two categories gets a divider after each row,
                        // while the last suggestion gets none between its category rows.
                        if (index != suggestions.lastIndex) horizontalDividerHolder { id("Diver $index ${category.id}") }
                    }
                } else {
                    suggestionItemHolder {
                        id("$model $index")
                        model(model)
                        deleteButtonExposed(deleteExposedSuggestion == model)
                        onSwipe(this@SearchAutocompleteEpoxyController::onSuggestionSwipe)
                        onItemDelete { listener?.onSuggestionDeleted(it!!) }
                        onQuickCompleteClick{ listener?.onQuickCompleteClick(it!!) }
                        onItemClick { searchTerm, categories -> listener?.onSuggestionClick(term = searchTerm!!, categories = categories, origin = model.type.origin) }
                        searchedTerm(searchTerm)
                        shouldShowSuggestionCategoriesStamp(SearchAutocompleteConfigHelper.showSuggestionCategories)
                    }

                    if (index != suggestions.lastIndex) horizontalDividerHolder { id("Diver $index") }
                }
            }
        }
    }

    /**
     * Remote suggestions never expose delete. A left swipe exposes delete on this model and is
     * tracked. Any other swipe hides the button only if this model is the exposed one, and
     * otherwise leaves it unchanged.
     */
    internal fun onSuggestionSwipe(model: SuggestionModel, isLeftSwipe: Boolean) {
        if (model.type == REMOTE) {
            return
        }

        deleteExposedSuggestion = when {
            isLeftSwipe -> model.also { SearchAutocompleteAnalyticsHelper.trackSuggestionSwipeLeft() }
            deleteExposedSuggestion == model -> null
            else -> deleteExposedSuggestion
        }
    }


    /**
     * The list is rebuilt even when the term is unchanged.
     */
    fun setSearchTerm(term: String) {
        this.searchTerm = term
        requestModelBuild()
    }

    /**
     * The exposed delete button is reset so that it does not stay attached to a model from the old
     * list.
     */
    fun setSuggestions(suggestions: List<SuggestionModel>) {
        this.suggestions = suggestions

        deleteExposedSuggestion = null
        requestModelBuild()
    }

}
