package io.galvidor.checkout.cart

import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.AddressStorage
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import io.galvidor.checkout.CheckoutSession
import io.galvidor.checkout.await
import io.galvidor.checkout.cart.ui.CartActivityViewModel
import io.galvidor.checkout.cart.ui.list.CartListViewModel
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponApplied
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponError
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponLoading
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponRemoved
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cart's rules as the cart screens drive them through their view models, against the backend
 * replacement: the lines of the cart, the coupon and its errors, and the quantity a line may take.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartRulesTest {

    private val session = CheckoutSession("ana@example.com", "secret1")

    @After
    fun close() {
        B2WApplication.mCurrentUserAddress = null
        session.close()
    }

    @Test
    fun `the cart list holds the lines of the cart the backend keeps, with their delivery to the cep, until one is removed`() {
        session.cartWith("1001-blue" to 1, "2001" to 2)
        B2WApplication.mCurrentUserAddress = AddressStorage("CEP", cep = "01310100", customerId = session.customerId)
        val list = session.get<CartListViewModel>()

        list.updateCart()
        val cart = (list.stateLivedata.await { it !is StateLoading } as StateSuccess).data

        assertEquals(listOf("Smartphone Nova 128GB", "Air Fryer Brisa 4L"), cart.lines.map { it.name })
        assertEquals(listOf(1, 2), cart.lines.map { it.quantity })
        assertEquals("Blue", cart.lines[0].skuDiffs)
        assertTrue(cart.lines.all { it.freight!!.contains("business days") })

        list.removeLine(cart.lines[0].id)
        val left = (list.deleteState.await { it !is StateLoading } as StateSuccess).data.lines
        assertEquals(listOf("Air Fryer Brisa 4L"), left.map { it.name })
    }

    @Test
    fun `a known coupon takes its discount off and comes off again, an unknown one says why`() {
        session.cartWith("1001-black" to 1)
        val cart = session.get<CartActivityViewModel>()
        fun apply(code: String) = cart.applyCoupon(code).let { cart.cartCouponState.await { it !is StateCouponLoading } }

        assertEquals("Coupon NOPE does not exist", (apply("NOPE") as StateCouponError).message)

        assertTrue(apply("WELCOME10") is StateCouponApplied)
        val withCoupon = (cart.summaryPreviewState.value as SummaryPreviewState.Success).data!!
        assertTrue(withCoupon.visibleLines.any { it.name == "Coupon WELCOME10" && it.value == "- R$ 189,99" })
        assertEquals(1709.91, withCoupon.total, 0.001)

        cart.removeCoupon()
        assertTrue(cart.cartCouponState.await { it !is StateCouponLoading } is StateCouponRemoved)
        val without = (cart.summaryPreviewState.value as SummaryPreviewState.Success).data!!
        assertTrue(without.visibleLines.none { it.name.startsWith("Coupon") })
        assertEquals(1899.9, without.total, 0.001)
    }

    @Test
    fun `a line goes up to the stock it has and no further`() {
        session.cartWith("1003" to 1)
        val list = session.get<CartListViewModel>()
        list.updateCart()
        val line = (list.stateLivedata.await { it !is StateLoading } as StateSuccess).data.lines.single()
        assertEquals(3, line.maxQuantity)

        list.updateCartLine(line.id, LineCartBody(3))
        assertEquals(3, (list.updateState.await { it !is StateLoading } as StateSuccess).data.lines.single().quantity)

        list.updateCartLine(line.id, LineCartBody(4))
        assertTrue(list.updateState.await { it !is StateLoading } is StateError)
    }
}
