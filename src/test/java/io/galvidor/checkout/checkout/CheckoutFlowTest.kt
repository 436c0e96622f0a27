package io.galvidor.checkout.checkout

import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import io.galvidor.checkout.CheckoutSession
import io.galvidor.checkout.await
import io.galvidor.checkout.checkout.ordersummary.ui.OrderSummaryViewModel
import io.galvidor.checkout.checkout.ordersummary.util.PixRedirect
import io.galvidor.checkout.checkout.ordersummary.util.PostOrderRedirect
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui.CreditCardViewModel
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state.CreditCardFormState
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui.PaymentListViewModel
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentLoading
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentSuccess
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCard
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The checkout job as its screens drive it through their view models, against the backend replacement:
 * a checkout of the cart, a payment chosen from the list (or a new card), and the order placed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutFlowTest {

    private val session = CheckoutSession("ana@example.com", "secret1")

    @After
    fun close() = session.close()

    private fun checkout(): StateResponse<Checkout> = session.get<CheckoutActivityViewModel>().run {
        setDefaultParams("01310100", null)
        fetchCheckout()
        state.await { it !is StateLoading }
    }

    private fun pay(type: PaymentType): SetPayment {
        val payments = session.get<PaymentListViewModel>()
        payments.getPayment()
        val payment = (payments.paymentState.await { it !is StateLoading } as StateSuccess).data
        payments.setPayment(payment.sections.flatMap { it.options }.first { it.id == type })
        return (payments.setPaymentState.await { it != StateSetPaymentLoading } as StateSetPaymentSuccess).setPayment
    }

    private fun placeOrder(setPayment: SetPayment?, card: CreditCardFormState.Concluded? = null) =
        session.get<OrderSummaryViewModel>().run {
            init(setPayment?.pix, card != null, card?.token.orEmpty(), card?.securityCode.orEmpty(), 1, setPayment)
            postOrder()
            this to orderState.await { it !is StateLoading }
        }

    @Test
    fun `a checkout of the cart paid with pix becomes an order and empties the cart`() {
        val cartId = session.cartWith("2001" to 1)
        assertTrue(checkout() is StateSuccess)

        val (summary, state) = placeOrder(pay(PaymentType.PIX))

        assertTrue(summary.stateRedirect.value is PixRedirect)
        val order = (state as StateSuccess<CheckoutOrder>).data
        assertNotNull(order.pix)
        assertEquals(order.id, session.read("bff/checkout/order/${order.id}").path("id").asText())
        assertEquals(0, session.read("bff/cart/$cartId").path("lines").size())
    }

    @Test
    fun `a bank slip goes straight to the order, which carries the slip`() {
        session.cartWith("2001" to 1)
        checkout()

        val (summary, state) = placeOrder(pay(PaymentType.BOLETO))

        assertTrue(summary.stateRedirect.value is PostOrderRedirect)
        assertNotNull((state as StateSuccess<CheckoutOrder>).data.bankSlip)
    }

    @Test
    fun `an empty cart makes no checkout, and no order is placed before a payment is chosen`() {
        session.cartWith("2001" to 1)
        checkout()
        assertTrue(placeOrder(null).second is StateError)

        session.cartWith()
        assertTrue(checkout() is StateError)
    }

    @Test
    fun `a new card needs a known brand and a valid number, then pays the order`() {
        session.cartWith("2001" to 1)
        checkout()
        val form = session.get<CreditCardViewModel>().apply { isAddCardFlow = true; setInstallmentsReady() }
        fun typed(pan: String) = CreditCard("VISA", "12", "2031", "Ana Souza", pan, "123", 3).also { form.onFormChange(it) }

        typed("6011000000000004")
        assertEquals(CreditCardFormState.BrandNotFoundError, form.formState.await { it != CreditCardFormState.Startup })

        val mistyped = typed("4111111111111112")
        form.formState.await { it == CreditCardFormState.LoadedInstallments }
        form.concludeCreditCardPayment(mistyped)
        form.formState.await { it == CreditCardFormState.ConcludeError }

        form.concludeCreditCardPayment(typed("4111111111111111"))
        val concluded = form.formState.await { it is CreditCardFormState.Concluded } as CreditCardFormState.Concluded

        val order = (placeOrder(form.setPayment, concluded).second as StateSuccess<CheckoutOrder>).data
        assertEquals("Payment approved", order.header[1])
    }
}
