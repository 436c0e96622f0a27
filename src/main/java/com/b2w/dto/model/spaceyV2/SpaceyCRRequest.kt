/*
 * Carries the event fields, a send-email flag and a target email for a CR request; Jackson binding
 * ignores unknown keys.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyCRRequest(
    val eventId: String,
    val eventName: String,
    val m: String,
    val o: String,
    val opt: String,
    val event: String,
    val sendEmail: Boolean,
    val email: String,
)
