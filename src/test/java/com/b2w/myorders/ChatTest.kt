package com.b2w.myorders

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b2w.myaccount.Screens
import com.b2w.myorders.activities.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat of an order with its store, opened by the store's chat-off link. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = Screens.host()
    }

    /** The texts the chat's list shows. */
    private fun shown(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a chat-off link opens the order's chat on the store's greeting and a sent message shows in it`() {
        val chat = Screens.open(Screens.orderLink("https://www.storefront.example/01-5000001/chat-off?orderId=01-5000001&deliveryId=01-5000001-1"))
            .filterIsInstance<ChatActivity>().single()
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages)
        assertEquals("Order 01-5000001", chat.findViewById<TextView>(R.id.header_title).text.toString())
        assertTrue(shown(messages).toString(), "Hello! This is the chat of order 01-5000001. How can we help?" in shown(messages))

        chat.findViewById<EditText>(R.id.message).setText("  Where is my parcel?  ")
        Screens.tap(chat.findViewById(R.id.send))
        // The message shows, and the store's side of the chat holds it, trimmed.
        assertTrue(shown(messages).toString(), "Where is my parcel?" in shown(messages))
        val stored = Screens.backend("ana@example.com", "secret1") { "octopus/purchase/chat?orderId=01-5000001&deliveryId=01-5000001-1" }
        assertTrue("Where is my parcel?" in stored.findValuesAsText("text"))
    }
}
