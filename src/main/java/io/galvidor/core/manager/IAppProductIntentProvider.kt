/*
 * Declares the factory of Intents for the product-services, checkout, order, address, account,
 * department and main screens. Callers receive ready-made Intents, and the target activities are
 * left to the implementation.
 */
package io.galvidor.core.manager

import android.content.Context
import android.content.Intent

import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.customer.Customer

interface IAppProductIntentProvider {

    /**
     * Only submitServicesEventCategory has no default, yet it comes after the defaulted
     * parameters. A call that skips any default must therefore pass it by name.
     */
    fun getProductServicesV2Intent(
        context: Context,
        productSku: String,
        sellerId: String,
        productName: String,
        productPrice: Double,
        productImageUrl: String,
        focusedServiceId: String? = null,
        selectedServices: HashMap<String, String>? = null,
        amount: Int = 1,
        submitServicesEventCategory: String
    ): Intent

    fun getCheckoutActivityIntent(deliveryType: String?, cep: String?) : Intent

    fun getCompletedOrderActivity(orderId: String) : Intent

    fun getAddressRegisterActivityIntent() : Intent

    fun getAddressRegisterActivityIntent(zipCode: String) : Intent

    /**
     * A bare null argument resolves to this overload, because the zipCode overload takes a
     * non-null String.
     */
    fun getAddressRegisterActivityIntent(address: Address?) : Intent

    fun getAddAddressIntent(customer: Customer) : Intent

    fun getMyAccountActivityIntent() : Intent

    fun getMyOrdersActivityIntent() : Intent

    fun getMainActivityIntent() : Intent
    fun getDepartmentIntent() : Intent

    fun getMyOrdersActivityIntent(orderId: String?) : Intent

    fun getBarCodeReaderActivity(): Intent

    /**
     * This is the only nullable result in this interface, so callers must handle null before
     * starting it.
     */
    fun getPrimeActivityIntent(): Intent?
}
