/*
 * Raw API payload for the modal; small later becomes ModalAme.image.
 */
package com.b2w.dto.model.productPage

import com.b2w.dto.model.b2wapi.response.BaseApiResponse

data class ModalAmeResponse(
	var small: String? = null,
	var linkUrl: String? = null
) : BaseApiResponse()
