/*
 * Checks the review rules by building reviews through one helper and asserting their flags: which
 * ratings demand text, the length and word bounds on the title and commentary, and that a verified
 * purchase needs both an order id and a delivery id.
 */
package io.galvidor.reviews.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What the review form asks of a review before it can be sent: title and commentary lengths, which
 * ratings make text required, and what makes a purchase verified.
 */
class ReviewTest {

    /**
     * The title and commentary default to empty, so review(n) stands for a rating given with no
     * text written.
     */
    private fun review(rating: Int, title: String = "", commentary: String = "") = Review().apply {
        this.rating = rating
        this.title = title
        this.commentary = commentary
    }

    @Test
    fun `one or two stars require a title of 10 to 30 characters and a commentary of two words past 10 characters`() {
        assertTrue(review(2).requireTextReview)
        assertFalse(review(2).isValid)
        assertTrue(review(1, "Chegou quebrado", "A tela veio trincada").isValid)
        // Lengths count the trimmed text.
        assertFalse(review(1, "  Quebrado  ", "A tela veio trincada").isValid)
        // This title is exactly 30 characters, the upper bound, and passes; the next one adds "!"
        // to make 31 and fails.
        assertTrue(review(1, "Produto muito bom e bem barato", "A tela veio trincada").isValid)
        assertFalse(review(1, "Produto muito bom e bem barato!", "A tela veio trincada").isValid)
        // One word of 13 characters fails, and the next, two words of only 8 characters, fails
        // too; the third passes with two words and 11 characters.
        assertFalse(review(1, "Chegou quebrado", "Decepcionante").isValidCommentary)
        assertFalse(review(1, "Chegou quebrado", "Ruim, ok").isValidCommentary)
        assertTrue(review(1, "Chegou quebrado", "Ruim demais").isValidCommentary)
    }

    @Test
    fun `from three stars text is optional, but text that is written must still fit`() {
        assertFalse(review(3).requireTextReview)
        assertTrue(review(4).isValid)
        assertTrue(review(5, "Excelente produto", "").isValid)
        assertFalse(review(5, "Bom", "").isValid)
        assertFalse(review(5, "", "Ótimo").isValid)
    }

    @Test
    fun `a purchase is verified only with both its order and its delivery`() {
        assertFalse(Review().apply { orderId = "01-5000001" }.isVerifiedPurchase)
        assertFalse(Review().apply { deliveryId = "01-5000001-1" }.isVerifiedPurchase)
        assertTrue(Review().apply { orderId = "01-5000001"; deliveryId = "01-5000001-1" }.isVerifiedPurchase)
    }
}
