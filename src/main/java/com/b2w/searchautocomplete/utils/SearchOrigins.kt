/*
 * Labels that record where a search began: the search icon, the keyboard, history, recommended
 * suggestions, or category-scoped recommendations.
 */
package com.b2w.searchautocomplete.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val SEARCH_ICON = "lupa-caixa-busca"
const val SEARCH_KEYBOARD = "teclado-busca"
const val HISTORY = "sugestoes-historico"
const val RECOMMENDATIONS = "sugestoes-recomendadas"
const val RECOMMENDATIONS_CATEGORIES = "busca-escopo-categoria"

/**
 * Source retention drops this annotation at compile time, so it cannot be read at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchOrigins
