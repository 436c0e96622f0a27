package com.b2w.myorders

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.b2w.main.AppLauncher
import com.b2w.myaccount.Screens
import com.b2w.myorders.activities.ChatActivity
import java.io.File
import java.io.OutputStream
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.b2w.droidwork.R as DR

/** The chat of an order with its store, opened from the order's card in My orders. */
@RunWith(RobolectricTestRunner::class)
// Pictures are drawn and coded as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = Screens.host()
    }

    /** Each test's app has folders of its own, and a device's process starts with FileProvider's path cache empty. */
    @Before
    fun freshProcess() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** The texts the chat's list shows. */
    private fun shown(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A photo as a camera or the gallery holds it: a JPEG. */
    private fun photo(out: OutputStream) = out.use {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    /** Taps the attach button, then [option] of the picker's dialog; returns what the app asked the host for. */
    private fun attach(chat: ChatActivity, option: String): Intent {
        Screens.tap(chat.findViewById(R.id.send_attachment))
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val row = (0 until options.childCount).map { options.getChildAt(it) }.first { (it as TextView).text.toString() == option }
        options.performItemClick(row, options.getPositionForView(row), 0)
        AppLauncher.settle(500)
        return shadowOf(chat).nextStartedActivityForResult.intent
    }

    @Test
    fun `an order's chat button in My orders opens its chat on the store's greeting, a sent message and pictures from the gallery and the camera show in it`() {
        val orders = Screens.open(Screens.drawer(Screens.main("ana@example.com", "secret1"), DR.id.my_orders)).single().findViewById<RecyclerView>(R.id.orders_rv)
        val card = (0 until orders.childCount).map { orders.getChildAt(it) }.first { texts(it).any { text -> text.startsWith("Order 01-5000001 ") } }
        Screens.tap(card.findViewById(R.id.secondary_button))
        val chat = Screens.open(Screens.orderLink(Screens.next()!!.data.toString())).filterIsInstance<ChatActivity>().single()
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages)
        assertEquals("Order 01-5000001", chat.findViewById<TextView>(R.id.header_title).text.toString())
        assertTrue(shown(messages).toString(), "Hello! This is the chat of order 01-5000001. How can we help?" in shown(messages))

        chat.findViewById<EditText>(R.id.message).setText("  Where is my parcel?  ")
        Screens.tap(chat.findViewById(R.id.send))
        // The message shows, and the store's side of the chat holds it, trimmed.
        assertTrue(shown(messages).toString(), "Where is my parcel?" in shown(messages))
        val stored = Screens.backend("ana@example.com", "secret1") { "octopus/purchase/chat?orderId=01-5000001&deliveryId=01-5000001-1" }
        assertTrue("Where is my parcel?" in stored.findValuesAsText("text"))

        // A picture from the gallery: the system's picture picker (the host) hands back the one the user picks.
        val picked = File(Screens.app.cacheDir, "picked.jpg").apply { photo(outputStream()) }
        val gallery = attach(chat, "Galeria")
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        AppLauncher.settle(3000)
        // The camera once denied: choosing it again explains why, and that dialog's OK asks for the permission again.
        shadowOf(Screens.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        Screens.tap(chat.findViewById(R.id.send_attachment))
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val row = (0 until options.childCount).map { options.getChildAt(it) }.first { (it as TextView).text.toString() == "Câmera" }
        options.performItemClick(row, options.getPositionForView(row), 0)
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(chat).lastRequestedPermission?.requestedPermissions?.toList())
        // A photo from the camera (permission granted): the camera app (the host) writes it to the Uri it is given.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = attach(chat, "Câmera")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        photo(Screens.app.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null)
        AppLauncher.settle(3000)

        // Both pictures went up as JPEGs and are messages of the chat, each shown in its bubble.
        val files = Screens.backend("ana@example.com", "secret1") { "octopus/purchase/chat?orderId=01-5000001&deliveryId=01-5000001-1" }
            .findValues("attachment")
        assertEquals(files.toString(), 2, files.size)
        files.forEach { file ->
            assertEquals("image/jpeg", file.path("contentType").asText())
            val bytes = URL(file.path("href").asText()).readBytes()
            assertTrue(bytes.size > 100 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        }
        val bubbles = (0 until messages.childCount).map { messages.getChildAt(it) }.filter { it.findViewById<View>(R.id.attachment)?.isShown == true }
        assertEquals(2, bubbles.size)
        assertTrue(bubbles.none { it.findViewById<View>(R.id.caption_error).isShown })
    }

    @Test
    fun `a photo taken while the chat was built again, as after a rotation, still goes up`() {
        val orders = Screens.open(Screens.drawer(Screens.main("ana@example.com", "secret1"), DR.id.my_orders)).single().findViewById<RecyclerView>(R.id.orders_rv)
        val card = (0 until orders.childCount).map { orders.getChildAt(it) }.first { texts(it).any { text -> text.startsWith("Order 01-5000001 ") } }
        Screens.tap(card.findViewById(R.id.secondary_button))
        val chat = Screens.open(Screens.orderLink(Screens.next()!!.data.toString())).filterIsInstance<ChatActivity>().single()
        fun files() = Screens.backend("ana@example.com", "secret1") { "octopus/purchase/chat?orderId=01-5000001&deliveryId=01-5000001-1" }.findValues("attachment").size
        val before = files()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = attach(chat, "Câmera")
        photo(Screens.app.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!)
        // The phone turned while the camera app was open: the chat is built again from its saved state.
        chat.recreate()
        AppLauncher.settle(1500)
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<ChatActivity>().single()
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, null)
        AppLauncher.settle(3000)
        assertEquals(before + 1, files())
    }
}
