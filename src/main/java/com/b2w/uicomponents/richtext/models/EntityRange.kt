/*
 * Marks a span by offset and length, and pairs it with an integer key and a link string.
 */
package com.b2w.uicomponents.richtext.models

data class EntityRange(
    val offset: Int,
    val length: Int,
    val key: Int,
    val link: String
)
