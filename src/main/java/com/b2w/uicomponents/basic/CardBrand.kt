/*
 * Lists card brands with a number mask, where each # is a digit slot and spaces split groups, and
 * a logo; getById resolves names, caching hits.
 */
package com.b2w.uicomponents.basic

import com.b2w.uicomponents.R

enum class CardBrand(
    val id: String,
    val numberMask: String = "#### #### #### ####",
    val logo: Int? = null
) {
    VISA(id = "visa", logo = R.drawable.ic_visa),
    MASTERCARD(id = "mastercard", logo = R.drawable.ic_master),
    HIPERCARD(id = "hipercard", logo = R.drawable.ic_hipercard),
    ELO(id = "elo", logo = R.drawable.ic_elo),
    JCB(id = "jcb", logo = R.drawable.ic_jcb),
    DINERSCLUB(id = "diners", numberMask = "#### ###### ####", logo = R.drawable.ic_dinersclub),
    AURA(id = "aura", logo = R.drawable.ic_aura),
    AMEX(id = "amex", numberMask = "#### ###### #####", logo = R.drawable.ic_aexpress),
    UNKNOWN(id = "");

    companion object {
        private val map = mutableMapOf(
            UNKNOWN.id to UNKNOWN
        )

        /**
         * Checks the cache, then the first brand in declaration order whose id appears in the
         * input ignoring case: "MasterCard Gold" gives MASTERCARD, cached under "mastercard";
         * otherwise UNKNOWN.
         */
        fun getById(id: String): CardBrand =
            map[id] ?: CardBrand.values().firstOrNull {
                id.contains(it.id, ignoreCase = true)
            }?.also {
                map[it.id] = it
            } ?: UNKNOWN
    }
}
