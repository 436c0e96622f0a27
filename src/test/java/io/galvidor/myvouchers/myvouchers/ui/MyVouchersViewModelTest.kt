package io.galvidor.myvouchers.myvouchers.ui

import io.galvidor.myvouchers.data.OctopusRepository
import io.galvidor.myvouchers.data.VoucherRepository
import io.galvidor.myvouchers.myvouchers.domain.Voucher
import io.galvidor.myvouchers.myvouchers.domain.VoucherStatus
import io.galvidor.myvouchers.myvouchers.domain.Vouchers
import io.galvidor.myvouchers.myvouchers.util.MyVouchersConfigHelper
import io.galvidor.util.Result
import io.galvidor.util.UIPagingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyVouchersViewModelTest {

    private val all = (1..12).map { voucher("V$it") }
    private val asked = mutableListOf<Pair<String, Int>>()
    private var failing = false

    private fun voucher(code: String) = Voucher(
        description = "Troca", value = "R$ 10,00", balance = "R$ 10,00", creationDate = "01/01/2024",
        expirationDate = "31/12/2030", name = code, color = "#2E7D32", status = VoucherStatus.AVAILABLE,
        id = code, sacId = "sac-$code", history = emptyList()
    )

    private val viewModel = MyVouchersViewModel(
        object : VoucherRepository {
            override suspend fun getVouchers(status: String, limit: Int, offset: Int): Result<Vouchers> {
                asked += status to offset
                return if (failing) Result.Error("down")
                else Result.Success(Vouchers(all.drop(offset).take(limit)))
            }
        },
        object : OctopusRepository {
            override suspend fun unblockVoucher(sacId: String): Result<Unit> =
                Result.Success(Unit)
        },
        object : MyVouchersConfigHelper {
            override val pageSize = 10
            override val isEnabled = true
        }
    )

    private fun page() = (viewModel.vouchers.value as UIPagingState.Success<Vouchers>).data

    @Test
    fun `pages follow the offset the screen asks for and a short page is the last one`() {
        viewModel.getVouchers("ALL")
        assertEquals(10, page().vouchers.size)
        assertFalse(page().isLastPage)

        viewModel.getVouchers("ALL", offset = 10)
        assertEquals(listOf("V11", "V12"), page().vouchers.map { it.name })
        assertTrue(page().isLastPage)

        viewModel.getVouchers("BLOCKED")
        assertEquals(listOf("ALL" to 0, "ALL" to 10, "BLOCKED" to 0), asked)
    }

    @Test
    fun `a failed first page is an error of the screen, a failed later page an error of the list`() {
        failing = true
        viewModel.getVouchers("ALL")
        assertTrue(viewModel.vouchers.value is UIPagingState.Error)

        viewModel.getVouchers("ALL", offset = 10)
        assertTrue(viewModel.vouchers.value is UIPagingState.PagingError)
    }
}
