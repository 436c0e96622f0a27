/*
 * Checks the CPF check-digit validation, the person-name and zip-code patterns, and which inputs
 * each one accepts or refuses.
 */
package com.b2w.utils.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationsTest {

    @Test
    fun `a CPF passes only with both check digits right`() {
        // With weights 10 down to 2, 123456789 sums to 210, remainder 1, so the first digit is 0;
        // with weights 11 down to 2 over the ten digits the sum is 255, remainder 2, so the second
        // digit is 11 - 2 = 9.
        assertTrue(Validations.isValidCPF("123.456.789-09"))
        assertTrue(Validations.isValidCPF("52998224725"))
        // A first check digit of 10 becomes 0.
        assertTrue(Validations.isValidCPF("100.000.001-08"))
        assertFalse(Validations.isValidCPF("123.456.789-08"))
        assertFalse(Validations.isValidCPF("123.456.789-19"))
    }

    @Test
    fun `a CPF of one repeated digit or of another length fails`() {
        // Eleven 1s pass the check-digit arithmetic (54 leaves remainder 10, so the first digit is
        // 1, and 65 again gives 1), so this failure must come from the repeated-digit rule.
        assertFalse(Validations.isValidCPF("111.111.111-11"))
        assertFalse(Validations.isValidCPF("000.000.000-00"))
        assertFalse(Validations.isValidCPF("1234567890"))
        assertFalse(Validations.isValidCPF("123456789090"))
        assertFalse(Validations.isValidCPF(""))
    }

    @Test
    fun `a person name needs two words and a zip code eight digits`() {
        assertTrue(RegularExpression.personName.matches("Ana Souza"))
        assertTrue(RegularExpression.personName.matches("João da Conceição"))
        assertFalse(RegularExpression.personName.matches("Ana"))
        // Two spaces between words, or a digit in a word, break the name pattern.
        assertFalse(RegularExpression.personName.matches("Ana  Souza"))
        assertFalse(RegularExpression.personName.matches("Ana Souza2"))

        assertTrue(RegularExpression.zipCode.matches("01310-100"))
        assertTrue(RegularExpression.zipCode.matches("01310100"))
        // A zip code is five digits, an optional hyphen and three digits.
        assertFalse(RegularExpression.zipCode.matches("0131-0100"))
        assertFalse(RegularExpression.zipCode.matches("01310-10"))
    }
}
