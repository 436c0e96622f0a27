/*
 * A successful paging state whose type tells the screen to redirect.
 */
package com.b2w.catalog.utils

import io.galvidor.util.UIPagingState

class RedirectUiState<T>(data: T) : UIPagingState.Success<T>(data)
