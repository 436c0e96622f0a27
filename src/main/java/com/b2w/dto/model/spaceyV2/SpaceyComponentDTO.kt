/*
 * Contract shared by component DTOs: a nullable id, a type, and Java serialization.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
interface SpaceyComponentDTO : Serializable {
    val id: String?
    val type: String
}
