package com.b2w.spacey.model

import com.b2w.dto.model.productPage.LoyaltyDTO
import com.b2w.spacey.constants.LoyaltyType

/**
 * valueOf throws IllegalArgumentException when medal matches no LoyaltyType constant name exactly.
 */
fun LoyaltyDTO.asDomainModel() = Loyalty(
    LoyaltyType.valueOf(medal),
    title,
    description
)
