/*
 * Parses an open search response stream into an OpenSearchResponseDTO holding pagination, stores
 * and components, each read from its own child path of one parsed tree.
 */
package com.b2w.dto.parser.npl

import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.npl.OpenSearchItemDTO
import com.b2w.dto.model.npl.OpenSearchResponseDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class OpenSearchParser: BaseApiParser<OpenSearchResponseDTO>() {
    override fun parseInput(input: InputStream?): OpenSearchResponseDTO {
        val rootNode = ObjectMapper().readTree(input)
        val pagination = PaginationResult.fromJson(rootNode.at("/_result"))
        val stores = OpenSearchItemDTO.fromJsonAsList(rootNode.at("/stores"))
        // Passed on unchanged, so components is null when the node prints blank, unlike the
        // catalog and search parsers, which default to an empty list.
        val components = NPLSpaceyComponentsParser.getSpaceyComponents(rootNode.at("/components"))
        return OpenSearchResponseDTO(
                result = pagination,
                stores = stores,
                components = components
        )
    }

    override fun parseInput(httpErrorStatus: Int?): OpenSearchResponseDTO {
        TODO("Not yet implemented")
    }
}
