/*
 * Maps a freight DTO to a ProductFreight, passing its four fields positionally.
 */
package com.b2w.productpage.mapper

import com.b2w.dto.model.productpagev2.ProductFreightDTO
import com.b2w.productpage.model.product.ProductFreight

fun ProductFreightDTO.toProductFreightModel() = ProductFreight(sku, condition, quantity, storeId)
