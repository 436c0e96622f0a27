/*
 * Contract for customer account operations on the legacy customer model. Password retrieval,
 * customer creation and customer update return RxJava Observables. Opt-in, email token,
 * activation, profile fetch and deletion are suspending calls.
 */
package com.b2w.myaccount.repository

import androidx.lifecycle.MutableLiveData
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.b2wapi.customer.OptIn
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse
import com.b2w.myaccount.utils.CredentialsUpdateResult
import rx.Observable

interface IMyAccountRepository {

    fun retrievePassword(email: String): Observable<BaseApiResponse>

    fun createCustomer(
        customer: Customer?,
        persist: Boolean?,
        captchaResponse: String?,
        captchaType: String?
    ): Observable<CreateCustomerResponse>

    /**
     * persist defaults to null, so callers may omit it.
     */
    fun updateCustomer(customer: Customer?, token: String?, persist: Boolean? = null): Observable<BaseApiResponse>

    suspend fun updateOptIn(optIn: OptIn): OptIn

    /**
     * Unlike the other members, this one reports its outcome by posting to the given LiveData
     * instead of returning it.
     */
    fun sendLoginUpdateEmail(result: MutableLiveData<CredentialsUpdateResult>)

    suspend fun validateEmailToken(customerId: String?, emailToken: String?)

    suspend fun resendEmailActivation(email: String? = "")

    suspend fun getCustomer(): Customer

    suspend fun requestDeletion()

    suspend fun canBeDeleted(): Boolean
}
