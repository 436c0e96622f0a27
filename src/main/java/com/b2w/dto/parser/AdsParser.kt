/*
 * Turns an ads response stream into an AdsResponse by reading the body as a tree, finding the
 * product array under search.1, and binding each element to AdsProductDTO. parseInput assigns the
 * shared mapper before getProducts uses it, so that order must hold.
 */
package com.b2w.dto.parser

import com.b2w.dto.AdsResponse
import com.b2w.dto.model.ads.AdsProductDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class AdsParser : BaseApiParser<AdsResponse>() {

    private lateinit var mObjectMapper: ObjectMapper

    override fun parseInput(httpErrorStatus: Int?): AdsResponse {
        TODO("Not yet implemented")
    }

    override fun parseInput(input: InputStream): AdsResponse {
        mObjectMapper = ObjectMapper()
        // The pointer segment search.1 names one key that contains a dot. If either key is absent,
        // the result is a missing node and the product list comes out empty.
        val productsJSONNode = mObjectMapper.readTree(input).at(ROOT_SEARCH).at(ROOT_PRODUCT)
        val products = getProducts(productsJSONNode)
        return AdsResponse(products)
    }

    private fun getProducts(productsJSONNode: JsonNode): List<AdsProductDTO> {
        val products = mutableListOf<AdsProductDTO>()

        for (productNode in productsJSONNode) {
            val product = mObjectMapper.readValue(productNode.toString(), AdsProductDTO::class.java)
            products.add(product)
        }

        return products
    }

    companion object {
        private const val ROOT_SEARCH = "/search.1"
        private const val ROOT_PRODUCT = "/products"
    }
}
