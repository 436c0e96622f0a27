/*
 * Converts an ActionButtonsDTO, even a null one, into ActionButtons, turning any missing list into
 * an empty list.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.ActionButtons

fun ActionButtonsDTO?.asDomainModel(): ActionButtons {
    return ActionButtons(
            top = this?.top?.asDomainModel() ?: emptyList(),
            bottom = this?.bottom?.asDomainModel() ?: emptyList())
}
