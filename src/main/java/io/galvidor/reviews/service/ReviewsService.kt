/*
 * Retrofit endpoint that posts a ReviewDTO as the body; the response carries no content.
 */
package io.galvidor.reviews.service

import io.galvidor.reviews.dto.ReviewDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface ReviewsService {

    @POST("/product-review")
    fun send(@Body body: ReviewDTO): Observable<Response<Unit>>

}
