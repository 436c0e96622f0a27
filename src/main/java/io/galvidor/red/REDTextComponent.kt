/*
 * Requires a view to expose the REDTextCapWrapper applied to its text.
 */
package io.galvidor.red

import io.galvidor.red.text.REDTextCapWrapper

interface REDTextComponent {
    val textCapWrapper: REDTextCapWrapper
}
