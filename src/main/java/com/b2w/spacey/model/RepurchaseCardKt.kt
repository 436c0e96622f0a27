/*
 * Maps a RepurchaseCardDTO field by field into a RepurchaseCard model.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.npl.RepurchaseCardDTO

fun RepurchaseCardDTO.asDomainModel(): RepurchaseCard = RepurchaseCard(this.title, this.subtitle, this.images, this.deeplink)
