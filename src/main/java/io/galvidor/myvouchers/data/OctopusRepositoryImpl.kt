package io.galvidor.myvouchers.data

import io.galvidor.network.octopus.OctopusRemoteProvider
import io.galvidor.util.Result

/**
 * Forwards unblockVoucher to the remote provider and converts its response into a Result with no
 * payload.
 */
class OctopusRepositoryImpl(
    private val octopusRemoteProvider: OctopusRemoteProvider
) : OctopusRepository {

    override suspend fun unblockVoucher(sacId: String) : Result<Unit> {
        return octopusRemoteProvider.unblockVoucher(sacId).toResult()
    }
}
