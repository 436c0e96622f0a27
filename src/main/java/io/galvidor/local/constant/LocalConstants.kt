package io.galvidor.local.constant

import io.galvidor.core.BrandConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Do not add "const" keyword before the constant definition. The database name depends on the
 * injected brand and is built on each access.
 */
object LocalConstants : KoinComponent {

    /**
     * Resolved from Koin on first access, so Koin must already hold a BrandConfig before
     * APP_DATABASE_NAME is read.
     */
    private val brandConfig: BrandConfig by inject()

    /**
     * Built on each read, e.g. brand "shop" gives "io.galvidor.shop.db".
     */
    val APP_DATABASE_NAME: String
        get() = "io.galvidor.${brandConfig.brand}.db"

}
