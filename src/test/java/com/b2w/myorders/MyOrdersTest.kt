/*
 * Drives My orders in the started app. It logs in, opens the drawer item and taps cards. The links
 * the app hands to the host go back in through Screens.orderLink, and the tests check what the
 * views show and what the backend stored. find and tapRow walk the view tree by text, and seeOrder
 * chains the list-to-detail route that most tests share. Some tests put the return and exchange
 * controller alone in a bare activity, with a contract object that records its callbacks. The
 * class-wide tall screen lets lists lay out every row, and one test narrows it to a phone's
 * height.
 */
package com.b2w.myorders

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.dto.model.my_orders.Action
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.TimelineEvent
import com.b2w.main.AppLauncher
import com.b2w.myaccount.Screens
import com.b2w.myorders.activities.MyOrdersActivity
import com.b2w.myorders.controllers.ReturnOrExchangeController
import com.b2w.myorders.custom_view.CarrierTrackingTimelineEventView
import com.b2w.myorders.custom_view.ITimelineButtonClickListener
import com.b2w.myorders.fragments.MyOrdersFragment
import com.b2w.myorders.fragments.SelectListBottomSheetFragment
import com.b2w.myorders.models.Reason
import com.b2w.myorders.models.ReturnOrExchangeContract
import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.BankOptionsDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.InitialOptionDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO
import com.b2w.network.response.myorders.tdc.QuantityOptionDTO
import com.b2w.network.response.myorders.tdc.ReasonOptionDTO
import com.b2w.network.response.myorders.tdc.RefundDTO
import com.b2w.network.response.myorders.tdc.RefundOptionsDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.ReturnOptionDTO
import com.google.android.material.textfield.TextInputLayout
import io.galvidor.checkout.Screens.view
import io.galvidor.checkout.checkout.CheckoutFlowTest
import io.galvidor.red.REDButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.b2w.droidwork.R as DR
import io.galvidor.checkout.Screens as Checkout

