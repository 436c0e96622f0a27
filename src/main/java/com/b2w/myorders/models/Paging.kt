package com.b2w.myorders.models

class Paging(val pageSize: Int) {

    var currentOffset = START_OFFSET

    var total: Int = 0

    val hasMoreItems: Boolean
        get() = currentOffset <= total

    fun reset() {
        currentOffset = START_OFFSET
        total = 0
    }

    fun addOffset(value: Int) {
        currentOffset += value
        // Clamps to one past total, e.g. offset 11 plus 10 with total 15 gives 16, so hasMoreItems turns
        // false.
        if (currentOffset > total + 1) {
            currentOffset = total + 1
        }
    }

    companion object {
        const val START_OFFSET = 1
    }

}
