package com.b2w.dto.model.recommendation

/**
 * One query parameter to append to a deeplink, as key=value.
 */
data class FormatParameters(
    val key: String,
    val value: String
)
