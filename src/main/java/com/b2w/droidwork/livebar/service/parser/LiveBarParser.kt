/*
 * Turns an API response stream into a LiveBarComponentDTO. It reads the whole body as a Jackson
 * tree and passes the component object to the DTO's fromJson.
 */
package com.b2w.droidwork.livebar.service.parser

import com.b2w.droidwork.livebar.service.dto.LiveBarComponentDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException
import java.io.InputStream

internal class LiveBarParser : BaseApiParser<LiveBarComponentDTO>() {

    override fun parseInput(httpErrorStatus: Int?): LiveBarComponentDTO {
        TODO("Not yet implemented")
    }

    @Throws(IOException::class)
    override fun parseInput(input: InputStream): LiveBarComponentDTO {
        val mapper = ObjectMapper()

        val jsonResponse = mapper.readTree(input)

        // If the response has no component object, fromJson still runs and returns a DTO with
        // every field empty.
        return jsonResponse.at("/component").let { componentNode ->
            LiveBarComponentDTO.fromJson(jsonNode = componentNode)
        }
    }
}
