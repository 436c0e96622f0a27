/*
 * Pairs a pagination result with a list of store search items.
 */
package com.b2w.dto.model.npl

data class NPLOpenSearch(
    val result: PaginationResult,
    val stores: List<OpenSearchItem>
    )
