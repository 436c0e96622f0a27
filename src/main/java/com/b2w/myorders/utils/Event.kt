/*
 * Groups the constants for a store-mode purchase-history event by role. MyOrdersAnalytics passes
 * one of each to GoogleAnalytics.trackEvent.
 */
package com.b2w.myorders.utils

/* Util to keep a symmetric convention of actions and labels */
internal object Event {

    object Category {
        const val LASA_PURCHASE_HISTORY = "modoloja"
    }

    object Action {
        const val LASA_PURCHASE_HISTORY_SEE_PURCHASES = "gatilho ver compras dentro do minha conta"
    }

    object Label {
        const val LASA_PURCHASE_HISTORY_SUCCESS = "sucesso"
    }

    object Type {
        const val LASA_PURCHASE_HISTORY = "O2O-modoloja"
    }

    object Name {
        const val LASA_PURCHASE_HISTORY = "ACOM:MODOLOJA-GatilhoMinhasComprasNoMinhaConta"
        /**
         * These are page-name suffixes that MyOrdersAnalytics appends to its error page views.
         */
        const val ERROR_TIMEOUT = ":error:time-out"
        const val ERROR_LOAD = ":error:load"
    }
}
