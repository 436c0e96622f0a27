/*
 * Renders one cart line as a list row. bind fills the image, loading state, texts, prices, alerts
 * and listeners from cartLine and the flag fields, then runs an availability pass that can gray
 * out the row and hide its controls. User actions go to ICartNativeHolderContract along with
 * indexLine, while insurance choice and dropdown expansion go through the optional lambda fields.
 * servicesRefitEnabled picks one of two service views: the expanded insurance list, or a
 * RecyclerView backed by CartServicesContainerAdapter. cartLine must be assigned before bind, and
 * the other fields are read only during bind.
 */
package io.galvidor.checkout.cart.ui.list.holder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.uicomponents.alert.AlertLevel
import com.b2w.uicomponents.alert.AlertView
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.uicomponents.expandedlist.InsuranceCart
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.squareup.picasso.Callback
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.mapper.asExpandedListModel
import io.galvidor.checkout.cart.domain.model.CartLine
import io.galvidor.checkout.cart.domain.model.ServiceCart
import io.galvidor.checkout.cart.ui.list.adapter.CartServicesContainerAdapter
import io.galvidor.checkout.databinding.CartNativeHolderBinding

abstract class CartNativeHolder(
    private val cartNativeHolderContract: ICartNativeHolderContract
) :
    BindingEpoxyModel<CartNativeHolderBinding>(CartNativeHolderBinding::inflate) {

    /**
     * When true, bind shows the update spinner instead of the quantity picker, and setAvailability
     * reads it again so the picker stays hidden.
     */
    var numberPickerLoading: Boolean = false
    /**
     * Read at the start of bind, so it must be assigned first or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartLine: CartLine
    var showRemoveItemLoading: Boolean = false
    /**
     * Called with the chosen item and cartLine.id, only from the expanded insurance list, which is
     * filled only when services are non-empty and refit is off; when null, a choice does nothing.
     */
    var onInsuranceServiceSelected: ((serviceInsurance: InsuranceCart, lineId: String) -> Unit)? =
        null
    var onExpandInsuranceDropdown: ((isExpanded: Boolean) -> Unit)? =
        null
    var serviceInsuranceLoading: Boolean = false
    /**
     * Controls whether the ripple container is shown and whether clicking the row reports
     * onProductClick.
     */
    var hasProgressiveDiscount = false
    /**
     * Switches between the expanded insurance list and the refit services RecyclerView, both in
     * loadHolder and in setAvailability.
     */
    var servicesRefitEnabled: Boolean = false
    private lateinit var servicesAdapter: CartServicesContainerAdapter


    /**
     * Passed unchanged to the contract callbacks, so -1 reaches them if the list never sets it.
     */
    var indexLine: Int = -1

    /**
     * setAvailability runs after loadingNumberPick and loadHolder because it overrides their
     * visibility for the picker, price and both service views; for example, with quantity 0 the
     * picker ends GONE even when numberPickerLoading is false.
     */
    override fun bind(binding: CartNativeHolderBinding) {
        setupImageItem(binding, cartLine.image)
        loadingNumberPick(binding, numberPickerLoading)
        loadHolder(binding)
        setupListener(binding)
        binding.cartNumberPicker.setMaxQuantity(cartLine.maxQuantity)
        setAvailability(binding, hasProducts = cartLine.quantity > 0)

        if (servicesRefitEnabled) {
            setupServicesContainer(binding)
        }
    }

    /**
     * Builds a new adapter on every bind; a click sends the focused service plus the selection
     * list computed at bind time, not at click time.
     */
    private fun setupServicesContainer(binding: CartNativeHolderBinding) {
        // Services with the placeholder id are not actual selections
        val selectedServices = cartLine.services?.filter { it.id != "NO_SERVICE_SELECTED" } ?: emptyList()

        // The adapter gets every service, placeholder entries included, while the filtered list
        // reaches only the contract.
        servicesAdapter = CartServicesContainerAdapter(
            cartLine.services ?: emptyList()
        
        ){ selectedService ->
            cartNativeHolderContract.onServiceClick(cartLine, selectedService, selectedServices)
        }

        with(binding.cartServicesRefitContainer) {
            layoutManager = LinearLayoutManager(context)
            adapter = servicesAdapter
        }
    }

    // Grays out the line and hides its controls when the product is unavailable
    private fun setAvailability(binding: CartNativeHolderBinding, hasProducts: Boolean) {
        // hasProducts is false whenever quantity is 0 or below.
        if (!hasProducts) {
            // A saturation of 0 draws the product image in grayscale.
            binding.cartNativeImage.colorFilter =
                ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            binding.productNameCartNative.setTextColor(
                ContextCompat.getColor(binding.productNameCartNative.context, R.color.checkout_disable_color)
            )
            binding.productSkuCartNative.setTextColor(
                ContextCompat.getColor(binding.productSkuCartNative.context, R.color.checkout_disable_color)
            )

            // The remove button label changes with availability and is switched back in the other
            // branch.
            binding.removeCartNativeItem.setText(R.string.cart_native_remove_expanded_label)

            binding.cartNumberPicker.visibility = View.GONE
            binding.cartNativePrice.visibility = View.GONE
            binding.cartExpandedInsuranceService.visibility = View.GONE
            binding.cartServicesRefitContainer.visibility = View.GONE

        } else {
            // Clearing the filter matters because a reused row may still carry the grayscale
            // filter from an unavailable line.
            binding.cartNativeImage.colorFilter = null

            binding.productNameCartNative.setTextColor(
                ContextCompat.getColor(binding.productNameCartNative.context, R.color.checkout_gray_medium)
            )
            binding.productSkuCartNative.setTextColor(
                ContextCompat.getColor(binding.productSkuCartNative.context, R.color.input_text_hint_color)
            )

            binding.removeCartNativeItem.setText(R.string.cart_native_remove_label)

            // Keeps the spinner state set by loadingNumberPick instead of forcing the picker
            // visible.
            binding.cartNumberPicker.visibility = if (numberPickerLoading) View.GONE else View.VISIBLE
            binding.cartNativePrice.visibility = View.VISIBLE

            // At most one of the two service views is visible, and both are hidden when services
            // is null or empty.
            if (servicesRefitEnabled) {
                binding.cartExpandedInsuranceService.visibility = View.GONE
                binding.cartServicesRefitContainer.visibility =
                    if (cartLine.services.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.cartExpandedInsuranceService.visibility =
                    if (cartLine.services.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.cartServicesRefitContainer.visibility = View.GONE
            }
        }
    }

    private fun loadingNumberPick(binding: CartNativeHolderBinding, isLoading: Boolean) {
        binding.cartNativeUpdateLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.cartNumberPicker.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Each listener is set again on every bind, so callbacks use the current cartLine and
     * indexLine.
     */
    private fun setupListener(binding: CartNativeHolderBinding) =
        with(binding) {
            if (hasProgressiveDiscount) {
                cartNativeViewRippleContainer.visibility = View.VISIBLE
                cartNativeViewRippleContainer.setOnClickListener {
                    cartNativeHolderContract.onProductClick(cartLine)
                }
            } else {
                cartNativeViewRippleContainer.visibility = View.GONE
                // Removing the listener stops a reused row from reporting clicks after progressive
                // discount is turned off.
                cartNativeViewRippleContainer.setOnClickListener(null)
            }
            // The picker is set to the stored quantity before this line's change callback is
            // registered.
            cartNumberPicker.quantity = cartLine.quantity
            cartNumberPicker.disableTextInput()
            cartNumberPicker.setOnQuantityChange { newQuantity ->
                onQuantityChange(
                    cartLine,
                    newQuantity
                )
            }

            // Sends the line id with indexLine; the contract decides what removal means.
            removeCartNativeItem.setOnClickListener {
                cartNativeHolderContract.onRemoveLineClick(cartLine.id,indexLine)
            }

            cartFavorite.setSafeOnClickListener {
                cartNativeHolderContract.onAddToFavorite(cartLine.skuId, cartLine.id, indexLine)
           }

        }

    /**
     * Prices are shown as HTML; for example, if priceWithoutDiscount equals price, both the old
     * price and the progressive-discount text are hidden, even when progressiveDiscountText is
     * present.
     */
    private fun loadHolder(binding: CartNativeHolderBinding) =
        with(binding) {
            cartNativePrice.setTextWithHtmlFormat(cartLine.price)
            if (cartLine.priceWithoutDiscount != null) {
                val showPriceWithoutDiscount = cartLine.priceWithoutDiscount != cartLine.price
                cartNativePriceWithoutDiscount.setTextWithHtmlFormat(cartLine.priceWithoutDiscount)
                cartNativePriceWithoutDiscount.visibility = if (showPriceWithoutDiscount) View.VISIBLE else View.GONE
                if (cartLine.progressiveDiscountText != null) {
                    cartNativePriceWithProgressiveDiscount.setTextWithHtmlFormat(cartLine.progressiveDiscountText)
                    cartNativePriceWithProgressiveDiscount.visibility = if (showPriceWithoutDiscount) View.VISIBLE else View.GONE
                } else {
                    cartNativePriceWithProgressiveDiscount.visibility = View.GONE
                }
            } else {
                cartNativePriceWithoutDiscount.visibility = View.GONE
                cartNativePriceWithProgressiveDiscount.visibility = View.GONE
            }

            productNameCartNative.text = cartLine.name
            productSoldbyCartNative.text = cartLine.soldBy
            productSkuCartNative.text = cartLine.skuDiffs
            cartFreight.setTextWithHtmlFormat(cartLine.freight)
            removeCartNativeItem.isLoading = showRemoveItemLoading

            // The insurance list is filled only when services are non-empty and refit is off;
            // otherwise its visibility is left to setAvailability.
            cartLine.services?.let {
                if (it.isNotEmpty() && !servicesRefitEnabled) {

                    cartExpandedInsuranceService.apply {
                        // Each ServiceCart becomes a list item through asExpandedListModel.
                        setItemList(cartLine.services?.map {
                            it.asExpandedListModel()
                        })
                        visibility = View.VISIBLE
                        loadingComponent(serviceInsuranceLoading)
                        setOnChooseItem {
                            onInsuranceServiceSelected?.invoke(it, cartLine.id)
                        }
                        setExpandInsuranceDropdown {
                            onExpandInsuranceDropdown?.invoke(it)
                        }
                    }
                }
            }

            // An empty skuDiffs hides the SKU text.
            productSkuCartNative.visibility =
                if (cartLine.skuDiffs.isNotEmpty()) View.VISIBLE else View.GONE
            // A freight that is null or empty hides the freight text.
            cartFreight.visibility =
                if (cartLine.freight?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // Clearing first stops alerts from an earlier bind or another line from piling up in a
            // reused row.
            cartAlertsContainer.removeAllViews()
            if (cartLine.alerts.isNullOrEmpty()) {
                cartAlertsContainer.visibility = View.GONE
            } else {
                cartLine.alerts?.forEach { alert ->
                    cartAlertsContainer.addView(
                        AlertView(cartAlertsContainer.context).apply {
                            setMessage(alert.message)
                            // The alert's level string is turned into an AlertLevel through
                            // AlertLevel.fromString.
                            setLevel(AlertLevel.fromString(alert.level))
                        })
                    cartAlertsContainer.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Adds indexLine to the picker's change before handing it to the contract.
     */
    private fun onQuantityChange(cartLine: CartLine, newQuantity: Int) {
        cartNativeHolderContract.onQuantityChange(cartLine, newQuantity,indexLine)
    }


    /**
     * Success needs no action; on a load error the view shows the unavailable-image drawable
     * instead.
     */
    private fun setupImageItem(binding: CartNativeHolderBinding, imgUrl: String) {
        binding.cartNativeImage.load(
            url = imgUrl,
            callback = object : Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {
                    binding.cartNativeImage.setImageResource(R.drawable.ic_unavailable_image)
                }
            }
        )
    }

    /**
     * The list host implements this; every index argument is the indexLine value at the time of
     * the click.
     */
    interface ICartNativeHolderContract {
        fun onQuantityChange(line: CartLine, newQuantity: Int, index: Int)
        fun onRemoveLineClick(itemId: String, index: Int)
        fun onProductClick(line: CartLine)
        fun onAddToFavorite(skuId: String, lineId: String, indexLine: Int)
        fun onServiceClick(cartLine: CartLine, focusedService: ServiceCart, selectedServices: List<ServiceCart>)
    }

}
