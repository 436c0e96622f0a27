/*
 * Parses a store catalog response into a StoreCatalogDTO by reading one tree and building the
 * store, its components and its aggregation chips from it.
 */
package com.b2w.dto.parser.npl

import com.b2w.dto.model.npl.ChipDTO
import com.b2w.dto.model.npl.StoreCatalogDTO
import com.b2w.dto.model.npl.StoreDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.b2w.dto.toList
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class StoreCatalogParser : BaseApiParser<StoreCatalogDTO>() {

    override fun parseInput(input: InputStream?): StoreCatalogDTO {
        val rootNode = ObjectMapper().readTree(input)
        // The store is built from the root node itself, not from a child path.
        val store = StoreDTO.fromJson(rootNode)
        // orEmpty turns a blank components node into an empty list.
        val components = NPLSpaceyComponentsParser.getSpaceyComponents(rootNode.at("/components")).orEmpty()
        val aggregations = rootNode.at("/aggregations").toList { ChipDTO.fromJson(it) }

        return StoreCatalogDTO(
                store = store,
                components = components,
                aggregations = aggregations
        )
    }

    override fun parseInput(httpErrorStatus: Int?): StoreCatalogDTO {
        TODO("not implemented")
    }
}
