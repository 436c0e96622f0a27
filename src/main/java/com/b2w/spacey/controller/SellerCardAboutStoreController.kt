/*
 * Lists a seller's about-store details in an Epoxy controller: a bold name heading, then a bold
 * title and its content for each aboutStore entry, with fixed spacing after each item. setSeller
 * stores the seller and requests a rebuild, and it must run before any build because seller is
 * lateinit.
 */
package com.b2w.spacey.controller

import android.graphics.Typeface
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceySellerCard
import com.b2w.uicomponents.spacingHolder
import com.b2w.uicomponents.textHolderV2

internal class SellerCardAboutStoreController : EpoxyController() {

    private lateinit var seller: SpaceySellerCard

    fun setSeller(seller: SpaceySellerCard) {
        this.seller = seller
        requestModelBuild()
    }

    override fun buildModels() {
        textHolderV2 {
            id("about_store_title")
            textString(seller.name)
            textSize(16f)
            textStyle(Typeface.BOLD)
            textColor(R.color.support_dark_40)
        }

        spacingHolder {
            id("about_store_spacing_bottom")
            height(16)
        }

        // Ids are built from the entry index, which keeps them unique per section; a null entry
        // passes a null title and content to the text holders.
        seller.aboutStore.forEachIndexed { index, it ->
            textHolderV2 {
                id("section_title_" + index)
                textString(it?.title)
                textStyle(Typeface.BOLD)
                textSize(16f)
            }

            spacingHolder {
                id("section_title_" + index + "_spacing_bottom")
                height(12)
            }

            textHolderV2 {
                id("section_content_" + index)
                textString(it?.content)
                textSize(16f)
                textColor(R.color.support_dark_20)
            }

            spacingHolder {
                id("section_content_" + index + "_spacing_bottom")
                height(12)
            }
        }
    }
}
