/*
 * A flattened menu row, where type separates a section header from an item and every field except
 * title is optional.
 */
package com.b2w.dto.model

import java.io.Serializable

data class Menu(
  val type: Int,
  val title: String,
  val imageUrl: String? = null,
  val next: String? = null,
  val link: String? = null,
  val flag: String? = null,
  val footer: MenuFooter? = null,
  val position: String? = null,
  val crmKey: String? = null
) : Serializable
