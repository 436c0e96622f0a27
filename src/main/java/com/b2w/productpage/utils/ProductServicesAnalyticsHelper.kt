/*
 * Sends Google Analytics events for the product services modal. Every event uses the same page
 * name and page type and passes "modal-open" as its action. The two service-list events put their
 * summary into a custom data map, while the coverage and terms events send only a fixed category.
 * No state is kept between calls, so the four methods can be called in any order.
 */
package com.b2w.productpage.utils

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.dto.model.b2wapi.productservice.Service

class ProductServicesAnalyticsHelper
    : IProductServicesAnalyticsHelper {
    override fun trackProductServicesOpened(services: List<Service>) {
        // Maps each service id to a short label and joins them with " | "; any id not listed falls
        // into "inst-elet". For example, ROUBO_FURTO and MONTAGEM_MOVEL give "seg-roubo-furto |
        // montagem-moveis", and an empty list gives an empty string.
        val optedAvailableServices = services.map { service ->
            when (service.id) {
                "ROUBO_FURTO" -> "seg-roubo-furto"
                "GARANTIA_ESTENDIDA" -> "garantia-estendida"
                "INSTALACAO_AR_CONDICIONADO" -> "inst-ar"
                "MONTAGEM_MOVEL" -> "montagem-moveis"
                else -> "inst-elet"
            }
        }.joinToString(" | ")

        val context: MutableMap<String, Any> = mutableMapOf()
        context["cd116"] = optedAvailableServices
        GoogleAnalytics.trackEvent(
            category = DEFAULT_ACTION,
            action = MODAL_OPEN,
            label = null,
            pageName = PAGE_NAME,
            pageType = PAGE_TYPE,
            customData = context
        )
    }

    override fun trackSelectedProductServices(selectedServiceIds: Set<String>) {
        // Ids are joined as given, with no label mapping, using " + " in the set's iteration
        // order, so {"A", "B"} gives "A + B".
        val selectedServices = selectedServiceIds.joinToString(" + ")
        val context: MutableMap<String, Any> = mutableMapOf()
        context["cd92"] = selectedServices
        // Uses the same category and action as the opened event, so the two events are told apart
        // only by which custom key, cd116 or cd92, is present.
        GoogleAnalytics.trackEvent(
            category = DEFAULT_ACTION,
            action = MODAL_OPEN,
            label = null,
            pageName = PAGE_NAME,
            pageType = PAGE_TYPE,
            customData = context
        )
    }

    override fun trackSeeCompleteCoverage() {
        GoogleAnalytics.trackEvent(
            category = "ver-cobertura-completa",
            action = MODAL_OPEN,
            label = null,
            pageName = PAGE_NAME,
            pageType = PAGE_TYPE
        )
    }

    override fun trackTermsAndConditions() {
        GoogleAnalytics.trackEvent(
            category = "politica-contratacao",
            action = MODAL_OPEN,
            label = null,
            pageName = PAGE_NAME,
            pageType = PAGE_TYPE
        )
    }

    companion object {
        private const val MODAL_OPEN = "modal-open"
        private const val DEFAULT_ACTION = "seguro-servicos"
        private const val PAGE_NAME: String = "GarantiaProduto:Modal"
        private const val PAGE_TYPE: String = "GarantiaProduto"
    }
}
