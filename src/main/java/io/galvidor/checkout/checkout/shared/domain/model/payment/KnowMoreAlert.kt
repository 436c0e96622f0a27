/*
 * Groups the text of a know-more notice with an alert list that may be null.
 */
package io.galvidor.checkout.checkout.shared.domain.model.payment

import com.b2w.network.model.Alert

data class KnowMoreAlert(
    val title: String,
    val subtitle: String,
    val content: String,
    val alerts: List<Alert>?
)
