/*
 * Common contract for order components: a type plus each implementation's own domain mapping.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.OrderComponent

sealed interface OrderComponentDTO {

    fun asDomainModel(): OrderComponent

    val type: String
}
