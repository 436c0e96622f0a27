/*
 * Names the A/B variants by their remote string; fromString maps any string that does not match
 * exactly to VOID.
 */
package io.galvidor.core.manager.abtest

enum class ABTestVariant(val value: String) {
    NEW("new"),
    OLD("old"),
    OUT("out"),
    VOID("void");

    override fun toString(): String = this.value

    companion object {
        fun fromString(value: String): ABTestVariant = values()
            .firstOrNull { it.value == value } ?: VOID
    }
}
