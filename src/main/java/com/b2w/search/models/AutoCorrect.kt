/*
 * Holds a corrected search term, stored as searchedTerm, and its link.
 */
package com.b2w.search.models

data class AutoCorrect(
    val searchedTerm: String,
    val link: String
)
