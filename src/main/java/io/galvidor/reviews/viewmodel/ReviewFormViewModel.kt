/*
 * Holds a review being filled in and drives its form. fetch loads the product for the review's ids
 * and send submits the review; both publish their outcome on result as Found, Sent or Failure.
 * Both run on viewModelScope, so their work is cancelled when the view model is cleared. Only
 * ReviewFormError is caught, so any other exception escapes the coroutine. The current page is
 * tracked separately and is emitted only when it changes.
 */
package io.galvidor.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.galvidor.reviews.error.ReviewFormError
import io.galvidor.reviews.model.Review
import io.galvidor.reviews.repository.ReviewFormRepository
import io.galvidor.reviews.result.ReviewFormResult
import io.galvidor.reviews.state.ReviewFormPage
import io.galvidor.reviews.state.ReviewFormState
import kotlinx.coroutines.launch

class ReviewFormViewModel(
  private val repository: ReviewFormRepository
) : ViewModel() {
  private val _result: MutableLiveData<ReviewFormResult> = MutableLiveData()
  val result: LiveData<ReviewFormResult> = _result

  val review = Review()
  val state = ReviewFormState()

  private val _currentPage = MutableLiveData<ReviewFormPage>()
  val currentPageIndex: LiveData<ReviewFormPage> = _currentPage

  fun fetch() {
    viewModelScope.launch {
      try {
        // The ids are read from review when fetch runs, so they must be set before it is called.
        val product = repository.fetch(review.productId, review.productSku, review.deliveryId, review.orderId)
        _result.value = ReviewFormResult.Found(product)
      } catch (e: ReviewFormError) {
        _result.value = ReviewFormResult.Failure(e)
      }
    }
  }

  fun send() {
    viewModelScope.launch {
      try {
        repository.send(review)
        _result.value = ReviewFormResult.Sent
      } catch (e: ReviewFormError) {
        _result.value = ReviewFormResult.Failure(e)
      }
    }
  }

  fun setCurrentPage(page: ReviewFormPage) {
    // Skipping an equal page keeps observers from being notified twice for the same page.
    if (currentPageIndex.value != page) {
      _currentPage.value = page
    }
  }
}
