/*
 * Holds total, offset and limit counts, each defaulting to 0 when absent.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultResponse(

        val total: Long = 0L,

        val offset: Long = 0L,

        val limit: Long = 0L
)
