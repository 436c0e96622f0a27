/*
 * Domain home model; all fields are nullable, and all but extraComponents default to null.
 */
package com.b2w.home.model

import com.b2w.spacey.model.SpaceyComponent

data class Home(
    val spacey: List<SpaceyComponent?>? = null,
    val userSegment: String? = null,
    val userSegmentIds: String? = null,
    val extraComponents: ExtraComponents?
)
