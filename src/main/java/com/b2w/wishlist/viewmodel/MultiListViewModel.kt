/*
 * Funnels loading, sharing and paging into one LiveData of MultiListResult, so observers see
 * whichever write happened last; repository calls run in viewModelScope and stop when the
 * ViewModel is cleared.
 */
package com.b2w.wishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.repository.MultiListRepositoryImpl
import com.b2w.droidwork.result.MultiListResult
import com.b2w.dto.model.wishlist.Wishlist

import kotlinx.coroutines.launch

class MultiListViewModel : ViewModel() {

    private val repository = MultiListRepositoryImpl()

    private val _result = MutableLiveData<MultiListResult>()
    val result: LiveData<MultiListResult> = _result

    /**
     * This is set synchronously, so it reaches observers before any launched repository result.
     */
    fun setLoading() {
        _result.value = MultiListResult.Loading
    }

    fun share(wishlist: Wishlist) {
        viewModelScope.launch {
            _result.value = repository.share(wishlist)
        }
    }

    /**
     * The page size is read from config on each call.
     */
    fun fetch(offset: Int) {
        viewModelScope.launch {
            _result.value =
                repository.fetch(offset, MultiListConfigHelper.multiListHomePageSize)
        }
    }
}
