/*
 * Maps a QnaResultDTO to the domain QnaResult, copying its three paging fields unchanged.
 */
package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.QnaResultDTO

fun QnaResultDTO.asDomainModel(): QnaResult {
    return QnaResult(offset, limit, total)
}
