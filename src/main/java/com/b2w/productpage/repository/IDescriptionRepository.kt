/*
 * Declares the description lookup that DescriptionRepository implements, returning a Result of
 * Description.
 */
package com.b2w.productpage.repository

import com.b2w.dto.model.productPage.Description
import com.b2w.utils.Result

interface IDescriptionRepository {
    suspend fun getDescription(position: String, sitePageBrand: String, sitePageProduct: String, productId: String): Result<Description>
}
