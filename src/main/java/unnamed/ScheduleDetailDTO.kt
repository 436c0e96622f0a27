/*
 * Carries a schedule's start and end text, filled in by Jackson or read by hand through fromJson.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class ScheduleDetailDTO(
    @JsonProperty("start") val start: String,
    @JsonProperty("end") val end: String
)  {
    companion object{
        fun fromJson(jsonNode: JsonNode): ScheduleDetailDTO {
            // at() returns a missing node rather than throwing when the field is absent.
            val start = jsonNode.at("/start").asText()
            val end = jsonNode.at("/end").asText()

            return ScheduleDetailDTO(start= start, end = end)
        }
    }

}
