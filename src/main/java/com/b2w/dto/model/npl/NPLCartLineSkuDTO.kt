package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One entry of a cart line's "skus" list. No field of it is read, so every key is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NPLCartLineSkuDTO
