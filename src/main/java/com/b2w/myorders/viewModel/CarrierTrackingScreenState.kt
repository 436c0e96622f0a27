/*
 * Phases the carrier tracking view model reports while it fetches.
 */
package com.b2w.myorders.viewModel

enum class CarrierTrackingScreenState {
    LOADING,
    ERROR,
    SUCCESS
}
