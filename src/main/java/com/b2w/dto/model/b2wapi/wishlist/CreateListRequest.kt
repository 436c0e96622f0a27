/*
 * Request body that names a new list and flags whether it is main.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CreateListRequest(val name: String,
                             val main: Boolean)
