/*
 * Models one address restriction; its only field is nullable.
 */
package com.b2w.dto.model.productPage.dto.pickorship

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressRestrictions(
    val nothingYet : String?
)
