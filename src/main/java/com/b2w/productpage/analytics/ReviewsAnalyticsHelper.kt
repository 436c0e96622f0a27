/*
 * Sends review-related analytics events for the product page to GoogleAnalytics, all under the
 * same review category. Most methods call trackEvent with an action, the category, an optional
 * label and a page type; some take the action or label from the caller, often one of the public
 * constants here, while others fix them. trackFirstReviewClick and trackReviewClick instead build
 * an Event from only category and action and pass it to track. The object holds no mutable state,
 * so its methods can be called in any order.
 */
package com.b2w.productpage.analytics

import com.b2w.droidwork.analytics.Event
import com.b2w.droidwork.analytics.GoogleAnalytics

object ReviewsAnalyticsHelper {
    const val REVIEW_LINK_RATING_ACTION = "link-avaliacoes"
    const val REVIEW_LINK_FIRST_REVIEW_ACTION = "primeira-avaliacao"
    const val REVIEW_LINK_FIRST_REVIEW_LABEL = "abaixo-titulo"
    const val REVIEW_FIRST_ACTION = "primeira-avaliacao"
    const val REVIEW_AREA_BUTTON_LABEL = "area-avaliacao"
    const val REVIEW_PRODUCT_BUTTON_ACTION = "avaliar-produto"

    const val REVIEW_EXPAND_COMMENTARY_ACTION = "expandir-comentario"
    const val REVIEW_COLLAPSE_COMMENTARY_ACTION = "retrair-comentario"
    const val REVIEW_FILTER_CONFIRM_BUTTON_ACTION = "filtro"
    const val REVIEW_REMOVE_TAG_RATING_FILTER_ACTION = "limpar-filtro"
    const val REVIEW_REMOVE_ALL_FILTER_ACTION = "limpar-todos-filtros"
    const val REVIEW_PRODUCT_WITHOUT_COMMENTARY_ACTION = "produto-sem-comentario"

    /**
     * Private constants are fixed by this object's own methods as the action, category or label
     * they send.
     */
    private const val REVIEW_SEE_MORE_ACTION = "ver-mais-reviews"
    private const val REVIEW_CHART_ACTION = "avaliacoes-grafico"
    private const val REVIEW_SORT_BY_ACTION = "avaliacoes-ordenacao"
    private const val REVIEW_CATEGORY_PDP = "avaliacao-pdp"

    private const val REVIEW_LIKE_DISLIKE_FEEDBACK_ACTION = "avaliacao-feedback"
    private const val REVIEW_LIKE_FEEDBACK_LABEL = "like"
    private const val REVIEW_DISLIKE_FEEDBACK_LABEL = "dislike"

    /**
     * Labels sent by trackSortReviewClick, one for each sort parameter it recognizes.
     */
    private const val REVIEW_SORT_MOST_POSITIVE = "mais-positivas"
    private const val REVIEW_SORT_MOST_NEGATIVE = "mais-negativas"
    private const val REVIEW_SORT_MOST_RELEVANT = "mais-relevantes"
    private const val REVIEW_SORT_RECENT = "mais-recentes"
    private const val REVIEW_SORT_OLDER = "mais-antigas"

    fun trackReviewButtonProduct(action: String, labelTrack: String, pageType: String) {
        GoogleAnalytics.trackEvent(action, REVIEW_CATEGORY_PDP, labelTrack, pageType)
    }
    fun trackReviewFilterRatingSelectedClick(labelTrack: String, pageType: String) {
        GoogleAnalytics.trackEvent(REVIEW_CHART_ACTION, REVIEW_CATEGORY_PDP, labelTrack, pageType)
    }
    /**
     * No label is sent; only the caller's action and page type vary.
     */
    fun trackExpandCollapseReviewClick(action: String, pageType: String) {
        GoogleAnalytics.trackEvent(action, REVIEW_CATEGORY_PDP, label = null, pageType = pageType)
    }
    /**
     * The page type is fixed here, unlike the expand/collapse tracker, which takes it from the
     * caller.
     */
    fun trackRemoveTagFilterClick(action: String) {
        GoogleAnalytics.trackEvent(action, REVIEW_CATEGORY_PDP, label = null, pageType = "ACOM:MoreReviews")
    }
    fun trackSeeMoreReviews() {
        GoogleAnalytics.trackEvent(REVIEW_SEE_MORE_ACTION, REVIEW_CATEGORY_PDP, label = null, pageType = "Produto")
    }
    /**
     * The label may be null, and the page type is always "Produto".
     */
    fun trackRatingBarLinkReviewsClick(action: String, label: String?) {
        GoogleAnalytics.trackEvent(action, REVIEW_CATEGORY_PDP, label, "Produto")
    }
    /**
     * Maps a sort parameter to a label by substring match, and the first matching branch wins. For
     * example, "score:desc,createdAt:desc" contains neither rating pattern, so it reaches the
     * relevance branch and gets mais-relevantes before the createdAt:desc branch, which would also
     * match. Swapping those two branches would label relevance sorts as recent. A value that
     * matches no branch still sends the event, with a null label.
     */
    fun trackSortReviewClick(sortValue: String) {
        var label: String? = null
        when {
            sortValue.contains("rating:desc") -> label = REVIEW_SORT_MOST_POSITIVE
            sortValue.contains("rating:asc") -> label = REVIEW_SORT_MOST_NEGATIVE
            sortValue.contains("score:desc,createdAt:desc") -> label = REVIEW_SORT_MOST_RELEVANT
            sortValue.contains("createdAt:desc") -> label = REVIEW_SORT_RECENT
            sortValue.contains("createdAt:asc") -> label = REVIEW_SORT_OLDER
        }
        GoogleAnalytics.trackEvent(REVIEW_SORT_BY_ACTION, REVIEW_CATEGORY_PDP, label, "Produto")
    }
    fun trackLikeDislikeClick(isUpvote: Boolean, pageType: String) {
        GoogleAnalytics.trackEvent(REVIEW_LIKE_DISLIKE_FEEDBACK_ACTION, REVIEW_CATEGORY_PDP, if (isUpvote) REVIEW_LIKE_FEEDBACK_LABEL else REVIEW_DISLIKE_FEEDBACK_LABEL, pageType)
    }
    fun trackFilterConfirmButtonClick(labelTrack: String) {
        GoogleAnalytics.trackEvent(REVIEW_FILTER_CONFIRM_BUTTON_ACTION, REVIEW_CATEGORY_PDP, labelTrack, "Produto")
    }
    /**
     * Uses the Event path, so no label or page type is attached, unlike the trackEvent-based
     * methods.
     */
    fun trackFirstReviewClick() {
        val event = Event(REVIEW_CATEGORY_PDP, REVIEW_FIRST_ACTION)
        GoogleAnalytics.track(event)
    }
    fun trackReviewClick() {
        val event = Event(REVIEW_CATEGORY_PDP, REVIEW_PRODUCT_BUTTON_ACTION)
        GoogleAnalytics.track(event)
    }
}
