/*
 * Declares the contract for unblocking a voucher identified by its sacId.
 */
package io.galvidor.network.octopus

import io.galvidor.network.Response

interface OctopusRemoteProvider {

    suspend fun unblockVoucher(sacId: String): Response<Unit>

}
