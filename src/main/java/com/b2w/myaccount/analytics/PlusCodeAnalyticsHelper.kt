/*
 * Sends Google Analytics events for the plus-code address flow: page view, modal openings,
 * explanatory-modal buttons, state and city selection, the unavailable-location fallback and form
 * buttons. Modal-opening events share one category and use the modal's name as action, while the
 * follow-up events use that same name as their category. Methods with an el parameter default it
 * to the success label. The object holds no state, so callers fire whichever events fit, in any
 * order.
 */
package com.b2w.myaccount.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics

private const val CATEGORY_MEET_PLUS_CODE = "pluscode-conheca"
private const val CATEGORY_MODAL_OPEN = "modal-open"
/**
 * These three names serve both as modal-opening actions and as follow-up categories, so changing
 * one renames both.
 */
private const val PLUS_CODE_CITY = "pluscode-cidade"
private const val PLUS_CODE_STATE = "pluscode-estado"
private const val PLUS_CODE_UNAVAILABLE_LOCATION = "pluscode-localizacao-indisponivel"
private const val EVENT_LABEL_SUCCESS = "sucesso"

object PlusCodeAnalyticsHelper {

    /**
     * Only page type and screen name are passed, with no category, action or label.
     */
    fun trackPlusCodePageView() {
        GoogleAnalytics.trackEvent(pageType = "Pluscode", screenName = "Pluscode:Novoendereço")
    }

    fun trackOpenUsePlusCodeModal(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MODAL_OPEN,
            action = "pluscode-use",
            eventLabel = el
        )
    }

    fun trackPlusCodeModalUseButtonEvent(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MEET_PLUS_CODE,
            action = "pluscode-usar-modal",
            eventLabel = el
        )
    }

    fun trackPlusCodeModalUnderstandButtonEvent(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MEET_PLUS_CODE,
            action = "modal-ok-entendi",
            eventLabel = el
        )
    }

    fun trackPlusCodeModalLinkButtonEvent(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MEET_PLUS_CODE,
            action = "modal-veja-no-Google",
            eventLabel = el
        )
    }

    fun trackOpenPlusCodeStateModal(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MODAL_OPEN,
            action = PLUS_CODE_STATE,
            eventLabel = el
        )
    }

    /**
     * The chosen state becomes the label, and the action appends "-selecao" to the state constant,
     * giving "pluscode-estado-selecao".
     */
    fun trackPlusCodeStateSelectEvent(stateSelected: String) {
        GoogleAnalytics.trackEvent(
            category = PLUS_CODE_STATE,
            action = "$PLUS_CODE_STATE-selecao",
            eventLabel = stateSelected
        )
    }

    fun trackOpenPlusCodeCityModal(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MODAL_OPEN,
            action = PLUS_CODE_CITY,
            eventLabel = el
        )
    }

    /**
     * Same shape as state selection, giving action "pluscode-cidade-selecao" with the chosen city
     * as label.
     */
    fun trackPlusCodeCitySelectEvent(citySelected: String) {
        GoogleAnalytics.trackEvent(
            category = PLUS_CODE_CITY,
            action = "$PLUS_CODE_CITY-selecao",
            eventLabel = citySelected
        )
    }

    fun trackOpenPlusCodeUnavailableLocationModal(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = CATEGORY_MODAL_OPEN,
            action = PLUS_CODE_UNAVAILABLE_LOCATION,
            eventLabel = el
        )
    }

    fun trackPlusCodeUnavailableLocationPostalCodeButtonEvent(el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = PLUS_CODE_UNAVAILABLE_LOCATION,
            action = "cadastrar-com-cep",
            eventLabel = el
        )
    }

    /**
     * The caller supplies the action, so form button names come from outside; only the category is
     * fixed here.
     */
    fun trackPlusCodeFormButtonsEvent(action: String, el: String = EVENT_LABEL_SUCCESS) {
        GoogleAnalytics.trackEvent(
            category = "pluscode-cadastro",
            action = action,
            eventLabel = el
        )
    }

}
