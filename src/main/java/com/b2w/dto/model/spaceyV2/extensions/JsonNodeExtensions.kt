/*
 * Maps each child of a JSON node, in iteration order, through the converter.
 */
package com.b2w.dto.model.spaceyV2.extensions

import com.fasterxml.jackson.databind.JsonNode

fun <T> JsonNode.toList(convertFunction: (JsonNode) -> T): List<T> =
        this.elements().asSequence().toList().map { node ->
            convertFunction(node)
        }
