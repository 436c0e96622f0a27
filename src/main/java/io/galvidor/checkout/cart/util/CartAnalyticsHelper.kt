/*
 * Sends the cart screen's analytics events and screen views. Most methods send one event or screen
 * view with fixed labels through GoogleAnalytics. trackPageView also builds a separate attribute
 * map for StreamsCollectorAnalytics. The only state is the injected BrandConfig. Because it is
 * read lazily when a streams page view is built, Koin must have a BrandConfig registered before
 * trackPageView runs.
 */
package io.galvidor.checkout.cart.util

import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics

import io.galvidor.checkout.cart.domain.model.ServiceCart
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.core.BrandConfig

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CartAnalyticsHelper : KoinComponent {
    /**
     * Resolved from Koin on first access, which only the streams page view does; its brand becomes
     * the upper-cased page name prefix.
     */
    private val brandConfig: BrandConfig by inject()

    fun trackInsuranceDropdownClick() {
        GoogleAnalytics.trackEvent(category = "dropdown", action = "cesta", eventLabel = "servicos-garantia")
    }

    fun trackInsuranceOptionChecked(serviceName: String) {
        GoogleAnalytics.trackEvent(category = "adicionar-servico", action = "cesta", eventLabel = serviceName)
    }

    /**
     * Names are joined with " + ", so ["A", "B"] gives "A + B" and an empty list sends an empty
     * string under cd92; the screen reported is the delivery-receive page.
     */
    fun trackSelectedInsuranceOptions(services: List<String>) {
        GoogleAnalytics.trackScreen(
            CheckoutAnalyticsPages.DELIVERY_RECEIVE.pageName,
            custom = mutableMapOf(
                "cd92" to services.joinToString(" + ")
            )
        )
    }


    /**
     * The same view goes to both collectors; a null map still sends both, and the streams side
     * derives its own keys from this map.
     */
    fun trackPageView(additionalData: Map<String, String?>? = null) {
        GoogleAnalytics.trackScreen("Carrinho", "Carrinho", additionalData)
        trackPageViewStreamsCollector(additionalData)
    }

    private fun trackPageViewStreamsCollector(additionalData: Map<String, String?>?) {
        val map = HashMap<String, Any>()
        // Values of every key ending in "id" are joined with "|" in map order, so
        // {"p1id":"10","p2id":"20"} gives "10|20"; null values appear as "null". A null map sets
        // nothing, but an empty map or no matching keys still sets an empty string.
        additionalData?.filterKeys { it.endsWith("id") }?.values?.joinToString(separator = "|")
            ?.run {
                map["productIds"] = this
            }

        // Same joining for keys ending in "cd119", with the same null and empty cases.
        additionalData?.filterKeys { it.endsWith("cd119") }?.values?.joinToString(separator = "|")
            ?.run {
                map["productSkus"] = this
            }

        map["adbPageType"] = "Carrinho"
        val suffixName = ":Carrinho"
        // With brand "abc" this gives "ABC:Carrinho".
        map["adbPageName"] = "${brandConfig.brand.uppercase()}$suffixName"

        // Runs after the cart keys are set, so the defaults it adds go into the same map that is
        // sent.
        AnalyticsHelper.getInstance().putDefaultEventAttrs(map)

        StreamsCollectorAnalytics.instance.trackPageView(map)
    }

    fun trackErrorPageView() {
        GoogleAnalytics.trackScreen("Carrinho:load-error", "load-error")
    }

    fun trackSummaryButtonErrorEvent() {
        GoogleAnalytics.trackEvent(category = "continuar-entrega", action = "modal-open", eventLabel = "erro")
    }

    fun trackFavoritesClickEvent() {
        GoogleAnalytics.trackEvent(category = "mover-para-favoritos", action = "modal-open", eventLabel = "click")
    }

    fun trackRemoveLineClickEvent() {
        GoogleAnalytics.trackEvent(category = "remove", action = "product", eventLabel = "basket")
    }

    fun trackAddressHeaderClickEvent() {
        GoogleAnalytics.trackEvent(category = "click", action = "carrinho", eventLabel = "frete-cabecalho")
    }

    fun trackEditFreightClickEvent() {
        GoogleAnalytics.trackEvent(category = "click", action = "carrinho", eventLabel = "frete-sumario")
    }

    fun trackMoveToFavoritesClickEvent() {
        GoogleAnalytics.trackEvent(category = "mover-favoritos", action = "carrinho", eventLabel = "mover")
    }

    fun trackCancelMoveToFavoritesClickEvent() {
        GoogleAnalytics.trackEvent(category = "mover-favoritos", action = "carrinho", eventLabel = "cancel")
    }

    /**
     * cd101 is added only when errorMessage is non-null, so a call without one sends just cd98 and
     * cd100.
     */
    fun trackApplyCouponClickEvent(status: String, name: String, errorMessage: String? = null) {
        val customDimensions = mutableMapOf(
            "cd98" to status,
            "cd100" to name
        )
        errorMessage?.let {
            customDimensions["cd101"] = errorMessage
        }
        // No category, action or label is passed; the event carries only the custom dimensions.
        GoogleAnalytics.trackEvent(custom = customDimensions)
    }

    fun trackOpenConflictScreenEvent(conflictEventLabel: String) {
        GoogleAnalytics.trackEvent(
            category = "store-conflict-modal", action = "modal-open", eventLabel = conflictEventLabel
        )
    }

    fun trackConflictContinueButtonEvent(eventLabel: String) {
        GoogleAnalytics.trackEvent(
            category = "store-conflict-modal", action = "modal-store-conflict", eventLabel = eventLabel
        )
    }

    /**
     * The action argument becomes the event category and the event action is always "product";
     * minQuantity 3 gives label "desconto-progressivo-3", and null sends a null label.
     */
    fun trackOnQuantityChangeProgressiveDiscountEvent(minQuantity: Int? = null, action: String) {
        GoogleAnalytics.trackEvent(
            category = action, action = "product", eventLabel = minQuantity?.let { "desconto-progressivo-$it" }
        )
    }

    fun trackServiceClick(service: ServiceCart) {
        // This exact id sends the choose event with a fixed label; any other id becomes the label
        // of an edit-service event.
        if (service.id == "NO_SERVICE_SELECTED")
            GoogleAnalytics.trackEvent(category = "escolher", action = "cesta", eventLabel = "servicos-garantia")
        else
            GoogleAnalytics.trackEvent(category = "editar-servico", action = "cesta", eventLabel = service.id)
    }

}
