/*
 * One-off chat events; ChatDisabled is the single case.
 */
package com.b2w.myorders.viewModel

sealed class ChatEvent {
    object ChatDisabled : ChatEvent()
}
