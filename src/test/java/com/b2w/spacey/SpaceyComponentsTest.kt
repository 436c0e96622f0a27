/*
 * Parses Spacey component JSON through SpaceyParser into domain models and checks what the app
 * keeps of them: which grid items survive, what type an iframe keeps, how a carousel hands out its
 * product links in pages, how loaded cards are merged into a carousel, and how rich-text styles
 * and links are mapped. component turns a JSON string into the domain model; the merge test builds
 * its carousel and cards directly.
 */
package com.b2w.spacey

import android.graphics.Typeface
import backend.Backend
import com.b2w.dto.model.recommendation.PlacementParamsDeepLinkDTOV3
import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.spacey.model.CarouselProduct
import com.b2w.spacey.model.SpaceyCarousel
import com.b2w.spacey.model.SpaceyGrid
import com.b2w.spacey.model.SpaceyImage
import com.b2w.spacey.model.SpaceyRichText
import com.b2w.spacey.model.SpaceyTitle
import com.b2w.spacey.model.asDomainModel
import com.b2w.spacey.util.getNewCarouselMap
import com.b2w.uicomponents.productcard.models.ProductCard
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Spacey components as the started app reads them from a page: which it draws, how a carousel loads its cards. */
@RunWith(RobolectricTestRunner::class)
class SpaceyComponentsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * The parser's result is asserted non-null before it is mapped to the domain model.
     */
    private fun component(json: String) = SpaceyParser.parseSpacey(ObjectMapper().readTree(json))!!.asDomainModel()

    @Test
    fun `a grid keeps the components it can draw, in order, and drops the unknown ones`() {
        val grid = component(
            """{"type": "zion-grid", "id": "g", "columns": 2, "items": [
                 {"type": "zion-title", "id": "t", "title": "Offers"},
                 {"type": "something-new", "id": "x"},
                 {"type": "banner", "id": "b", "image": "img.png", "alt": "Sale", "link": "shop://sale", "width": 2, "height": 1}
               ]}"""
        ) as SpaceyGrid

        assertEquals(2, grid.columns)
        // The "something-new" item is dropped, while the title and banner keep their order.
        assertEquals(listOf("t", "b"), grid.items.map { it.id })
        assertEquals("Offers", (grid.items[0] as SpaceyTitle).title)
        assertEquals("shop://sale", (grid.items[1] as SpaceyImage).link)
    }

    @Test
    fun `an iframe component keeps the iframe type it was sent with`() {
        val json = """{"type": "iframeurl", "id": "f", "url": "https://www.storefront.example/frame"}"""
        assertEquals("iframeurl", SpaceyParser.parseSpacey(ObjectMapper().readTree(json))!!.type)
        // The type survives both the parse and the domain mapping.
        assertEquals("iframeurl", component(json)!!.type)
    }

    @Test
    fun `a carousel loads its product cards page by page until every link is asked for`() {
        // Five items, with product ids 1 to 5 and links "/product/1" to "/product/5".
        val carousel = component(
            """{"type": "zion-carousel", "id": "c", "title": "Top", "items": [
                 ${(1..5).joinToString(",") { """{"id": "i$it", "productId": "$it", "_linkById": "/product/$it"}""" }}
               ]}"""
        ) as SpaceyCarousel

        // From offset 0, a page size of 3 gives the first three links.
        assertEquals(listOf("/product/1", "/product/2", "/product/3"), carousel.getProductLinksToLoad(3))
        val secondPage = carousel.copy(offset = 3)
        // From offset 3 only two links are left, so this page holds two.
        assertEquals(listOf("/product/4", "/product/5"), secondPage.getProductLinksToLoad(3))
        assertTrue(secondPage.hasItemsToLoad())
        // At offset 5 all five links have been asked for, so nothing is left to load.
        assertFalse(secondPage.copy(offset = 5).hasItemsToLoad())
        assertEquals("Top", secondPage.title)
    }

    @Test
    fun `loaded cards join the carousel products by id and get the placement's tracking parameters`() {
        val params = PlacementParamsDeepLinkDTOV3(pfmCarac = "top", pfmIndex = "1", sellerId = "s9")
        val carousel = SpaceyCarousel(
            id = "c", position = "home", action = null, debugInfo = "", _title = "Top",
            _products = listOf(
                CarouselProduct(index = 0, productId = "1", deeplink = "", bffLinkById = "/product/1", paramsToAddOnDeeplink = params),
                CarouselProduct(index = 1, productId = "2", deeplink = "", bffLinkById = "/product/2", isSponsored = true)
            )
        )
        val cards = listOf(
            ProductCard(name = "Phone", id = "1", image = "", deeplink = "shop://produto/1?pfm_page=old&color=blue&sellerId=s1"),
            ProductCard(name = "Tv", id = "2", image = "", deeplink = "shop://produto/2"),
            ProductCard(name = "Other", id = "3", image = "", deeplink = "shop://produto/3")
        )

        val map = getNewCarouselMap(carousel, cards, shouldShowSponsoredBadge = true)

        // Card "3" has no carousel product, so only "1" and "2" are kept, in the carousel's order.
        assertEquals(listOf("1", "2"), map.values.map { it.id })
        // The card's deeplink loses pfm_page, keeps color and gains the placement's pfm_carac and
        // pfm_index. The placement's sellerId "s9" replaces the card's "s1".
        assertEquals("shop://produto/1?color=blue&pfm_carac=top&pfm_index=1&sellerId=s9", map.values.first().deeplink)
        // Only the second product is sponsored, so it gets the badge.
        assertEquals("<span>patrocinado</span>", map.values.last().sponsoredBadge)
    }

    @Test
    fun `rich text keeps bold and italic, draws other styles plain, and links ranges to their entity`() {
        val richText = component(
            """{"type": "zion-rich-text", "id": "r", "content": {
                 "blocks": [{"key": "k", "text": "Free shipping today", "type": "unstyled", "depth": 0, "data": {"align": "center"},
                   "inlineStyleRanges": [{"offset": 0, "length": 4, "style": "BOLD"}, {"offset": 5, "length": 8, "style": "ITALIC"},
                                         {"offset": 14, "length": 5, "style": "UNDERLINE"}],
                   "entityRanges": [{"offset": 0, "length": 13, "key": 0}, {"offset": 14, "length": 5, "key": 3}]}],
                 "entityMap": {"0": {"type": "LINK", "mutability": "MUTABLE", "data": {"url": "shop://frete"}}}}}"""
        ) as SpaceyRichText

        val block = richText.blocks.single()
        // "Free" is bold and "shipping" italic, while "today" is underlined and comes out as
        // NORMAL.
        assertEquals(listOf(Typeface.BOLD, Typeface.ITALIC, Typeface.NORMAL), block.inlineStyleRanges.map { it.style })
        assertEquals(listOf("shop://frete", ""), block.entityRange.map { it.link })
        assertEquals("center", block.align)
    }
}
