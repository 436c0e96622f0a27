/*
 * Enumerates five named API flow options, with no data or behavior attached.
 */
package com.b2w.droidwork.util

enum class APIFlow {
    PF,
    NPF,
    PPF,
    STAGING,
    INTERNAL
}
