/*
 * Builds a SkuOptions model from a selector DTO by mapping each option and deriving the
 * single-option flag, the selected option, the article and the image flag. The article word lists
 * come from a config helper fetched through Koin.
 */
package com.b2w.productpage.model.product

import com.b2w.droidwork.model.sku.asDomainModel
import com.b2w.dto.model.productPage.SelectorOptionDTO
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.utils.KoinUtils
import org.apache.commons.lang3.StringUtils

fun SelectorOptionDTO.asDomainModel(): SkuOptions {
    val options = options.map { it.asDomainModel() }
    // This is resolved on every call, so PDPConfigHelper must already be registered in Koin.
    val pdpConfig = KoinUtils.getKoinInstance<PDPConfigHelper>()

    return SkuOptions(
        value = value,
        options = options,
        title = title,
        isSingleOption = options.size == 1,
        selectedOption = options.firstOrNull{ it.selected },
        article = if (pdpConfig.femaleArticlesOnSkus.contains(value.lowercase())) {
            SkuOptions.Articles.FEMALE
        } else if (pdpConfig.maleArticlesOnSkus.contains(value.lowercase())) {
           SkuOptions.Articles.MALE
        } else {
           SkuOptions.Articles.UNDEFINED
        },
        shouldShowImage = options.any { StringUtils.isNotBlank(it.image) }
    )
}
