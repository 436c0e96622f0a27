/*
 * Converts a Kotlin Result into a Resource; a failure becomes an error that carries the optional
 * failureData.
 */
package com.b2w.productpage.utils

import com.b2w.dto.model.productPage.utils.Resource

fun <T> Result<T>.toResource(failureData: T? = null) =
    exceptionOrNull()?.let {
        Resource.error(message = it.message, data = failureData, throwable = it)
    } ?: Resource.success(
        data = getOrThrow()
    )
