/*
 * Reads the search response body into a Jackson tree and hands the whole root to
 * SearchResponseDTO.fromJson, which does all the field mapping.
 */
package com.b2w.dto.parser

import com.b2w.dto.model.search.SearchResponseDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class SearchParser : BaseApiParser<SearchResponseDTO>() {
    override fun parseInput(httpErrorStatus: Int?): SearchResponseDTO {
        TODO("Not yet implemented")
    }

    override fun parseInput(input: InputStream): SearchResponseDTO {
        val mObjectMapper = ObjectMapper()
        val rootNode = mObjectMapper.readTree(input)
        return SearchResponseDTO.fromJson(rootNode)
    }
}
