/*
 * Shared contract giving each Spacey model an id and a type string.
 */
package com.b2w.spacey.model

interface SpaceyComponent {
    val id: String
    val type: String
}
