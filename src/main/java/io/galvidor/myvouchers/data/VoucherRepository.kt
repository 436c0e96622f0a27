package io.galvidor.myvouchers.data

import io.galvidor.myvouchers.myvouchers.domain.Vouchers
import io.galvidor.util.Result

/**
 * Declares a suspending, paginated voucher lookup by status that returns domain Vouchers in a
 * Result.
 */
interface VoucherRepository {
    suspend fun getVouchers(status: String, limit: Int, offset: Int) : Result<Vouchers>
}
