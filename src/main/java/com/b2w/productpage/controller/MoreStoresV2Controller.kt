/*
 * Builds the Epoxy list for a more-stores screen: a freight card at the top, an optional product
 * card, a header, and then either store cards or a warning. Callers push state through the setter
 * methods. Each setter stores one field and asks Epoxy for a rebuild, and buildModels reads all of
 * those fields on every pass. User actions go back out through MoreStoresV2Contract: reaching a
 * full zipcode, changing the address, tapping the header or tapping a store. The zipcode text is
 * held here and rewritten by the text watcher, so each rebuild puts the field back in step with
 * what was typed.
 */
package com.b2w.productpage.controller

import android.graphics.Color
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.Store
import com.b2w.productpage.utils.ZipcodeMask
import com.b2w.productpage.viewholder.PDPTitleHolder_
import com.b2w.productpage.viewholder.UserAddressFreightHolder_
import com.b2w.productpage.viewholder.freight.WarningTextHolder_
import com.b2w.productpage.viewholder.stores.MoreStoresHeaderV2Holder_
import com.b2w.productpage.viewholder.stores.StoreCardV2Holder_
import com.b2w.productpage.viewholder.stores.StoreProductV2Holder_
import com.b2w.uicomponents.ProgressIndicatorHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.edittext.AlertTextHolder_
import com.b2w.uicomponents.edittext.REDEditTextHolder_
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class MoreStoresV2Controller(
    private val moreStoresV2Contract: MoreStoresV2Contract
) : EpoxyController() {
    private var freightAlertText: String? = null
    /**
     * Gates both the header and the store list, separately from stores. If this is true while
     * stores is null, the header shows with no cards.
     */
    private var hasStores: Boolean = false
    /**
     * Compared with each store's id to mark one card as selected.
     */
    private var currentStoreId: String = ""
    private var product: Product? = null
    private var freightOptions: FreightOptions? = null
    private var stores: List<Store>? = null
    private var storeAlertText: String? = null
    /**
     * Masked zipcode shown in the input. It is seeded in init and updated on every edit by
     * zipcodeTextWatcher.
     */
    private var zipcode: String
    private val zipcodeTextWatcher: ZipcodeMask
    private var hasFreightError: Boolean = false
    private var isLoadingStores: Boolean = false
    private var isLoadingFreight: Boolean = false
    /**
     * Reading value here makes Koin resolve both dependencies once, when the controller is
     * constructed.
     */
    private val accountSessionManager: AccountSessionManager = AccountSessionManagerInjector().value
    private val configHelper: PDPConfigHelper = PDPConfigHelperInjector().value
    /**
     * Set only in onAttachedToRecyclerView. renderFreightInput reads its context, so the zipcode
     * input must not be built before the controller is attached.
     */
    private lateinit var recyclerView: RecyclerView

    init {
        // Prefills the input from the signed-in user's saved address only when auto freight is on;
        // otherwise the field starts blank.
        zipcode = if (configHelper.autoFreightEnabled) {
            val cep = accountSessionManager.currentUserAddress?.cep.orEmpty()
            MaskEditUtil.mask(cep, MaskFormat.ZIPCODE)
        } else ""
        zipcodeTextWatcher = ZipcodeMask { maskedZipcode ->
            zipcode = maskedZipcode
            // The threshold equals the field's maxLength of 9, so the callback fires once the
            // masked text fills the field. It fires again on every later edit that keeps it full.
            if (zipcode.length >= 9) {
                // Strips every non-digit before handing the value out, so a masked value such as
                // "12345-678" becomes "12345678".
                moreStoresV2Contract.onZipcodeEndReached(zipcode.replace(Regex("\\D"), ""))
            }
            // A rebuild after each keystroke keeps text(zipcode) equal to what the watcher stored.
            requestModelBuild()
        }
    }

    /**
     * A non-null address switches the freight card from the zipcode input to the address card.
     */
    private val currentAddress: String?
        get() = freightOptions?.addressText

    override fun buildModels() {
        // The call order fixes the on-screen order from top to bottom.
        buildFreightSearchInputModel()
        buildProductDetailsModel()
        buildListHeaderModel()
        buildStores()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    private fun buildFreightSearchInputModel() {
        add(GroupModel_().apply {
            id("freight_group")
            layout(R.layout.card_view)

            // While freight is loading, the group holds only the spinner, hiding both the input
            // and any error.
            if (isLoadingFreight) {
                add(ProgressIndicatorHolder_().apply {
                    id("progress_bar_freight")
                })
            } else {
                // With manual freight off, a fixed unavailability message replaces the input.
                if (configHelper.manualFreightEnabled) {
                    renderFreightInput(this)
                } else {
                    add(AlertTextHolder_().apply {
                        id("freight_alert_text")
                        alertText("Frete indisponível no momento!")
                    })
                }
                // The error message needs both the flag and a text. Setting only one of them shows
                // nothing here.
                if (hasFreightError && freightAlertText != null) {
                    add(AlertTextHolder_().apply {
                        id("freight_alert_text")
                        alertText(freightAlertText!!)
                    })
                    add(SpacingHolder_().apply {
                        id("freight_group_margin_bottom")
                        height(16)
                        color(Color.WHITE)
                    })
                }
            }
        })
        add(SpacingHolder_().apply {
            id("spacing_freight")
            height(12)
        })
    }

    private fun buildProductDetailsModel() {
        // A local copy lets the nullable field smart-cast inside the builder lambda.
        val product = this.product
        if (product != null) {
            add(StoreProductV2Holder_().apply {
                id("store_product_card")
                productImage(product.mainImage)
                productName(product.name)
                productId(product.id)
            })
        }
    }

    private fun buildListHeaderModel() {
        if (hasStores) {
            add(SpacingHolder_().apply {
                id("more_store_header_margin_top")
                height(24)
            })
            add(MoreStoresHeaderV2Holder_().apply {
                id("more_stores_header")
                moreStoresInfoClick {
                    moreStoresV2Contract.onMoreStoresHeaderClick()
                }
            })
            add(SpacingHolder_().apply {
                id("more_store_header_margin_bottom")
                height(16)
            })
        }
    }

    private fun renderFreightInput(groupModelBuilder: GroupModelBuilder) {
        // With no address known, the user types a zipcode: title, spacer, edit text, then spacer.
        if (currentAddress == null) {
            groupModelBuilder.apply {
                add(PDPTitleHolder_().apply {
                    id("freight_title")
                    title(R.string.freight_more_stores_title)
                    topMargin(16)
                    textColor(R.color.grey_default_text)
                })
                add(SpacingHolder_().apply {
                    id("freight_title_bottom_margin")
                    height(8)
                    color(Color.WHITE)
                })
                add(REDEditTextHolder_().apply {
                    id("freight_edit_text")
                    text(zipcode)
                    watchers(listOf(zipcodeTextWatcher))
                    marginHorizontal(16)
                    // The field gets an error value only while hasFreightError is true. The
                    // readable message comes from the alert added after the input.
                    error(if (hasFreightError) "" else null)
                    showTextSupport(false)
                    label(recyclerView.context.getString(R.string.zipcode_hint))
                    inputType(InputType.TYPE_CLASS_NUMBER)
                    maxLength(9)
                })
                add(SpacingHolder_().apply {
                    id("freight_input_bottom_margin")
                    height(16)
                    color(Color.WHITE)
                })
            }
        } else {
            groupModelBuilder.apply {
                // The change button hands control back to the contract and does not edit the
                // address here.
                add(UserAddressFreightHolder_().apply {
                    id("User Address")
                    address(currentAddress)
                    hideBackground(false)
                    onChangeClick { moreStoresV2Contract.onChangeAddressClick() }
                    topMargin(16)
                    bottomMargin(8)
                })
            }
        }
    }

    private fun buildStores() {
        // Loading takes priority over both the store list and the warning.
        if (isLoadingStores) {
            add(ProgressIndicatorHolder_().apply { id("progress_bar_stores") })
        } else if (hasStores) {
            stores?.let { stores ->
                stores.forEach { store ->
                    add(StoreCardV2Holder_().apply {
                        // Suffixing store.id keeps each card's and spacer's model id distinct per
                        // store.
                        id("lasa_store_card" + store.id)
                        onStoreClick { this@MoreStoresV2Controller.moreStoresV2Contract.onStoreClick(it!!) }
                        store(store)
                        // Only the store whose id equals currentStoreId is drawn as selected.
                        currentStoreSelected(currentStoreId == store.id)
                    })
                    add(SpacingHolder_().apply {
                        id("store_bottom_margin" + store.id)
                        height(8)
                    })
                }
            }
        } else {
            // With no stores, a spacer is always added, and a warning follows only if a store
            // alert text was set.
            add(SpacingHolder_().apply {
                id("freight_warning_text_bottom")
                height(16)
            })
            // A local copy allows a smart cast to non-null for the builder call.
            val storeAlertText = this.storeAlertText
            if (storeAlertText != null) {
                add(WarningTextHolder_().apply {
                    id("store_warning_text")
                    alertText(storeAlertText)
                })
            }
        }
    }

    /**
     * Every setter below follows the same pattern: store the value, then request a rebuild.
     * Nothing is drawn until Epoxy runs buildModels.
     */
    fun setupProduct(product: Product?) {
        this.product = product
        requestModelBuild()
    }

    fun setStores(stores: List<Store>) {
        this.stores = stores
        requestModelBuild()
    }

    fun setFreightAlertText(messageAlert: String?) {
        freightAlertText = messageAlert
        requestModelBuild()
    }

    fun setStoreAlertText(messageAlert: String?) {
        storeAlertText = messageAlert
        requestModelBuild()
    }

    /**
     * This only toggles visibility; the list itself comes from setStores.
     */
    fun setHasStores(hasStores: Boolean) {
        this.hasStores = hasStores
        requestModelBuild()
    }

    fun setCurrentStoreId(storeId: String) {
        currentStoreId = storeId
        requestModelBuild()
    }

    fun setIsLoadingFreight(isLoadingFreight: Boolean) {
        this.isLoadingFreight = isLoadingFreight
        requestModelBuild()
    }

    fun setHasFreightError(hasFreightError: Boolean) {
        this.hasFreightError = hasFreightError
        requestModelBuild()
    }

    fun setIsLoadingStores(isLoadingStores: Boolean) {
        this.isLoadingStores = isLoadingStores
        requestModelBuild()
    }

    /**
     * Passing null clears the address, so the zipcode input returns on the next build.
     */
    fun setFreightOptions(freightOptions: FreightOptions?) {
        this.freightOptions = freightOptions
        requestModelBuild()
    }

    /**
     * Callbacks the host implements for user actions. The controller calls them but does not
     * change its own state in response.
     */
    interface MoreStoresV2Contract {
        fun onStoreClick(store: Store)
        fun onChangeAddressClick()
        /**
         * Receives the zipcode as digits only.
         */
        fun onZipcodeEndReached(zipcode: String)
        fun onMoreStoresHeaderClick()
    }
}
