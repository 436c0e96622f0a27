/*
 * Holds two string maps of analytics parameters, adobe and ga.
 */
package com.b2w.search.models

data class Analytics(
    val adobe: Map<String, String>,
    val ga: Map<String, String>
)
