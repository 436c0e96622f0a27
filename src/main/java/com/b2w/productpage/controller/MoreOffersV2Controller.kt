/*
 * Builds an Epoxy list of a product's other offers: a fixed top section (freight card, product
 * details card, list header), then one card per paginated ProductOffer. Fields hold the zipcode,
 * user address, selected offer, offer total and product. Setters change them and call
 * requestModelBuild, so every render reads current state. Typed zipcode text passes through a mask
 * watcher, which stores it, reports the digits-only value to the contract once the mask is full,
 * and rebuilds. Injected config flags decide whether the zipcode starts prefilled and whether
 * manual input or an unavailability alert appears.
 */
package com.b2w.productpage.controller

import android.graphics.Typeface
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.group
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.productpage.utils.ZipcodeMask
import com.b2w.productpage.viewholder.pDPTitleHolder
import com.b2w.productpage.viewholder.userAddressFreightHolder
import com.b2w.productpage.viewholder.moreoffers.moreOffersV2ItemHolder
import com.b2w.productpage.viewholder.moreoffers.moreOffersV2ProductDetailsHolder
import com.b2w.uicomponents.spacingHolder
import com.b2w.uicomponents.textHolderV2
import com.b2w.uicomponents.edittext.alertTextHolder
import com.b2w.uicomponents.edittext.rEDEditTextHolder
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MoreOffersV2Controller(
    private val moreOffersControllerContract: MoreOffersControllerContract
) : EpoxyPaginatedControllerWithTopItems<ProductOffer>(moreOffersControllerContract),
    KoinComponent {

    companion object {
        private const val HORIZONTAL_MARGIN = 16
    }

    /**
     * Each assignment, including null, triggers a rebuild, and the value goes to every offer card
     * as offersQuantity.
     */
    var offersTotal: Int? = 0
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * renderFreightInput reads this recycler's context for the label, so the freight input can
     * only be built after onAttachedToRecyclerView has run.
     */
    private lateinit var recyclerView: RecyclerView
    private val configHelper: PDPConfigHelper by inject()
    /**
     * With auto freight enabled, the current user address cep is masked as the starting value, and
     * a missing address or cep is masked as an empty string. Otherwise the field starts empty.
     */
    private var zipcode: String = if (configHelper.autoFreightEnabled) {
        MaskEditUtil.mask(B2WApplication.mCurrentUserAddress?.cep.orEmpty(), MaskFormat.ZIPCODE)
    } else {
        ""
    }
    private var product: Product? = null
    private var currentUserAddress: String? = null
    /**
     * One watcher instance is reused across rebuilds and handed to the edit text model, so its
     * callback always writes back into this controller's zipcode.
     */
    private val zipcodeTextWatcher: ZipcodeMask =
        ZipcodeMask { newZipcode ->
            zipcode = newZipcode

            // 9 characters = complete masked zipcode (00000-000)
            if (zipcode.length >= 9) {
                // Non-digits are stripped before notifying, so "01310-100" is reported as
                // "01310100". Each further change that still leaves nine or more characters
                // reports again.
                moreOffersControllerContract.onZipcodeEndReached(zipcode.replace("\\D".toRegex(), ""))
            }

            requestModelBuild()
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Call order here is the on-screen order above the paginated offers.
     */
    override fun renderTopItems() {
        buildFreightSearchInputModel()
        buildProductDetailsModel()
        buildListHeaderModel()
    }

    private fun buildFreightSearchInputModel() {
        group {
            id("freight_group")
            layout(R.layout.card_view)

            // A null or blank address shows either manual input or an alert, followed by bottom
            // spacing. A known address shows it with a change button wired to the contract.
            if (currentUserAddress.isNullOrBlank()) {
                if (configHelper.manualFreightEnabled) {
                    renderFreightInput(this)
                } else {
                    alertTextHolder {
                        id("freight_alert_text")
                        alertText("Frete indisponível no momento!")
                    }
                }

                spacingHolder {
                    id("freight_group_margin_bottom")
                    height(HORIZONTAL_MARGIN)
                    color(-1)
                }
            } else {
                userAddressFreightHolder {
                    id("User Address")
                    address(currentUserAddress)
                    hideBackground(true)
                    iconTint(R.color.grey_default_text)
                    onChangeClick(moreOffersControllerContract::onChangeAddressClick)
                    verticalMargin(8)
                    horizontalMargin(12)
                    overrideHorizontalMargin(true)
                }
            }
        }

        spacingHolder {
            id("spacing_freight")
            height(12)
        }
    }

    private fun buildProductDetailsModel() {
        group {
            id("prod_group")
            layout(R.layout.card_view)

            moreOffersV2ProductDetailsHolder {
                id("PRODUCT_DETAILS_HOLDER_ID")
                product(product)
            }
        }

        spacingHolder {
            id("more_offers_product_bottom_margin")
            height(24)
        }
    }

    private fun buildListHeaderModel() {
        textHolderV2 {
            id("more_offers_header_title")
            text(R.string.product_page_more_offers_offer_list_title)
            textSize(16f)
            textColor(R.color.support_dark_40)
            horizontalMargin(16)
            textStyle(Typeface.BOLD)
            overrideHorizontalMargin(true)
        }

        spacingHolder {
            id("more_offers_header_title_margin")
            height(4)
        }

        textHolderV2 {
            id("more_offers_header_subtitle")
            text(R.string.product_page_more_offers_offer_list_subtitle)
            textSize(14f)
            textColor(R.color.support_dark_40)
            horizontalMargin(16)
            textStyle(Typeface.NORMAL)
            overrideHorizontalMargin(true)
        }

        spacingHolder {
            id("more_offers_header_bottom_margin")
            height(16)
        }
    }

    /**
     * The id joins offerId and position, for example "abc+3", so equal offerIds at different
     * indexes still produce distinct models.
     */
    override fun renderPaginatedHolder(item: ProductOffer, index: Int) {
        moreOffersV2ItemHolder {
            id(item.offerId + "+" + index)
            offer(item)
            currentIndex(index)
            onCardClickListener { moreOffersControllerContract.onOfferCardClick(item) }
            // Selection is decided by offerId equality with the offer last passed to
            // setSelectedOffer, so a new ProductOffer instance with the same id still renders as
            // selected.
            cardSelected(item.offerId == offerCardSelected?.offerId)
            offersQuantity(offersTotal)
        }

        spacingHolder {
            id("offer_margin_bottom$index")
            height(16)
        }
    }

    private var offerCardSelected: ProductOffer? = null

    override fun getPagingErrorMessage(): Int {
        return R.string.product_page_more_offers_error_label
    }

    /**
     * Adds the title and zipcode field into the caller's group so they share its card layout.
     */
    private fun renderFreightInput(groupModelBuilder: GroupModelBuilder) {
        with(groupModelBuilder) {
            pDPTitleHolder {
                id("freight_title")
                title(R.string.freight_more_offers_title)
                topMargin(16)
                bottomMargin(8)
                textColor(R.color.grey_default_text)
            }

            rEDEditTextHolder {
                id("freight_edit_text")
                text(zipcode)
                marginHorizontal(16)
                watchers(listOf(zipcodeTextWatcher))
                label(recyclerView.context.getString(R.string.zipcode_hint))
                inputType(InputType.TYPE_CLASS_NUMBER)
                showTextSupport(false)
                // Nine characters matches the full masked form, the same length the watcher treats
                // as complete.
                maxLength(9)
            }
        }
    }

    /**
     * No rebuild is requested here, so the product appears on the next build triggered by another
     * setter or by pagination.
     */
    fun setupProductDetails(product: Product) {
        this.product = product
    }

    /**
     * Empties the field and rebuilds without calling the contract's onZipCodeClear, so callers
     * must notify separately if needed.
     */
    fun clearZipCode() {
        zipcode = ""
        requestModelBuild()
    }

    private var isLoadingAddToCart = false
    private var offerId: String? = null

    fun setIsLoadingAddToCart(isLoading: Boolean, offerId: String?) {
        this.isLoadingAddToCart = isLoading
        this.offerId = offerId
        requestModelBuild()
    }

    fun setSelectedOffer(offerSelected: ProductOffer) {
        offerCardSelected = offerSelected
        requestModelBuild()
    }

    fun setUserAddress(address: String?) {
        this.currentUserAddress = address
        requestModelBuild()
    }

    /**
     * Callbacks the host supplies: card taps, a completed zipcode in digits only, zipcode
     * clearing, and the request to change the shown address.
     */
    interface MoreOffersControllerContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onOfferCardClick(offer: ProductOffer)
        fun onZipcodeEndReached(freight: String)
        fun onZipCodeClear()
        fun onChangeAddressClick()
    }
}
