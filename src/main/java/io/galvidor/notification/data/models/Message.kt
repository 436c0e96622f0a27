/*
 * Domain inbox message in which every field is non-null, so mappers supply empty strings for
 * missing text. Jackson reads and writes each field under its underscore-prefixed key.
 */
package io.galvidor.notification.data.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Message(
    @JsonProperty("_id")
    val id: String,
    @JsonProperty("_brand")
    val brand: String,
    @JsonProperty("_customerId")
    val customerId: String,
    @JsonProperty("_title")
    val title: String,
    @JsonProperty("_message")
    val message: String,
    @JsonProperty("_image")
    val image: String,
    @JsonProperty("_deepLink")
    val deepLink: String,
    @JsonProperty("_status")
    val status: StatusMessage,
    @JsonProperty("_notificationDate")
    val notificationDate: String,
    @JsonProperty("_url")
    val url: String,
    @JsonProperty("_name")
    val name: String,
    @JsonProperty("_trackingId")
    val trackingId: String,
    @JsonProperty("_type")
    val type: String,
)
