/*
 * A source-only string definition listing the four page type strings used by
 * CheckoutAnalyticsPages.
 */
package io.galvidor.checkout.checkout.shared.util.analytics

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef("Checkout-Entrega", "Checkout-Pagamento", "Checkout-Revisao", "Obrigado")
internal annotation class PageTypes
