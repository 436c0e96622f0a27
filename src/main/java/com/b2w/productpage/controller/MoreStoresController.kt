/*
 * Builds the Epoxy list for a store-selection screen: a product card always comes first, followed
 * by either a progress indicator while loading or the address section, an optional warning and an
 * optional more-stores header. Each public setter stores one value and calls requestModelBuild, so
 * buildModels always reads the latest state. The zipcode field's watcher writes into mZipcode,
 * rebuilds, and hands the listener the digits once the text is complete. The address section reads
 * the label through recyclerView's context, so the controller must be attached to a RecyclerView
 * before a build reaches that branch.
 */
package com.b2w.productpage.controller

import android.graphics.Color
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.utils.ZipcodeMask
import com.b2w.productpage.viewholder.PDPTitleHolder_
import com.b2w.productpage.viewholder.UserAddressFreightHolder_
import com.b2w.productpage.viewholder.freight.WarningTextHolder_
import com.b2w.productpage.viewholder.stores.MoreStoresFreightHint_
import com.b2w.productpage.viewholder.stores.MoreStoresHeaderHolder_
import com.b2w.productpage.viewholder.stores.StoreProductHolder_
import com.b2w.uicomponents.ProgressIndicatorHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.edittext.REDEditTextHolder_

class MoreStoresController(private val mMoreStoreListener: MoreStoresListener) : EpoxyController() {

    private var product: Product? = null
    private var userAddressText: String? = null
    private var hasStores: Boolean = false
    private var isLoading = true
    private var mZipcode = ""
    private var mFreightAlertText: String? = null
    private var hasFreightError: Boolean = false
    private val zipcodeTextWatcher = ZipcodeMask { zipcode ->
        mZipcode = zipcode
        // Once the masked zipcode is complete, notify with digits only
        if (mZipcode.length >= 9) {
            // Non-digit characters are stripped, so a complete masked value such as "01234-567"
            // reaches the listener as "01234567".
            mMoreStoreListener.onZipcodeEndReached(mZipcode.replace("\\D".toRegex(), ""))
        }
        // Rebuilding keeps the edit text model's text equal to mZipcode, so a later rebuild does
        // not restore stale text.
        requestModelBuild()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept for its context in renderFreightInput; a build that reaches the zipcode input
        // before attachment throws, because the field is lateinit.
        this.recyclerView = recyclerView
    }

    private fun renderFreightInput(groupModelBuilder: GroupModelBuilder) {
        // A known address shows a single row with a change action. With no address, the hint,
        // spacers and zipcode input are shown, and the input is capped at 9 characters, the same
        // length that triggers onZipcodeEndReached.
        if (userAddressText != null) {
            groupModelBuilder.add(UserAddressFreightHolder_()
                .id("User Address")
                .address(userAddressText!!)
                .onChangeClick { mMoreStoreListener.onChangeAddressClick() }
                .hideBackground(true)
                .horizontalMargin(0))
        } else {
            groupModelBuilder.add(MoreStoresFreightHint_()
                .id("freight_hint")
                .horizontalMargin(20)
                .topMargin(16)
                .overrideHorizontalMargin(true))

            groupModelBuilder.add(SpacingHolder_()
                .id("freight_edit_text_top_margin")
                .height(16)
                .color(Color.WHITE))

            groupModelBuilder.add(REDEditTextHolder_()
                .id("freight_edit_text")
                .text(mZipcode)
                .marginHorizontal(16)
                .watchers(listOf(zipcodeTextWatcher))
                .label(recyclerView.context.getString(R.string.zipcode_hint))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .showTextSupport(false)
                .maxLength(9))

            groupModelBuilder.add(SpacingHolder_()
                .id("freight_edit_text_bottom_margin")
                .height(16)
                .color(Color.WHITE))
        }
    }

    private lateinit var recyclerView: RecyclerView

    /**
     * Fixed ids let Epoxy diff the same rows across rebuilds instead of recreating them.
     */
    override fun buildModels() {
        add(StoreProductHolder_()
            .id("lasaStoreProduct")
            .product(product)
            .bottomMargin(16))

        // isLoading starts true, so only the product card and spinner show until
        // setIsLoading(false) is called.
        if (!isLoading) {
            renderModalContent()
        } else {
            add(ProgressIndicatorHolder_()
                .id("progress_indicator"))
        }
    }

    private fun renderModalContent() {
        add(PDPTitleHolder_()
            .id("title")
            .title(R.string.your_address)
            .bottomMargin(12))

        // The card_view layout wraps whatever renderFreightInput adds into one card, whichever
        // branch it takes.
        val freightGroup = GroupModel_()
            .layout(R.layout.card_view)
            .id("freightGroup")
        renderFreightInput(freightGroup)
        add(freightGroup)

        // A null alert text adds no warning row; any non-null text, even empty, adds one.
        mFreightAlertText?.let { alertText ->
            add(WarningTextHolder_()
                .id("freight_o2o_alert_text")
                .alertText(alertText))
        }

        add(SpacingHolder_()
            .id("freight_bottom_margin")
            .height(8))

        // The header and its two spacers appear only after setHasStores(true).
        if (hasStores) {
            add(SpacingHolder_()
                .id("more_store_header_margin_top")
                .height(24))

            add(MoreStoresHeaderHolder_()
                .id("more_stores_header")
                .moreStoresInfoClick {
                    mMoreStoreListener.onMoreStoresHeaderClick()
                })

            add(SpacingHolder_()
                .id("more_store_header_margin_bottom")
                .height(12))
        }
    }

    fun setIsLoading(loading: Boolean) {
        this.isLoading = loading
        requestModelBuild()
    }

    interface MoreStoresListener {
        fun onZipcodeEndReached(zipcode: String)
        fun onMoreStoresHeaderClick()
        fun onChangeAddressClick()
    }

    fun setupProduct(product: Product?) {
        this.product = product
        requestModelBuild()
    }

    fun setUserAddressText(address: String?) {
        this.userAddressText = address
        requestModelBuild()
    }

    fun setHasStores(hasStores: Boolean) {
        this.hasStores = hasStores
        requestModelBuild()
    }

    fun setZipcodeText(text: String) {
        this.mZipcode = text
        requestModelBuild()
    }

    fun setFreightAlertText(messageAlert: String?) {
        this.mFreightAlertText = messageAlert
        requestModelBuild()
    }
}
