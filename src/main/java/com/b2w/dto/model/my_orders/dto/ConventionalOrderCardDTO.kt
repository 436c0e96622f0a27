/*
 * Holds one order card read from JSON by Jackson and turns it into a ConventionalOrderCard,
 * copying each field unchanged except the two buttons, which convert themselves.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.ConventionalOrderCard
import com.b2w.dto.model.my_orders.OrderCard
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON properties are skipped instead of making deserialization fail, so new server fields
 * do not break reading this card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConventionalOrderCardDTO(
    @JsonProperty("type")
    override val type: String = "CONVENTIONAL",

    @JsonProperty("orderId")
    override val orderId: String,

    @JsonProperty("image")
    val image: String?,

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("titleColor")
    val titleColor: String,

    @JsonProperty("badges")
    val badges: List<String>?,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("secondaryDescription")
    val secondaryDescription: String?,

    @JsonProperty("productQuantity")
    val productQuantity: Int,

    @JsonProperty("primaryButton")
    val primaryButton: CardButtonDTO,

    @JsonProperty("secondaryButton")
    val secondaryButton: CardButtonDTO?,

    @JsonProperty("imageDeeplink")
    val imageDeeplink: String?

): OrderCardDTO {
    /**
     * The primary button is always converted; the secondary button is converted only when present,
     * and a null one stays null through the safe call.
     */
    override fun asDomainModel(): OrderCard {
        // Arguments are passed by name, so reordering the domain constructor's parameters does not
        // mix up fields.
        return ConventionalOrderCard(
            type = type,
            orderId = orderId,
            image = image,
            title = title,
            titleColor = titleColor,
            badges = badges,
            description = description,
            secondaryDescription = secondaryDescription,
            productQuantity = productQuantity,
            primaryButton = primaryButton.asDomainModel(),
            secondaryButton = secondaryButton?.asDomainModel(),
            imageDeeplink = imageDeeplink
        )
    }

}
