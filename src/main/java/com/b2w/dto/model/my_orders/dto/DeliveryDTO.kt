/*
 * Describes one delivery of an order as read from JSON, built by Jackson through the annotated
 * constructor; DeliveryParser produces it from a response stream. Nested values such as status,
 * timeline and deliveryInfo are DTO types of their own.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.AlertDTO
import com.b2w.network.response.setpayment.PixDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed here are skipped instead of failing the read. Two JSON keys differ from their
 * property names: bankSlip fills bankSlipInfo and buttons fills actionButtons. Only the properties
 * typed with ? are declared to accept null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryDTO(@JsonProperty("type") val type: String?,
                       @JsonProperty("order") val order: OrderDTO,
                       @JsonProperty("from") val from: String,
                       @JsonProperty("to") val to: String,
                       @JsonProperty("addressToDelivery") val addressToDelivery: AddressToDeliveryDTO,
                       @JsonProperty("status") val status: StatusDTO,
                       @JsonProperty("alerts") val alerts: List<AlertDTO>?,
                       @JsonProperty("description") val description: String,
                       @JsonProperty("secondaryDescription") val secondaryDescription: String?,
                       @JsonProperty("bankSlip") val bankSlipInfo: BankSlipInfoDTO?,
                       @JsonProperty("soldAndDeliveryBy") val soldAndDeliveryBy: SoldAndDeliveryByDTO,
                       @JsonProperty("products") val products: List<ProductDTO>,
                       @JsonProperty("timeline") val timeline: TimelineDTO,
                       @JsonProperty("color") val color: String,
                       @JsonProperty("deliveryInfo") val deliveryInfo: DeliveryInfoDTO,
                       @JsonProperty("badges") val badges: List<String>,
                       @JsonProperty("buttons") val actionButtons: ActionButtonsDTO?,
                       @JsonProperty("seller") val seller: SellerDTO?,
                       @JsonProperty("pix") val pix: PixDTO?)
