/*
 * Turns a JSON array of page components into typed DTOs by dispatching on each element's type
 * field. It also extracts the banner items of a carousel. getSpaceyComponents walks the elements
 * in order, picks a DTO for each recognized type and appends it, so the output keeps input order
 * minus skipped entries. Some types are bound by a fresh ObjectMapper from the element's
 * re-serialized text, others by the DTO's own fromJson. The page parsers in this package call it
 * for their component sections.
 */
package com.b2w.dto.parser.npl

import com.b2w.dto.model.npl.BannerCarouselDTO
import com.b2w.dto.model.npl.BannerCarouselItemDTO
import com.b2w.dto.model.npl.BannerDTO
import com.b2w.dto.model.npl.ConditionFreightBannerDTO
import com.b2w.dto.model.npl.HighlightedCategoriesDTO
import com.b2w.dto.model.npl.MenuDTO
import com.b2w.dto.model.npl.NPLSpaceyComponentDTO
import com.b2w.dto.model.npl.PromoShelfDTO
import com.b2w.dto.model.npl.SectionTitleDTO
import com.b2w.dto.model.npl.ShelfDTO
import com.b2w.dto.model.npl.StoresCategoryListDTO
import com.b2w.dto.model.spaceyV2.SpaceyGoogleAdsCustomBannerDTO
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

object NPLSpaceyComponentsParser {
    /**
     * Returns null, not an empty list, when the node serializes to blank text. An element whose
     * type is absent or unrecognized is skipped. Any exception from binding one element propagates
     * and aborts the whole list.
     */
    fun getSpaceyComponents(jsonNode: JsonNode): List<NPLSpaceyComponentDTO>? {
        val mapper = ObjectMapper()
        if (jsonNode.toString().isBlank()) {
            return null
        }

        val spaceyComponents = mutableListOf<NPLSpaceyComponentDTO>()

        jsonNode.elements().forEach { node ->
            val type = node.at("/type").asText()
            // Each branch relies on the target DTO being an NPLSpaceyComponentDTO, which the add
            // calls require.
            when (type) {
                "banner" -> {
                    val banner = mapper.readValue(node.toString(), BannerDTO::class.java)
                    spaceyComponents.add(banner)
                }
                "lasa-store-gallery-promo-shelf" -> {
                    spaceyComponents.add(PromoShelfDTO.fromJson(node))
                }
                "shelf" -> {
                    spaceyComponents.add(ShelfDTO.fromJson(node))
                }
                "highlighted-categories" -> {
                    val highlightedCategories = mapper.readValue(node.toString(), HighlightedCategoriesDTO::class.java)
                    spaceyComponents.add(highlightedCategories)
                }
                "menu" -> {
                    val menu = mapper.readValue(node.toString(), MenuDTO::class.java)
                    spaceyComponents.add(menu)
                }
                "section-title" -> {
                    val sectionTitle = mapper.readValue(node.toString(), SectionTitleDTO::class.java)
                    spaceyComponents.add(sectionTitle)
                }
                "lasa-store-condition-freight" -> {
                    spaceyComponents.add(mapper.readValue(node.toString(), ConditionFreightBannerDTO::class.java))
                }
                "store-category-list" -> {
                    spaceyComponents.add(mapper.readValue(node.toString(), StoresCategoryListDTO::class.java))
                }
                "banner-carousel" -> {
                    spaceyComponents.add(BannerCarouselDTO.fromJson(node))
                }
                "b2wads-google" -> {
                    spaceyComponents.add(SpaceyGoogleAdsCustomBannerDTO.fromJson(node))
                }
            }
        }

        return spaceyComponents
    }

    /**
     * Reads the banners child and keeps only banner and b2wads-google entries, both bound by the
     * mapper. Other types are dropped, and a missing child gives an empty mutable list, never
     * null.
     */
    fun getBannerList(jsonNode: JsonNode) : MutableList<BannerCarouselItemDTO> {
        val mapper = ObjectMapper()
        val banners = mutableListOf<BannerCarouselItemDTO>()

        jsonNode.at("/banners").elements().forEach { node ->
            val type = node.at("/type").asText()
            when (type) {
                "banner" -> banners.add(mapper.readValue(node.toString(), BannerDTO::class.java))
                "b2wads-google" -> banners.add(mapper.readValue(node.toString(), SpaceyGoogleAdsCustomBannerDTO::class.java))
            }
        }

        return banners
    }
}
