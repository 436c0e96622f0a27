/*
 * Describes a week of schedules as seven ScheduleDetailDTO values, monday through sunday. Jackson
 * can bind it through the annotated constructor, or fromJson can build it from an already parsed
 * tree.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

import unnamed.ScheduleDetailDTO

/**
 * Keys other than the seven days are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SchedulesDTO(
    @JsonProperty("monday") val monday: ScheduleDetailDTO,
    @JsonProperty("tuesday") val tuesday: ScheduleDetailDTO,
    @JsonProperty("wednesday") val wednesday: ScheduleDetailDTO,
    @JsonProperty("thursday") val thursday: ScheduleDetailDTO,
    @JsonProperty("friday") val friday: ScheduleDetailDTO,
    @JsonProperty("saturday") val saturday: ScheduleDetailDTO,
    @JsonProperty("sunday") val sunday: ScheduleDetailDTO,
) {

    companion object {
        /**
         * Each day is looked up by JSON Pointer, so an absent day gives a missing node rather than
         * null, and that node is still passed to ScheduleDetailDTO.fromJson.
         */
        fun fromJson(jsonNode: JsonNode): SchedulesDTO {
            return SchedulesDTO(
                monday = ScheduleDetailDTO.fromJson(jsonNode.at("/monday")),
                tuesday = ScheduleDetailDTO.fromJson(jsonNode.at("/tuesday")),
                wednesday = ScheduleDetailDTO.fromJson(jsonNode.at("/wednesday")),
                thursday = ScheduleDetailDTO.fromJson(jsonNode.at("/thursday")),
                friday = ScheduleDetailDTO.fromJson(jsonNode.at("/friday")),
                saturday = ScheduleDetailDTO.fromJson(jsonNode.at("/saturday")),
                sunday = ScheduleDetailDTO.fromJson(jsonNode.at("/sunday")),
            )
        }
    }
}
