/*
 * Contract for unregistering this device from push, returning a Flow of nullable responses.
 */
package io.galvidor.core.service

import com.b2w.dto.model.b2wapi.response.BaseApiResponse

import kotlinx.coroutines.flow.Flow

interface IPusherApiService {
    suspend fun unregisterDevice(): Flow<BaseApiResponse?>
}
