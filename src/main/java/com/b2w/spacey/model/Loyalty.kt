package com.b2w.spacey.model

import com.b2w.spacey.constants.LoyaltyType

/**
 * All fields are non-null, so callers must supply a value for each.
 */
data class Loyalty(
    val medal: LoyaltyType,
    val title: String,
    val description: String
)
