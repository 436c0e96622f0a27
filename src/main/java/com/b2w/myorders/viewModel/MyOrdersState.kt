/*
 * Orders list states, keeping empty search results apart from empty history.
 */
package com.b2w.myorders.viewModel

enum class MyOrdersState {
    INITIAL_LOADING,
    SUCCESS,
    ERROR,
    EMPTY,
    EMPTY_SEARCH
}
