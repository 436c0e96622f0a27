package io.galvidor.myvouchers.data

import io.galvidor.myvouchers.myvouchers.domain.Vouchers
import io.galvidor.myvouchers.myvouchers.domain.asDomainModel
import io.galvidor.network.bff.voucher.VoucherRemoteProvider
import io.galvidor.util.Result

/**
 * Fetches a page of vouchers from the remote provider and converts the response into a Result,
 * mapping the payload to the domain model.
 */
class VoucherRepositoryImpl(
    private val remoteProvider: VoucherRemoteProvider
) : VoucherRepository {

    override suspend fun getVouchers(status: String, limit: Int, offset: Int) : Result<Vouchers> {
        // Status, limit and offset go unchanged to the remote call; asDomainModel turns the
        // network payload into Vouchers.
        return remoteProvider.getVouchers(status, limit, offset).toResult {
            it.asDomainModel()
        }
    }
}
