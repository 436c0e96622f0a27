/*
 * Request body pairing an id with an optionId, both mutable strings that cannot be null.
 */
package com.b2w.network.request.cartnative

data class ServiceCartBody (var id: String, var optionId: String)
