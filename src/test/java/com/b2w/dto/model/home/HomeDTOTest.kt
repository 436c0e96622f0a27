/*
 * Parses a home body through HomeDTO.parseInput. Only the spacey components of known types are
 * kept, in their order: the two zion-text entries a and c, with b dropped. userSegment and
 * userSegmentIds pass through as strings.
 */
package com.b2w.dto.model.home

import com.b2w.dto.model.spaceyV2.SpaceyTextDTO
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeDTOTest {

    @Test
    fun `home keeps the components it knows, in order, and drops the rest`() {
        val body = """
            {
              "spacey": [
                {"type": "zion-text", "id": "a", "textContent": "Ofertas do dia"},
                {"type": "a-component-this-app-does-not-know", "id": "b"},
                {"type": "zion-text", "id": "c", "textContent": "Mais vendidos"}
              ],
              "userSegment": "prime",
              "userSegmentIds": "1,2"
            }
        """.trimIndent()

        val home = HomeDTO.parseInput(body.byteInputStream())

        assertEquals(listOf("a", "c"), home.spacey!!.map { it.id })
        // Index 1 is c, because b is dropped before the list is indexed.
        assertEquals("Mais vendidos", (home.spacey!![1] as SpaceyTextDTO).textContent)
        assertEquals("prime", home.userSegment)
        assertEquals("1,2", home.userSegmentIds)
    }
}
