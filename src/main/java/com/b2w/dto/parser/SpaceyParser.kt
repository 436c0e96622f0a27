/*
 * Turns a publication JSON stream into a SpaceyPublicationDTO by reading the tree once, taking
 * name and position as text and passing the tree to parseComponent for its component subtree.
 * parseInput must run before parseComponent, because it creates the ObjectMapper that
 * parseComponent reuses. Only a component whose type is onboarding is bound, as OnBoardingDTO.
 */
package com.b2w.dto.parser

import com.b2w.dto.model.spacey.SpaceyPublicationDTO
import com.b2w.dto.model.spacey.components.OnBoardingDTO
import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class SpaceyParser : BaseApiParser<SpaceyPublicationDTO>() {
    /**
     * Set on each parseInput call; reading it before the first call throws, as with any lateinit
     * property.
     */
    private lateinit var mObjectMapper: ObjectMapper

    override fun parseInput(httpErrorStatus: Int?): SpaceyPublicationDTO = TODO("Not yet implemented")

    override fun parseInput(input: InputStream): SpaceyPublicationDTO {
        mObjectMapper = ObjectMapper()
        val tree = mObjectMapper.readTree(input)
        val name: String = tree.at("/name").asText()
        val position: String = tree.at("/position").asText()
        return SpaceyPublicationDTO(
            name,
            position,
            parseComponent(tree)
        )

    }

    private fun parseComponent(jsonNode: JsonNode): SpaceyComponentDTO? {
        val content = jsonNode.at("/component")
        val type = content.at("/type").asText()
        // Example: type "banner" gives a null component, while "onboarding" turns the subtree back
        // into a string and binds it.
        val component: SpaceyComponentDTO? = if (type == "onboarding") {
            mObjectMapper.readValue<OnBoardingDTO>(
                content.toString(),
                OnBoardingDTO::class.java
            )
        } else {
            null
        }
        return component
    }
}
