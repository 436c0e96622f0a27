package com.b2w.dto.model.productPage.utils

/**
 * State of a request held in a [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
