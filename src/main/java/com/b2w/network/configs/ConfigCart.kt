/*
 * Gives the PF-flow endpoint of the bffv3_service feature, the same feature name that ConfigTDC
 * selects.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigCart : BaseApiService() {
    private val bffv3Service = selectFeature("bffv3_service")

    fun bFFV3RestClientPF(): String {
        return bffv3Service.getEndpoint(APIFlow.PF)
    }
}
