/*
 * Holds seven tracking and seller values and turns them into key/value FormatParameters for a
 * deeplink.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.recommendation.FormatParameters

data class ParamsToAddOnDeeplink(
    val pfmCarac: String,
    val pfmIndex: String,
    val pfmPage: String,
    val pfmPos: String,
    val pfmType: String,
    val chave: String,
    val sellerId: String,
) {
    /**
     * Builds a new list on each call in a fixed order (pfm_carac, pfm_index, pfm_page, pfm_pos,
     * pfm_type, chave, sellerId), and adds empty strings too.
     */
    fun formatParamsAddToDeeplink(): List<FormatParameters> {
        val list = ArrayList<FormatParameters>()

        list.add(FormatParameters("pfm_carac", pfmCarac))
        list.add(FormatParameters("pfm_index", pfmIndex))
        list.add(FormatParameters("pfm_page", pfmPage))
        list.add(FormatParameters("pfm_pos", pfmPos))
        list.add(FormatParameters("pfm_type", pfmType))
        list.add(FormatParameters("chave", chave))
        list.add(FormatParameters("sellerId", sellerId))

        return list
    }
}
