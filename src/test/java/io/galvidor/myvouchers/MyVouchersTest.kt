package io.galvidor.myvouchers

import android.app.Application
import com.b2w.myaccount.AccountSession
import io.galvidor.checkout.await
import io.galvidor.myvouchers.myvouchers.domain.Vouchers
import io.galvidor.myvouchers.myvouchers.ui.MyVouchersViewModel
import io.galvidor.util.UIPagingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The my-vouchers screen's view model as Koin builds it, on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [AccountSession.OWN_SANDBOX])
class MyVouchersTest {

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `the customer's vouchers come by status`() {
        account.login("ana@example.com", "secret1")
        val vouchers = account.get<MyVouchersViewModel>()
        fun names(status: String): List<String> {
            val before = vouchers.vouchers.value
            vouchers.getVouchers(status)
            @Suppress("UNCHECKED_CAST")
            val page = vouchers.vouchers.await { it !== before && it !is UIPagingState.Loading } as UIPagingState.Success<Vouchers>
            assertTrue(page.data.isLastPage)
            return page.data.vouchers.map { it.name }
        }
        assertTrue(names("ALL").containsAll(listOf("VALE50", "VALE20OLD")))
        assertEquals(listOf("VALE20OLD"), names("EXPIRED"))
    }
}
