/*
 * Video component; unlike the other components here, type has no default.
 */
package com.b2w.spacey.model

data class SpaceyZionVideo(
    override val id: String,
    val position: String,
    override val type: String,
    val url: String,
    val debugInfo: String,
) : SpaceyComponent
