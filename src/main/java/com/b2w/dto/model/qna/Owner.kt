/*
 * Plain holder for an owner's id, token and type strings.
 */
package com.b2w.dto.model.qna

data class Owner(
    val id: String,
    val token: String,
    val type: String
)
