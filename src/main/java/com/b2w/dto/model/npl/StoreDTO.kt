/*
 * Models a store read from JSON, built either by Jackson binding through the property annotations
 * or by hand from a JsonNode tree through fromJson. When Jackson binds and a key is absent, scalar
 * fields fall back to false or an empty string, while nested objects, badge lists and the next
 * opening or closing times stay null. Both paths use the same JSON keys, so renaming a key means
 * changing it in both places.
 */
package com.b2w.dto.model.npl

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Unknown keys in the incoming JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreDTO(

    @JsonProperty("open")
    val isOpen: Boolean = false,

    @JsonProperty("uniqueId")
    val uniqueId: String = "",

    @JsonProperty("sellerId")
    val sellerId: String = "",

    @JsonProperty("id")
    val id: String = "",

    @JsonProperty("name")
    val name: String = "",

    @JsonProperty("address")
    val address: String = "",

    @JsonProperty("image")
    val image: String = "",

    @JsonProperty("type")
    val type: String = "",

    @JsonProperty("geolocation")
    val geolocation: GeoLocationDTO? = null,

    @JsonProperty("schedules")
    val schedules: SchedulesDTO? = null,

    @JsonProperty("nextClosing")
    val nextClosing: String? = null,

    @JsonProperty("nextOpening")
    val nextOpening: String? = null,

    @JsonProperty("distance")
    val distance: DistanceDTO? = null,

    @JsonProperty("header")
    val header: BannerDTO? = null,

    @JsonProperty("deliveryInfo")
    val deliveryInfo: DeliveryInfoDTO? = null,

    @JsonProperty("deliveryBadges")
    val deliveryBadges: List<BadgeDTO>? = null,

    @JsonProperty("shipStoreLargeShipment")
    val shipStoreLargeShipment: Boolean = false,

    @JsonProperty("pickUpInStoreBadge")
    val pickUpInStoreBadge: BadgeDTO? = null

) {

    companion object {

        /**
         * Reads each field by JSON Pointer. A missing path yields a missing node, whose asBoolean
         * gives false and asText gives an empty string, so the scalars built here, nextClosing and
         * nextOpening included, are never null. Nested objects and the badge list are handed to
         * their own fromJson and toList.
         */
        fun fromJson(jsonNode: JsonNode) = StoreDTO(
            isOpen = jsonNode.at("/open").asBoolean(),
            uniqueId = jsonNode.at("/uniqueId").asText(),
            sellerId = jsonNode.at("/sellerId").asText(),
            id = jsonNode.at("/id").asText(),
            name = jsonNode.at("/name").asText(),
            address = jsonNode.at("/address").asText(),
            image = jsonNode.at("/image").asText(),
            type = jsonNode.at("/type").asText(),

            geolocation = GeoLocationDTO.fromJson(jsonNode.at("/geolocation")),
            schedules = SchedulesDTO.fromJson(jsonNode.at("/schedules")),
            distance = DistanceDTO.fromJson(jsonNode.at("/distance")),

            nextClosing = jsonNode.at("/nextClosing").asText(),
            nextOpening = jsonNode.at("/nextOpening").asText(),
            header = BannerDTO.fromJson(jsonNode.at("/header")),
            deliveryInfo = DeliveryInfoDTO.fromJson(jsonNode.at("/deliveryInfo")),
            deliveryBadges = jsonNode.at("/deliveryBadges").toList { badge -> BadgeDTO.fromJson(badge) },
            shipStoreLargeShipment = jsonNode.at("/shipStoreLargeShipment").asBoolean(),

            pickUpInStoreBadge = BadgeDTO.fromJson(jsonNode.at("/pickUpInStoreBadge"))

        )

    }

}
