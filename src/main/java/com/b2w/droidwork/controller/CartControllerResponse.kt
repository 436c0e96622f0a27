/*
 * Bundles the outcome of an add-to-cart call for the caller: the cart, an error flag,
 * product-service data and optional modal and toast payloads. Instances are made only through the
 * nested Builder. Its setters return the builder for chaining, and build() copies its current
 * values into an immutable response.
 */
package com.b2w.droidwork.controller

import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.b2wapi.cart.ModalDTO
import com.b2w.dto.model.b2wapi.cart.ToastDTO
import com.b2w.dto.model.b2wapi.productservice.ProductService

class CartControllerResponse private constructor(
    val hasErrorOnAddToCart: Boolean,
    val cartResponse: Cart,
    val hasProductService: Boolean,
    val modal: ModalDTO?,
    val toast: ToastDTO?,
    val services: List<ProductService>?
) {

    /**
     * Reads every builder field at that moment, so later changes to the builder do not affect a
     * response already built.
     */
    private constructor(builder: Builder) : this(
        builder.hasErrorOnAddToCart,
        builder.cartResponse,
        builder.hasProductService,
        builder.modal,
        builder.toast,
        builder.services
    )

    class Builder {
        var hasErrorOnAddToCart = false
            private set
        // Has no default value. Calling build() before cartResponse(...) makes the constructor
        // read it uninitialized, and Kotlin then throws UninitializedPropertyAccessException.
        lateinit var cartResponse: Cart
            private set
        var hasProductService = false
            private set
        var modal: ModalDTO? = null
            private set
        var toast: ToastDTO? = null
            private set
        var services: List<ProductService>? = null
            private set

        fun hasErrorOnAddToCart(hasErrorOnAddToCart: Boolean): Builder {
            this.hasErrorOnAddToCart = hasErrorOnAddToCart
            return this
        }

        fun cartResponse(cartResponse: Cart): Builder {
            this.cartResponse = cartResponse
            return this
        }

        fun hasProductService(hasProductService: Boolean): Builder {
            this.hasProductService = hasProductService
            return this
        }

        fun modal(modal: ModalDTO?): Builder {
            this.modal = modal
            return this
        }

        fun toast(toast: ToastDTO?): Builder {
            this.toast = toast
            return this
        }

        // Takes a non-null list, so services stays null only when this setter is never called.
        fun services(services: List<ProductService>): Builder {
            this.services = services
            return this
        }

        // Can be called more than once, and each call gives a new response from the builder's
        // current state.
        fun build(): CartControllerResponse {
            return CartControllerResponse(this)
        }
    }
}
