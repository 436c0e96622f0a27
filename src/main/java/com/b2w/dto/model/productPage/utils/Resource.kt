package com.b2w.dto.model.productPage.utils

/**
 * A value loaded by a request, with the state of that request. An error keeps the failure in
 * [error] and, when the server named one, its [errorCode].
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val error: Throwable? = null,
    val errorCode: String? = null
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(
            message: String? = null,
            data: T? = null,
            throwable: Throwable? = null,
            errorCode: String? = null
        ): Resource<T> = Resource(Status.ERROR, data, message, throwable, errorCode)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
