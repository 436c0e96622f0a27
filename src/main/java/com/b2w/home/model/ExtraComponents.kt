/*
 * Domain holder for optional extra home components, such as an ad modal.
 */
package com.b2w.home.model

data class ExtraComponents(
    val adsModal: AdsModal?
)
