package com.b2w.myorders

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b2w.myaccount.AccountSession
import com.b2w.myaccount.ShadowAccountTokens
import com.b2w.myorders.activities.ChatActivity
import com.b2w.myorders.models.Order
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The chat of an order with its store, on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAccountTokens::class])
class ChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = AccountSession.host()
    }

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `the chat of an order opens on the store's greeting and a sent message joins it`() {
        account.login("ana@example.com", "secret1")
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            ChatActivity.newIntent(account.app, Order("01-5000001", "01-5000001-1"))).setup().visible().get()
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages)
        account.until { (messages.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Order 01-5000001", chat.findViewById<TextView>(R.id.header_title).text.toString())
        val before = messages.adapter!!.itemCount

        chat.findViewById<EditText>(R.id.message).setText("  Where is my parcel?  ")
        // The button takes no tap within 350 ms of the clock's start (a double-tap guard); the clock starts at 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        chat.findViewById<View>(R.id.send).performClick()
        // The message shows at once, and the store's side of the chat holds it, trimmed.
        fun stored() = ObjectMapper().readTree(OkHttpClient().newCall(Request.Builder()
            .url(account.base + "octopus/purchase/chat?orderId=01-5000001&deliveryId=01-5000001-1")
            .header("access-token", account.session.customerToken).build()).execute().body!!.string()).findValuesAsText("text")
        account.until { messages.adapter!!.itemCount > before && "Where is my parcel?" in stored() }
    }
}
