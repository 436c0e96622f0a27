/*
 * Holds the offset, limit and total count of a paged question result.
 */
package com.b2w.productpage.model.qna

data class QnaResult(
    val offset: Int,
    val limit: Int,
    val total: Int
)
