/*
 * The three states a Resource can carry.
 */
package com.b2w.dto.model.productPage.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
