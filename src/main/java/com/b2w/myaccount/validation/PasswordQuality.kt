/*
 * Pairs each password strength level with color and text resource ids that the UI shows for a
 * computed score.
 */
package com.b2w.myaccount.validation

import com.b2w.myaccount.R

enum class PasswordQuality(val scoreColor: Int, val scoreText: Int) {
    LOW(R.color.my_account_password_quality_low, R.string.my_account_password_strength_weak),
    MEDIUM(R.color.my_account_password_quality_medium, R.string.my_account_password_strength_medium),
    GOOD(R.color.my_account_password_quality_good, R.string.my_account_password_strength_strong);
}
