/*
 * Maps a SellerAboutStoreDTO's title and content into a SellerAboutStore model.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SellerAboutStoreDTO

fun SellerAboutStoreDTO.asDomainModel(): SellerAboutStore = SellerAboutStore(this.title, this.content)
