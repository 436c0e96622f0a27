/*
 * Reads a menu header from the first child of component/children. The constructor's image position
 * is used as a key both for the image URL and for its height under meta.
 */
package com.b2w.dto.parser

import com.b2w.dto.model.MenuHeader
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class MenuHeaderParser(private val mImagePosition: String) :
    BaseApiParser<MenuHeader>() {

    override fun parseInput(input: InputStream): MenuHeader {
        val mObjectMapper = ObjectMapper()
        val rootNode = mObjectMapper.readTree(input)
        val componentNode = rootNode.at("/component/children").get(0)

        // Missing fields become an empty image, a height of 0 and an empty hotsite, because asText
        // and asInt fall back on missing nodes.
        val image = componentNode.at("/" + mImagePosition).asText()
        val height = getHeight(componentNode)
        val hotsite = componentNode.at("/hotsite").asText("")

        return MenuHeader(image, height, hotsite)
    }

    private fun getHeight(JSONMenu: JsonNode): Int {
        return JSONMenu.at("/meta/$mImagePosition/height").asInt()
    }

    override fun parseInput(httpErrorStatus: Int?): MenuHeader {
        TODO("not implemented")
    }
}
