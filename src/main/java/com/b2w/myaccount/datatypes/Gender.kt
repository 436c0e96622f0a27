/*
 * Maps gender between forms: each constant holds a string resource id for its label, and companion
 * helpers turn text or legacy codes into abbreviations or constants.
 */
package com.b2w.myaccount.datatypes

import com.b2w.dto.model.b2wapi.customer.type.PersonType.Gender as OLD_Gender
import com.b2w.myaccount.R
import java.util.Locale

enum class Gender(val value: Int) {
    FEMALE(R.string.female),
    MALE(R.string.male),
    NOT_GIVEN(R.string.not_given);

    companion object {
        /**
         * Compares after root-locale lowercasing, so case is ignored; null or any other text
         * yields "NA".
         */
        fun getAbbreviation(value: String?): String {
            return when (value?.lowercase(Locale.ROOT)) {
                "feminino" -> "F"
                "masculino" -> "M"
                else -> "NA"
            }
        }

        fun fromLegacyGender(legacyGender: OLD_Gender?) = when (legacyGender) {
            OLD_Gender.M -> MALE
            OLD_Gender.F -> FEMALE
            else -> NOT_GIVEN
        }

    }
}
