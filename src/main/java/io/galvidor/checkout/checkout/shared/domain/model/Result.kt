/*
 * Tracks paging: total 45, limit 20, offset 40 gives 60 ≥ 45, so this is the last page.
 */
package io.galvidor.checkout.checkout.shared.domain.model

data class Result(val total: Int, val limit: Int, val offset: Int) {
    fun isLastPage() : Boolean {
        return (this.limit + this.offset) >= this.total
    }
    fun newOffset() : Int {
        return this.offset + this.limit
    }
}
