/*
 * Models three home states: loading, error, or success holding a SpaceyComponent list.
 */
package com.b2w.home.common.state

import com.b2w.spacey.model.SpaceyComponent

sealed class HomeState {
    object Loading : HomeState()
    class Success(val spacey: List<SpaceyComponent>) : HomeState()
    object Error : HomeState()
}
