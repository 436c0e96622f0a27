/*
 * Builds the "more offers" list with Epoxy. A fixed block of top models comes first: the product
 * details, an optional freight section with a zipcode input or the user's address, and an offers
 * header. After it comes one card per paginated ProductOffer. Screen state lives in private
 * fields, and each public setter stores a value and calls requestModelBuild so the models are
 * rebuilt from that state. User actions leave through MoreOffersControllerContract, which must
 * stay non-null until clearReferences drops it.
 */
package com.b2w.productpage.controller

import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.productpage.utils.ZipcodeMask
import com.b2w.productpage.viewholder.PDPTitleHolder_
import com.b2w.productpage.viewholder.UserAddressFreightHolder_
import com.b2w.productpage.viewholder.moreoffers.MoreOffersItemHolder_
import com.b2w.productpage.viewholder.moreoffers.MoreOffersProductDetailsHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import com.b2w.uicomponents.edittext.AlertTextHolder_
import com.b2w.uicomponents.edittext.REDEditTextHolder_
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The same nullable contract is handed to the paginated base class and kept here for the
 * offer-specific callbacks.
 */
class MoreOffersController(
    private var _moreOffersControllerContract: MoreOffersControllerContract? = null,
) : EpoxyPaginatedControllerWithTopItems<ProductOffer>(_moreOffersControllerContract), KoinComponent {

    /**
     * Assigned only in onAttachedToRecyclerView; the zipcode input reads its context for the
     * label, so that input can only be built after the controller is attached.
     */
    private lateinit var recyclerView: RecyclerView

    private val configHelper: PDPConfigHelper by inject()

    private var product: Product? = null
    private var currentUserAddress: String? = null
    private var offerCardSelected: ProductOffer? = null
    private var isLoadingAddToCart = false
    private var offerId: String? = null
    /**
     * Starts at 0 but may become null through setOffersTotal; it is passed as is to every offer
     * card.
     */
    private var offersTotal: Int? = 0

    /**
     * Evaluated once at construction: when automatic freight is on it holds the current user's cep
     * run through the zipcode mask, otherwise it is empty. After that, only the text watcher and
     * clearZipCode change it.
     */
    private var zipcode: String =
        if (configHelper.autoFreightEnabled) {
            MaskEditUtil.mask(
                B2WApplication.mCurrentUserAddress?.cep ?: "",
                MaskFormat.ZIPCODE
            )
        } else ""

    // A masked zipcode is complete at 9 characters; only its digits are sent on
    private val zipcodeTextWatcher = ZipcodeMask { freight ->
        zipcode = freight
        // Runs on every change, but only a text of length 9 or more is reported; for example
        // "12345-678" has its non-digits stripped and arrives as "12345678".
        if (zipcode.length >= 9) moreOffersControllerContract.onZipcodeEndReached(
            zipcode.replace(
                "\\D".toRegex(),
                ""
            )
        )
        // Rebuilding on each keystroke keeps the edit text model's text in step with what the user
        // typed.
        requestModelBuild()
    }

    /**
     * Force-unwraps, so any callback or build that reaches it after clearReferences, or with a
     * null constructor argument, throws.
     */
    private val moreOffersControllerContract: MoreOffersControllerContract
        get() = _moreOffersControllerContract!!

    companion object {
        /**
         * A constant id lets Epoxy treat the details model as the same item across rebuilds.
         */
        private const val PRODUCT_DETAILS_HOLDER_ID = "PRODUCT_DETAILS_HOLDER_ID"
    }

    interface MoreOffersControllerContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onOfferCardClick(offer: ProductOffer)
        fun onChangeAddressClick()
        fun onZipCodeClear()
        /**
         * Receives the zipcode with only digits left.
         */
        fun onZipcodeEndReached(freight: String)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getPagingErrorMessage() =
        R.string.qna_paginated_list_error_message

    /**
     * Product details render before the freight and offers header block, so they sit at the top of
     * the list.
     */
    override fun renderTopItems() {
        buildProductDetailsModel()
        buildFreightSearchInputModel()
    }

    private fun buildProductDetailsModel() {
        // Top margin
        SpacingHolder_().apply {
            id("more_offers_product_top_margin")
            height(16)
            addTo(this@MoreOffersController)
        }
        MoreOffersProductDetailsHolder_().apply {
            id(PRODUCT_DETAILS_HOLDER_ID)
            product(this@MoreOffersController.product)
            addTo(this@MoreOffersController)
        }
        // Bottom margin
        SpacingHolder_().apply {
            id("more_offers_product_bottom_margin")
            height(16)
            addTo(this@MoreOffersController)
        }
    }

    private fun buildFreightSearchInputModel() {
        //space above the freight section
        SpacingHolder_().apply {
            id("spacing_freight")
            height(8)
            addTo(this@MoreOffersController)
        }

        // When manual freight is off, only the spacings and the offers header are built, with no
        // zipcode title or freight card.
        if (configHelper.manualFreightEnabled) {
            // Top Header Text with Title
            TextHolderV2_().apply {
                id("zip_code_title_holder")
                text(R.string.more_offers_top_header)
                textSize(18f)
                textColor(R.color.text_color_black)
                horizontalMargin(16)
                textStyle(Typeface.BOLD)
                overrideHorizontalMargin(true)
                addTo(this@MoreOffersController)
            }

            SpacingHolder_().apply {
                id("zip_code_title_margin_bottom")
                height(12)
                addTo(this@MoreOffersController)
            }

            // Freight
            freight()
        }

        //space between freight and offers list
        SpacingHolder_().apply {
            id("spacing_freight_bottom")
            height(16)
            addTo(this@MoreOffersController)
        }

        // Bottom Header Text and Offers Title
        TextHolderV2_().apply {
            id("offers_title_holder")
            text(R.string.more_offers_bottom_header)
            textSize(18f)
            textColor(R.color.text_color_black)
            overrideHorizontalMargin(true)
            horizontalMargin(16)
            textStyle(Typeface.BOLD)
            addTo(this@MoreOffersController)
        }

        // Headers bottom margin
        SpacingHolder_().apply {
            id("offers_title_margin_bottom")
            height(16)
            addTo(this@MoreOffersController)
        }
    }

    /**
     * The id joins offerId and index, for example offer "A1" at index 3 gives "A1+3", so repeated
     * offerIds at different positions still get distinct ids.
     */
    override fun renderPaginatedHolder(item: ProductOffer, index: Int) {
        MoreOffersItemHolder_().apply {
            id("${item.offerId}+$index")
            offer(item)
            currentIndex(index)
            onCardClickListener {
                moreOffersControllerContract.onOfferCardClick(item)
            }
            // Selection is matched by offerId rather than by object identity, so a reloaded offer
            // with the same id stays highlighted.
            cardSelected(item.offerId == offerCardSelected?.offerId)
            offersQuantity(offersTotal)
            addTo(this@MoreOffersController)
        }
        SpacingHolder_().apply {
            id("offer_margin_bottom$index")
            height(24)
            horizontalMargin(8)
            addTo(this@MoreOffersController)
        }
    }

    /**
     * Wraps the freight models in one GroupModel using the card_view layout, ending with a white
     * 16-unit spacing, and adds the whole group as a single model.
     */
    private fun freight() {
        GroupModel_().apply group@{
            id("freight_group")
            layout(R.layout.card_view)
            if (configHelper.manualFreightEnabled) renderFreightInput(this)
            else AlertTextHolder_().apply {
                id("freight_alert_text")
                alertText("Frete indisponível no momento!")
                this@group.add(this)
            }
            SpacingHolder_().apply {
                id("freight_group_margin_bottom")
                height(16)
                color(Color.WHITE)
                this@group.add(this)
            }
            addTo(this@MoreOffersController)
        }
    }

    /**
     * With no usable address it shows a title and a numeric zipcode field limited to 9 characters.
     * Otherwise it shows the saved address with a change action that forwards to the contract.
     */
    private fun renderFreightInput(groupModelBuilder: GroupModelBuilder) {
        if (currentUserAddress.isNullOrBlank()) {
            PDPTitleHolder_().apply {
                id("freight_title")
                title(R.string.freight_more_offers_title)
                topMargin(16)
                bottomMargin(8)
                textColor(R.color.grey_default_text)
                groupModelBuilder.add(this)
            }
            REDEditTextHolder_().apply {
                id("freight_edit_text")
                // Binds the stored zipcode, so a rebuild after clearZipCode shows an empty field.
                text(zipcode)
                marginHorizontal(16)
                // The same watcher instance is passed on every build, and it writes back into
                // zipcode.
                watchers(listOf(zipcodeTextWatcher))
                label(recyclerView.context.getString(R.string.zipcode_hint))
                inputType(InputType.TYPE_CLASS_NUMBER)
                showTextSupport(false)
                maxLength(9)
                groupModelBuilder.add(this)
            }
        } else {
            with(UserAddressFreightHolder_()) {
                id("User Address")
                // Non-null here because isNullOrBlank returned false in the branch above.
                address(currentUserAddress!!)
                onChangeClick(moreOffersControllerContract::onChangeAddressClick)
                topMargin(16)
                groupModelBuilder.add(this)
            }
        }
    }

    /**
     * Does not request a rebuild; the product appears on the next build.
     */
    fun setupProductDetails(product: Product) {
        this.product = product
    }

    /**
     * Resets the field's content and rebuilds.
     */
    fun clearZipCode() {
        zipcode = ""
        requestModelBuild()
    }

    fun setIsLoadingAddToCart(isLoading: Boolean, offerId: String?) {
        isLoadingAddToCart = isLoading
        this.offerId = offerId
        requestModelBuild()
    }

    fun setOfferSelected(offerSelected: ProductOffer) {
        offerCardSelected = offerSelected
        requestModelBuild()
    }

    /**
     * A null or blank address switches the freight card back to the zipcode input on the rebuild.
     */
    fun setUserAddress(address: String?) {
        currentUserAddress = address
        requestModelBuild()
    }

    /**
     * Rebuilds so every offer card receives the new total.
     */
    fun setOffersTotal(offersTotal: Int?) {
        this.offersTotal = offersTotal
        requestModelBuild()
    }

    /**
     * After this, any access to moreOffersControllerContract throws.
     */
    override fun clearReferences() {
        super.clearReferences()
        _moreOffersControllerContract = null
    }
}
