/*
 * Loads product reviews page by page into a LiveData and sends review feedback. Each
 * getAllReviewsList call fetches one page on the IO scheduler. It then appends that page's
 * commentaries, on the main thread, to those already held in the LiveData. Callers must therefore
 * request pages in order with a growing offset. sendFeedback reports success or failure through a
 * callback.
 */
package com.b2w.productpage.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.service.product_page.ProductReviewApiService
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.model.review.asDomainModel
import com.b2w.productpage.utils.PDPConfigHelper
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AllReviewsRepository {
    private val mProductReviewBffService: ProductReviewApiService = ProductReviewApiService()

    @SuppressLint("CheckResult")
    fun getAllReviewsList(
        allReviewsPageList: MutableLiveData<Resource<Review?>>,
        productId: String,
        offset: Int = 0,
        limit: Int = PDPConfigHelper.REVIEW_PREVIEWS_LIMIT,
        sort: String
    ) {
        mProductReviewBffService.getProductReviewInfo("ProductId:$productId", offset, limit, sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val allReviews: Review = it.asDomainModel()
                val newCommentaries = allReviews.commentaries
                val oldCommentaries = allReviewsPageList.value?.data?.commentaries
                // When the page has no commentaries, nothing is posted and observers keep the
                // previous state.
                if (newCommentaries != null) {
                    // Append the new page to the commentaries already loaded
                    val updatedReviewsList = oldCommentaries?.toMutableList() ?: mutableListOf()
                    updatedReviewsList.addAll(newCommentaries)

                    // Keeps every other field of the first loaded page and replaces only the list
                    // and isLastPage. For example, 10 held commentaries plus 10 new ones gives 20.
                    // With nothing held, the fresh page is posted as is.
                    allReviewsPageList.postValue(
                        Resource.success(
                            allReviewsPageList.value?.data?.copy(
                                commentaries = updatedReviewsList,
                                isLastPage = allReviews.isLastPage
                            ) ?: allReviews
                        )
                    )
                }
            }, {
                // An error replaces the held data with null, so a later page starts a new list
                // instead of appending.
                allReviewsPageList.postValue(Resource.error(it.message, null, it))
                it.printStackTrace()
            })
    }

    /**
     * The callback runs on the main thread with true on success and false on error.
     */
    @SuppressLint("CheckResult")
    fun sendFeedback(feedback: FeedBack, callback: (Boolean) -> Unit){
        mProductReviewBffService.sendFeedback(feedback)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback(true)
            }, {
                callback(false)
                it.printStackTrace()
            })
    }
}
