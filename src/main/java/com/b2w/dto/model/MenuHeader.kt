/*
 * Header image, with its height and target link, for the menu.
 */
package com.b2w.dto.model

data class MenuHeader(
  val imageUrl: String,
  val imageHeight: Int,
  val link: String
)
