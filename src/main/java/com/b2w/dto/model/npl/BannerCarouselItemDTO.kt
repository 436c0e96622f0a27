package com.b2w.dto.model.npl

/**
 * Common type for the items a carousel's banner list can hold.
 */
interface BannerCarouselItemDTO
