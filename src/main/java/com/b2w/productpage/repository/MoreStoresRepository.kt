/*
 * Declares a lookup of store freight options for a product at a cep, with an optional option id,
 * returning an io.galvidor Result.
 */
package com.b2w.productpage.repository

import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.StoresFreight
import io.galvidor.util.Result

interface MoreStoresRepository {
    suspend fun getO2OFreightOptions(
        deviceType: String,
        cep: String,
        product: ProductFreight,
        optionId: String?
    ): Result<StoresFreight>
}
