package com.b2w.productpage.repository

import com.b2w.dto.model.productPage.TechnicalInfo
import io.galvidor.util.Result

interface ITechnicalInfoRepository {
    /**
     * Result here is io.galvidor.util.Result, not the com.b2w.utils one.
     */
    suspend fun getTechInfo(productId: String, skuId: String?): Result<List<TechnicalInfo>>
}
