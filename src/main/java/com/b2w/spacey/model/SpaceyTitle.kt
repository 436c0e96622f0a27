/*
 * Holds a title component whose type defaults to "Title", the same default as SpaceyText.
 */
package com.b2w.spacey.model

data class SpaceyTitle(
    override val id: String,
    override val type: String = "Title",
    val title: String,
    val debugInfo: String
) : SpaceyComponent
