/*
 * Holds a text component whose type defaults to "Title".
 */
package com.b2w.spacey.model

data class SpaceyText(
    override val id: String,
    override val type: String = "Title",
    val text: String,
    val debugInfo: String
) : SpaceyComponent
