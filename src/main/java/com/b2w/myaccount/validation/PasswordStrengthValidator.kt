/*
 * Scores a password by counting how many of five patterns it contains, then maps that count to a
 * display score and a quality level.
 */
package com.b2w.myaccount.validation

object PasswordStrengthValidator {

    private val numberRegex = "[0-9]".toRegex()
    private val lowerCaseLetterRegex = "[a-z]".toRegex()
    private val upperCaseLetterRegex = "[A-Z]".toRegex()
    private val specialCharLetterRegex = "[!#@\$%^&*)(+=._-]".toRegex()
    private val minimumLengthRegex = ".{6}".toRegex()

    private val scoreCheck = listOf(numberRegex, lowerCaseLetterRegex, upperCaseLetterRegex, specialCharLetterRegex, minimumLengthRegex)
    private val scoreMap = listOf(0 to PasswordQuality.LOW, 10 to PasswordQuality.LOW, 30 to PasswordQuality.MEDIUM, 60 to PasswordQuality.MEDIUM, 70 to PasswordQuality.GOOD, 100 to PasswordQuality.GOOD)

    fun getPasswordQuality(password: String): Pair<Int, PasswordQuality> {
        // The count, 0 to 5, indexes the six-entry scoreMap; e.g. "abc12" matches digit and
        // lowercase only, count 2, giving 30 and MEDIUM.
        return scoreMap[scoreCheck.count { it.containsMatchIn(password) }]
    }
}
