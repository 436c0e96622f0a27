package com.b2w.dto.model.productPage.utils

/**
 * A value on its way to the screen: loading, loaded, or failed with a message, the cause and an
 * error code.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    val error: Throwable? = null,
    val errorCode: String? = null
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(
            message: String? = null,
            data: T? = null,
            throwable: Throwable? = null,
            errorCode: String? = null
        ): Resource<T> = Resource(Status.ERROR, data, message, throwable, errorCode)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)
    }
}
