/*
 * Holds one inbox message that Jackson reads from JSON through the annotated constructor. Public
 * getters expose the private backing fields and turn the two nullable links into empty strings.
 */
package com.b2w.network.response.inbox

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field except deepLink and image is non-null, so a response that omits or nulls any other
 * field cannot produce an instance.
 */
data class MessageDTO(
    @JsonProperty("_id") private val _id: String,
    @JsonProperty("brand") private val _brand: String,
    @JsonProperty("customerId") private val _customerId: String,
    @JsonProperty("deepLink") private val _deepLink: String?,
    @JsonProperty("image") private val _image: String?,
    @JsonProperty("message") private val _message: String,
    @JsonProperty("notificationDate") private val _notificationDate: String,
    @JsonProperty("status") private val _status: String,
    @JsonProperty("title") private val _title: String,
    @JsonProperty("url") private val _url: String,
    @JsonProperty("name") private val _name: String,
    @JsonProperty("trackingId") private val _trackingId: String,
    @JsonProperty("type") private val _type: String
) {
    val id: String
        get() = _id

    val brand: String
        get() = _brand

    val customerId: String
        get() = _customerId

    /**
     * A null or missing deep link reads as "", so callers test for emptiness, not null.
     */
    val deepLink: String
        get() = _deepLink ?: ""

    /**
     * Same rule as deepLink: a null image becomes "".
     */
    val image: String
        get() = _image ?: ""

    val message: String
        get() = _message

    val notificationDate: String
        get() = _notificationDate

    val status: String
        get() = _status

    val title: String
        get() = _title

    val url: String
        get() = _url

    val name: String
        get() = _name

    val trackingId: String
        get() = _trackingId

    val type: String
        get() = _type
}
