/*
 * Pairs a publication's name and position with an optional component, which is null by default.
 */
package com.b2w.dto.model.spacey

import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO

data class SpaceyPublicationDTO(
        var name: String,
        var position: String,
        var component: SpaceyComponentDTO? = null)
