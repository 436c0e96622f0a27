/*
 * Holds one shopping cart: its lines, progressive discounts, a total kept as text, and optional
 * parts (conflict, address, summary preview, store, progress, warning message, analytics) that may
 * be null.
 */
package io.galvidor.checkout.cart.domain.model

import com.b2w.uicomponents.summarypreview.model.SummaryPreview

import io.galvidor.checkout.checkout.shared.domain.model.Address

data class Cart(
        val id: String,
        val lines: List<CartLine>,
        val progressiveDiscounts: List<ProgressiveDiscounts>,
        val total: String,
        val conflict: Conflict?,
        val address: Address?,
        val summaryPreview: SummaryPreview?,
        val store: Store?,
        val progress: CartProgress?,
        val modalWarningMessage: String?,
        val analytics: Map<String, String>?
)
