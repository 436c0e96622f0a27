/*
 * A single notification opt-in and whether it is checked.
 */
package io.galvidor.notification.data.models

data class OptIn(
    val description: String,
    val id: String,
    val title: String,
    val type: String,
    val isChecked: Boolean
)
