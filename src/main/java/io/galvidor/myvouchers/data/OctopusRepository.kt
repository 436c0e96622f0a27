package io.galvidor.myvouchers.data

import io.galvidor.util.Result

/**
 * Declares a suspending voucher unblock for a sacId that returns a Result with no payload.
 */
interface OctopusRepository {
    suspend fun unblockVoucher(sacId: String) : Result<Unit>
}
