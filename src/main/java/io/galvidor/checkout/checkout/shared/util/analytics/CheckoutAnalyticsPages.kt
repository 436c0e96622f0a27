/*
 * Pairs each checkout screen with a page type and a page name, both passed to GoogleAnalytics by
 * CheckoutAnalyticsHelper. The page type strings repeat literals declared in PageTypes and
 * CheckoutAnalyticsPagesKt.kt, and nothing ties them together, so a change must be made in every
 * place.
 */
package io.galvidor.checkout.checkout.shared.util.analytics

enum class CheckoutAnalyticsPages(val pageType: String, val pageName : String) {
    DELIVERY_RECEIVE("Checkout-Entrega", "Checkout:EnderecoDeEntrega:Receber"),
    DELIVERY_PICK_UP("Checkout-Entrega", "Checkout:EnderecoDeEntrega:Retirar"),
    DELIVERY_VALE_PRESENTE("Checkout-Entrega", "Checkout:ValePresente"),
    PAYMENT_LIST("Checkout-Pagamento", "Checkout:Pagamento"),
    PAYMENT_CREDIT_CARD("Checkout-Pagamento", "Checkout:FormaDePagamento:Cartao"),
    PAYMENT_CREDIT_CARD_INSTALLMENTS("Checkout-Pagamento", "Checkout:FormaDePagamento:Parcelas"),
    PAYMENT_SAVED_CREDIT_CARD("Checkout-Pagamento", "Checkout:FormaDePagamento:CartaoSalvo"),
    PAYMENT_CREDIT_CARD_LIST("Checkout-Pagamento", "Checkout:FormaDePagamento:ListagemCartoes"),
    PAYMENT_VALE_PRESENTE("Checkout-Pagamento", "Checkout:FormaDePagamento:ValePresente"),
    PAYMENT_PIX("Checkout-Pagamento", "Checkout:FormaDePagamento:Pix"),
    REVISION("Checkout-Revisao", "Checkout:Revisao"),
    /**
     * The only page type without the "Checkout-" prefix.
     */
    COMPLETED_ORDER("Obrigado", "Checkout:Obrigado")
}
