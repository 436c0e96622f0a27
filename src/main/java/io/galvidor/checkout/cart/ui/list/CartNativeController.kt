/*
 * Turns the cart state held in CartNativeController into an Epoxy list. The list has an optional
 * store header, then an optional delivery address, then one card group per progressive-discount
 * offer with its lines, then one card group per plain cart line. Callers push state through the
 * setup and set methods, and each of these calls requestModelBuild so that buildModels reruns from
 * the fields. Row events come back through the holder contract. There the controller records which
 * row is loading, rebuilds, and forwards the event to ICartNativeContract. Loading markers are
 * cleared whenever setupCartLines delivers a new cart.
 */
package io.galvidor.checkout.cart.ui.list

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.b2w.uicomponents.expandedlist.InsuranceCart
import com.b2w.uicomponents.horizontalDividerHolder
import com.b2w.uicomponents.spacingHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.model.CartLine
import io.galvidor.checkout.cart.domain.model.ProgressiveDiscounts
import io.galvidor.checkout.cart.domain.model.ServiceCart
import io.galvidor.checkout.cart.domain.model.Store
import io.galvidor.checkout.cart.ui.list.holder.CartNativeHolder
import io.galvidor.checkout.cart.ui.list.holder.addressHolder
import io.galvidor.checkout.cart.ui.list.holder.cartNativeHolder
import io.galvidor.checkout.cart.ui.list.holder.storeInfoCartHolder

/**
 * Holds the whole list state in mutable fields and serves as the holder contract for every cart
 * row it builds, so row events pass through here before they reach cartContract.
 */
