package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.AlertDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Esta Classe representa os dados da transportadora.
 * As classes referenciadas por ela estão em seus respectivos Arquivos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CarrierTrackingDTO(
        @JsonProperty("color")
        val color: String,
        @JsonProperty("alerts")
        val alerts: List<AlertDTO>?,
        @JsonProperty("status")
        val status: String,
        @JsonProperty("timeline")
        val timeline: TimelineDTO,
        @JsonProperty("trackingInfo")
        val trackingInfo: TrackingInfoDTO,
        @JsonProperty("deliveryInfo")
        val deliveryInfo: DeliveryInfoDTO,
)
