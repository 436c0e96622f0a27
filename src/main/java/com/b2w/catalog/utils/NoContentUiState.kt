/*
 * A paging error state whose type marks that there is no content.
 */
package com.b2w.catalog.utils

import io.galvidor.util.UIPagingState

class NoContentUiState<T> : UIPagingState.Error<T>()
