/*
 * Resolves the ameDigitalService endpoint, using the STAGING flow when its useStagingEndpoint
 * extra is true and EXTERNAL otherwise.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigAmeDigital : BaseApiService() {

    private val ameDigitalServiceFeature = selectFeature("ameDigitalService")
    /**
     * Read once when the object initializes, so later changes to this extra are not picked up.
     */
    private val useStagingEndpoint =
        ameDigitalServiceFeature.getBooleanExtraValue("useStagingEndpoint", false)

    fun getEndPoint() = if (useStagingEndpoint) ameDigitalServiceFeature.getEndpoint(APIFlow.STAGING)
    else ameDigitalServiceFeature.getEndpoint(APIFlow.EXTERNAL)

}
