/*
 * Sends analytics for the exchange-and-return flow in the account area: page views for the flow's
 * screens and click events under the "minhaconta" category. Each function builds its action and
 * label from its arguments and makes one GoogleAnalytics call, with no state kept between calls.
 */
package com.b2w.myorders.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.Page
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import org.koin.core.component.KoinComponent

object TdcAnalytics: KoinComponent {

    private const val CATEGORY = "minhaconta"
    private const val EXCHANGE_ACTION = "trocar"
    private const val RETURN_ACTION = "devolver"

    private const val PRODUCT_LABEL = "produto"
    private const val SUCCESS_LABEL = "sucesso"
    private const val ERROR_LABEL = "error"

    fun clickInitialOption(id: String, isSuccess:Boolean) {

        // Only the exact id "EXCHANGE" yields the exchange action; any other id is reported as a
        // return.
        val action = when (id) {
            "EXCHANGE" -> EXCHANGE_ACTION
            else -> RETURN_ACTION
        }

        val label = when (isSuccess){
            true -> SUCCESS_LABEL
            false -> ERROR_LABEL
        }

        GoogleAnalytics.trackEvent(action = action, category = CATEGORY, eventLabel = label)
    }

    fun trackPageViewError() {
        // Both return page views pass a Page object to track, while returnOrExchangeTrackPageView
        // calls trackScreen with a name and type instead.
        GoogleAnalytics.track(Page(
            name = "MinhaConta:Pedidos:Devolucao:Erro",
            type = "Minha Conta"
        ))
    }

    fun trackPageViewReturn() {
        GoogleAnalytics.track(Page(
            name = "MinhaConta:Pedidos:Devolucao",
            type = "Minha Conta"
        ))
    }

    fun returnOrExchangeTrackPageView() {
        GoogleAnalytics.trackScreen(
            screenName = "MinhaConta:Pedidos:TrocaDevolucao",
            pageType = "Minha Conta"
        )
    }

    fun trackClickReturnProduct(success: GoogleAnalyticsConstants.ActionType) {
        // ActionType values other than SUCCESS and ERROR leave the label null, while the action
        // stays "devolver-produto".
        val actionName = when (success) {
            GoogleAnalyticsConstants.ActionType.SUCCESS -> SUCCESS_LABEL
            GoogleAnalyticsConstants.ActionType.ERROR -> ERROR_LABEL
            else -> null
        }
        GoogleAnalytics.trackEvent(
                action = "devolver-$PRODUCT_LABEL",
                category = CATEGORY,
                eventLabel = actionName
        )
    }
}