class CartNativeController(
    private val cartContract: ICartNativeContract
) : EpoxyController(),
    CartNativeHolder.ICartNativeHolderContract {
    private var products: List<CartLine>? = null
    private var productsWithProgressiveDiscounts: List<ProgressiveDiscounts>? = null
    private var address: String? = null
    private var storeInfo: Store? = null
    /**
     * Row indexes whose quantity picker or remove action shows a spinner; NOT_LOADING means no
     * row.
     */
    private var isLoadingUpdatePosition = NOT_LOADING
    private var isLoadingRemovePosition = NOT_LOADING
    /**
     * Holds a cart line id, not an index, for the row whose insurance service is loading, and
     * buildModels matches it against each line's id.
     */
    private var isLoadingServicePosition: String = ""
    private var onInsuranceServiceSelected : ((insurance: InsuranceCart, cartLineId: String) -> Unit)? = null
    private var onExpandInsuranceDropdown : ((isExpanded: Boolean) -> Unit)? = null
    private var servicesRefitEnabled: Boolean = false

    override fun buildModels() {
        storeInfo?.let { store ->
            storeInfoCartHolder {
                id("cart_store_info")
                store(store)
                onStoreClick { contract -> cartContract.onStoreClick(contract!!) }
            }
        }

        address?.let { address ->
            addressHolder {
                id("cart_list_address")
                address(address)
                onChangeAddressClick { cartContract.onAddressChangeClick() }
            }
        }

        // With 3 plain lines and offers holding 2 and 1 lines, the discount lines are numbered 3,
        // 4 and 5, so they never collide with the plain indexes 0 to 2.
        var discountLinePosition = products?.size ?: 0
        productsWithProgressiveDiscounts?.forEachIndexed { cartIndex, cartProgressiveDiscount ->
            group {
                id("group_item_cart_native_progressive_discount_${cartIndex}")
                layout(R.layout.cardview_cart_native_group)
                // Plain product cards use the same group layout, so the title is made visible here
                // and hidden again in the product groups' onBind.
                onBind { _, view, _ ->
                    val groupBind = view.rootView

                    groupBind.findViewById<AppCompatTextView>(R.id.progressive_discount_title).apply {
                        setTextWithHtmlFormat(cartProgressiveDiscount.text)
                        setVisible(true)
                    }
                }

                cartProgressiveDiscount.cartLine.forEachIndexed { index, cartLine ->

                    val isLast = index + 1 == cartProgressiveDiscount.cartLine.size
                    val linePosition = discountLinePosition++

                    cartNativeHolder(this@CartNativeController) {
                        // Ids come from the cart line id rather than the position, so Epoxy keeps
                        // row identity when indexes shift.
                        id("progressive_discount_cart_holder_${cartLine.id}")
                        cartLine(cartLine)
                        // The position here counts across all discount groups, after the plain
                        // cart lines.
                        numberPickerLoading(linePosition == isLoadingUpdatePosition)
                        showRemoveItemLoading(linePosition == isLoadingRemovePosition)
                        indexLine(linePosition)
                        serviceInsuranceLoading(cartLine.id == isLoadingServicePosition)
                        onInsuranceServiceSelected(onInsuranceServiceSelected)
                        onExpandInsuranceDropdown(onExpandInsuranceDropdown)
                        hasProgressiveDiscount(true)
                        servicesRefitEnabled(this@CartNativeController.servicesRefitEnabled)
                    }

                    if (shouldAddBottomSpacing(cartLine)) {
                        spacingHolder {
                            id("item_spacing_bottom_from_line:${cartLine.id}")
                            height(16)
                        }
                    }

                    horizontalDividerHolder {
                        id("item_divider_bottom_from_line:${cartLine.id}")
                        horizontalMargin(16)
                        showLastItem(isLast)
                    }

                }

            }
        }

        products?.forEachIndexed { cartIndex, cart ->
            group {
                id("group_item_cart_native_${cartIndex}")
                layout(R.layout.cardview_cart_native_group)
                onBind { _, view, _ ->
                    val groupBind = view.rootView

                    // Tapping the card goes through this controller's own onProductClick, which
                    // forwards the line to cartContract.
                    groupBind.findViewById<CardView>(R.id.card_view_cart_native_group).setOnClickListener {
                        this@CartNativeController.onProductClick(cart)
                    }

                    groupBind.findViewById<AppCompatTextView>(R.id.progressive_discount_title).apply {
                        setVisible(false)
                    }

                    // Bottom padding comes from getCartCardPadding: 0 when servicesRefitEnabled is
                    // on, otherwise 32.
                    groupBind.findViewById<ConstraintLayout>(R.id.cart_native_group_layout).apply {
                        setPadding(
                            0,
                            0,
                            0,
                            getCartCardPadding(),
                        )
                    }
                }

                cartNativeHolder(this@CartNativeController) {
                    id("cart_holder_${cart.id}")
                    cartLine(cart)
                    // Plain rows use their list index both here and as indexLine, and the loading
                    // markers set from adapterPosition in the contract methods are compared
                    // against it.
                    numberPickerLoading(cartIndex == isLoadingUpdatePosition)
                    showRemoveItemLoading(cartIndex == isLoadingRemovePosition)
                    indexLine(cartIndex)
                    serviceInsuranceLoading(cart.id == isLoadingServicePosition)
                    onInsuranceServiceSelected(onInsuranceServiceSelected)
                    onExpandInsuranceDropdown(onExpandInsuranceDropdown)
                    servicesRefitEnabled(this@CartNativeController.servicesRefitEnabled)
                }

                if (shouldAddBottomSpacing(cart)) {
                    spacingHolder {
                        id("cart_line_${cartIndex}_bottom_spacing")
                        height(16)
                    }
                }
            }
        }
    }

    /**
     * Spacing is added only for a line with a non-zero quantity and no services. For example,
     * quantity 2 with an empty services list gets the gap, but quantity 0 does not.
     */
    private fun shouldAddBottomSpacing(line: CartLine) : Boolean {
        return line.quantity != 0 && line.services.isNullOrEmpty()
    }

    fun setOnInsuranceServiceSelected(action: (
        insurance: InsuranceCart, cartLineId: String) -> Unit) {
        this.onInsuranceServiceSelected = action
    }

    fun setOnExpandInsuranceDropdown(action: (isExpanded: Boolean) -> Unit) {
        this.onExpandInsuranceDropdown = action
    }

    /**
     * A null id is stored as an empty string, and buildModels compares that value against each
     * cart line id.
     */
    fun setServiceLoading(cartLineId: String?) {
        isLoadingServicePosition = cartLineId.orEmpty()
        requestModelBuild()
    }

    fun setupAddress(deliveryAddress: String?) {
        this.address = deliveryAddress
        requestModelBuild()
    }

    /**
     * Clears the address, so the store header stands in for the address row until setupAddress is
     * called again.
     */
    fun setupStoreInfo(store: Store?) {
        this.storeInfo = store
        address = null
        requestModelBuild()
    }

    /**
     * A new cart resets every loading marker before the rebuild, so no spinner stays on a row
     * whose position may have changed. The incoming lines are copied into a new list.
     */
    fun setupCartLines(cartLines: List<CartLine>, discounts: List<ProgressiveDiscounts>) {
        this.isLoadingUpdatePosition = NOT_LOADING
        this.isLoadingRemovePosition = NOT_LOADING
        this.isLoadingServicePosition = ""
        this.products = cartLines.toMutableList()
        this.productsWithProgressiveDiscounts = discounts
        requestModelBuild()
    }

    fun setServicesRefitEnabled(isEnabled: Boolean) {
        this.servicesRefitEnabled = isEnabled
        requestModelBuild()
    }

    private fun getCartCardPadding() =
        if (servicesRefitEnabled) 0
    else 32

    /**
     * The row is marked and the rebuild requested before the removal is handed on, so the spinner
     * is requested first.
     */
    override fun onRemoveLineClick(skuId: String, adapterPosition: Int) {
        isLoadingRemovePosition = adapterPosition
        requestModelBuild()
        cartContract.onRemoveLineClick(skuId)
    }

    override fun onProductClick(cart: CartLine) {
        cartContract.onProductClick(cart)
    }

    /**
     * Same pattern as removal: the picker spinner is requested for this position, then the new
     * quantity is forwarded.
     */
    override fun onQuantityChange(cart: CartLine, quantity: Int, adapterPosition: Int) {
        isLoadingUpdatePosition = adapterPosition
        requestModelBuild()
        cartContract.onQuantityChange(cart, quantity)
    }

    /**
     * Unlike removal, the remove spinner is set only when cartContract invokes the success
     * callback, and it uses the adapterPosition captured here.
     */
    override fun onAddToFavorite(skuId: String, cartLineId: String, adapterPosition: Int) {
        cartContract.onAddFavorite(skuId, cartLineId) {
            this.isLoadingRemovePosition = adapterPosition
            requestModelBuild()
        }
    }

    override fun onServiceClick(
        cartLine: CartLine,
        focusedService: ServiceCart,
        allServices: List<ServiceCart>
    ) {
        cartContract.onServiceClick(cartLine, focusedService, allServices)
    }

    /**
     * Callbacks toward the screen. The controller keeps the adapter positions for itself, so
     * implementers receive only line data, ids and the chosen quantity.
     */
    interface ICartNativeContract {
        fun onRemoveLineClick(skuId: String)
        fun onProductClick(cart: CartLine)
        fun onQuantityChange(cart: CartLine, quantity: Int)
        fun onAddFavorite(skuId: String, cartLineId: String, onSuccess: () -> Unit)
        fun onAddressChangeClick()
        fun onStoreClick(storeDeeplink: String)
        fun onServiceClick(
            cartLine: CartLine,
            focusedService: ServiceCart,
            allServices: List<ServiceCart>
        )
    }

    companion object {
        /**
         * The value -1 can never equal a built row index, because indexes start at 0.
         */
        const val NOT_LOADING = -1
    }
}
