package com.b2w.dto.model.npl

import com.b2w.dto.model.PaginationResult

/**
 * Groups pagination, per-store results and optional components; components may be null.
 */
data class OpenSearchResponseDTO(
    val result: PaginationResult,
    val stores: List<OpenSearchItemDTO>,
    val components: List<NPLSpaceyComponentDTO>?
)
