/*
 * Reads the voucher feature's settings from the config provider. The feature is looked up once, at
 * construction, while both properties read that feature object again on each access. The page size
 * comes from the feature's "pagingLimit" extra, with 10 passed as the default.
 */
package io.galvidor.myvouchers.myvouchers.util

import io.galvidor.core.config.IConfigProvider

class MyVouchersConfigHelperImpl(configProvider: IConfigProvider) : MyVouchersConfigHelper {

    private val feature = configProvider.getFeatureByKey(FEATURE_KEY)

    override val isEnabled: Boolean get() = feature.isFeatureEnabled

    override val pageSize: Int
        get() = feature.getIntExtraValue(PARAMS_PAGE_SIZE, DEFAULT_PAGE_SIZE)

    companion object {

        private const val FEATURE_KEY = "my_vouchers"

        private const val PARAMS_PAGE_SIZE = "pagingLimit"

        private const val DEFAULT_PAGE_SIZE = 10
    }
}
