/*
 * Marks a span by offset and length, and tags it with an integer style.
 */
package com.b2w.uicomponents.richtext.models

data class InlineStyleRange(
    val offset: Int,
    val length: Int,
    val style: Int
)
