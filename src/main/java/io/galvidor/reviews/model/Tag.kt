/*
 * Wraps a review tag label, with the hash taken from the label alone.
 */
package io.galvidor.reviews.model

data class Tag(val label: String) {
    override fun hashCode(): Int = label.hashCode()

    override fun equals(other: Any?): Boolean = (other?.hashCode() ?: 0) == hashCode()
}
