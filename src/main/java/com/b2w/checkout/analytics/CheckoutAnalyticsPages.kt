/*
 * Names each checkout page for analytics. Every entry pairs a page type shared by its step
 * (delivery, payment, revision or completed) with its own page name. The file also defines the map
 * keys and screen value used in NPS vote events.
 */
package com.b2w.checkout.analytics

enum class CheckoutAnalyticsPages(val pageType: String, val pageName: String) {
    DELIVERY_RECEIVE(TYPE_DELIVERY, "Checkout:EnderecoDeEntrega:Receber"),
    DELIVERY_PICK_UP(TYPE_DELIVERY, "Checkout:EnderecoDeEntrega:Retirar"),
    DELIVERY_VALE_PRESENTE(TYPE_DELIVERY, "Checkout:ValePresente"),

    PAYMENT_LIST(TYPE_PAYMENT, "Checkout:FormaDePagamento"),
    PAYMENT_CREDIT_CARD(TYPE_PAYMENT, "Checkout:FormaDePagamento:Cartao"),
    PAYMENT_CREDIT_CARD_INSTALLMENTS(TYPE_PAYMENT, "Checkout:FormaDePagamento:Parcelas"),
    PAYMENT_SAVED_CREDIT_CARD(TYPE_PAYMENT, "Checkout:FormaDePagamento:CartaoSalvo"),
    PAYMENT_CREDIT_CARD_LIST(TYPE_PAYMENT, "Checkout:FormaDePagamento:ListagemCartoes"),
    PAYMENT_VALE_PRESENTE(TYPE_PAYMENT, "Checkout:FormaDePagamento:ValePresente"),
    PAYMENT_PIX(TYPE_PAYMENT, "Checkout:FormaDePagamento:Pix"),

    REVISION(TYPE_REVISION, "Checkout:Revisao"),
    COMPLETED_ORDER(TYPE_COMPLETED, "Checkout:Obrigado"),
}

/**
 * These are file-private, yet the enum entries above can use them because top-level declarations
 * in one file share scope.
 */
private const val TYPE_COMPLETED: String = "Obrigado"
private const val TYPE_REVISION: String = "Checkout-Revisao"
private const val TYPE_PAYMENT: String = "Checkout-Pagamento"
private const val TYPE_DELIVERY: String = "Checkout-Entrega"

/**
 * Public keys read by trackNPSVote when it builds the StuartAnalytics event and customer maps.
 */
const val CHECKOUT_SCORE = "score"
const val CHECKOUT_SCREEN = "screen"
const val CHECKOUT_SCREEN_VALUE = "CHECKOUT"
const val CHECKOUT_CUSTOMER = "customerId"

const val APP_VERSION = "appVersion"
const val APP_BUILD_NUMBER = "appBuildNumber"
