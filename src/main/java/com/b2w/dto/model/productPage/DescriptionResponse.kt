/*
 * API response carrying a mutable iframe URL that stays null until set.
 */
package com.b2w.dto.model.productPage

import com.b2w.dto.model.b2wapi.response.BaseApiResponse

data class DescriptionResponse(
    var spaceyIframeUrl: String? = null
) : BaseApiResponse()
