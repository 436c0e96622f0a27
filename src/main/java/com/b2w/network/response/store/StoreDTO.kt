/*
 * Holds one store as read from JSON through Jackson: each key binds to a private constructor
 * property, a public getter exposes it, and unknown keys are ignored. The getters for distance,
 * nextOpening and schedules swap a missing value for a default, so they never return null. The
 * getters for image, deliveryBadges and pickUpInStoreBadge pass null through.
 */
package com.b2w.network.response.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreDTO(
    @JsonProperty("open") private val _open: Boolean,
    @JsonProperty("uniqueId") private val _uniqueId: String,
    @JsonProperty("sellerId") private val _sellerId: String,
    @JsonProperty("id") private val _id: String,
    @JsonProperty("name") private val _name: String,
    @JsonProperty("address") private val _address: String,
    @JsonProperty("image") private val _image: String?,
    @JsonProperty("zipCode") private val _zipCode: String,
    @JsonProperty("type") private val _type: String,
    @JsonProperty("parsedType") private val _parsedType: String,
    @JsonProperty("distance") private val _distance: StoreDistanceDTO?,
    @JsonProperty("nextOpening") private val _nextOpening: String?,
    @JsonProperty("geolocation") private val _geolocation: GeolocationDTO,
    @JsonProperty("schedules") private val _schedules: SchedulesDTO?,
    @JsonProperty("deliveryBadges") private val _deliveryBadges: List<BadgesDTO>?,
    @JsonProperty("pickUpInStoreBadge") private val _pickUpInStoreBadge: BadgesDTO?,
    @JsonProperty("shipStoreLargeShipment") private val _shipStoreLargeShipment: String
) {
  val open: Boolean
    get() = _open

  val uniqueId: String
    get() = _uniqueId

  val sellerId: String
    get() = _sellerId

  val id: String
    get() = _id

  val name: String
    get() = _name

  val address: String
    get() = _address

  val image: String?
    get() = _image

  val zipCode: String
    get() = _zipCode

  val type: String
    get() = _type

  val parsedType: String
    get() = _parsedType

  /**
   * A null distance yields a new StoreDistanceDTO with empty unit and value on each read. The data
   * class equals and hashCode still compare the raw null, so two stores that read the same
   * distance can be unequal.
   */
  val distance: StoreDistanceDTO
    get() = _distance ?: StoreDistanceDTO("", "")

  /**
   * An absent nextOpening reads as an empty string.
   */
  val nextOpening: String
    get() = _nextOpening ?: ""

  val geolocation: GeolocationDTO
    get() = _geolocation

  /**
   * A null schedules is read as a SchedulesDTO built from seven null arguments.
   */
  val schedules: SchedulesDTO
    get() = _schedules ?: SchedulesDTO(null, null, null, null, null, null, null)

  val deliveryBadges: List<BadgesDTO>?
    get() = _deliveryBadges

  val pickUpInStoreBadge: BadgesDTO?
    get() = _pickUpInStoreBadge

  val shipStoreLargeShipment: String
    get() = _shipStoreLargeShipment
}
