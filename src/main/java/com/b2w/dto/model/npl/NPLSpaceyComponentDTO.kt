/*
 * Shared supertype whose type string tags each component; extends Serializable.
 */
package com.b2w.dto.model.npl

import java.io.Serializable

interface NPLSpaceyComponentDTO: Serializable {
    val type: String
}
