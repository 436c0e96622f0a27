/*
 * Takes a checkout request through login, a customer record check and a cart sync, then opens the
 * checkout screen. proceedToCheckout first checks kiosk mode and asks AccountSessionManager for a
 * login. Only a Success result moves on to checkCustomerAndOpenPaymentActivity, which loads the
 * customer on an IO thread. Depending on the customer, it sends the user to complete their
 * registration, to register an address, or on to updateCartIfNeededAndGoToPayment and
 * startCheckout. An unauthorized customer response refreshes the token and runs the whole flow
 * again from proceedToCheckout. The progress dialog opens when the customer lookup starts, and
 * each branch that leaves the flow closes it.
 */
package com.b2w.droidwork.controller

import android.app.Activity
import android.widget.Toast
import com.b2w.droidwork.R
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.ProceedToCheckoutOptions
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.Success
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.config.APIFlow
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.ICartApiService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The Activity passed in is used for every toast, for the progress dialog and to start every
 * screen this controller opens.
 */
class CheckoutController(private val activityContext: Activity) : KoinComponent {
    /**
     * Both customer services are built for the PF API flow, and only the token service also needs
     * the activity.
     */
    private val mCustomerTokenApiService = CustomerTokenApiService(activityContext, APIFlow.PF)
    private val mCustomerApiService = CustomerApiService(APIFlow.PF)

    private val mCartApiService: ICartApiService by inject()
    /**
     * Unlike the injected fields, this one is resolved eagerly, so ICartManager must already be
     * registered in Koin when the controller is constructed.
     */
    private val mCartManager: ICartManager = get<ICartManager>()
    private val accountSessionManager: AccountSessionManager by inject()

    private val mIdentifierUtils = IdentifierUtils.getInstance()
    private val coreSharedPreferences: ICoreSharedPreferences by inject()
    private val intentProvider: IIntentProvider by inject()

    fun proceedToCheckout() {
        // The cast chooses the options overload, because a bare null would also match the String
        // overload.
        proceedToCheckout(null as ProceedToCheckoutOptions?)
    }

    fun proceedToCheckout(freightOptionId: String?) {
        // A non-null id is wrapped as options that hold a single freightOptionId cookie. A null id
        // passes null on, and the caller below later swaps that for default options.
        proceedToCheckout(freightOptionId?.let {
            ProceedToCheckoutOptions(webviewCookies = hashMapOf("freightOptionId" to it))
        })
    }

    /**
     * Each call creates a new Main-thread scope and returns the launched Job. Login emissions
     * other than Success are ignored.
     */
    fun proceedToCheckout(proceedToCheckoutOptions: ProceedToCheckoutOptions?) = CoroutineScope(Dispatchers.Main).launch {
        // A false result ends the flow with no login attempt; the toast has already been shown by
        // the check.
        when (isKioskModeSellerValid()) {
            true -> accountSessionManager.requestLogin(activityContext, LoginOrigin.CHECKOUT.value)
                    .collect {
                        when (it) {
                            is Success<*> -> checkCustomerAndOpenPaymentActivity(
                                    proceedToCheckoutOptions ?: ProceedToCheckoutOptions()
                            )
                            else -> Unit
                        }
                    }
            false -> Unit
        }
    }

    /**
     * Returns false only when kiosk mode is on and the seller id is blank. For example, with kiosk
     * mode off the result is true whatever the seller id is.
     */
    private fun isKioskModeSellerValid(): Boolean = with(B2WApplication.isKioskModeEnabled()) {
        when {
            this && B2WApplication.getKioskModeSellerId().isBlank() -> {
                Toast.makeText(activityContext, mIdentifierUtils.getStringIdByIdentifier("kiosk_mode_seller_id_needed"), Toast.LENGTH_LONG).show()
                false
            }
            else -> true
        }
    }


