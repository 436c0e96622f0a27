/*
 * Unblocks a voucher through OctopusRestClient. It reads the customer token, customer id and
 * device id and name from AccountSessionManager on every call, so each request carries the current
 * session. safeCall turns the Retrofit Unit response into the app's Response.
 */
package io.galvidor.network.octopus

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.Response
import io.galvidor.network.util.safeCall

class OctopusRemoteProviderImpl(
    private val restClient: OctopusRestClient,
    private val accountSessionManager: AccountSessionManager
) : OctopusRemoteProvider {

    override suspend fun unblockVoucher(sacId: String): Response<Unit> = safeCall {
        restClient.unblockVoucher(
            customerToken = accountSessionManager.customerToken,
            sacId = sacId,
            customerId = accountSessionManager.customerId,
            deviceId = accountSessionManager.androidId,
            deviceName = accountSessionManager.androidDeviceName
        )
    }

}
