/*
 * Holds tracking parameters for a product deeplink and turns them into name/value pairs; fromJson
 * builds it from a JSON tree, and formatParamsAddToDeeplink emits one pair for each non-null
 * field.
 */
package com.b2w.dto.model.recommendation

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class PlacementParamsDeepLinkDTOV3(
    @JsonProperty("pfm_carac")
    val pfmCarac: String? = null,
    @JsonProperty("pfm_index")
    val pfmIndex: String? = null,
    @JsonProperty("pfm_page")
    val pfmPage: String? = null,
    @JsonProperty("pfm_pos")
    val pfmPos: String? = null,
    @JsonProperty("pfm_type")
    val pfmType: String? = null,
    @JsonProperty("chave")
    val chave: String? = null,
    @JsonProperty("sellerId")
    val sellerId: String? = null,
) {

    /**
     * Pairs come out in a fixed order: pfm_carac, pfm_index, pfm_page, pfm_pos, pfm_type, chave,
     * sellerId; null fields are skipped, so an all-null instance gives an empty list.
     */
    fun formatParamsAddToDeeplink(): List<FormatParameters> {
        val params: MutableList<FormatParameters> = mutableListOf()
        pfmCarac?.run { params.add(FormatParameters("pfm_carac", this)) }
        pfmIndex?.run { params.add(FormatParameters("pfm_index", this)) }
        pfmPage?.run { params.add(FormatParameters("pfm_page", this)) }
        pfmPos?.run { params.add(FormatParameters("pfm_pos", this)) }
        pfmType?.run { params.add(FormatParameters("pfm_type", this)) }
        chave?.run { params.add(FormatParameters("chave", this)) }
        sellerId?.run { params.add(FormatParameters("sellerId", this)) }
        return params
    }

    companion object {
        /**
         * Missing or null paths become empty strings rather than null, so an instance built here
         * yields all seven pairs, some possibly with empty values.
         */
        fun fromJson(jsonNode: JsonNode): PlacementParamsDeepLinkDTOV3 =
            PlacementParamsDeepLinkDTOV3(
                pfmCarac = jsonNode.at("/pfm_carac").asText(""),
                pfmIndex = jsonNode.at("/pfm_index").asText(""),
                pfmPage = jsonNode.at("/pfm_page").asText(""),
                pfmPos = jsonNode.at("/pfm_pos").asText(""),
                pfmType = jsonNode.at("/pfm_type").asText(""),
                chave = jsonNode.at("/chave").asText(""),
                sellerId = jsonNode.at("/sellerId").asText(""),
            )
    }
}
