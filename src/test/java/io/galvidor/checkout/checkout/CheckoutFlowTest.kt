/*
 * Drives the checkout from a cart's continue button, through a login done with AppLauncher, and
 * checks each step on the screens and in the backend, whose cart and order are read back over
 * HTTP. checkoutFrom builds the cart, optionally sets an address by CEP through the cart's picker,
 * records the cart id, taps continue, logs in and requires the checkout screen. receipt follows a
 * placed order to its receipt screen, requires the recorded cart to be empty, and returns the
 * backend's order. The cart id lives in a companion field that checkoutFrom sets and receipt
 * reads, so receipt must follow checkoutFrom.
 */
package io.galvidor.checkout.checkout

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.customview.B2WEditText
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.myaccount.Screens as AccountScreens
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.utils.StateError
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import io.galvidor.checkout.CheckoutScreensTest.Companion.cartFrom
import io.galvidor.checkout.R
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import io.galvidor.checkout.checkout.pickuporreceive.address.ui.ChooseAddressBottomSheetDialog
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivity
import io.galvidor.checkout.completedorder.ui.CompletedOrderActivity
import io.galvidor.core.manager.ICartManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The checkout from the cart's continue, after the login it asks for: delivery (an address's freight, a scheduled
 * day, a store to pick up at), payment (Pix, bank slip, a new card, none chosen) and the order it places.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class CheckoutFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }

        /**
         * Each read uses a new client and closes its response; body!! throws if the response has
         * no body.
         */
        private fun read(path: String): JsonNode = ObjectMapper().readTree(
            OkHttpClient().newCall(Request.Builder().url(Backend.start() + path).build()).execute().use { it.body!!.string() })

        /**
         * Set by checkoutFrom and read by receipt to check that the order emptied this cart.
         */
        private var cartId: String? = null

        /** The checkout that the cart of product [id] (at [cep], typed through the cart's address header, if given) continues into, once Ana has logged in. */
        fun checkoutFrom(id: String, cep: String? = null): Activity {
            // cartFrom gets no CEP here; a CEP given to checkoutFrom goes through the cart's
            // address picker instead.
            val cart = cartFrom(id)
            if (cep != null) {
                // The address header (an overlay as big as the row) opens the picker, where the CEP typed finds the street.
                val header = cart.view("view_expand_address_bottomsheet")
                // The header must be as tall as its parent, so a tap anywhere on the row reaches
                // it.
                assertTrue(header.height > 0 && header.height == (header.parent as View).height)
                Screens.tap(header)
                val picker = Screens.next(cart)
                Screens.tap(picker.view("address_content_search_by_cep"))
                // Characters are appended one at a time to the inner edit text of B2WEditText, as
                // typing would enter them.
                cep.forEach { (picker.view("address_search_cep_edit_text") as B2WEditText).mEditText.append(it.toString()) }
                Screens.shows(picker, "Avenida Paulista")
                Screens.tap(picker, "Avenida Paulista")
                // back requires the picker to be finishing, then hands its result to the cart.
                Screens.back(picker)
                Screens.shows(cart, "Avenida Paulista", "Normal - up to")
            }
            // Recorded before the continue tap, because the order placed later must empty this
            // cart.
            cartId = GlobalContext.get().get<ICartManager>().cartId
            Screens.tap(cart.view("bt_action_summary_preview"), 3000)
            // logIn is given only the app here; its return value is required to be the checkout
            // screen.
            val checkout = AppLauncher.logIn(Screens.app)
            assertTrue(checkout is CheckoutActivity)
            Screens.shows(checkout, "Ir para o pagamento")
            return checkout
        }

        /** The receipt the checkout opens once the order is placed; the backend has the order and the cart is empty. */
        fun receipt(checkout: Activity): Pair<Activity, JsonNode> {
            // Screens.next takes the screen that the place-order tap started.
            val receipt = Screens.next(checkout)
            assertTrue(receipt is CompletedOrderActivity)
            // The order id comes from the receipt intent's order_id extra and is used both for the
            // on-screen check and for the backend read.
            val orderId = receipt.intent.getStringExtra("order_id")!!
            Screens.shows(receipt, orderId)
            assertEquals(0, read("bff/cart/$cartId").path("lines").size())
            return receipt to read("bff/checkout/order/$orderId")
        }
    }

    @Test
    fun `with Pix the order is placed once its code is copied, and the receipt shows the order and the code and takes an NPS vote`() {
        // The cart's CEP is that of Ana's saved address: the checkout delivers there, to her by name.
        val checkout = checkoutFrom("1004", "01310-100")
        // Only the CEP's digits are compared, so 01310-100 and 01310100 match.
        assertEquals("01310100", B2WApplication.mCurrentUserAddress?.cep?.filter(Char::isDigit))
        Screens.shows(checkout, "Ana Souza", "Avenida Paulista, 1000")
        // This first continue leaves the delivery step for the payment step.
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout, "Pix", 3000)
        // The continue button is matched by its Pix label, so the tap fails unless Pix is the
        // chosen payment.
        Screens.tap(checkout.view("bt_action_summary_preview", "Continuar para o Pix"), 3000)
        Screens.tap(checkout.view("btn_pix_code_copy"))
        // The code is read back from the clipboard, where the copy button put it.
        val copied = checkout.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // Pauses, stops and resumes the checkout; receipt then expects the order screen to have
        // been started.
        Screens.awayAndBack(checkout)

        val (receipt, order) = receipt(checkout)
        assertEquals(copied, order.path("pix").path("code").asText())
        Screens.shows(receipt, copied)
        val address = order.path("summary").path("address")
        // The backend order's address carries the recipient and street number that the checkout
        // showed.
        assertEquals(listOf("Ana Souza", "1000"), listOf(address.path("recipientName").asText(), address.path("number").asText()))
        // The receipt asks how likely the customer is to recommend the store; a vote is thanked.
        (receipt.view("slider_nps") as Slider).value = 9f
        Screens.tap(receipt.view("btn_rate_nps"))
        Screens.shows(receipt, receipt.getString(R.string.nps_complete_title))
    }

    @Test
    fun `a scheduled delivery takes the day and time chosen on its screen`() {
        val checkout = checkoutFrom("1004")
        // The backend offers the scheduled delivery last.
        Screens.tap(checkout.all("freight_item_holder").last(), 3000)
        // Tapping the scheduled option starts its own screen for picking a day and a time.
        val schedule = Screens.next(checkout)
        val day = schedule.all("schedule_slot_item")[0]
        Screens.tap(day)
        Screens.tap(schedule, "Afternoon")
        Screens.back(schedule)
        // The chosen day's first nonblank text, cut to three characters, must show on the checkout
        // along with the time slot, its hours and the new total.
        Screens.shows(checkout, Screens.texts(day).first { it.isNotBlank() }.take(3), "Afternoon", "13h - 18h", "R$ 229,80", "Scheduled - up to")
        val marks = checkout.all("radio_freight_selected").map { it as CheckedTextView }
        // Of the three freight options, only the last one is both checked and showing a check
        // mark.
        assertEquals(listOf(false, false, true), marks.map { it.isChecked && it.checkMarkDrawable != null })
    }

    @Test
    fun `a bank slip for two products, one with its warranty, picked up at a store chosen from the list, the review step opens the second, the receipt shows the slip and the store and opens the slip, My orders the warranty`() {
        // Product 1002 goes into the cart with its warranty ticked; checkoutFrom then adds 1004,
        // so the order has two lines.
        val cart = cartFrom("1002")
        Screens.tap(cart.view("container_title"))
        Screens.tap(cart.view("checkBox"), 3000)
        val checkout = checkoutFrom("1004")
        val tabs = checkout.view("pickup_or_receive_tab") as TabLayout
        // The second tab switches the checkout from delivery to pickup at a store.
        Screens.tap(tabs.getTabAt(1)!!.view, 3000)
        Screens.shows(checkout, "Storefront Paulista", checkout.getString(R.string.pickup_authorize_other_person))
        // The store card shows its icon; the authorize switch opens a form whose fields are labelled.
        assertTrue(checkout.view("icon_pr_address_holder").height > 0)
        Screens.tap(checkout.view("pickup_authorize_switch"))
        // The hints are compared with the string resources in the same order, CPF first and then
        // name.
        assertEquals(listOf(R.string.my_account_field_cpf, R.string.my_account_field_name).map(checkout::getString),
            listOf("other_person_cpf", "other_person_name").map { (checkout.view(it) as TextView).hint.toString() })
        // No mandatory-fields warning shows while the form is still untouched.
        assertTrue(checkout.all("pickup_authorize_mandatory_fields_text").isEmpty())
        // The switch is turned off before the store changes and turned on again afterwards to fill
        // the form.
        Screens.tap(checkout.view("pickup_authorize_switch"))
        Screens.tap(checkout.view("change_address_button_pr_address_holder"))
        val stores = Screens.next(checkout)
        Screens.shows(stores, "0.3km") // how far each store is from the CEP
        Screens.tap(stores, "Storefront Centro Rio")
        Screens.back(stores)
        Screens.shows(checkout, "Storefront Centro Rio")
        // Carla Dias, authorized to pick the order up, is the one the review step and the receipt name.
        Screens.tap(checkout.view("pickup_authorize_switch"))
        Screens.type(checkout.view("other_person_cpf"), "39053344705")
        Screens.type(checkout.view("other_person_name"), "Carla Dias")

        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout, "Bank slip", 3000)
        Screens.shows(checkout, "Extended warranty 12 months")
        // The receiver named on the review step is the authorized person, not the customer.
        assertEquals(listOf("Carla Dias"), Screens.texts(checkout.view("order_summary_address_receiver")))
        // The review step shows the first of the two products; its chevron opens the other.
        val chevron = checkout.view("order_summary_chevron") as ImageView
        assertTrue(chevron.height > 0 && chevron.drawable != null && checkout.view("order_summary_product_image").height > 8)
        Screens.tap(chevron, 2000)
        Screens.shows(checkout, "Bluetooth Headphones Echo")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        val (receipt, order) = receipt(checkout)
        // The bar code shown must be the one the backend order holds.
        Screens.shows(receipt, order.path("bankslip").path("barCode").asText())
        assertTrue(receipt.all("product_image_completed_order").all { it.height > 8 })
        // The bar code's area opens the slip.
        val slip = receipt.view("bar_code_bank_slip_details_layout")
        assertTrue(slip.height > 0)
        Screens.tap(slip)
        // The slip opens as a started activity whose data is the order's slip link, taken from
        // Robolectric's queue.
        assertEquals(order.path("bankslip").path("link").asText(), shadowOf(Screens.app).nextStartedActivity.dataString)
        // The backend order delivers to the chosen store's street.
        assertEquals("Rua Uruguaiana, 50", order.path("summary").path("deliverySections").path("deliveryAddress").path("address").path("street").asText())
        // The receipt's order summary, opened, lists the warranty under its product.
        Screens.tap(receipt.view("constraint_order_summary_holder"))
        Screens.shows(receipt, "Extended warranty 12 months")
        assertEquals(listOf("Carla Dias"), Screens.texts(receipt.view("order_summary_address_receiver")))
        // My orders: the products (the warranty among them) and the freight add up to the total.
        val id = order.path("id").asText()
        // AccountScreens opens the order link and gives back screens, of which the last is the
        // order detail.
        val detail = AccountScreens.open(AccountScreens.orderLink("https://www.storefront.example/minha-conta/pedido/$id?orderId=$id&deliveryId=$id-1")).last()
        Screens.tap(detail, "payment details")
        // With zero freight, the price without discount and the total are equal: 3.997,90 + 0,00 =
        // 3.997,90.
        assertEquals(listOf("R$ 3.997,90", "R$ 0,00", "R$ 3.997,90"), listOf("price_without_discount", "freight", "total").map { Screens.texts(detail.view(it)).single() })
        Screens.tap(detail.view("see_products"))
        Screens.shows(Screens.next(detail), "Extended warranty 12 months")
    }

    @Test
    fun `a new card the vault refuses shows why, the corrected card pays in the chosen installments`() {
        val checkout = checkoutFrom("1004")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout, "Credit card", 3000)
        Screens.tap(checkout.view("btAddNewCard"))
        Screens.type(checkout.view("etCardNumber"), "4111111111111112")
        Screens.type(checkout.view("etExpirationDate"), "12/31")
        Screens.type(checkout.view("etHolderName"), "Ana Souza")
        Screens.type(checkout.view("etSecurityCode"), "123")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        // The first card number is refused, and the latest dialog holds the card-payment error
        // text.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(checkout.getString(R.string.card_payment_proceed_error)))

        // After the dialog is dismissed, only the number and the security code are typed again;
        // the expiry date and holder name typed earlier stay.
        ShadowDialog.getLatestDialog().dismiss()
        Screens.type(checkout.view("etCardNumber"), "4111111111111111")
        Screens.type(checkout.view("etSecurityCode"), "123")
        Screens.tap(checkout.view("constraintInstallment"))
        val installments = Screens.next(checkout)
        Screens.shows(installments, checkout.getString(R.string.checkout_installment_item_interest_free))
        // The installment row is matched by its description formatted with 3 and an empty second
        // argument.
        Screens.tap(installments, checkout.getString(R.string.checkout_installment_item_description, "3", ""))
        Screens.back(installments)
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        // The review step shows 3 installments before the next tap places the order.
        Screens.shows(checkout, "3x of R$")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        val (_, order) = receipt(checkout)
        // The backend order's first payment option text must start with 3x.
        assertTrue(order.toString(), order.path("summary").path("paymentOptions")[0].path("text").asText().startsWith("3x"))
    }

    @Test
    fun `a voucher of the customer's pays part of the order, a blocked or expired one typed in is refused, a card pays the rest`() {
        val checkout = checkoutFrom("1004")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout, "Voucher", 3000)
        // shows returns every text the screen shows, which is used below to check that the blocked
        // and expired codes are not offered.
        val offered = Screens.shows(checkout, "VALE50")
        assertEquals(listOf("Exchange of order 01-5000001"), Screens.texts(checkout.view("voucher_name")))
        assertTrue(offered.toString(), offered.none { it.contains("VALE20OLD") || it.contains("VALE30") })
        // Each typed code must bring the same cannot-add error.
        for (code in listOf("VALE30", "VALE20OLD")) {
            Screens.type(checkout.view("et_add_voucher"), code)
            Screens.tap(checkout.view("bt_add_voucher"), 3000)
            Screens.shows(checkout, checkout.getString(R.string.checkout_voucher_can_not_add_error))
        }
        // The offered voucher's own button applies it, then offers to remove it; each button shows its one title.
        assertEquals(listOf("Aplicar"), Screens.texts(checkout.view("bt_remove_voucher")))
        Screens.tap(checkout.view("bt_remove_voucher"), 3000)
        assertEquals(listOf("Remover"), Screens.texts(checkout.view("bt_remove_voucher")))
        // The action button must hold exactly one text.
        assertEquals(1, Screens.texts(checkout.view("bt_action_summary_preview")).size)
        // Once the 50 voucher is applied, the shown balance is zero.
        Screens.shows(checkout, "Saldo disponível: R$ 0,00")

        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout.view("btAddNewCard"))
        Screens.type(checkout.view("etCardNumber"), "4111111111111111")
        Screens.type(checkout.view("etExpirationDate"), "12/31")
        Screens.type(checkout.view("etHolderName"), "Ana Souza")
        Screens.type(checkout.view("etSecurityCode"), "123")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        // As in the card test, the action button is tapped twice after the card details before the
        // receipt opens.
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        val (_, order) = receipt(checkout)
        // The preview's visible lines are paired as id and value, and the voucher line must take
        // R$ 50,00 off.
        val lines = order.path("summaryPreview").path("visibleLines").map { it.path("id").asText() to it.path("value").asText() }
        assertTrue(lines.toString(), lines.contains("voucher" to "- R$ 50,00"))
    }

    @Test
    fun `a customer with no phone is sent from the cart's continue to complete the registration, then goes on to the checkout`() {
        val cart = cartFrom("1004")
        Screens.tap(cart.view("bt_action_summary_preview"), 3000)
        // Logging in as eva, who has no phone, leads to the registration screen rather than the
        // checkout.
        val complete = AppLauncher.logIn(Screens.app, "eva@example.com", "secret4")
        assertTrue(complete is AccountRegisterActivity)
        Screens.type(complete.view("my_account_field_phone_et"), "11933332222")
        Screens.tap(complete.view("my_account_submit_bt"), 3000)
        // Submitting the phone finishes the registration screen.
        assertTrue(complete.isFinishing)
        // Continue is tapped again on the same cart, and this time it starts the checkout.
        Screens.tap(cart.view("bt_action_summary_preview"), 3000)
        val checkout = Screens.next(cart)
        assertTrue(checkout is CheckoutActivity)
        Screens.shows(checkout, "Ir para o pagamento")
    }

    @Test
    fun `a page of saved addresses that fails to load shows why and offers to try again`() {
        val checkout = checkoutFrom("1004") as FragmentActivity
        Screens.tap(checkout.view("change_address_button_pr_address_holder"), 3000)
        // The sheet is found among the child fragments of the activity's fragments; single()
        // requires exactly one.
        val sheet = checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ChooseAddressBottomSheetDialog>().single()
        // A lambda, so each call reads the sheet dialog's texts anew.
        val shown = { Screens.texts(sheet.dialog!!.window!!.decorView) }
        assertTrue(shown().toString(), shown().any { it.contains("Avenida Paulista") })
        // The backend answers every page, so the failed answer is given to the sheet's view model as its request gives it.
        val viewModel = (sheet.javaClass.getDeclaredField("chooseAddressViewModel\$delegate").apply { isAccessible = true }.get(sheet) as Lazy<*>).value!!
        // The unchecked cast lets a StateError be set on the live data whatever its declared type.
        @Suppress("UNCHECKED_CAST")
        (viewModel.javaClass.getDeclaredField("_checkoutAdressesState").apply { isAccessible = true }.get(viewModel) as MutableLiveData<Any>).value = StateError<Any>()
        // Waits up to 3 s for the try-again text before asserting both the error message and the
        // button.
        Screens.settle(3000) { shown().contains(checkout.getString(R.string.try_again)) }
        assertTrue(shown().toString(), shown().containsAll(listOf(checkout.getString(R.string.address_paginated_list_error_message), checkout.getString(R.string.try_again))))
    }

    @Test
    fun `with no payment chosen the payment step offers its options and no way on`() {
        val checkout = checkoutFrom("1004")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.shows(checkout, "Credit card", "Pix", "Bank slip")
        // all() looks only at visible views, so the test passes whether the action button is
        // hidden or absent.
        assertTrue(checkout.all("bt_action_summary_preview").isEmpty())
    }
}
