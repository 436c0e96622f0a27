/*
 * Rich text component holding a list of blocks, plus its id and type.
 */
package com.b2w.spacey.model

import com.b2w.uicomponents.richtext.models.Block

data class SpaceyRichText(
    val blocks: List<Block>,
    override val id: String,
    override val type: String
) : SpaceyComponent
