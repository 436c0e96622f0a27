/*
 * Turns an HTTP response stream into a DeliveryDTO for the BaseApiParser flow.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class DeliveryParser : BaseApiParser<DeliveryDTO>() {

    private lateinit var mObjectMapper: ObjectMapper

    override fun parseInput(httpErrorStatus: Int?): DeliveryDTO {
        TODO("not implemented")
    }

    override fun parseInput(input: InputStream): DeliveryDTO {
        // Each call makes a new mapper and reads the stream into a tree, then turns that tree back
        // into text and binds it to DeliveryDTO. Malformed JSON makes readTree throw.
        mObjectMapper = ObjectMapper()
        val node: JsonNode = mObjectMapper.readTree(input)
        return mObjectMapper.readValue(
            node.toString(),
            DeliveryDTO::class.java
        )
    }
}
