/*
 * Checks the field validators alone, with no app running: the password scorer's pair of score and
 * level, and, for the name, address-number and CPF validators, which error validate returns. Each
 * of those three validators is built with its format message first and its blank message second.
 */
package com.b2w.myaccount.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FieldValidatorsTest {

    @Test
    fun `password strength grows with digits, cases, symbols and length`() {
        assertEquals(PasswordQuality.LOW, PasswordStrengthValidator.getPasswordQuality("abc").second)
        assertEquals(PasswordQuality.MEDIUM, PasswordStrengthValidator.getPasswordQuality("abc123").second)
        assertEquals(PasswordQuality.GOOD, PasswordStrengthValidator.getPasswordQuality("Abc123").second)
        // The pair's first element is the score: seven characters that mix upper and lower case,
        // digits and a symbol reach 100.
        assertEquals(100 to PasswordQuality.GOOD, PasswordStrengthValidator.getPasswordQuality("Abc12#x"))
    }

    @Test
    fun `a blank recipient or number gets the blank message before the format one`() {
        val name = PersonNameFieldValidator("invalid name", "blank name")
        assertEquals("blank name", name.validate("   ").error)
        assertEquals("invalid name", name.validate("Ana").error)
        // Spaces around two words pass, while a single word gets the format message.
        assertNull(name.validate(" Ana Souza ").error)

        val number = AddressNumberFieldValidator("too long", "blank number")
        assertEquals("blank number", number.validate("").error)
        assertEquals("too long", number.validate("123456").error)
        assertNull(number.validate("1578").error)
    }

    @Test
    fun `a CPF is checked by its digits`() {
        val cpf = CPFFieldValidator("invalid cpf", "blank cpf")
        assertEquals("blank cpf", cpf.validate("").error)
        assertEquals("invalid cpf", cpf.validate("529.982.247-24").error)
        // The two CPFs differ only in the final digit, so the punctuation passes and the check
        // digit alone decides.
        assertNull(cpf.validate("529.982.247-25").error)
    }
}
