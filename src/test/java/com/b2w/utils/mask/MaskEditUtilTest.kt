package com.b2w.utils.mask

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.b2w.utils.extensions.month
import com.b2w.utils.extensions.year
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskEditUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun EditText.type(text: String) = text.forEach { append(it.toString()) }

    @Test
    fun `card expiry typed in the masked field gives its month and year`() {
        val field = EditText(context)
        val masked = mutableListOf<String>()
        field.addTextChangedListener(MaskEditUtil.mask(field, "##/##", object : IMaskCallback {
            override fun runAfterMask(s: CharSequence) {
                masked += s.toString()
            }
        }))

        field.type("0725")

        assertEquals("07/25", field.text.toString())
        assertEquals(listOf("0", "07/", "07/2", "07/25"), masked)
        assertEquals("07", field.text.toString().month())
        assertEquals("2025", field.text.toString().year())
        // Deleting a digit drops the separator: the digits close up.
        field.text.delete(4, 5)
        assertEquals("072", field.text.toString())
    }

    @Test
    fun `strings are masked with the formats and unmasked back`() {
        assertEquals("01310-100", MaskEditUtil.mask("01310100", MaskFormat.ZIPCODE))
        assertEquals("123.456.789-09", MaskEditUtil.mask("12345678909", MaskFormat.CPF))
        assertEquals("(11)98765-4321", MaskEditUtil.mask("11987654321", MaskFormat.CELLPHONE))
        // Digits past the end of the mask are dropped.
        assertEquals("01310-100", MaskEditUtil.mask("013101009", MaskFormat.ZIPCODE))
        // A text masked again keeps its mask.
        assertEquals("01310-100", MaskEditUtil.mask("01310-100", MaskFormat.ZIPCODE))
        assertEquals("12345678909", MaskEditUtil.unmask("123.456.789-09"))
        assertEquals("11987654321", MaskEditUtil.unmask("(11) 98765-4321"))
    }

    @Test
    fun `masked typing of the register form inserts separators and a backspace over one drops a digit`() {
        val phone = EditText(context)
        phone.addTextChangedListener(MaskUtil.insert(phone, "(##)#####-####", null))
        phone.type("11987654321")
        assertEquals("(11)98765-4321", phone.text.toString())

        val zip = EditText(context)
        zip.addTextChangedListener(MaskUtil.insert(zip, "#####-###", null))
        zip.type("01310")
        assertEquals("01310-", zip.text.toString())
        zip.text.delete(5, 6)
        assertEquals("0131", zip.text.toString())
    }
}
