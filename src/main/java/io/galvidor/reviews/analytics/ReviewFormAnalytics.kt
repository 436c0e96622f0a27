/*
 * Sends Google Analytics page views and events for a product review flow, including a branch where
 * the customer reports a problem with the product. Each method builds exactly one Page or Event
 * and passes it straight to GoogleAnalytics.track. Page views pair a colon-separated screen path
 * with the shared page type. Events all use the category "avaliar-produto", and the action and
 * label record what the user did. No state is kept apart from that constant, so the methods may be
 * called in any order.
 */
package io.galvidor.reviews.analytics

import com.b2w.droidwork.analytics.Event
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.Page
import io.galvidor.reviews.model.ProductIssueType
import org.koin.core.component.KoinComponent

object ReviewFormAnalytics : KoinComponent {

    /**
     * Passed as the second argument of every Page below, so all screens of the flow are grouped
     * under one type.
     */
    private const val pageType = "Avaliacao"

    //Page view events
    fun trackPageView() {
        GoogleAnalytics.track(Page("Avaliacao:Produto", pageType))
    }

    fun trackSentReviewPageView() {
        GoogleAnalytics.track(Page("Avaliacao:Produto:Avaliacao-Sucesso", pageType))
    }

    fun trackSentReviewWithIssuesPageView() {
        GoogleAnalytics.track(Page("Avaliacao:Problema-Produto:Avaliacao-Sucesso", pageType))
    }

    //Avaliação de produto sem problemas
    fun trackSentReview(hasError: Boolean = false) {
        // The label is "erro" only when hasError is true, so a caller reporting success can simply
        // omit the argument.
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "enviar-avaliacao",
                label = if (hasError) "erro" else "sucesso"
            )
        )
    }

    //Enviar avaliação
    fun trackSendReviewWithIssues() {
        // Shares its action with the issue events below, so only the label "enviar-avaliacao"
        // distinguishes the submit step in reports.
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "problemas-com-produto",
                label = "enviar-avaliacao"
            )
        )
    }

    // Tela "Problema com produto"
    fun trackProductIssuesClick(hasIssues: Boolean) {
        // The customer's yes or no answer becomes the label "sim" or "nao".
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "problemas-com-produto",
                label = if (hasIssues) "sim" else "nao"
            )
        )
    }

    fun trackProductIssuesContinue() {
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "problemas-com-produto",
                label = "continuar"
            )
        )
    }

    // Tela "Problemas com produto"
    fun trackProductIssueTypeClick(issueType: ProductIssueType) {
        // This when is an expression with no else branch, so any new ProductIssueType entry will
        // not compile until it is given a label here.
        val label = when (issueType) {
            ProductIssueType.BROKEN_PRODUCT -> "produto-danificado"
            ProductIssueType.WRONG_DELIVERY -> "produto-errado"
            ProductIssueType.MISSING_PARTS -> "produto-incompleto"
            ProductIssueType.FAKE -> "produto-nao-e-original"
            ProductIssueType.DIFFERENT_FROM_ADS -> "produto-diferente"
        }
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "problemas-com-produto",
                label = label
            )
        )
    }

    fun trackProductIssueTypePageView() {
        GoogleAnalytics.track(Page("Avaliacao:Problema-Produto", pageType))
    }

    fun trackProductIssueSolutionPageView() {
        GoogleAnalytics.track(Page("Avaliacao:Problema-Produto:Experiencia", pageType))
    }

    fun trackSendReviewWithIssuesPageView() {
        GoogleAnalytics.track(Page("Avaliacao:Problema-Produto:Enviar-Avaliacao", pageType))
    }

    /**
     * Records taps on the exchange or return option within the issue branch.
     */
    fun trackExchangeOrReturnClick() {
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "problemas-com-produto",
                label = "trocar-devolver"
            )
        )
    }

    /**
     * Records taps on the help option, which is tracked under the label "ajuda".
     */
    fun trackChatOffClick() {
        GoogleAnalytics.track(
            Event(
                category = "avaliar-produto",
                action = "problemas-com-produto",
                label = "ajuda"
            )
        )
    }
}
