/*
 * Holds an iframe component's id, its type tag and the url to load.
 */
package com.b2w.spacey.model

data class SpaceyIFrameUrl(
    override val id: String,
    override val type: String = "iframeurl",
    val url: String
) : SpaceyComponent
