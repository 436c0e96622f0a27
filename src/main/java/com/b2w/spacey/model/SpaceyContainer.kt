/*
 * Marks components that hold a list of nested child components.
 */
package com.b2w.spacey.model

interface SpaceyContainer {
    val items: List<SpaceyComponent>
}
