/*
 * Exposes the vault_token_service feature's endpoint property, read again through a getter each
 * time.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigVault : BaseApiService() {
    private val vaultTokenFeature =
        selectFeature("vault_token_service")

    val endPoint get() = vaultTokenFeature.endpoint
}
