/*
 * A request body that carries only the login string for password retrieval.
 */
package com.b2w.dto.model.b2wapi.customer

data class RetrievePasswordRequest(val login: String)
