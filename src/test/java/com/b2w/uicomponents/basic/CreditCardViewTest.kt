package com.b2w.uicomponents.basic

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.b2w.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditCardViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `shows the card given in the layout attributes, masking the digits still to type`() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cardNumber, "411111")
            .addAttribute(R.attr.holderName, "MARIA SILVA")
            .addAttribute(R.attr.expirationDate, "122025")
            .addAttribute(R.attr.showExpirationDate, "false")
            .build()

        val card = CreditCardView(activity, attributes)

        assertEquals(listOf("4111", "11**", "****", "****"), numberGroups(card))
        assertEquals("MARIA SILVA", card.holderName.toString())
        assertEquals("12/25", card.expirationDate.toString())
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.credit_card_expiration_date_group).visibility)

        card.brand = CardBrand.AMEX
        card.number = "378282246310005"
        assertEquals(listOf("3782", "822463", "10005", ""), numberGroups(card))
    }

    @Test
    fun `a flippable card pads the cvv to its length and turns over only while flipping is on`() {
        val card = FlippableCreditCardView(activity)
        activity.setContentView(card)
        card.cvvMaxLength = 4
        card.cvv = "12345"
        assertEquals("1234", card.cvv)

        card.cvv = "12"
        assertEquals("12**", card.findViewById<TextView>(R.id.card_back_cvv).text.toString())
        card.flipBack()
        settle()
        assertEquals(R.id.credit_card_flipped_state, motionLayout(card).currentState)

        card.isFlipEnabled = false
        settle()
        assertEquals(R.id.credit_card_default_state, motionLayout(card).currentState)
        assertEquals("12**", card.front.cvv.toString())
        card.flipBack()
        settle()
        assertEquals(R.id.credit_card_default_state, motionLayout(card).currentState)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun motionLayout(card: FlippableCreditCardView) = card.getChildAt(0) as MotionLayout

    private fun numberGroups(card: CreditCardView) = listOf(
        R.id.credit_card_number_1, R.id.credit_card_number_2, R.id.credit_card_number_3, R.id.credit_card_number_4
    ).map { card.findViewById<TextView>(it).text.toString() }
}
