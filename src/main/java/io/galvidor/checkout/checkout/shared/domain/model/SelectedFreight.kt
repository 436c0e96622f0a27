/*
 * Pairs a chosen freight with its optional schedule slot selection, which is null by default.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected

data class SelectedFreight(
    val freight: Freight,
    val scheduleSlotsSelected: ScheduleSlotsSelected? = null
)
