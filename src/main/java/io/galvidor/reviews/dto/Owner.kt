/*
 * Plain holder for the review owner's id, token and type, with no JSON annotations.
 */
package io.galvidor.reviews.dto

data class Owner(val id: String, val token: String, val type: String)
