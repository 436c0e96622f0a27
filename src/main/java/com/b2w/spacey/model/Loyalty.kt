/*
 * Holds a loyalty medal with its title and description.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.productPage.LoyaltyDTO
import com.b2w.spacey.constants.LoyaltyType

data class Loyalty(
    val medal: LoyaltyType,
    val title: String,
    val description: String
)

/**
 * valueOf throws IllegalArgumentException when medal matches no LoyaltyType name exactly.
 */
fun LoyaltyDTO.asDomainModel() = Loyalty(
    LoyaltyType.valueOf(medal),
    title,
    description
)
