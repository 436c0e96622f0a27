/*
 * Base for product-page fragments with buy buttons that add items to the cart. addToCart may first
 * show an SKU confirmation dialog, whose onSkuConfirm callback joins the same private request
 * path. The request goes through CartController and toggles the two loading states that subclasses
 * implement. Failures are reported by snackbar, and on success the fragment may open a services
 * screen or the cart. The host context must be a ProductActivity.
 */
package com.b2w.productpage.fragment

import android.content.Intent

import com.b2w.droidwork.R
import com.b2w.droidwork.activity.ProductServicesActivity
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.controller.CartControllerResponse
import com.b2w.droidwork.constant.Intent.INTENT_PRODUCT_SERVICES_REQUEST_CODE
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.activity.services.ProductServicesV2Activity
import com.b2w.productpage.fragment.product.SKUConfirmFragment
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.utils.data
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.extensions.showSnackbar

import io.galvidor.core.config.ISharedConfigHelper

import org.koin.android.ext.android.inject

abstract class BaseBuyButtonFragment : BaseFragment(), SKUConfirmFragment.SKUConfirmCallback {

    private val sharedConfigHelper: ISharedConfigHelper by inject()
    private val configHelper: PDPConfigHelper by inject()

    /**
     * The dialog is shown only when the product has the "sku_modal" property and
     * skipSKUConfirmFragment is false. For example, passing skip=true always adds to the cart
     * directly.
     */
    fun addToCart(cartInput: List<AddToCartInput>, skipSKUConfirmFragment: Boolean = false, goToCart: Boolean = true) {
        val product = baseFragmentViewModel.requireProduct()

        when {
            product.containsProperty("sku_modal") && !skipSKUConfirmFragment -> {
                SKUConfirmFragment.newInstance(skuCombination = product.skuText, cartInput = cartInput, hasSkuOptionToSelect = product.hasSkuOptionToSelect()).show(childFragmentManager, null)
            }
            else -> confirmAddToCart(cartInput, goToCart)
        }
    }

    private fun confirmAddToCart(cartInput: List<AddToCartInput>, goToCart: Boolean) {
        // This throws if the fragment is detached or hosted by another activity.
        val activity = context as ProductActivity
        val cartController = CartController(activity)
        // Only the first item's offerId marks the loading button. An empty cartInput makes first()
        // throw.
        setBuyWithLoadingState(true, cartInput.first().offerId)
        cartController.addToCart(cartInput, goToCart).networkSubscribe().subscribe(
                { addToCartResponse ->
                    context?.run {
                        // Both failure branches clear the loading states themselves and return early.
                        // The error path clears the buy-button state inside showAddToCartErrors.
                        if (addToCartResponse.hasErrorOnAddToCart) {
                            showAddToCartErrors(addToCartResponse.cartResponse)
                            setBuyWithLoadingState(false)
                            return@run
                        } else if (addToCartResponse.modal != null && configHelper.showCartErrorModal) {
                            showSnackbar(addToCartResponse.modal!!.message)
                            setBuyButtonLoadingState(false)
                            setBuyWithLoadingState(false)
                            return@run
                        }
                        setBuyButtonLoadingState(false)
                        setBuyWithLoadingState(false)
                        // openCartScreenAfterAdd is nullable, and only an explicit true leads on
                        // to the services or cart screen.
                        if (cartInput.first().openCartScreenAfterAdd == true) {
                            startNextActivity(cartControllerResponse = addToCartResponse, cartInput = cartInput.first())
                        }
                    }
                },
                {
                    // The snackbar, the loading reset and the analytics event all happen only
                    // while the fragment is still attached. The buy-button loading state is not
                    // cleared here.
                    it.printStackTrace()
                    if (context != null) {
                        showSnackbar(getString(R.string.cart_default_error_message))
                        setBuyWithLoadingState(false)
                        PDPAnalyticsHelper.trackAddToCartError(cartInput.first().productId)
                    }
                }
        )
    }

    /**
     * A network error takes priority over the error-response checks. A max-lines error shows the
     * limit, and a product already in the cart opens the cart instead of showing a message.
     */
    private fun showAddToCartErrors(response: BaseApiResponse) {
        if (response.hasNetworkErrorOccurred()) {
            showSnackbar(getString(R.string.default_error_network_message))
        } else {
            response.run {
                if (errorResponse.isMaxCartLinesError()) {
                    showSnackbar(getString(R.string.cart_add_limit_error, errorResponse.maxCartLinesLimit))
                } else if (errorResponse.isProductAlreadyAddedOnCart()) {
                    startActivity(intentProvider.getCartActivityIntent())
                    setBuyButtonLoadingState(false)
                } else {
                    showSnackbar(getString(R.string.cart_default_error_message))
                }
            }
        }
        // This runs after every branch above, so the buy-button loading state always ends cleared.
        setBuyButtonLoadingState(false)
    }

    /**
     * This is the callback from the SKU dialog. It goes straight to the request, so the dialog is
     * not shown a second time.
     */
    override fun onSkuConfirm(cartInput: List<AddToCartInput>, goToCart: Boolean) {
        confirmAddToCart(cartInput, goToCart)
    }

    private fun startNextActivity(cartControllerResponse: CartControllerResponse, cartInput: AddToCartInput) {
        val services = cartControllerResponse.services
        val product = baseFragmentViewModel.product.value?.data()
        // The services screen opens only when the response has services and the product is loaded.
        // Otherwise the cart opens directly.
        if (!services.isNullOrEmpty() && product != null) {
            val intent: Intent = when {
                // The V2 screen is chosen when this config check, called with false, returns true.
                // If not, the older services activity is used.
                sharedConfigHelper.shouldShowProductServicesV2(false) -> {
                    ProductServicesV2Activity.newIntent(
                        context = requireContext(),
                        serviceList = services,
                        productSku = cartInput.skuId.orEmpty(),
                        sellerId = cartInput.partnerId.orEmpty(),
                        productName = product.name,
                        productImageUrl = product.media?.firstOrNull()?.image,
                        submitServicesEventCategory = "pdp"

                    )
                }
                else -> {
                    ProductServicesActivity.newActivity(
                        requireContext(),
                        services,
                        cartInput.skuId,
                        cartInput.partnerId
                    )
                }
            }
            // Starting from the host activity delivers the result there under
            // INTENT_PRODUCT_SERVICES_REQUEST_CODE. Nothing starts if the fragment is detached.
            activity?.startActivityForResult(intent, INTENT_PRODUCT_SERVICES_REQUEST_CODE)
        } else {
            startActivity(intentProvider.getCartActivityIntent())
        }
    }

    /**
     * Subclasses show or clear the loading state of each button. offerId is passed only when
     * loading starts in confirmAddToCart.
     */
    abstract fun setBuyWithLoadingState(isLoading: Boolean, offerId: String? = null)
    abstract fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String? = null)
}
