package io.galvidor.checkout.checkout

import android.view.View
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.textfield.TextInputLayout
import io.galvidor.checkout.CheckoutScreensTest.Companion.cartFrom
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.texts
import io.galvidor.checkout.Screens.view
import io.galvidor.checkout.checkout.CheckoutFlowTest.Companion.checkoutFrom
import io.galvidor.checkout.checkout.CheckoutFlowTest.Companion.receipt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Saved cards, behind a switch the served config keeps off: on in the edited config the app reads first, written
 * before the app starts (a class of its own: the checkout reads its config once a run, and each class runs apart).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class SavedCardTest {

    /**
     * Runs once for the class, before any test starts the app.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `a saved card pays with its security code typed in`() {
        // The edit has to come before checkoutFrom, because the app reads its config when it
        // starts and keeps it for the run.
        AppLauncher.editConfig { (it.at("/configs/features/checkout_native/extras") as ObjectNode).put("savedCreditCardEnabled", true) }
        val checkout = checkoutFrom("1004")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout, "Credit card", 3000)
        // The kept card shows on screen by its last digits and its expiry.
        Screens.shows(checkout, "4444", "08/31")
        // An empty list means that none of the card number, expiry or holder fields exist, so the
        // security code is the only thing asked for.
        assertEquals(listOf<View>(), listOf("etCardNumber", "etExpirationDate", "etHolderName").flatMap { checkout.all(it) })
        Screens.type(checkout.view("etSecurityCode"), "123")
        // Two taps of the summary button carry on to the order, whose receipt is read next.
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        val (_, order) = receipt(checkout)
        // The first payment option in the order summary must carry the card's id.
        assertEquals("CARTAO_VISA", order.path("summary").path("paymentOptions")[0].path("id").asText())
    }

    @Test
    fun `a customer who keeps no card gets the new-card form with the save switch`() {
        AppLauncher.editConfig { (it.at("/configs/features/checkout_native/extras") as ObjectNode).put("savedCreditCardEnabled", true) }
        // Going on from the cart without a session leads to the login, and logIn returns the
        // checkout screen it reaches.
        Screens.tap(cartFrom("1004").view("bt_action_summary_preview"), 3000)
        val checkout = AppLauncher.logIn(Screens.app, "bruno@example.com", "secret2")
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.tap(checkout, "Credit card", 3000)
        Screens.shows(checkout, "Salvar cartão para as próximas compras")
        // The four input layouts' hints are compared in this order, as strings.
        assertEquals(listOf("Número do cartão", "Validade", "NOME DO TITULAR", "Código de segurança"),
            listOf("CardNumber", "ExpirationDate", "HolderName", "SecurityCode").map { (checkout.view("inputLayout$it") as TextInputLayout).hint.toString() })
        checkout.view("etCardNumber")
        // The screen's texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertFalse(checkout.texts().toString(), checkout.texts().any { "Algo deu errado" in it })
    }
}
