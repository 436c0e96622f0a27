/*
 * Builds a SpaceyPublicationDTO from a publication response. Name and position are read as text
 * from the root, and the component subtree is delegated to SpaceyParser.parseSpacey.
 */
package com.b2w.dto.parser

import com.b2w.dto.model.spacey.SpaceyPublicationDTO
import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class SpaceyPublicationParser : BaseApiParser<SpaceyPublicationDTO>() {

    private lateinit var mObjectMapper: ObjectMapper

    override fun parseInput(httpErrorStatus: Int?): SpaceyPublicationDTO {
        TODO("Not yet implemented")
    }

    override fun parseInput(input: InputStream): SpaceyPublicationDTO {
        mObjectMapper = ObjectMapper()
        val responseSpaceyPublicationNode = mObjectMapper.readTree(input)

        // An absent name or position becomes an empty string, because asText on a missing node
        // returns an empty string.
        val publicationName: String = responseSpaceyPublicationNode.at("/name").asText()
        val publicationPosition: String = responseSpaceyPublicationNode.at("/position").asText()
        val componentSpaceyNode = responseSpaceyPublicationNode.at("/component")

        val spaceyDTO = SpaceyParser.parseSpacey(componentSpaceyNode)

        return SpaceyPublicationDTO(publicationName, publicationPosition, spaceyDTO)
    }
}
