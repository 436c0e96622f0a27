package com.b2w.myorders

import android.app.Application
import com.b2w.dto.model.my_orders.ConventionalOrderCard
import com.b2w.myaccount.AccountSession
import com.b2w.myorders.result.CancelResult
import com.b2w.myorders.result.ReturnOrExchangeResult
import com.b2w.myorders.viewModel.CarrierTrackingScreenState
import com.b2w.myorders.viewModel.CarrierTrackingViewModel
import com.b2w.myorders.viewModel.ExchangeReturnOrCancelViewModel
import com.b2w.myorders.viewModel.MyOrdersState
import com.b2w.myorders.viewModel.MyOrdersViewModel
import com.b2w.myorders.viewModel.OrderDetailState
import com.b2w.myorders.viewModel.OrderDetailViewModel
import io.galvidor.checkout.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The my-orders screens' view models on the backend replacement, for a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [AccountSession.OWN_SANDBOX])
class MyOrdersTest {

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `the orders list, a delivered order's detail and an order on its way's tracking`() {
        account.login("ana@example.com", "secret1")
        val orders = MyOrdersViewModel()
        orders.fetchOrders("")
        assertEquals(MyOrdersState.SUCCESS, orders.state.await { it != MyOrdersState.INITIAL_LOADING })
        assertEquals(listOf("01-5000002", "01-5000001"), orders.ordersList.value!!.map { (it as ConventionalOrderCard).orderId })
        assertTrue(orders.isLastPage)

        orders.setInitialState()
        orders.fetchOrders("no such thing")
        assertEquals(MyOrdersState.EMPTY_SEARCH, orders.state.await { it != MyOrdersState.INITIAL_LOADING })

        val detail = OrderDetailViewModel()
        detail.fetchOrderDetail("01-5000001", "01-5000001-1")
        assertEquals(OrderDetailState.SUCCESS, detail.state.await { it != OrderDetailState.LOADING })
        assertEquals(4, detail.deliveryDetail.value!!.status.progress.actualStage)

        val tracking = CarrierTrackingViewModel()
        tracking.fetchCarrierTracking("01-5000002", "01-5000002-1")
        assertEquals(CarrierTrackingScreenState.SUCCESS, tracking.screenState.await { it != CarrierTrackingScreenState.LOADING })
        assertTrue(tracking.carrierTracking.value!!.trackingInfo.content.isNotEmpty())
    }

    @Test
    fun `a delivered line offers an exchange or a return`() {
        account.login("ana@example.com", "secret1")
        val exchange = account.get<ExchangeReturnOrCancelViewModel>()
        exchange.getReturnOrExchangeOptions("", "01-5000001", "exchange", "EXCHANGE", "01-5000001-1", "01-5000001-1")
        val options = exchange.returnOrExchangeResult.await { it != ReturnOrExchangeResult.Loading } as ReturnOrExchangeResult.Success
        assertEquals(listOf("EXCHANGE", "RETURN"), options.response.initialOptions!!.map { it.id })
    }

    @Test
    fun `an unpaid order can be cancelled and its bank slip line copied`() {
        account.login("bruno@example.com", "secret2")
        val cancel = account.get<ExchangeReturnOrCancelViewModel>()
        cancel.getReturnOrExchangeOptions("", "01-5000004", "cancel", "CANCEL", "01-5000004-1", "01-5000004-1")
        assertTrue(cancel.cancelModel.await { it != CancelResult.Loading } is CancelResult.Success)
        val line = MyOrdersViewModel().fetchBarcode("01-5000004").toBlocking().first()!!
        assertTrue(line, line.matches(Regex("\\d{47}")))
    }
}
