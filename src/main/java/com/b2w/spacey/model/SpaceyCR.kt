/*
 * A SpaceyComponent model that holds titles, a URL, event fields and flags.
 */
package com.b2w.spacey.model

/**
 * Unless given, type is "zion-cr" and state starts as "loading".
 */
data class SpaceyCR(
    override val id: String,
    override val type: String = "zion-cr",
    val crTitle: String,
    val crSubTitle: String,
    val keepVisibleWithLoggedUser: Boolean,
    val url: String,
    val eventId: String,
    val eventName: String,
    val brand: String,
    val origin: String,
    val opt: String,
    val event: String,
    val sendEmail: Boolean,
    val state: String = "loading"
) : SpaceyComponent