    /**
     * The customer is fetched on the IO scheduler and handled on the main thread. The
     * incomplete-person check comes before the address-constraint check, so a customer who meets
     * both is sent to complete the registration.
     */
    internal fun checkCustomerAndOpenPaymentActivity(proceedToCheckoutOptions: ProceedToCheckoutOptions) {
        showProgressDialog()

        mCustomerApiService.getCustomer("Checkout", accountSessionManager.customerId, accountSessionManager.customerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customer ->
                    if (!customer.hasErrors()) {
                        if (customer.isPersonType && customer.needToCompleteInfo()) {
                            dismissProgressDialog()
                            showCompleteRegistrationActivity(customer)
                        } else if (customer.hasAddressConstraint()) {
                            dismissProgressDialog()
                            // The address screen gets the persistentCep cookie, or an empty string
                            // when that cookie is absent.
                            showRegistrationAddressActivity(proceedToCheckoutOptions.webviewCookies.get("persistentCep").orEmpty())
                        } else {
                            // The dialog stays open on this path; startCheckoutNative closes it
                            // later.
                            updateCartIfNeededAndGoToPayment(proceedToCheckoutOptions)
                        }
                    } else {
                        // An unauthorized error triggers a token refresh, which ends by calling
                        // proceedToCheckout again, including the login request.
                        val unauthorized = customer.errorResponse.isUnauthorized!!
                        if (unauthorized) {
                            refreshTokenAndProceedToCheckout(proceedToCheckoutOptions)
                        } else {
                            // Other customer errors do not block checkout.
                            dismissProgressDialog()
                            updateCartIfNeededAndGoToPayment(proceedToCheckoutOptions)
                        }
                    }
                }, { e ->
                    dismissProgressDialog()
                    updateCartIfNeededAndGoToPayment(proceedToCheckoutOptions)
                    CrashlyticsUtils.logException(e)
                    e.printStackTrace()
                })
    }

    /**
     * True when there is no cart, the cart has no customer, or the cart customer id differs from
     * the session's. For example, session "A" with cart customer "B" gives true.
     */
    private fun needToUpdateCartCustomer(): Boolean {
        val cart = mCartManager.cart
        val cartCustomer = cart?.cartCustomer
        return cartCustomer == null || accountSessionManager.customerId != cartCustomer.id
    }

    private fun updateCartIfNeededAndGoToPayment(proceedToCheckoutOptions: ProceedToCheckoutOptions) {
        // startCheckout runs whether the cart update succeeds or fails, so a failed update never
        // blocks navigation.
        if (needToUpdateCartCustomer()) {
            mCartApiService.updateCart()
                    .subscribe({
                        startCheckout(activityContext, proceedToCheckoutOptions)
                    }, { e ->
                        startCheckout(activityContext, proceedToCheckoutOptions)
                        CrashlyticsUtils.logException(e)
                        e.printStackTrace()
                    })
        } else {
            startCheckout(activityContext, proceedToCheckoutOptions)
        }
    }

    private fun refreshTokenAndProceedToCheckout(proceedToCheckoutOptions: ProceedToCheckoutOptions) {
        val origin = LoginOrigin.CHECKOUT

        // On success the flow restarts from proceedToCheckout. On a forced logout the session is
        // cleared first, so the restart asks for a fresh login.
        mCustomerTokenApiService.login(origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.hasErrors()) {
                        if (response.shouldForceLogout()) {
                            accountSessionManager.logout()
                            proceedToCheckout(proceedToCheckoutOptions)
                            AnalyticsHelper.getInstance().trackForceUserLogout(response, origin)
                        } else {
                            // Errors that do not force a logout stop the flow here with a generic
                            // toast.
                            handleError()
                        }
                    } else {
                        proceedToCheckout(proceedToCheckoutOptions)
                    }
                }, {
                    handleError()
                    CrashlyticsUtils.logException(it)
                })
    }

    private fun handleError() {
        // The dialog has to be closed here, because flows that end in this method never reach
        // startCheckoutNative.
        dismissProgressDialog()
        Toast.makeText(activityContext, mIdentifierUtils.getStringByIdentifier("cart_generic_error"), Toast.LENGTH_SHORT).show()
    }

    private fun showCompleteRegistrationActivity(customer: Customer) {
        val completeRegistrationActivityIntent = intentProvider.getCompleteRegistrationActivityIntent(customer)
        activityContext.startActivity(completeRegistrationActivityIntent)
    }

    private fun showRegistrationAddressActivity(cep: String) {
        val addressRegisterActivityIntent = intentProvider.getAddressRegisterActivityIntent(cep)
        // The extra is true when at least one cart line is cross-border.
        val itemCrossBorder = mCartManager.cart?.cartLines?.find { it.isCrossBorder }
        addressRegisterActivityIntent.putExtra("shouldRequireRecipientDocument", itemCrossBorder != null)
        // Started for a result with REGISTER_NEW_ADDRESS so the host activity can recognise the
        // return.
        activityContext.startActivityForResult(addressRegisterActivityIntent, REGISTER_NEW_ADDRESS)
    }

    private fun startCheckout(activityContext: Activity?, proceedToCheckoutOptions: ProceedToCheckoutOptions) {
        // Tracking runs asynchronously, and navigation does not wait for it.
        trackBeginCheckout()
        startCheckoutNative(activityContext, proceedToCheckoutOptions)
    }

    private fun trackBeginCheckout() {
        try {
            // A fresh cart is fetched and stored in the cart manager before begin-checkout is
            // tracked. Request errors are only logged, and the try block catches exceptions thrown
            // while the call is being built.
            mCartApiService.getCart(mCartManager.cartId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ cart ->
                        mCartManager.cart = cart
                        FirebaseAnalyticsUtils.instance.trackBeginCheckout(cart)
                    }, { error ->
                        error.printStackTrace()
                        CrashlyticsUtils.logException(error)
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }


    private fun startCheckoutNative(activityContext: Activity?, proceedToCheckoutOptions: ProceedToCheckoutOptions) {
        // With a null activity nothing happens, and the dialog stays as it is.
        activityContext?.apply {
            dismissProgressDialog()

            // A custom payment link takes precedence and opens in WebViewActivity. Otherwise the
            // native checkout intent gets the chosen freight option and the persistentCep cookie.
            if (proceedToCheckoutOptions.customPaymentLink != null) {
                val paymentPageParameter = proceedToCheckoutOptions.customPaymentLink
                startActivity(WebViewActivity.newLoadUrlActivity(this, getString(R.string.checkout_webview_toolbar_title), paymentPageParameter))
            } else {
                startActivity(intentProvider.getCheckoutActivityIntent(getFreightOptionId(proceedToCheckoutOptions.webviewCookies), proceedToCheckoutOptions.webviewCookies.get("persistentCep")))
            }

        }
    }

    // Prefers the preferred freight option cookie, falling back to the plain freight option cookie
    private fun getFreightOptionId(webviewCookies: HashMap<String, String>): String? {
        // The result depends on the two cookies. For example, preferred "NONE" with
        // freightOptionId "12" returns "12". Preferred blank with freightOptionId "NONE" returns
        // "". Preferred "7" returns "7". A missing freightOptionId, behind a missing or "NONE"
        // preferred value, returns null.
        with(webviewCookies.get("c_preferredFreightOptionId")) {
            if (this == COOKIE_VALUE_FREIGHT_OPTION_ID_NONE || this.isNullOrBlank()) {
                return if (webviewCookies.get("freightOptionId") != COOKIE_VALUE_FREIGHT_OPTION_ID_NONE)
                    webviewCookies.get("freightOptionId")
                else ""
            }
            return this
        }
    }

    private fun startCheckoutWebview(activityContext: Activity?, proceedToCheckoutOptions: ProceedToCheckoutOptions) {
        activityContext?.apply {
            dismissProgressDialog()

            if (proceedToCheckoutOptions.customPaymentLink != null) {
                val paymentPageParameter = proceedToCheckoutOptions.customPaymentLink
                startActivity(WebViewActivity.newLoadUrlActivity(this, getString(R.string.checkout_webview_toolbar_title), paymentPageParameter))
            } else {
                val additionalCookies = hashMapOf(
                        "customer.id" to accountSessionManager.customerId,
                        "customer.api.token" to accountSessionManager.customerToken,
                        "cart.id" to mCartManager.cartId
                )
                val cookies = proceedToCheckoutOptions.webviewCookies + additionalCookies
                startActivity(WebViewActivity.newLoadPaymentPageActivity(this, getString(R.string.checkout_webview_toolbar_title), cookies))
            }
        }
    }

    private fun showProgressDialog() {
        // Only BaseActionBarActivity hosts show the dialog; for any other activity this does
        // nothing.
        activityContext.let { if (it is BaseActionBarActivity) it.showProgressDialog(null, activityContext.getString(R.string.checkout_webview_progress_dialog_message)) }
    }

    private fun dismissProgressDialog() =
            activityContext.let { if (it is BaseActionBarActivity) it.dismissProgressDialog() }

    companion object {
        /**
         * getFreightOptionId treats this cookie value as "no option chosen".
         */
        private const val COOKIE_VALUE_FREIGHT_OPTION_ID_NONE = "NONE"
        /**
         * Request code used when the address registration screen is opened for a result.
         */
        private const val REGISTER_NEW_ADDRESS = 9001
    }
}
