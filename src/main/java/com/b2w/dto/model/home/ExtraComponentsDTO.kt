/*
 * Extra home components, where adsModal maps the JSON key tapume and defaults to null.
 */
package com.b2w.dto.model.home

import com.fasterxml.jackson.annotation.JsonProperty

data class ExtraComponentsDTO(
    @JsonProperty("tapume") val adsModal: AdsModalDTO? = null
)
