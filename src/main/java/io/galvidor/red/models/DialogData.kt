/*
 * Holds the optional icon and texts, including three button labels, for one dialog.
 */
package io.galvidor.red.models

data class DialogData constructor(
    val icon: String?,
    val title: String?,
    val message: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    val neutralButton: String?
)
