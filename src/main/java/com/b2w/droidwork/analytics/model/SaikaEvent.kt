/*
 * Holds one analytics event: an id, its Brand, a data payload, a references map that starts empty
 * and a source that defaults to "app".
 */
package com.b2w.droidwork.analytics.model

import com.b2w.droidwork.util.Brand

data class SaikaEvent(
    val id: String,
    val brand: Brand,
    val data: Map<String, Any>,
    val references: MutableMap<String, String> = HashMap(),
    val source: String = "app"
)
