/*
 * Runs the several-lists feature end to end in the started app against the test backend. The
 * feature flags are switched on by adding fields in the debug-mode config editor; then the test
 * customer logs in, opens favourites, and creates, renames, shares, fills and deletes lists. Each
 * sheet that a list action starts for a result is built by hand from the next started intent, and
 * its result is fed back to the lists screen. Outcomes are checked on the backend over HTTP with
 * OkHttp and Jackson, by logging in again and reading the lists.
 */
package com.b2w.wishlist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.wishlist.activity.MultiListActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.navigation.NavigationView
import io.galvidor.debugmode.activities.ConfigFeatureEditorActivity
import io.galvidor.reviews.ReviewFormTest.Companion.all
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Several lists (wishlist_native's multiListEnabled and sharingEnabled, off as the config serves them, turned on in
 * the debug-mode config editor): ana creates, renames, shares and deletes a list, and saves a product in one.
 * The config helpers keep the feature they first read, so this runs in a sandbox of its own, where none has yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class], instrumentedPackages = ["com.b2w.wishlist.multilist"])
class MultiListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Ana's lists by name, each with its product ids, as the backend keeps them. */
    private fun lists(): Map<String, JsonList> {
        val http = OkHttpClient()
        // Logs in at the token endpoint; the returned id and token form the query that every list
        // request carries.
        val login = ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + "customer-token/customer-token")
            .post("""{"login":"ana@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string())
        val auth = "customerId=${login.path("id").asText()}&token=${login.path("token").asText()}"
        // The summary gives only names and ids, so each list needs one more request for its public
        // flag and body; if two lists share a name, associate keeps the last one read.
        val all = ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + "wishlist/wishlist?$auth").build()).execute().body!!.string())
        return all.path("wishlists").associate { list ->
            val id = list.path("id").asText()
            val products = ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + "wishlist/wishlist/$id?$auth").build())
                .execute().body!!.string())
            list.path("name").asText() to JsonList(id, products.path("isPublic").asBoolean(), products)
        }
    }

    /** The ids of ana's lists that hold a product. */
    private fun holding(productId: String): List<String> {
        val http = OkHttpClient()
        val login = ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + "customer-token/customer-token")
            .post("""{"login":"ana@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string())
        // The contains endpoint returns the ids of the lists that hold productId.
        return ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() +
            "wishlist/wishlist/all/contains/$productId?customerId=${login.path("id").asText()}&token=${login.path("token").asText()}").build())
            .execute().body!!.string()).path("lists").map { it.asText() }
    }

    /**
     * One list as read from the backend: its id, whether it is public, and its whole detail body.
     */
    data class JsonList(val id: String, val public: Boolean, val body: com.fasterxml.jackson.databind.JsonNode)

    /** Adds a field in the config editor as a user does: the toolbar's add, the kind of field, its name and value. */
    private fun addField(path: String, kind: Int, name: String, on: Boolean = false) {
        /**
         * The editor opens at path, so a field lands inside that node, and a parent bundle must
         * exist before fields are added under it.
         */
        val editor = Robolectric.buildActivity(ConfigFeatureEditorActivity::class.java, ConfigFeatureEditorActivity.newIntent(app, path)).setup().get()
        /**
         * The toolbar's first item is the add action; its action view is clicked if it has one,
         * and otherwise the item is run through the menu.
         */
        editor.findViewById<Toolbar>(io.galvidor.debugmode.R.id.toolbar).menu.getItem(0).let { it.actionView?.performClick() ?: editor.findViewById<Toolbar>(io.galvidor.debugmode.R.id.toolbar).menu.performIdentifierAction(it.itemId, 0) }
        /**
         * The first dialog offers the field kinds; tapping kind opens the dialog that takes the
         * name and value.
         */
        ShadowDialog.getLatestDialog().findViewById<View>(kind).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.Dialog
        dialog.findViewById<EditText>(io.galvidor.debugmode.R.id.name).setText(name)
        if (on) dialog.findViewById<Switch>(io.galvidor.debugmode.R.id.value_switch).performClick()
        (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        editor.finish()
    }

    /** The sheet a list action of [home] opens: types [name] if given, taps [button], and hands its result back to [home]. */
    private fun sheet(home: Activity, name: String?, button: Int, refused: String? = null) {
        // The action on home started the sheet for a result; the sheet is built from that intent
        // and made visible so its views take clicks.
        val started = shadowOf(home).nextStartedActivityForResult
        val sheet = Robolectric.buildActivity(AddToWishlistActivity::class.java, started.intent).setup().visible().get()
        AppLauncher.settle(1000)
        // A name the backend refuses first ([refused]): the sheet stays open and its buttons can be tapped again.
        refused?.let {
            sheet.findViewById<EditText>(R.id.new_wishlist_edit).setText(it)
            sheet.findViewById<View>(button).performClick()
            AppLauncher.settle(1000)
            assertTrue("the sheet's buttons stay disabled", sheet.findViewById<View>(button).isEnabled)
        }
        // A null name leaves the field untouched, for sheets that only confirm.
        name?.let { sheet.findViewById<EditText>(R.id.new_wishlist_edit).setText(it) }
        sheet.findViewById<View>(button).performClick()
        AppLauncher.settle(1000)
        // The sheet's result code and intent go back to home as a returned result, then home
        // settles before anything is read.
        shadowOf(home).receiveResult(started.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        AppLauncher.settle(1000)
    }

    private fun card(home: Activity, name: String): View {
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        // single fails unless exactly one card title matches the name.
        val title = all(list, TextView::class.java).single { it.id == R.id.wishlist_name && it.text.toString() == name }
        // Walks up through the title's parents to the card's wrapper.
        return generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.wishlist_card_wrapper }
    }

    private fun menu(home: Activity, name: String, item: Int) {
        card(home, name).findViewById<View>(R.id.wishlist_more_options).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        AppLauncher.settle(1000)
    }

    @Test
    fun `ana makes a list after an empty name is refused, renames, shares and deletes a list, and saves a product in it from the product page`() {
        AppLauncher.device(app)
        // Logs in through the app's login deep link before any flag is set.
        AppLauncher.logIn(app, "ana@example.com", "secret1", AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login"))))
        // The extras bundle comes first because both booleans are added inside it, and each of
        // them is switched on.
        addField("/configs/features/wishlist_native", io.galvidor.debugmode.R.id.bundleOption, "extras")
        addField("/configs/features/wishlist_native/extras", io.galvidor.debugmode.R.id.boolOption, "multiListEnabled", on = true)
        addField("/configs/features/wishlist_native/extras", io.galvidor.debugmode.R.id.boolOption, "sharingEnabled", on = true)

        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        main.findViewById<NavigationView>(com.b2w.main.R.id.navigation_view).menu.performIdentifierAction(com.b2w.main.R.id.favorites, 0)
        // Favourites starts the lists screen, which is then launched by hand from the started
        // intent.
        AppLauncher.settle(1100)
        val home = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        assertTrue(home.toString(), home is MultiListActivity)
        // This fails unless a Birthday card is shown, so that list must already exist on the
        // backend.
        card(home, "Birthday")

        // The create-list button shows its icon.
        assertTrue(home.findViewById<android.widget.ImageView>(R.id.fab).drawable != null)
        home.findViewById<View>(R.id.fab).performClick()
        // The empty name is refused first; then Christmas is accepted and must appear on the
        // backend.
        sheet(home, "Christmas", R.id.confirmation_button, refused = "")
        assertTrue(lists().keys.toString(), "Christmas" in lists())

        menu(home, "Christmas", R.id.wishlist_menu_rename)
        sheet(home, "Christmas gifts", R.id.confirmation_button)
        // A rename must replace the old name rather than add a list.
        assertTrue(lists().keys.toString(), "Christmas gifts" in lists() && "Christmas" !in lists())

        menu(home, "Birthday", R.id.wishlist_menu_share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing starts a chooser and makes the list public on the backend.
        assertTrue(lists().getValue("Birthday").public)

        val product = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/produto/1004")))
        // Of the product screen's toolbars, only the one with the favourites action is used.
        all(product.window.decorView, Toolbar::class.java).single { it.menu.findItem(com.b2w.productpage.R.id.action_favorites) != null }
            .menu.performIdentifierAction(com.b2w.productpage.R.id.action_favorites, 0)
        AppLauncher.settle(1000)
        val save = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        assertTrue(save is AddToWishlistActivity)
        val rows = all(save.findViewById(R.id.wishlist_rv), TextView::class.java)
        // The row's text is walked up to the list's direct child, the item view that handles the
        // click.
        generateSequence(rows.single { it.text.toString() == "Christmas gifts" } as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        save.findViewById<View>(R.id.confirmation_button).performClick()
        AppLauncher.settle(1000)
        // The product must be in the renamed list, matched by that list's id.
        assertTrue(holding("1004").contains(lists().getValue("Christmas gifts").id))

        menu(home, "Christmas gifts", R.id.wishlist_menu_delete)
        // The delete sheet gets no name and is closed with cancel_button; the list must then be
        // gone from the backend.
        sheet(home, null, R.id.cancel_button)
        assertTrue(lists().keys.toString(), "Christmas gifts" !in lists())
    }
}
