/*
 * Accepts a dd/MM/yyyy birth date only when the age computed from it is at least 18 and below 115;
 * null or unparsable input is rejected.
 */
package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule
import com.b2w.utils.extensions.getAge
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A [Rule] implementation which checks if user is under 115 yo and if is greater or equal to 18yo.
 */
class ValidBirthday(error: String) : Rule(error) {
    override fun isValid(inputText: String?): Boolean {
        inputText?.let {
            try {
                val strDate: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
                // Strict parsing rejects impossible dates such as 31/02/2000 instead of rolling
                // them over.
                strDate.isLenient = false
                val date: Date = strDate.parse(inputText)
                val age: Int = date.getAge()
                // until excludes the upper bound, so age 114 passes and 115 fails.
                return (age in LEGAL_AGE until AGE_LIMIT)
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    companion object {
        const val AGE_LIMIT = 115
        const val LEGAL_AGE = 18
    }
}
