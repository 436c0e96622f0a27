/*
 * Order detail screen states, with timeout kept apart from other errors.
 */
package com.b2w.myorders.viewModel

enum class OrderDetailState {
    LOADING,
    SUCCESS,
    ERROR,
    TIMEOUT
}
