/*
 * Copies a loyalty DTO's medal, title and description unchanged into the domain model.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.LoyaltyDTO

fun LoyaltyDTO.asDomainModel(): Loyalty {
    return Loyalty(
        medal = this.medal,
        title = this.title,
        description = this.description
    )
}
