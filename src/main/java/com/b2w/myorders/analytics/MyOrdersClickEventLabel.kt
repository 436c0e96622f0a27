/*
 * Maps each account-screen click to the label text sent with analytics events.
 */
package com.b2w.myorders.analytics

enum class MyOrdersClickEventLabel {
    HELP,
    BANK_SLIP,
    DANFE,
    CANCEL_PURCHASE,
    TRADE_OR_RETURN,
    CHANGE_CREDIT_CARD,
    BARCODE,
    PIX_CODE;

    /**
     * This when has no else branch, so a new constant won't compile until it gets a label here.
     */
    fun value() =
        when (this) {
            TRADE_OR_RETURN -> "trocar-devolver"
            CHANGE_CREDIT_CARD -> "trocar-cartao"
            HELP -> "ajuda"
            BANK_SLIP -> "Boleto"
            BARCODE -> "codigo-barras"
            DANFE -> "nota-fiscal"
            CANCEL_PURCHASE -> "cancelar-compra"
            PIX_CODE -> "codigo-pix"
        }
}
