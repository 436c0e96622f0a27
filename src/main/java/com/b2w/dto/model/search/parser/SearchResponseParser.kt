/*
 * Turns a search API response body into a SearchResponseDTO by reading the stream as a JSON tree
 * and handing that tree to SearchResponseDTO.fromJson.
 */
package com.b2w.dto.model.search.parser

import com.b2w.dto.model.search.SearchResponseDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class SearchResponseParser : BaseApiParser<SearchResponseDTO>() {
    override fun parseInput(input: InputStream?): SearchResponseDTO {
        // A fresh mapper on each call keeps parses from sharing any state.
        val mapper = ObjectMapper()

        val node = mapper.readTree(input)
        return SearchResponseDTO.fromJson(node)
    }

    override fun parseInput(httpErrorStatus: Int?): SearchResponseDTO = TODO("Not yet implemented")
}
