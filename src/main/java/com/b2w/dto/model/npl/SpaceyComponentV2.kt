/*
 * Common contract for page components: each one exposes a type string and is Java-serializable.
 */
package com.b2w.dto.model.npl

import java.io.Serializable

interface SpaceyComponentV2: Serializable {
    val type: String
}
