/*
 * Maps navigation requests to Android intents for the main, department, orders, account, checkout,
 * address, services and scanner screens, leaving the remaining interface builders, such as the
 * prime activity one, to subclasses. Most builders use the injected application context, so the
 * intents are not bound to any one activity; the services builder is the exception. Only the
 * department builder reads configProvider, picking one of two screens by a feature flag. Overloads
 * for orders and address registration funnel into one full variant each, so extras are added in a
 * single place.
 */
package io.galvidor.main.provider

import android.content.Context
import android.content.Intent

import com.b2w.main.activity.DepartmentActivity
import com.b2w.departments.NativeDepartmentActivity
import com.b2w.droidwork.activity.scanner.QRCodeScannerActivity
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.main.activity.MainActivity
import com.b2w.myaccount.activities.AddressActivity
import com.b2w.myaccount.activities.UserInfoActivity
import com.b2w.myorders.activities.MyOrdersActivity
import com.b2w.productpage.activity.services.ProductServicesV2Activity

import io.galvidor.checkout.checkout.shared.ui.CheckoutActivity
import io.galvidor.checkout.completedorder.ui.CompletedOrderActivity
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.IAppProductIntentProvider

abstract class CommonAppProductIntentProvider(
    private val applicationContext: Context,
    private val configProvider: IConfigProvider,
) : IAppProductIntentProvider {

    /**
     * Because applicationContext is not an activity, FLAG_ACTIVITY_NEW_TASK is needed to start
     * from it; CLEAR_TASK alongside it wipes the existing task so MainActivity becomes its root
     * with nothing behind it to go back to.
     */
    override fun getMainActivityIntent(): Intent =
        Intent(applicationContext, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)


    /**
     * The native_menu feature is queried on each call rather than cached here; enabled yields
     * NativeDepartmentActivity, any other state DepartmentActivity.
     */
    override fun getDepartmentIntent(): Intent =
        if (configProvider.getFeatureByKey("native_menu").isFeatureEnabled) {
            NativeDepartmentActivity.newActivity(applicationContext)
        } else {
            DepartmentActivity.newActivity(applicationContext)
        }

    /**
     * Opens the orders list without a specific order by passing a null orderId to the overload
     * below.
     */
    override fun getMyOrdersActivityIntent(): Intent =
        getMyOrdersActivityIntent(orderId = null)

    /**
     * orderId may be null and is handed unchanged to MyOrdersActivity.newIntent.
     */
    override fun getMyOrdersActivityIntent(orderId: String?): Intent =
        MyOrdersActivity.newIntent(
            applicationContext,
            orderId
        )

    override fun getMyAccountActivityIntent(): Intent =
        UserInfoActivity.newActivity(applicationContext)

    /**
     * Get intent to open [CheckoutActivity].
     *
     * @return Returns the opening intent of checkout activity
     */
    override fun getCheckoutActivityIntent(deliveryType: String?, cep: String?)  : Intent =
        CheckoutActivity.newActivity(applicationContext, deliveryType, cep)

    override fun getCompletedOrderActivity(orderId: String) : Intent =
        CompletedOrderActivity.newIntent(
            applicationContext,
            orderId
        )

    override fun getAddAddressIntent(customer : Customer) : Intent =
        AddressActivity.newAddressIntent(applicationContext)

    /**
     * All three register overloads end in the Address? variant: this one passes null, and the
     * zipCode one wraps the code in a new Address built from it alone.
     */
    override fun getAddressRegisterActivityIntent(): Intent =
        getAddressRegisterActivityIntent(address = null)

    override fun getAddressRegisterActivityIntent(zipCode: String): Intent =
        getAddressRegisterActivityIntent(Address(zipCode))

    /**
     * Every address-register intent carries OVERRIDE_BACK_TO_HOME set to true, whichever overload
     * built it.
     */
    override fun getAddressRegisterActivityIntent(address: Address?) : Intent =
        AddressActivity.newActivity(applicationContext, address)
            .putExtra("OVERRIDE_BACK_TO_HOME", true)

    /**
     * Unlike the other builders here, this one uses the caller's context rather than
     * applicationContext. The SKU is passed as productSku.
     */
    override fun getProductServicesV2Intent(
        context: Context,
        productSku: String,
        sellerId: String,
        productName: String,
        productPrice: Double,
        productImageUrl: String,
        focusedServiceId: String?,
        selectedServices: java.util.HashMap<String, String>?,
        amount: Int,
        submitServicesEventCategory: String
    ): Intent = ProductServicesV2Activity.newIntent(
        context = context,
        productSku = productSku,
        sellerId = sellerId,
        productName = productName,
        productPrice = productPrice,
        productImageUrl = productImageUrl,
        focusedServiceId = focusedServiceId,
        selectedServices = selectedServices,
        amount = amount,
        submitServicesEventCategory = submitServicesEventCategory
    )
    override fun getBarCodeReaderActivity(): Intent =
        QRCodeScannerActivity.newActivity(applicationContext)
}
