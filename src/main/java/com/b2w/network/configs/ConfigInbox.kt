/*
 * Supplies the PF-flow endpoint of the inboxService feature, resolved again on each read of
 * baseUrlMessages.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigInbox : BaseApiService() {

    private val inboxService = selectFeature("inboxService")

    val baseUrlMessages get() = inboxService.getEndpoint(APIFlow.PF)

}
