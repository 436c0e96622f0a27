/*
 * Two choices: validate on each text change, or after editing ends.
 */
package com.b2w.utils.validation

enum class ValidationMode {

    ON_TEXT_CHANGED,
    AFTER_EDITING_COMPLETED
}
