/*
 * Analytics data held as two non-null string-to-string maps, adobe and ga.
 */
package com.b2w.productpage.model.product

data class Analytics(
    val adobe: Map<String, String>,
    val ga: Map<String, String>
)
