/*
 * Fetches vouchers filtered by status, with limit and offset for paging.
 */
package io.galvidor.network.bff.voucher

import io.galvidor.network.Response
import io.galvidor.network.bff.voucher.dto.VouchersDTO

interface VoucherRemoteProvider {
    suspend fun getVouchers(status: String, limit: Int, offset: Int): Response<VouchersDTO>
}
