/*
 * Copies all four seller fields into the domain SFSCardSeller, passing nulls through unchanged.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.SFSCardSeller

fun SFSCardSellerDTO.asDomainModel(): SFSCardSeller = SFSCardSeller(
    name = name,
    image = image,
    category = category,
    url = url
)
