/*
 * Parses a stores listing response into a StoresResponseDTO. parseInput reads the stream into one
 * tree, then private helpers each bind one child path: stores, categories, header and pagination.
 * Components and footer components go through the shared component parser. The helpers all use the
 * mapper field, which parseInput assigns first, so they can only run after that assignment.
 */
package com.b2w.dto.parser.npl

import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.npl.BannerDTO
import com.b2w.dto.model.npl.StoreDTO
import com.b2w.dto.model.npl.StoresCategoryDTO
import com.b2w.dto.model.npl.StoresResponseDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class StoresParser : BaseApiParser<StoresResponseDTO>() {
    /**
     * Reassigned on each parseInput call; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mObjectMapper: ObjectMapper

    override fun parseInput(input: InputStream?): StoresResponseDTO {
        mObjectMapper = ObjectMapper()
        val rootNode = mObjectMapper.readTree(input)

        return StoresResponseDTO(
                stores = getStores(rootNode.at("/stores")),
                categories = getCategories(rootNode.at("/categories")),
                components = NPLSpaceyComponentsParser.getSpaceyComponents(rootNode.at("/components")),
                footerComponents = NPLSpaceyComponentsParser.getSpaceyComponents(rootNode.at("/footerComponents")),
                header = getHeader(rootNode.at("/header")),
                result = getResult(rootNode.at("/_result"))
        )
    }

    private fun getStores(jsonNode: JsonNode): List<StoreDTO> {
        val storeList = mutableListOf<StoreDTO>()

        // Every element is bound as a StoreDTO; a node with no elements gives an empty list, never
        // null.
        jsonNode.elements().iterator().forEach { store ->
            storeList.add(mObjectMapper.readValue(store.toString(), StoreDTO::class.java))
        }

        return storeList
    }

    private fun getCategories(jsonNode: JsonNode): List<StoresCategoryDTO>? {
        // Categories and header return null for a blank node instead of passing it to the mapper.
        if (jsonNode.toString().isBlank()) {
            return null
        }

        val categoryList = mutableListOf<StoresCategoryDTO>()

        jsonNode.elements().iterator().forEach {
            categoryList.add(mObjectMapper.readValue(it.toString(), StoresCategoryDTO::class.java))
        }

        return categoryList
    }

    private fun getHeader(jsonNode: JsonNode): BannerDTO? {
        if (jsonNode.toString().isBlank()) {
            return null
        }

        return mObjectMapper.readValue(jsonNode.toString(), BannerDTO::class.java)
    }

    /**
     * There is no blank guard here, so pagination is always bound from the node's serialized text.
     */
    private fun getResult(jsonNode: JsonNode): PaginationResult {
        return mObjectMapper.readValue(jsonNode.toString(), PaginationResult::class.java)
    }

    override fun parseInput(httpErrorStatus: Int?): StoresResponseDTO {
        TODO("Not yet implemented")
    }
}
