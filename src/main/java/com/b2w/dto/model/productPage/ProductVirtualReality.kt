/*
 * Converts a virtual reality DTO to VirtualRealityProduct, keeping only isActive.
 */
package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.VirtualRealityDTO

fun VirtualRealityDTO.asDomainModel() = VirtualRealityProduct(isActive)
