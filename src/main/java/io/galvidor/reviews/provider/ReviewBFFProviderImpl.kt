/*
 * Turns Rx network calls into suspend functions. fetch picks either a verified or an unverified
 * review-form request, and send posts a mapped review. Each resumes its coroutine once, with the
 * result or with an error from the reviews error types.
 */
package io.galvidor.reviews.provider

import android.util.Log
import com.b2w.network.utils.HttpStatus
import com.b2w.utils.extensions.networkSubscribe
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.reviews.dto.ProductDTO
import io.galvidor.reviews.error.AlreadySentReviewFormError
import io.galvidor.reviews.error.UnknownReviewFormError
import io.galvidor.reviews.mapper.ReviewMapper
import io.galvidor.reviews.model.Review
import io.galvidor.reviews.util.ReviewsConfigHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Response
import rx.Observable

internal class ReviewBFFProviderImpl(
    private val configHelper: ReviewsConfigHelper,
    private val mapper: ReviewMapper,
    private val sessionManager: AccountSessionManager
) : ReviewFormProvider {

    override suspend fun fetch(
        productId: String?,
        productSku: String?,
        deliveryId: String?,
        orderId: String?
    ): ProductDTO = suspendCoroutine { cont ->

        val observable: Observable<Response<ProductDTO>> = when {
            // The verified form is used only when both deliveryId and orderId are non-blank. For
            // example, a blank orderId with any deliveryId falls to the else branch, which
            // requires non-null productId and productSku.
            !deliveryId.isNullOrBlank() && !orderId.isNullOrBlank() -> {
                // A missing sku is sent as an empty string, and the customer id and token are read
                // from the session on each call.
                configHelper.bffService.fetchVerifiedReviewForm(
                    deliveryId = deliveryId,
                    orderId = orderId,
                    sku = productSku.orEmpty(),
                    customerId = sessionManager.customerId,
                    accessToken = sessionManager.customerToken
                )
            }
            else -> {
                configHelper.bffService.fetchUnverifiedReviewForm(
                    productId!!, productSku!!
                )
            }
        }

        // A non-2xx response and a stream error both end as UnknownReviewFormError, so callers
        // cannot tell them apart.
        observable.networkSubscribe().subscribe({ response ->
            if (response.isSuccessful) {
                cont.resume(response.body()!!)
            } else {
                cont.resumeWithException(UnknownReviewFormError())
            }
        }, {
            // The underlying error is logged here because only a generic error reaches the caller.
            Log.e("reviews", it.stackTraceToString())
            cont.resumeWithException(UnknownReviewFormError())
        })

    }

    /**
     * The review is mapped to its DTO and sent through configHelper.service rather than
     * bffService.
     */
    override suspend fun send(review: Review): Unit = suspendCoroutine { cont ->
        configHelper.service
            .send(mapper.toDTO(review))
            .networkSubscribe()
            .subscribe({
                if (it.isSuccessful) {
                    cont.resume(Unit)
                } else {
                    var throwable: Throwable = UnknownReviewFormError()
                    // Only HTTP 409 Conflict becomes AlreadySentReviewFormError, so a 500, for
                    // example, stays UnknownReviewFormError.
                    if (it.code() == HttpStatus.Conflict.code) {
                        throwable = AlreadySentReviewFormError()
                    }
                    Log.e("reviews", throwable.stackTraceToString())
                    cont.resumeWithException(throwable)
                }
            }, {
                Log.e("reviews", it.stackTraceToString())
                cont.resumeWithException(UnknownReviewFormError())
            })
    }
}
