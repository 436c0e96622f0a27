/*
 * Carries one mutable flag, false by default; instances compare by reference.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonProperty

class VirtualRealityDTO(@JsonProperty("isActive") var isActive: Boolean = false)
