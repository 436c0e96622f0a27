package com.b2w.checkout.model

import com.b2w.checkout.model.scheduledelivery.ScheduleSlotsSelected

/**
 * scheduleSlotsSelected defaults to null, so a freight alone is enough to build one.
 */
data class SelectedFreight(
    val freight: Freight,
    val scheduleSlotsSelected: ScheduleSlotsSelected? = null
)