/** My orders from the drawer: the list, an order's detail, its payment detail, products and after-sale requests. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the lists lay out every row the screens show.
@Config(qualifiers = "w411dp-h2000dp")
class MyOrdersTest {

    /**
     * The host is set up once for the whole class, so the tests share its backend state.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = Screens.host()
    }

    /**
     * Only the rows the RecyclerView has laid out are children, so a row below the screen's edge
     * is not in this list.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The views under [root] whose text holds [text]. */
    private fun find(root: View, text: String): List<View> =
        if (root is TextView && root.text.contains(text)) listOf(root)
        else if (root is REDButton && root.text?.contains(text) == true) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), text) } else emptyList()

    /** Taps the row of [screen] that shows [text] (the view that listens, holding that text). */
    private fun tapRow(screen: View, text: String) {
        // Depth-first, so the first match in child order wins. If no view holds the text, first
        // throws NoSuchElementException.
        var view: View = find(screen, text).first()
        // Climbs from the text view up to the nearest ancestor with a click listener, which may be
        // the view itself.
        while (!view.hasOnClickListeners()) view = view.parent as View
        Screens.tap(view)
    }

    /** Taps "See order" on [order]'s card of the list: the store's order link, which opens the order's detail. */
    private fun seeOrder(email: String, password: String, order: String, main: Activity = Screens.main(email, password)): MyOrdersActivity {
        // Opening the drawer's item must start exactly one activity, or single throws.
        val orders = Screens.open(Screens.drawer(main, DR.id.my_orders)).single()
        // The first card whose text holds the order number.
        val card = orders.list(R.id.orders_rv).first { find(it, order).isNotEmpty() }
        Screens.tap(card.findViewById(R.id.primary_button))
        // The card's button does not open the detail itself: it starts an intent with the store's
        // link, taken here as the host would take it.
        val link = Screens.next()!!.data.toString()
        // The link must be the order's page on the storefront, followed by a query string.
        assertTrue(link, link.startsWith("https://www.storefront.example/minha-conta/pedido/$order?"))
        // The link may open more than one screen; the last is the order's detail.
        return Screens.open(Screens.orderLink(link)).last() as MyOrdersActivity
    }

    /** Scrolls [screen] down to its end as a user does: the order summary, to its last button, is then on the phone's screen. */
    private fun seeOrderSummary(screen: Activity) {
        val summary = screen.findViewById<View>(R.id.order_detail)
        // The nearest NestedScrollView above the summary, found by walking parents.
        val scroll = generateSequence(summary.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        // Scrolling by the full height of the content clamps at the end of the scroll range.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // Lets the scroll and any layout it starts finish before the rectangles are read.
        AppLauncher.settle(400)
        // getGlobalVisibleRect is true when any part of the view is on the screen. single also
        // requires exactly one match for each text.
        for (text in listOf("Ver produtos", "Total do pedido", "talk to the store")) assertTrue(text, find(summary, text).single().getGlobalVisibleRect(Rect()))
    }

    @Test
    // A phone window: the tracking screen is read as a phone shows it.
    @Config(qualifiers = "w411dp-h891dp")
    fun `an order on its way is tracked from its detail and from an outside tracking link`() {
        // Order 01-5000002 is on its way.
        val detail = seeOrder("ana@example.com", "secret1", "01-5000002")
        // The first button of the detail's first section is the carrier's tracking link.
        Screens.tap(detail.findViewById<ViewGroup>(R.id.first_button_section).getChildAt(0))
        // The store's link leaves the order's screen: the app asks first.
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The carrier's page must show the parcel's tracking code.
        val carrier = Screens.open(Screens.orderLink(Screens.next()!!.data.toString())).last()
        assertTrue(find(carrier.findViewById(R.id.carrier_tracking_cl), "BR015000002SP").isNotEmpty())

        // Its courier is followed in the app's own tracking screen: the detail's second button.
        Screens.tap(detail.findViewById<ViewGroup>(R.id.first_button_section).getChildAt(1))
        // The confirmation dialog comes up again for the second button.
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val tracking = Screens.open(Screens.orderLink(Screens.next()!!.data.toString())).last()
        // The beam message carries the delivery's status.
        assertEquals("On its way", tracking.findViewById<TextView>(R.id.beam_message).text.toString())
        // The address card reads its label, with no empty reference line.
        val card = tracking.findViewById<View>(R.id.address_card)
        assertTrue(find(card, "Endereço de entrega").single().isShown)
        // Neither of the two reference views shows, so an address with no reference leaves no
        // blank line.
        assertTrue(listOf(R.id.address_reference, R.id.reference_text).none { card.findViewById<View>(it).isShown })
        // On its way, its courier shows with the vehicle; nothing of the loading state stays, and the order summary is scrolled to.
        val courier = tracking.findViewById<View>(R.id.courier_view)
        assertTrue(listOf("Courier", "Entrega de carro").all { find(courier, it).single().isShown })
        // Both loading placeholders must be hidden once the data came.
        assertTrue(listOf(R.id.loading_delivery_tracking_header, R.id.loading_order_detail).none { tracking.findViewById<View>(it).isShown })
        seeOrderSummary(tracking)

        // An order not yet on its way: the header says, in Portuguese, where it goes.
        val waiting = Screens.open(Screens.orderLink("https://www.storefront.example/01-5000006/tracking?deliveryId=01-5000006-1")).last()
        // The header of a delivery waiting to leave.
        val header = waiting.findViewById<View>(R.id.delivery_tracking_header)
        assertTrue(find(header, "Para").single().isShown)
        // For this pick-up order, the address line holds the store's name.
        assertEquals("Storefront Centro Rio", header.findViewById<TextView>(R.id.delivery_address).text.toString())
        assertTrue(listOf(R.id.loading_delivery_tracking_header, R.id.loading_order_detail).none { waiting.findViewById<View>(it).isShown })
        seeOrderSummary(waiting)
    }

    @Test
    fun `an unpaid order shows its bank slip line, copied with the configured word, and is cancelled from an outside link with nothing to refund`() {
        // An unpaid bank-slip order, under a second account.
        val detail = seeOrder("bruno@example.com", "secret2", "01-5000003")
        // Only the start of the digit line is compared.
        assertTrue(detail.findViewById<TextView>(R.id.bank_slip_code).text.startsWith("34191.00150 00003"))
        Screens.tap(detail.findViewById(R.id.copy_bank_slip_button))
        // The toast text is the configured word.
        assertEquals("Bank slip code copied", ShadowToast.getTextOfLatestToast())

        // The cancel link carries the order, the delivery, the action and the order line in its
        // query.
        val cancel = Screens.open(Screens.orderLink("https://www.storefront.example/minha-conta/pedido/01-5000003/cancel?orderId=01-5000003" +
            "&deliveryId=01-5000003-1&actionId=CANCEL&orderlineId=01-5000003-1")).last().window.decorView
        // Nothing was paid, so no voucher option is offered.
        assertTrue(find(cancel, "Voucher of").isEmpty())
        // The steps run in the form's order: the refund choice, then the reason sheet, where a
        // reason is picked inside the dialog's own window, and then the confirmation.
        tapRow(cancel, "Nothing to refund")
        tapRow(cancel, "Search a reason")
        tapRow(ShadowDialog.getLatestDialog().window!!.decorView, "I gave up on it")
        tapRow(cancel, "Cancel order")
        // The confirmation names the order line's product.
        assertTrue(find(cancel, "We got the cancellation of Notebook Orion 15 i5 8GB").isNotEmpty())
        // The lambda builds the backend path. Its parameter is put in as customerId.
        val vouchers = Screens.backend("bruno@example.com", "secret2") { "voucher?customerId=$it&status=AVAILABLE&limit=10&offset=0" }
        // No refund voucher may exist for this order.
        assertTrue(vouchers.toString(), "Refund of order 01-5000003" !in vouchers.toString())
        // The order's timeline dates the cancel today.
        val canceled = Screens.open(Screens.orderLink("https://www.storefront.example/minha-conta/pedido/01-5000003?orderId=01-5000003&deliveryId=01-5000003-1")).last()
        // The timeline's date as the pt-BR short pattern writes it. Any period in the month's
        // abbreviation is removed so the text can match.
        val today = SimpleDateFormat("dd/MMM", Locale("pt", "BR")).format(Date()).replace(".", "")
        // Exactly one timeline view holds today's date, and it is shown.
        assertTrue(find(canceled.findViewById(R.id.timeline), today).single().isShown)
    }

    @Test
    fun `a pick-up order names its store in its detail and carrier tracking, and its cancel to a voucher refunds the warranty too`() {
        // A paid order picked up at a store.
        val detail = seeOrder("ana@example.com", "secret1", "01-5000006")
        val place = detail.findViewById<View>(R.id.delivery_info)
        // Each of the three texts shows once in the delivery block.
        assertTrue(listOf("Pick up at", "Storefront Centro Rio", "Rua Uruguaiana, 50 - Centro").all { find(place, it).single().isShown })
        // Opened straight from its link, the carrier tracking page must name the same store.
        val carrier = Screens.open(Screens.orderLink("https://www.storefront.example/minha-conta/pedido/01-5000006/carrier-tracking?orderId=01-5000006&deliveryId=01-5000006-1")).last()
        assertTrue(find(carrier.findViewById(R.id.delivery_info_view), "Storefront Centro Rio").single().isShown)
        assertTrue(find(carrier.findViewById(R.id.delivery_info_view), "Rua Uruguaiana, 50 - Centro").single().isShown)
        // Paid, waiting at its store: the detail's button opens the app's own tracking screen, to the store.
        Screens.tap(detail.findViewById<ViewGroup>(R.id.first_button_section).getChildAt(0))
        // The same leave-the-order dialog comes before the tracking screen.
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val tracking = Screens.open(Screens.orderLink(Screens.next()!!.data.toString())).last()
        // For a pick-up order, the tracking header's address is the store's name.
        assertEquals("Storefront Centro Rio", tracking.findViewById<View>(R.id.delivery_tracking_header).findViewById<TextView>(R.id.delivery_address).text.toString())
        // The line was paid with its warranty: R$ 3.499,00 and R$ 299,00 come back.
        Screens.tap(detail.findViewById<ViewGroup>(R.id.second_button_section).getChildAt(0))
        Screens.tap(detail.findViewById(R.id.see_products))
        // The products screen opens alone. The first product's action button starts the cancel
        // link.
        Screens.tap(Screens.open(Screens.next()!!).single().list(R.id.products_list).first().findViewById(R.id.action_button))
        val cancel = Screens.open(Screens.orderLink(Screens.next()!!.data.toString())).last().window.decorView
        // R$ 3.499,00 for the product plus R$ 299,00 for the warranty gives R$ 3.798,00 in one
        // voucher.
        tapRow(cancel, "Voucher of R$ 3.798,00")
        tapRow(cancel, "Search a reason")
        tapRow(ShadowDialog.getLatestDialog().window!!.decorView, "I gave up on it")
        tapRow(cancel, "Cancel order")
        val vouchers = Screens.backend("ana@example.com", "secret1") { "voucher?customerId=$it&status=AVAILABLE&limit=10&offset=0" }
        // single fails unless exactly one voucher carries this order's refund description.
        val refund = vouchers.path("vouchers").single { it.path("description").asText() == "Refund of order 01-5000006" }
        assertEquals("R$ 3.798,00", refund.path("value").asText())
    }

    @Test
    fun `a Pix order left unpaid at the Pix step shows its code to copy in its detail and payment detail`() {
        // Starts a checkout through the checkout tests' helper and waits on each step for the
        // screens to load.
        val checkout = CheckoutFlowTest.checkoutFrom("1004", "01310100")
        Checkout.tap(checkout.view("bt_action_summary_preview"), 3000)
        Checkout.tap(checkout, "Pix", 3000)
        // The summary button found by both its id and its Pix label.
        Checkout.tap(checkout.view("bt_action_summary_preview", "Continuar para o Pix"), 3000)
        // Ana copies the code and leaves the app to pay in her bank's: the order is placed, waiting for the payment.
        Checkout.tap(checkout.view("btn_pix_code_copy"))
        // Leaving the app and coming back places the order.
        Checkout.awayAndBack(checkout)
        // The next screen's intent carries the placed order's id.
        val order = Checkout.next(checkout).intent.getStringExtra("order_id")!!
        // The session is already open, so main is called with no credentials. The extra
        // Screens.next takes off the intent main started, so seeOrder's own call reads the card's
        // link.
        val detail = seeOrder("ana@example.com", "secret1", order, Screens.main(null).also { Screens.next() })
        val card = detail.findViewById<View>(R.id.copy_pix_card)
        // Only the code's fixed start is searched for.
        assertTrue(find(card, "00020126PIX").single().isShown)
        assertTrue(find(card, "Copiar código").single().isShown)
        Screens.tap(card.findViewById(R.id.copy_code))
        // After the tap, the button's label changes to the copied state.
        assertTrue(find(card, "Código copiado").single().isShown)
        Screens.tap(detail.findViewById<ViewGroup>(R.id.second_button_section).getChildAt(0))
        // The same copy card also sits inside the payment detail.
        val payment = detail.findViewById<View>(R.id.order_payment_detail).findViewById<View>(R.id.copy_pix_card)
        assertTrue(find(payment, "00020126PIX").single().isShown && find(payment, "Copiar código").single().isShown)
    }

    @Test
    fun `an order's detail, its payment detail (a voucher and a card) and products, and the exchange of a delivered line with a comment, sent back by post`() {
        val detail = seeOrder("ana@example.com", "secret1", "01-5000001")
        // Order 01-5000001 was delivered.
        assertEquals("Delivered", detail.findViewById<TextView>(R.id.description).text.toString())
        // Delivered: only its carrier's tracking, no courier to follow.
        assertEquals(1, detail.findViewById<ViewGroup>(R.id.first_button_section).childCount)
        // Shows the payment detail, whose rows are read next.
        Screens.tap(detail.findViewById<ViewGroup>(R.id.second_button_section).getChildAt(0))
        // Paid with a voucher and a card: a row each, the card's with its last digits.
        val paid = detail.findViewById<ViewGroup>(R.id.payment_option).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
        // The first row names the voucher. The second shows the card's last four digits.
        assertEquals(listOf("voucher", "4444"), listOf(paid[0].findViewById<TextView>(R.id.payment_option_name).text.toString(),
            paid[1].findViewById<TextView>(R.id.card_number).text.toString()))
        Screens.tap(detail.findViewById(R.id.see_products))
        val products = Screens.open(Screens.next()!!).single()
        // The first product's action button starts the exchange link.
        Screens.tap(products.list(R.id.products_list).first().findViewById(R.id.action_button))
        val link = Screens.next()!!.data.toString()
        val exchange = Screens.open(Screens.orderLink(link)).last()
        tapRow(exchange.window.decorView, "Exchange")
        tapRow(exchange.window.decorView, "Search a reason")
        // The reason is picked in the sheet's dialog, not in the form.
        tapRow(ShadowDialog.getLatestDialog().window!!.decorView, "arrived damaged")
        tapRow(exchange.window.decorView, "The same product")
        // Focus is gained and lost around the text, as when typing, for any listener that reads
        // the field when focus leaves.
        exchange.findViewById<EditText>(R.id.edit_text).apply { requestFocus(); setText("The box came torn"); clearFocus() }
        tapRow(exchange.window.decorView, "Ask for the exchange")
        // The product goes back: the app asks how, then sends the request.
        tapRow(exchange.window.decorView, "Drop it at a post office")
        // Continue sends the request with the carrier choice.
        tapRow(exchange.window.decorView, "Continue")
        assertTrue(find(exchange.window.decorView, "We got your request for Bluetooth Headphones Echo").isNotEmpty())
        // The comment typed before the carrier step went with the request.
        val requests = Screens.backend("ana@example.com", "secret1") { "bff/tdc/instance?customerId=$it" }
        // findValuesAsText gathers every note field in the stored requests.
        assertTrue(requests.toString(), "The box came torn" in requests.findValuesAsText("note"))
        // The backend keeps the request: the line offers no second one.
        val line = Screens.backend("ana@example.com", "secret1") { "bff/purchase/01-5000001/delivery/01-5000001-1?customerId=$it" }
        // An empty actions array on the line's first product means no further request is offered.
        assertTrue(line.path("order").path("products").path(0).path("actions").isEmpty)
    }

    @Test
    fun `a customer with no order is told so`() {
        // This account has no orders.
        val orders = Screens.open(Screens.drawer(Screens.main("carla@example.com", "secret3"), DR.id.my_orders)).single()
        val empty = orders.findViewById<View>(R.id.empty_list_placeholder)
        assertTrue(empty.isShown)
        // The placeholder text is in Portuguese.
        assertTrue(find(empty, "Você ainda não fez nenhum pedido").single().isShown)
    }

    @Test
    fun `a return paid back to a bank account offers the banks to pick`() {
        // Stays null unless the controller calls clickBank.
        var offered: List<Reason>? = null
        // A contract whose only working callback is clickBank. The test reads what the controller
        // hands to it.
        val controller = ReturnOrExchangeController(object : ReturnOrExchangeContract {
            override fun clickRequestExchangeOrReturn(action: ProductDTO?, quantityProductSelected: String, selectedValueForModification: ModificationTypeDTO?,
                reasonSelected: Reason?, comment: String?, bankAccount: BankAccountDTO?, sendingTypeOptions: ResultDevolutionDTO) {}
            override fun clickInitialOptions(selectedOptionId: String, productUnavailable: Boolean) {}
            override fun clickBank(bankOption: Reason?, bankList: List<Reason>?) { offered = bankList }
            override fun clickReturnForms(quantity: String, originalItems: List<OriginalItemDTO>?) {}
            override fun showWarning(warningText: String, warningTitle: String?) {}
            override fun showExchangeReturnOrCancelDeadlineReachedError(titleMessage: String, helpButtonText: String, bodyMessages: List<String>,
                chatOffDeeplink: String, buttonBackTitle: String) {}
            override fun clickReason(reasonOption: Reason?, reasonList: List<Reason>?) {}
        })
        // A bare activity that holds only the list, with no app screen around it.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        // Epoxy needs a layout manager before it can place the controller's rows.
        val list = EpoxyRecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        screen.setContentView(list)
        list.setController(controller)
        // A single refund choice, paid back to a bank account.
        val refund = RefundOptionsDTO("How do you want your money back?", listOf(RefundDTO("CREDIT_ACCOUNT", "ORIGINAL", 159.0, "Transfer to a bank account")))
        // The five leading nulls leave those fields of the result unset. The return option alone
        // carries the quantity, reason and bank data.
        controller.setExchangeReturnModel(ExchangeResultDTO(null, null, null, null, null, productTitle = "Radio", productPrice = "R$ 159,00",
            initialOptions = listOf(InitialOptionDTO("RETURN", "Return")),
            returnOption = ReturnOptionDTO(quantityOptions = listOf(QuantityOptionDTO("1 unit", 1, refund)), reasonOptionsSearch = "Search a reason",
                reasonOptions = listOf(ReasonOptionDTO("I gave up on it", "REGRET", "CUSTOMER")), bankOptionsLabel = "Pick the bank",
                bankOptions = listOf(BankOptionsDTO("001", "001", "Banco do Brasil"), BankOptionsDTO("341", "341", "Itau")))))
        // Gives the controller time to build its rows before they are tapped.
        AppLauncher.settle(500)
        // Return opens the return branch. The refund choice then brings in the bank picker's row.
        tapRow(list, "Return")
        tapRow(list, "Transfer to a bank account")
        tapRow(list, "Pick the bank")
        // The banks reach clickBank as Reason items, in the order the model gave them.
        assertEquals(listOf("Banco do Brasil", "Itau"), offered?.map { it.label })
    }

    @Test
    fun `a return paid back to a bank account sends the bank, agency, account and digit typed`() {
        var sent: BankAccountDTO? = null
        // lateinit lets the contract's callbacks call the controller. They run only after this
        // assignment.
        lateinit var controller: ReturnOrExchangeController
        controller = ReturnOrExchangeController(object : ReturnOrExchangeContract {
            override fun clickRequestExchangeOrReturn(action: ProductDTO?, quantityProductSelected: String, selectedValueForModification: ModificationTypeDTO?,
                reasonSelected: Reason?, comment: String?, bankAccount: BankAccountDTO?, sendingTypeOptions: ResultDevolutionDTO) { sent = bankAccount }
            override fun clickInitialOptions(selectedOptionId: String, productUnavailable: Boolean) {}
            // The screen's sheets hand the picked item back to the controller.
            override fun clickBank(bankOption: Reason?, bankList: List<Reason>?) = controller.setBankSelected(bankList!!.single { it.label == "Itau" })
            override fun clickReturnForms(quantity: String, originalItems: List<OriginalItemDTO>?) {}
            override fun showWarning(warningText: String, warningTitle: String?) {}
            override fun showExchangeReturnOrCancelDeadlineReachedError(titleMessage: String, helpButtonText: String, bodyMessages: List<String>,
                chatOffDeeplink: String, buttonBackTitle: String) {}
            // The reason sheet's pick is replaced by the first reason of the list.
            override fun clickReason(reasonOption: Reason?, reasonList: List<Reason>?) = controller.setReasonSelected(reasonList!!.first())
        })
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val list = EpoxyRecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        screen.setContentView(list)
        list.setController(controller)
        val refund = RefundOptionsDTO("How do you want your money back?", listOf(RefundDTO("CREDIT_ACCOUNT", "ORIGINAL", 159.0, "Transfer to a bank account")))
        controller.setExchangeReturnModel(ExchangeResultDTO(null, null, null, null, null, productTitle = "Radio", productPrice = "R$ 159,00",
            initialOptions = listOf(InitialOptionDTO("RETURN", "Return")),
            returnOption = ReturnOptionDTO(quantityOptions = listOf(QuantityOptionDTO("1 unit", 1, refund)), reasonOptionsSearch = "Search a reason",
                reasonOptions = listOf(ReasonOptionDTO("I gave up on it", "REGRET", "CUSTOMER")), buttonLabel = "Ask for the return", _buttonType = "POST",
                productObj = ProductDTO("01-5000001-1", "01-5000001"), bankOptionsLabel = "Pick the bank", bankAgencyLabel = "Agency",
                bankAccountLabel = "Account", bankAgencyDigitLabel = "Digit",
                bankOptions = listOf(BankOptionsDTO("001", "001", "Banco do Brasil"), BankOptionsDTO("341", "341", "Itau")))))
        AppLauncher.settle(500)
        tapRow(list, "Return")
        tapRow(list, "Transfer to a bank account")
        tapRow(list, "Pick the bank")
        // Lets the picked bank bring in the agency, account and digit fields.
        AppLauncher.settle(500)
        for ((label, typed) in listOf("Agency" to "1234", "Account" to "567890", "Digit" to "7")) {
            // Each field is found by its hint, which must match exactly one TextInputLayout.
            Checkout.views(list).filterIsInstance<TextInputLayout>().single { it.hint?.toString() == label }.editText!!.apply { requestFocus(); setText(typed); clearFocus() }
        }
        tapRow(list, "Search a reason")
        AppLauncher.settle(500)
        // Submitting calls clickRequestExchangeOrReturn, which keeps the bank account.
        tapRow(list, "Ask for the return")
        // The bank's id, then agency, account and digit, as typed.
        assertEquals(listOf("341", "1234", "567890", "7"), sent?.let { listOf(it.id, it.agencyId, it.account, it.digit) })
    }

    @Test
    fun `a carrier tracking event's button calls the listener given to it`() {
        val hrefs = mutableListOf<String>()
        // The view only needs a set-up activity as its context.
        val event = CarrierTrackingTimelineEventView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        event.onClick(object : ITimelineButtonClickListener {
            override fun onSeeReceiverButtonClick(imageHref: String) { hrefs += imageHref }
        })
        // A timeline event whose action carries an image link.
        event.setEvent(TimelineEvent("CHECK", "Delivered", null, null, Action("RECEIVED", "See who received it", "https://img.example/receiver.png", null, null)))
        event.findViewById<View>(R.id.event_action_bt).performClick()
        // Exactly one click, which passes the action's link on unchanged.
        assertEquals(listOf("https://img.example/receiver.png"), hrefs)
    }

    @Test
    fun `the reason list of a cancel is still there when the phone turns`() {
        val link = "https://www.storefront.example/minha-conta/pedido/01-5000004/cancel?orderId=01-5000004" +
            "&deliveryId=01-5000004-1&actionId=CANCEL&orderlineId=01-5000004-1"
        // Logs in first, so the cancel screen loads for this account.
        Screens.main("bruno@example.com", "secret2")
        val opened = Screens.open(Screens.orderLink(link)).last()
        // A second copy of the screen, built with the intent of the one opened. Its controller can
        // recreate it.
        val cancel = Robolectric.buildActivity(opened.javaClass, opened.intent).setup().visible()
        AppLauncher.settle(1500)
        tapRow(cancel.get().window.decorView, "Nothing to refund")
        tapRow(cancel.get().window.decorView, "Search a reason")
        // Rebuilds the activity from its saved state, as a rotation does.
        cancel.recreate()
        AppLauncher.settle(1500)
        val sheet = ShadowDialog.getLatestDialog()
        // The reason sheet must be showing again with its reasons after the rebuild.
        assertTrue(sheet.isShowing && find(sheet.window!!.decorView, "I gave up on it").isNotEmpty())
    }

    @Test
    fun `a reason sheet given no list opens with no option`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        // An empty callback and null for the other two arguments.
        SelectListBottomSheetFragment.newInstance({}, null, null).show(screen.supportFragmentManager, SelectListBottomSheetFragment.TAG)
        AppLauncher.settle(500)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // No rows are laid out for a null list.
        assertEquals(0, sheet.findViewById<RecyclerView>(R.id.options_rv).childCount)
    }

    @Test
    fun `leaving the orders before a bank slip's code comes leaves the app running`() {
        // The served orders offer no barcode button on their cards: the list's own handler is called, as the card's button does.
        val intent = Screens.drawer(Screens.main("bruno@example.com", "secret2"), DR.id.my_orders)
        // Built with a Robolectric controller so the test can destroy it itself.
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java, intent).setup().visible()
        AppLauncher.settle(1500)
        // The list's fragment, whose barcode handler is called directly.
        val list = orders.get().supportFragmentManager.fragments.filterIsInstance<MyOrdersFragment>().single()
        val crashes = mutableListOf<Throwable>()
        val device = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions the main thread does not catch are collected here instead of ending the test
        // run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Asks for order 01-5000003's bank slip code. The answer comes later.
            list.onBarcodeButtonClickListener(CardButton("BARCODE_RECOVER", "Copy the code", null, mapOf("orderId" to "01-5000003")))
            // The screen is gone before the code arrives.
            orders.pause().stop().destroy()
            // Lets the pending answer arrive after the destroy.
            AppLauncher.settle(1500)
        } finally {
            // The previous handler is put back even if a step threw.
            Thread.currentThread().uncaughtExceptionHandler = device
        }
        // The late answer must cause no uncaught exception.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
