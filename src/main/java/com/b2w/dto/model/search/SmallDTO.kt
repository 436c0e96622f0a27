package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The "small" entry of a search meta block. No field of it is read, so every key is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SmallDTO
