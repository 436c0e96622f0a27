package com.b2w.searchautocomplete.utils

import com.b2w.droidwork.analytics.GoogleAnalytics

/**
 * Helper class to wrap and manage tracking events related to Autocomplete Search.
 */
object SearchAutocompleteAnalyticsHelper {
    private const val CATEGORY = "Busca"
    private const val ACTION_CLEAN_SEARCH_SWIPE = "limpar-busca-scroll"
    private const val ACTION_CLEAN_HISTORY = "limpar-historico"
    private const val CATEGORY_SEARCH = "busca"

    fun trackPageview() {
        GoogleAnalytics.trackScreen("PreencherBusca", CATEGORY)
    }

    fun trackPriceReaderClick() {
        GoogleAnalytics.trackEvent("leitor-preco", CATEGORY)
    }

    fun trackQuickComplete() {
        GoogleAnalytics.trackEvent("clique-completar", CATEGORY)
    }

    /**
     * A non-null contextFilter changes the category to "busca-contextual", uses the filter itself
     * as the label and sets cd151 to "Y". Without a filter, the category is CATEGORY, the label is
     * "sucesso" and cd151 is "N".
     */
    fun trackSearch(cdValue: String, isSuggestionClick: Boolean, contextFilter: String? = null) {
        GoogleAnalytics.trackEvent(
            if (isSuggestionClick) "clique-sugestao" else "busca",
            contextFilter?.let { "busca-contextual" } ?: CATEGORY,
            contextFilter ?: "sucesso",
            CATEGORY,
            mapOf(
                "cd143" to cdValue,
                "cd151" to if(contextFilter == null) "N" else "Y"
            ))
    }

    /**
     * Tracks the opening of the modal to clear the whole search history.
     */
    fun trackCleanSuggestions() {
        GoogleAnalytics.trackEvent(ACTION_CLEAN_HISTORY, "modal-open")
    }

    /**
     * Tracks what the user selected on the history clearing
     * confirmation modal.
     */
    fun trackSuggestionDeleteConfirmation(confirmed: Boolean) {
        GoogleAnalytics.trackEvent(ACTION_CLEAN_HISTORY, CATEGORY_SEARCH,
            eventLabel = if (confirmed) "sim" else "nao")
    }

    /**
     * Tracks a swipe to the left on an item from search history.
     */
    fun trackSuggestionSwipeLeft() {
        // Uses the same action and category as trackDeleteSuggestion. Only the label separates the
        // swipe from the removal that follows it.
        GoogleAnalytics.trackEvent(ACTION_CLEAN_SEARCH_SWIPE, CATEGORY_SEARCH, eventLabel = "scroll-lateral")
    }

    /**
     * Tracks the removal of a single item from search history
     * after a swipe to the left.
     */
    fun trackDeleteSuggestion() {
        GoogleAnalytics.trackEvent(ACTION_CLEAN_SEARCH_SWIPE, CATEGORY_SEARCH, eventLabel = "remover")
    }
}
