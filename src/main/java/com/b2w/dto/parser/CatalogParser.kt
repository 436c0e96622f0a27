package com.b2w.dto.parser

import com.b2w.dto.model.search.CatalogResponseDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class CatalogParser : BaseApiParser<CatalogResponseDTO>() {

    override fun parseInput(httpErrorStatus: Int?): CatalogResponseDTO {
        TODO("Not yet implemented")
    }

    override fun parseInput(input: InputStream): CatalogResponseDTO {
        val mObjectMapper = ObjectMapper()
        // The whole body is read into a tree. Field mapping comes from CatalogResponseDTO.fromJson.
        val json = mObjectMapper.readTree(input)
        return CatalogResponseDTO.fromJson(json)
    }
}
