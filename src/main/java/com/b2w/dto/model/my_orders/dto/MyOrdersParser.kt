/*
 * Turns an orders response stream into an OrdersResponseDTO. parseInput reads the whole stream
 * into a JSON tree, then passes the orders, components and _results subtrees to three private
 * helpers. The helpers pick a concrete DTO class for each element from its type field and bind it
 * with the shared mapper. The mapper is created at the start of each parseInput(InputStream) call,
 * so the helpers work only after that call has begun.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.OrdersResponseDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class MyOrdersParser : BaseApiParser<OrdersResponseDTO>() {

    /**
     * Set only in parseInput(InputStream); reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mObjectMapper: ObjectMapper

    override fun parseInput(httpErrorStatus: Int?): OrdersResponseDTO {
        TODO("not implemented")
    }

    override fun parseInput(input: InputStream): OrdersResponseDTO {
        mObjectMapper = ObjectMapper()

        val node = mObjectMapper.readTree(input)

        // at returns a missing node rather than null for an absent path, so an absent orders key
        // yields no elements and an empty list instead of a failure.
        val orders = node.at("/orders")
        val orderCardList = parseOrders(orders)
        val componentsNode = node.at("/components")
        val componentsList = parseComponents(componentsNode)
        val resultNode = node.at("/_results")
        val resultDto = parseResults(resultNode)

        return OrdersResponseDTO(
            orderCardList,
            componentsList,
            resultDto
        )
    }

    @Throws(JsonProcessingException::class)
    private fun parseOrders(jsonNode: JsonNode): List<OrderCardDTO> {
        val orderList = mutableListOf<OrderCardDTO>()

        for (nodeJson in jsonNode.elements()) {
            // Elements whose type is neither of the two below, including ones with no type field,
            // are skipped without error.
            when (nodeJson.at("/type").asText()) {
                "CONVENTIONAL" -> {
                    // Each element is serialized back to text and read again, so Jackson binds it
                    // to the class chosen for its type.
                    val conventionalOrder = mObjectMapper.readValue(
                        nodeJson.toString(),
                        ConventionalOrderCardDTO::class.java
                    )
                    orderList.add(conventionalOrder)
                }
                "SFS_ONGOING" -> {
                    val sfsOrder = mObjectMapper.readValue(
                        nodeJson.toString(),
                        SFSOrderCardDTO::class.java
                    )
                    orderList.add(sfsOrder)
                }
            }
        }

        return orderList
    }

    @Throws(JsonProcessingException::class)
    private fun parseComponents(jsonNode: JsonNode): List<OrderComponentDTO> {
        val componentList = mutableListOf<OrderComponentDTO>()
        for (nodeJson in jsonNode.elements()) {
            when (nodeJson.at("/type").asText()) {
                "NOW_ORDER_TRACKING" -> {
                    // NOW_ORDER_TRACKING and LASA_HISTORY both bind to
                    // PhysicalPurchaseHistoryCardDTO; only ALERT uses a different class, and any
                    // other type is dropped.
                    val orderTracking = mObjectMapper.readValue(
                        nodeJson.toString(),
                        PhysicalPurchaseHistoryCardDTO::class.java
                    )
                    componentList.add(orderTracking)
                }
                "LASA_HISTORY" -> {
                    val lasaHistory = mObjectMapper.readValue(
                        nodeJson.toString(),
                        PhysicalPurchaseHistoryCardDTO::class.java
                    )
                    componentList.add(lasaHistory)
                }
                "ALERT" -> {
                    val alert = mObjectMapper.readValue(
                        nodeJson.toString(),
                        AlertCardDTO::class.java
                    )
                    componentList.add(alert)
                }
            }
        }
        return componentList
    }

    // A missing "_results" node serializes to an empty string
    @Throws(JsonProcessingException::class)
    private fun parseResults(jsonNode: JsonNode): PaginationResultsDTO? {
        // When the node is blank, the response gets a null pagination result instead of a parse
        // error.
        if (jsonNode.toString().isBlank()) {
            return null
        }
        return mObjectMapper.readValue(
            jsonNode.toString(),
            PaginationResultsDTO::class.java
        )
    }
}
