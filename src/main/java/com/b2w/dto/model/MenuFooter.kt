/*
 * Footer shown under a menu item: a label and its link.
 */
package com.b2w.dto.model

import java.io.Serializable

data class MenuFooter(
  val title: String,
  val link: String
) : Serializable
