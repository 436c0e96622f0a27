/*
 * Holds the review state for a product page. getReviews fetches one page through the repository
 * and publishes it in productReview, and setCommentaries swaps a new comment list into that
 * published review. Filter state lives in the delegated manager, whose star counts
 * setRateDistributionFiltered copies into a review. The sort helpers build the sort option list
 * and update which option is selected.
 */
package com.b2w.productpage.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.network.repositories.ReviewsRepository
import com.b2w.productpage.R
import com.b2w.productpage.delegation.FilterReviewsDelegationManager
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.model.review.asDomainModel
import com.b2w.uicomponents.sortbottomsheet.SortSelector
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import kotlinx.coroutines.launch

class ReviewsViewModel(
    private val filterReviewsDelegationManager: FilterReviewsDelegationManager,
    private val reviewsRepository: ReviewsRepository
) : ViewModel(), FilterReviewsDelegationManager by filterReviewsDelegationManager {

    private val _productReview = MutableLiveData<StateResponse<Review>>()
    val productReview: LiveData<StateResponse<Review>> = _productReview

    override fun getProductIdLiveData(): LiveData<String> = filterReviewsDelegationManager.getProductIdLiveData()

    fun setCommentaries(commentaries: List<Commentary>) {
        // Does nothing until a review with data has been published, and the copy keeps every other
        // field. postValue applies the change later, so reading productReview right after this
        // call still shows the old list.
        _productReview.value?.data()?.let { review ->
            _productReview.postValue(StateSuccess(review.copy(commentaries = commentaries)))
        }
    }

    fun setRateDistributionFiltered(review: Review): Review {
        // Returns a new review and leaves productReview unchanged. rateDistribution is the
        // manager's current star count list, which is null if that LiveData has never been set.
        return Review(
            overallRating = review.overallRating,
            filteredResults = review.filteredResults,
            recommendationPercent = review.recommendationPercent,
            commentaries = review.commentaries,
            rateDistribution = filterReviewsDelegationManager.getStarsCountListLiveData().value,
            isLastPage = review.isLastPage,
            totalReviews = review.totalReviews
        )
    }

    fun getReviews(
        productId: String,
        sortType: String,
        offset: Int,
        rating: String,
        badge: String,
    ) {
        viewModelScope.launch {
            // The page size is fixed at 10 and only the ACCEPTED text status is requested. The
            // caller moves offset forward for each next page.
            val result = reviewsRepository.getReviews(
                productId = productId,
                offset = offset,
                limit = 10,
                sort = sortType,
                textStatus = "ACCEPTED",
                rating = rating,
                badge = badge
            )

            // A result that is neither Success nor Error leaves the previous state in place.
            // Setting value directly works here because viewModelScope runs on the main thread.
            if (result is Success) {
                val reviews = result.data.asDomainModel()
                _productReview.value = StateSuccess(reviews)
            } else if (result is Error) {
                _productReview.value = StateError(result)
            }
        }
    }

    fun getSortSelectionList(context: Context): List<SortSelector> {
        // There are five options, each with a comma-separated list of field:direction sort keys.
        // Relevance starts selected.
        return listOf(
            SortSelector(context.getString(R.string.sort_by_relevance), "score:desc,createdAt:desc", "", selected = true),
            SortSelector(context.getString(R.string.sort_by_most_recent), "createdAt:desc", "", selected = false),
            SortSelector(context.getString(R.string.sort_by_older), "createdAt:asc", "", selected = false),
            SortSelector(context.getString(R.string.sort_by_most_upvoted), "rating:desc,score:desc,createdAt:desc", "", selected = false),
            SortSelector(context.getString(R.string.sort_by_most_downvoted), "rating:asc,score:desc,createdAt:desc", "", selected = false)
        )
    }

    fun updateListSortSelection(sort: SortSelector, currentListSortSelection: List<SortSelector>): List<SortSelector> {
        // Changes the given items in place and returns the same list. Items are matched by title:
        // a matching item gets the opposite of sort.selected, and every other item is cleared.
        // Tapping an unselected option (selected=false) makes it the only selected one, while
        // tapping the selected one leaves none selected.
        currentListSortSelection.forEach { item ->
            if (sort.title == item.title) {
                item.selected = !sort.selected
            } else {
                item.selected = false
            }
        }

        return currentListSortSelection
    }
}
