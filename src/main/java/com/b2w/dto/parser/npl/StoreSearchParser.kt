/*
 * Parses a store search response into a StoreSearchDTO of components, products and pagination, all
 * drawn from one tree.
 */
package com.b2w.dto.parser.npl

import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.npl.ProductDTO
import com.b2w.dto.model.npl.StoreSearchDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.b2w.dto.toList
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class StoreSearchParser : BaseApiParser<StoreSearchDTO>() {

    override fun parseInput(input: InputStream?): StoreSearchDTO {
        val objectMapper = ObjectMapper()
        val rootNode = objectMapper.readTree(input)

        val components = NPLSpaceyComponentsParser.getSpaceyComponents(rootNode.at("/components")).orEmpty()
        // Each products element is re-serialized and bound as a ProductDTO by the same mapper that
        // read the tree.
        val products = rootNode.at("/products").toList { objectMapper.readValue(it.toString(), ProductDTO::class.java) }
        // Pagination comes from the _results path here, whereas the open search and stores parsers
        // read _result.
        val pagination = PaginationResult.fromJson(rootNode.at("/_results"))

        return StoreSearchDTO(
                components = components,
                products = products,
                result = pagination
        )
    }

    override fun parseInput(httpErrorStatus: Int?): StoreSearchDTO {
        TODO("Not yet implemented")
    }
}
