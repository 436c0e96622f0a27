/*
 * Checks that collectSuccess calls its block with the data of each Success in order and passes
 * over Error items, so only 1 and 2 arrive.
 */
package com.b2w.utils.extensions

import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowExtensionsTest {

    @Test
    fun `collectSuccess hands on the data of the successes and skips the errors`() = runBlocking {
        val received = mutableListOf<Int>()

        flowOf<Result<Int>>(Success(1), Error("offline"), Success(2)).collectSuccess { received += it }

        assertEquals(listOf(1, 2), received)
    }
}
