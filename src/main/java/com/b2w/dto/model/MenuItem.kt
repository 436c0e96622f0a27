/*
 * Raw menu entry whose title, link and CRM key are passed up to BaseMenu for shared link handling.
 */
package com.b2w.dto.model

data class MenuItem(
  val _title: String,
  val imageUrl: String,
  val next: String? = null,
  val _link: String? = null,
  val flag: String? = null,
  val _crmKey: String? = null,
  val position: String? = null
) : BaseMenu(_title, _link, _crmKey)
