package com.b2w.productpage.repository

import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.utils.Result

/**
 * Repository for the Product services to handle the IO operations
 */

interface ProductServicesRepository {
    /**
     * Services are looked up by sku, seller and price together.
     */
    suspend fun getProductServices(productSku: String, sellerId: String, price: Double): Result<List<Service>>
}
