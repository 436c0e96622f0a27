/*
 * Serves account data to a screen. fetchCustomer loads the customer into the observable customer
 * LiveData. The two email methods request credential-change emails and report the outcome through
 * a MutableLiveData that the caller supplies and observes. The password email goes to the address
 * held by the session manager.
 */
package com.b2w.myaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.utils.CredentialsUpdateResult
import com.b2w.utils.extensions.networkSubscribe

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import kotlinx.coroutines.launch

class UserInfoViewModel(private val repository: IMyAccountRepository,
                        private val accountSessionManager: AccountSessionManager) : ViewModel() {

    private val _customer = MutableLiveData<Customer>()
    val customer: LiveData<Customer> = _customer

    fun fetchCustomer() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and the result is assigned on the main thread.
        viewModelScope.launch {
            _customer.value = repository.getCustomer()
        }
    }

    fun sendUpdateLoginEmail(result: MutableLiveData<CredentialsUpdateResult>) {
        repository.sendLoginUpdateEmail(result)
    }

    fun sendUpdatePasswordEmail(result: MutableLiveData<CredentialsUpdateResult>) {
        repository.retrievePassword(accountSessionManager.customerEmail).networkSubscribe().subscribe({
            // A response that completes but reports errors still counts as ERROR; only an
            // error-free response gives SUCCESS.
            result.value = if (it.hasErrors()) CredentialsUpdateResult.ERROR else CredentialsUpdateResult.SUCCESS
        }, {
            it.printStackTrace()
            result.value = CredentialsUpdateResult.ERROR
        })
    }

}
