/*
 * Exposes the wallet_service feature's endpoint property, resolved again on every access.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigWallet : BaseApiService() {

    private val walletServiceFeature = selectFeature("wallet_service")

    val endPoint get() = walletServiceFeature.endpoint
}
