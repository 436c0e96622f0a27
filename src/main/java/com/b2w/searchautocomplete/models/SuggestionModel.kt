package com.b2w.searchautocomplete.models

import androidx.annotation.DrawableRes
import com.b2w.searchautocomplete.R

/**
 * Creates the suggestion model
 *
 * @param type of suggestion
 * @param term suggested
 * @param categories related to suggestion
 *
 */
data class SuggestionModel(
    val type: SuggestionType,
    val term: String,
    val categories: List<CategoriesModel>
) {
    /**
     * Each type carries the icon shown for it and its origin label.
     */
    enum class SuggestionType constructor(@DrawableRes val drawableRes: Int, val origin: String) {
        RECENT_SEARCH(R.drawable.ic_historic, "sugestoes-historico"),
        REMOTE(R.drawable.ic_search, "sugestoes-recomendadas")
    }

    /**
     * True only when at least one category is attached.
     */
    fun containCategories() = !categories.isNullOrEmpty()
}
