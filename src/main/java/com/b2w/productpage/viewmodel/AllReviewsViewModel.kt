/*
 * Holds one observable review page and posts updated copies of it when its commentaries change.
 * fetchAllReviewsPageList passes the mutable LiveData to the repository, and the screen observes
 * allReviewsPageList. setCommentaries and toggleReviewCommentaryExpanded read the current value
 * and do nothing until a Review is present. Feedback goes straight to the repository, with its
 * Boolean result handed to the caller's callback.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.repository.AllReviewsRepository

class AllReviewsViewModel : ViewModel() {

    private val allReviewsRepo: AllReviewsRepository = AllReviewsRepository()

    private var _allReviewsPageList = MutableLiveData<Resource<Review?>>()
    val allReviewsPageList: LiveData<Resource<Review?>> = _allReviewsPageList

    /**
     * With no loaded Review nothing is posted; postValue delivers later on the main thread, so
     * reading value right after can still return the old review.
     */
    fun setCommentaries(commentaries: List<Commentary>) {
        var review = _allReviewsPageList.value?.data

        review?.copy(commentaries = commentaries)?.let {
            _allReviewsPageList.postValue(Resource.success(it))
        }
    }

    fun toggleReviewCommentaryExpanded(id: String) {
        val review = _allReviewsPageList.value?.data
        // Each commentary is copied, so the posted list holds new objects; only the one whose id
        // matches gets its flag flipped, e.g. toggling "b" on a=false, b=false gives a=false,
        // b=true.
        val commentaries = review?.commentaries?.toList()?.map {
            val newObject = it.copy()

            if (it.id.equals(id)) {
                newObject.expanded = !it.expanded
            }

            newObject
        }

        if (commentaries != null) {
            setCommentaries(commentaries)
        }
    }

    /**
     * Page size is fixed at 10; the offset is passed on unchanged.
     */
    fun fetchAllReviewsPageList(prodId: String, sortType: String, commentariesPageOffset: Int) =
        allReviewsRepo.getAllReviewsList(
            _allReviewsPageList,
            prodId,
            commentariesPageOffset,
            10,
            sortType
        )

    fun sendFeedBack(feedback: FeedBack, callback: (Boolean) -> Unit) =
        allReviewsRepo.sendFeedback(feedback) { callback(it) }
}
