/*
 * A successful paging state whose type marks the search as having no results.
 */
package com.b2w.catalog.utils

import io.galvidor.util.UIPagingState

class EmptySearchUiState<T>(data: T) : UIPagingState.Success<T>(data) {
}
