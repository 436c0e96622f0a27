/*
 * Builds a home response from a JSON stream by reading it once into a tree and taking each
 * top-level field by JSON Pointer. The spacey entries go through SpaceyParser one by one. The
 * other three fields are each bound by their own ObjectMapper and stay null when their key is
 * absent.
 */
package com.b2w.dto.model.home

import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

data class HomeDTO(
    @JsonProperty("spacey") val spacey: List<SpaceyComponentDTO>? = null,
    @JsonProperty("userSegment") val userSegment: String? = null,
    @JsonProperty("userSegmentIds") val userSegmentIds: String? = null,
    @JsonProperty("extraComponents") val extraComponents: ExtraComponentsDTO? = null,
) {
    companion object {
        fun parseInput(input: InputStream): HomeDTO {
            // The whole stream is read into memory before any field is taken, so malformed JSON
            // throws here and no partial HomeDTO is built.
            val json = ObjectMapper().readTree(input)
            // filterNotNull keeps only the non-null results of parseSpacey, so spacey in the
            // result is a list without null entries.
            val spacey = json.at("/spacey").toList(SpaceyParser::parseSpacey).filterNotNull()
            // A missing key gives a MissingNode, which takeUnless turns into null; any node that
            // is present is written back to text and bound again as a String.
            val userSegment: String? = json.at("/userSegment").takeUnless { it.isMissingNode }
                ?.let {
                    ObjectMapper().apply {
                        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    }.readValue(it.toString(), String::class.java)
                }

            val userSegmentIds: String? =
                json.at("/userSegmentIds").takeUnless { it.isMissingNode }
                    ?.let {
                        ObjectMapper().apply {
                            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        }.readValue(it.toString(), String::class.java)
                    }

            val extraComponents: ExtraComponentsDTO? =
                json.at("/extraComponents").takeUnless { it.isMissingNode }
                    ?.let {
                        // Failing on unknown properties is switched off so keys under
                        // extraComponents that ExtraComponentsDTO does not declare are skipped
                        // rather than failing the whole parse.
                        ObjectMapper().apply {
                            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        }.readValue(it.toString(), ExtraComponentsDTO::class.java)
                    }

            return HomeDTO(
                spacey = spacey,
                userSegment = userSegment,
                userSegmentIds = userSegmentIds,
                extraComponents = extraComponents
            )
        }
    }
}
