/*
 * Loads vouchers for the current account by reading the token, customer id and device details from
 * AccountSessionManager, then passing them with the caller's status and paging values to
 * VoucherRestClient, all inside safeCall.
 */
package io.galvidor.network.bff.voucher

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.Response
import io.galvidor.network.bff.voucher.dto.VouchersDTO
import io.galvidor.network.util.safeCall

class VoucherRemoteProviderImpl(
    private val voucherBFFRestClient: VoucherRestClient,
    private val accountSessionManager: AccountSessionManager,
) : VoucherRemoteProvider {
    override suspend fun getVouchers(status: String, limit: Int, offset: Int): Response<VouchersDTO> {
        return safeCall {
            // Session values are read afresh on every call, so each request uses whatever the
            // session holds at that moment.
            val accessToken = accountSessionManager.customerToken
            val customerId = accountSessionManager.customerId
            val deviceId = accountSessionManager.androidId
            val deviceName = accountSessionManager.androidDeviceName
            voucherBFFRestClient.getVouchers(accessToken, customerId, status, limit, offset, deviceId, deviceName)
        }
    }
}
