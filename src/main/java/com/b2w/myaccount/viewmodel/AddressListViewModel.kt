/*
 * Publishes the result of every address operation on one LiveData: the main-address lookup, paged
 * loading and deletion each launch a coroutine and post whatever the repository returns. Paging
 * keeps a running count of loaded addresses to choose where the next page starts, and resetPaging
 * clears that count.
 */
package com.b2w.myaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.repository.AddressRepository
import com.b2w.myaccount.utils.AddressResult

import kotlinx.coroutines.launch

class AddressListViewModel(private val repository: AddressRepository) : ViewModel() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    private val _result = MutableLiveData<AddressResult>()
    val result: LiveData<AddressResult> = _result

    private var isLastPage = false
    private var totalLoaded = 0

    fun isLastPage(): Boolean = isLastPage

    fun fetchMain() {
        viewModelScope.launch {
            _result.value = repository.findMain()
        }
    }

    fun resetPaging() {
        isLastPage = false
        totalLoaded = 0
    }

    fun loadMore() {
        // Once the total is reached, further calls do nothing until resetPaging.
        if (isLastPage) {
            return
        }

        viewModelScope.launch {
            // After 10 addresses are counted, this asks for start 11 with page size 10.
            val result = repository.findAll(totalLoaded + 1, PAGE_SIZE)
            if (result is AddressResult.FoundCollection) {
                totalLoaded += result.addresses.size
                // For example, 20 loaded out of a total of 20 marks the last page; other result
                // types leave the counters unchanged but are still posted.
                isLastPage = totalLoaded == result.paging.total
            }
            _result.value = result
        }
    }

    fun delete(address: Address) {
        viewModelScope.launch { _result.value = repository.delete(address) }
    }
}
