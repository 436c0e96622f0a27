/*
 * Routes an incoming deep link URI without showing a screen of its own. A path with a chat-off
 * segment is routed by the chat configuration, and any other link opens the orders list. Each
 * route finishes this activity afterwards.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.myorders.activities

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.b2w.myorders.R
import com.b2w.myorders.config.IChatConfig
import com.b2w.myorders.models.Order
import com.b2w.utils.extensions.showToast

import org.koin.android.ext.android.getKoinScope

class OrdersDeeplinkInterceptorActivity : AppCompatActivity() {

    /**
     * Resolved from the Koin scope on first use, so only links that reach attemptOpenChat look up
     * the configuration.
     */
    private val chatConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<IChatConfig>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isChatOffline()) {
            attemptOpenChat()
        } else {
            openMyOrders()
        }
    }

    private fun isChatOffline(): Boolean {
        return intent.data?.pathSegments?.contains("chat-off") ?: false
    }

    private fun attemptOpenChat() {
        // Example: with chat enabled and native chat enabled, the link opens ChatActivity; with
        // chat enabled but native chat off, it falls back to the orders list.
        when {
            !chatConfig.enabled -> {
                showToast(R.string.my_orders_chat_disabled)
                finish()
            }

            chatConfig.nativeEnabled -> openChat()

            else -> openMyOrders()
        }
    }

    private fun openChat() {
        // Both the orderId and deliveryId query parameters must be present, otherwise
        // requireNotNull throws.
        val order = Order(
            requireNotNull(intent.data?.getQueryParameter("orderId")),
            requireNotNull(intent.data?.getQueryParameter("deliveryId"))
        )
        startActivity(ChatActivity.newIntent(this, order))
        finish()
    }

    private fun openMyOrders() {
        startActivity(
            MyOrdersActivity.newIntent(
                this,
                requireNotNull(intent.data)
            )
        )
        finish()
    }
}
