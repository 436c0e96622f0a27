/*
 * Converts a PixDTO into a Pix, copying only its code.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Pix
import com.b2w.network.response.setpayment.PixDTO

fun PixDTO.asDomainModel(): Pix = Pix(
    code = this.code,
)
