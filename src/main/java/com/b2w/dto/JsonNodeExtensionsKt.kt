/*
 * Helpers that turn a Jackson node's elements into lists through a caller-supplied converter, or
 * bind a whole node or a JSON-pointer subnode to a reified type.
 */
@file:JvmName("JsonNodeExtensionsKt")

package com.b2w.dto

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

fun <T> JsonNode.toList(convertFunction: (JsonNode) -> T): List<T> = elements().asSequence().toList()
    .map(convertFunction)

/**
 * The index passed to the converter is the element's position in iteration order, starting at 0.
 */
fun <T> JsonNode.toListIndexed(convertFunction: (Int, JsonNode) -> T): List<T> =
    elements().asSequence().toList().mapIndexed { i, jsonNode ->
        convertFunction(i, jsonNode)
    }

inline fun <reified T> JsonNode.parse(): T {
    // The node is written back to a string and read again by a new ObjectMapper built on every
    // call, which skips unknown properties instead of failing.
    val jsonString = this.toString()
    return ObjectMapper().apply { configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) }
        .readValue(jsonString, T::class.java)
}

inline fun <reified T> JsonNode.parseAt(jsonPtrExpr: String): T? {
    val jsonNode = this.at(jsonPtrExpr)
    // Only a pointer that finds nothing gives null; an explicit JSON null is a present node and
    // still goes to readValue.
    return if (jsonNode.isMissingNode) {
        null
    } else {
        val jsonString = jsonNode.toString()
        ObjectMapper().apply { configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) }
            .readValue(jsonString, T::class.java)
    }
}
