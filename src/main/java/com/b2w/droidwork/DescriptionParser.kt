/*
 * Reads a product description JSON stream into one DescriptionResponse. It takes the iframe URL
 * from /component/url or, when that is empty, from the first child whose type is iframeurl. Both
 * parseInput overloads return the same instance held in a field, so an error status yields
 * whatever an earlier parse stored.
 */
package com.b2w.droidwork

import android.util.Log
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.productPage.DescriptionResponse
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

/**
 * Product description parser.
 * Extracts the description iframe URL, falling back to the "iframeurl" child component.
 */
class DescriptionParser(val prodId: String) : BaseApiParser<DescriptionResponse>() {
    private val fallbackEndpoint: String = B2WApplication.getFeatureByService("product_description").endpoint

    private val description = DescriptionResponse()

    override fun parseInput(input: InputStream?): DescriptionResponse {
        val mapper = ObjectMapper()

        // A null stream skips parsing and returns the description as it stands.
        input?.let { stream ->
            val root = mapper.readTree(stream)
            // Jackson's at() on an absent path gives a missing node whose asText() is empty, which
            // sends control to the fallback branch.
            val urlNode = root.at("/component/url").asText()

            if (urlNode.isNullOrEmpty()) {
                val childrenNode = root.at("/component/children")

                val picklistItem = childrenNode.find {
                    val type = it.get("type").asText()
                    type == "iframeurl"
                }
                // run assigns even a null result, so with no matching child or no url field the
                // URL becomes null.
                picklistItem?.get("url")?.asText().run { description.spaceyIframeUrl = this }
            } else {
                description.spaceyIframeUrl = urlNode
            }

            Log.d("DescriptionParser", "parseInput: ${description.spaceyIframeUrl}")
        }

        return description
    }

    override fun parseInput(httpErrorStatus: Int?): DescriptionResponse {
        return description
    }
}
