/*
 * Suspend contract for loading the home model wrapped in a Result.
 */
package com.b2w.home.domain.repository

import com.b2w.home.model.Home
import com.b2w.utils.Result

interface HomeRepository {
    suspend fun fetchHome(): Result<Home>
}
