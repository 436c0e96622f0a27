package com.b2w.wishlist

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.b2w.droidwork.R
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.myaccount.AccountSession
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
import org.robolectric.Shadows.shadowOf

/** The "save in a list" bottom sheet of the product page, on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AddToWishlistTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = AccountSession.host()
    }

    private val account = AccountSession()

    @After
    fun close() = account.close()

    private fun get(path: String) = ObjectMapper().readTree(OkHttpClient().newCall(Request.Builder().url(account.base + path +
        "?customerId=${account.session.customerId}&token=${account.session.customerToken}").build()).execute().body!!.string())

    private fun sheet(sku: String): Activity = Robolectric.buildActivity(AddToWishlistActivity::class.java,
        AddToWishlistActivity.newAddProduct(account.app, sku, WishlistTrack.Origin.PDP)).setup().visible().get()

    @Test
    fun `a product goes into the customer's first list, and into a list made on the sheet`() {
        account.login("bruno@example.com", "secret2")
        val main = sheet("2001-220")
        account.until { main.findViewById<View>(R.id.wishlist_group).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.confirmation_button).performClick()
        account.until { shadowOf(main).resultCode == Activity.RESULT_OK }
        assertEquals(listOf("w-3"), get("wishlist/wishlist/all/contains/2001").path("lists").map { it.asText() })

        val new = sheet("3001-40")
        account.until { new.findViewById<View>(R.id.wishlist_group).visibility == View.VISIBLE }
        new.findViewById<View>(R.id.add_wishlist_button).performClick()
        new.findViewById<EditText>(R.id.new_wishlist_edit).setText("Gifts")
        new.findViewById<View>(R.id.confirmation_button).performClick()
        account.until { shadowOf(new).resultCode == Activity.RESULT_OK }
        val gifts = get("wishlist/wishlist").path("wishlists").single { it.path("name").asText() == "Gifts" }.path("id").asText()
        assertEquals(listOf(gifts), get("wishlist/wishlist/all/contains/3001").path("lists").map { it.asText() })
    }
}
