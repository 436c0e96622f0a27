/*
 * Menu sections, in order, before asDomainModel flattens them into rows.
 */
package com.b2w.dto.model

data class MenuDTO(
  val sections: List<MenuSection>
)
