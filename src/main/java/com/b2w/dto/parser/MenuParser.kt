/*
 * Builds a two-level navigation menu from a component tree: each entry under component/children
 * becomes a MenuSection, and each of its children becomes a MenuItem. All mapping lives in the
 * companion, so getMenu can also be called on a node obtained elsewhere. Grandchildren are not
 * parsed into objects; they are kept on the item as raw JSON text.
 */
package com.b2w.dto.parser

import com.b2w.dto.model.MenuDTO
import com.b2w.dto.model.MenuItem
import com.b2w.dto.model.MenuSection
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream

class MenuParser : BaseApiParser<MenuDTO>() {

    override fun parseInput(input: InputStream): MenuDTO {
        val mObjectMapper = ObjectMapper()
        val rootNode = mObjectMapper.readTree(input)
        val menusNode = rootNode.at("/component/children")
        return getMenu(menusNode)
    }

    override fun parseInput(httpErrorStatus: Int?): MenuDTO {
        TODO("not implemented")
    }

    companion object {

        /**
         * Accepts the array of section nodes; a missing or empty node yields a MenuDTO with no
         * sections.
         */
        fun getMenu(JSONMenu: JsonNode): MenuDTO {
            val items = getMenuItems(JSONMenu)

            return MenuDTO(items)
        }

        private fun getMenuItems(JSONMenu: JsonNode): List<MenuSection> {
            val menuSections = mutableListOf<MenuSection>()
            // Each section reads title, children, link and crmkey, and absent keys become empty
            // strings rather than errors.
            for (sectionNode in JSONMenu) {
                val sectionTitle = sectionNode.at("/title").asText()
                val menuItems = getSubItems(sectionNode.at("/children"))
                val link = sectionNode.at("/link").asText()
                val crmkey = sectionNode.at("/crmkey").asText()

                menuSections.add(
                    MenuSection(
                        sectionTitle,
                        menuItems,
                        link,
                        null,
                        crmkey
                    )
                )
            }
            return menuSections
        }

        /**
         * Items with a non-empty children array take the branch that keeps those children and a
         * position. Other items pass null for children and omit position.
         */
        private fun getSubItems(childrenJSON: JsonNode): List<MenuItem> {
            val menuItems = mutableListOf<MenuItem>()
            for (subItemNode in childrenJSON) {
                if (hasChildren(subItemNode)) {
                    val title = getTitle(subItemNode)
                    val image = getImage(subItemNode)
                    val secondLayerSubItems = subItemNode.at("/children")
                    // The nested array is serialized back to JSON text, for example
                    // [{"title":"A"}], leaving its parsing to whoever reads MenuItem.
                    val children = secondLayerSubItems.toString()
                    val link = subItemNode.at("/link").asText()
                    val flag = getFlag(subItemNode)
                    val crmkey = subItemNode.at("/crmkey").asText()
                    val position = subItemNode.at("/position").asText()

                    menuItems.add(
                        MenuItem(
                            title,
                            image,
                            children,
                            link,
                            flag,
                            crmkey,
                            position
                        )
                    )
                } else {
                    val title = getTitle(subItemNode)
                    val image = getImage(subItemNode)
                    val link = subItemNode.at("/link").asText()
                    val flag = getFlag(subItemNode)
                    val crmkey = subItemNode.at("/crmkey").asText()

                    menuItems.add(
                        MenuItem(
                            title,
                            image,
                            null,
                            link,
                            flag,
                            crmkey
                        )
                    )
                }
            }
            return menuItems
        }

        /**
         * A flag of false, whether a JSON boolean or the string "false", becomes null. A missing
         * flag comes back as an empty string, not null.
         */
        private fun getFlag(JSONMenu: JsonNode): String? {
            val flag = JSONMenu.at("/flag").asText()
            return if ("false" == flag) {
                null
            } else flag
        }

        private fun getImage(JSONMenu: JsonNode): String {
            return JSONMenu.at("/image").asText()
        }

        private fun getTitle(JSONMenu: JsonNode): String {
            return JSONMenu.at("/title").asText()
        }

        /**
         * True only when /children has at least one element, so an empty array or a missing key
         * counts as a leaf.
         */
        private fun hasChildren(JSONMenu: JsonNode): Boolean {
            return JSONMenu.at("/children").firstOrNull() != null
        }
    }
}
