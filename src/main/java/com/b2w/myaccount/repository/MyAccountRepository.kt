/*
 * Wraps customer, token and checkout service calls behind IMyAccountRepository, adding the
 * session's customer id and token where a call needs them. Plain request methods hand back the
 * services' Observables unchanged. Suspend methods bridge an Rx subscription into a coroutine with
 * suspendCoroutine, resuming from either the success or the error callback. sendLoginUpdateEmail
 * instead writes its outcome into a caller-supplied MutableLiveData. Each subscription first
 * passes through networkSubscribe, and some methods turn API error payloads into exceptions while
 * others do not.
 */
package com.b2w.myaccount.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.service.CheckoutApiService
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.b2wapi.customer.OptIn
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse
import com.b2w.myaccount.utils.CredentialsUpdateResult
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.utils.extensions.networkSubscribe
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import rx.Observable

/**
 * accountSessionManager is read afresh on each call, so customerId and customerToken reflect the
 * session at call time, not at construction.
 */
class MyAccountRepository(
    private val customerApi: CustomerApiService,
    private val customerTokenApiService: CustomerTokenApiService,
    private val checkoutApiService: CheckoutApiService,
    private val accountSessionManager: AccountSessionManager
) : IMyAccountRepository {

    /**
     * No subscription happens here; the caller decides when the request runs.
     */
    override fun createCustomer(
        customer: Customer?,
        persist: Boolean?,
        captchaResponse: String?,
        captchaType: String?
    ): Observable<CreateCustomerResponse> {
        return customerApi.createCustomer(customer, persist, captchaResponse, captchaType)
    }

    override fun retrievePassword(email: String): Observable<BaseApiResponse> =
        customerApi.retrievePassword(email)

    override fun updateCustomer(
        customer: Customer?,
        token: String?,
        persist: Boolean?,
    ): Observable<BaseApiResponse> =
        customerApi.updateCustomer(customer, token, persist)

    override suspend fun getCustomer(): Customer {
        // The suspended caller receives the emitted Customer, or the service's error is rethrown
        // to it as an exception.
        return suspendCoroutine { continuation ->
            customerApi.getCustomer(
                "minha conta",
                accountSessionManager.customerId,
                accountSessionManager.customerToken
            )
                .networkSubscribe()
                .subscribe({ customer ->
                    continuation.resume(customer)
                }, {
                    continuation.resumeWithException(it)
                })
        }
    }

    /**
     * The outcome is delivered through the supplied LiveData rather than returned. A response with
     * hasErrors() and a thrown error both end as ERROR, so observers cannot tell API rejections
     * from transport failures.
     */
    override fun sendLoginUpdateEmail(result: MutableLiveData<CredentialsUpdateResult>) {
        customerApi.sendUpdateLoginEmail()
            .networkSubscribe()
            .subscribe({ response: BaseApiResponse ->
                result.value =
                    if (response.hasErrors()) CredentialsUpdateResult.ERROR else CredentialsUpdateResult.SUCCESS
            }, { e ->
                e.printStackTrace()
                result.value = CredentialsUpdateResult.ERROR
            })
    }

    override suspend fun resendEmailActivation(email: String?) {
        return suspendCoroutine { continuation ->
            customerApi.resendEmailValidation(email).networkSubscribe()
                .subscribe({ response ->
                    if (response.hasErrors()) {
                        // The message falls back to "Unknown Error" when either errorResponse or
                        // its message is null, so the thrown Throwable always carries text.
                        val errorMessage = response.errorResponse?.message ?: "Unknown Error"
                        Log.e("RESEND_EMAIL", errorMessage)
                        continuation.resumeWithException(Throwable(errorMessage))
                    } else {
                        Log.d("RESEND_EMAIL", "SUCCESS")
                        continuation.resume(Unit)
                    }
                }, { e ->
                    Log.e("RESEND_EMAIL", "FAIL")
                    continuation.resumeWithException(e)
                })
        }
    }

    /**
     * Any emitted response counts as success without checking hasErrors(); only the error callback
     * makes the caller throw.
     */
    override suspend fun validateEmailToken(customerId: String?, emailToken: String?) {
        return suspendCoroutine { continuation ->
            customerTokenApiService.validateEmailToken(customerId, emailToken)
                .networkSubscribe()
                .subscribe({
                    Log.d("LOGIN_RESPONSE", it.toString())
                    continuation.resume(Unit)
                }, {
                    Log.e("ERROR_VLD_EMAIL", it.message ?: "Unknown Error")
                    continuation.resumeWithException(it)
                })
        }
    }

    /**
     * Both callbacks resume with Unit, so this never throws and callers cannot learn whether
     * deletion was requested.
     */
    override suspend fun requestDeletion() {
        return suspendCoroutine { continuation ->
            customerApi.requestDeletion()
                .networkSubscribe()
                .subscribe({
                    continuation.resume(Unit)
                }, {
                    continuation.resume(Unit)
                })
        }
    }

    override suspend fun canBeDeleted(): Boolean {
        // The config flag is checked before any request, so with the button disabled no network
        // call is made.
        if (!MyAccountConfigHelper.isRequestDeletionButtonEnabled) {
            return false
        }

        // For example, a last-order response with code 200 yields false, and one with code 404
        // yields true.
        return suspendCoroutine { continuation ->
            checkoutApiService.getLastOrder()
                .networkSubscribe()
                .subscribe({
                    // A missing last order (404) means the account can be deleted
                    continuation.resume(it.code() == 404)
                }, {
                    // Any error from the call yields false, so failures are treated as not
                    // deletable.
                    continuation.resume(false)
                })
        }
    }

    /**
     * Builds a Customer from the session's customerId and the given optIn, then sends it through
     * this class's updateCustomer with the session token.
     */
    override suspend fun updateOptIn(optIn: OptIn): OptIn =
        suspendCoroutine { continuation ->
            updateCustomer(
                Customer(accountSessionManager.customerId, optIn),
                accountSessionManager.customerToken
            )
                .networkSubscribe()
                .subscribe({
                    // A response with API errors fails like a transport error. Otherwise it resumes
                    // with the caller's own optIn rather than anything from the response.
                    if (it.hasErrors()) {
                        continuation.resumeWithException(Throwable(it.errorResponse?.message ?: "Unknown Error"))
                    } else {
                        continuation.resume(optIn)
                    }
                }, {
                    // Transport errors are passed through unchanged, unlike API errors, which are
                    // wrapped in a new Throwable carrying only the message.
                    continuation.resumeWithException(it)
                })
        }
}
