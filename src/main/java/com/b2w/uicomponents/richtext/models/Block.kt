/*
 * Holds one rich-text block: its text, type, depth, optional alignment, and the style and entity
 * ranges attached to it.
 */
package com.b2w.uicomponents.richtext.models

data class Block(
    val key : String,
    val text : String,
    val type : String,
    val depth : Int,
    val inlineStyleRanges : List<InlineStyleRange>,
    val entityRange : List<EntityRange>,
    val align: String?
)
