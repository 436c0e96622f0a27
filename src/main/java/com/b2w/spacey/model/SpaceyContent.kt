/*
 * Generic container component whose type defaults to "Grid".
 */
package com.b2w.spacey.model

data class SpaceyContent(
    override val id: String,
    override val type: String = "Grid",
    override val items: List<SpaceyComponent>
) : SpaceyComponent, SpaceyContainer
