/*
 * Shared intent keys, input masks, date patterns and HTTP status codes for the account screens.
 */
package com.b2w.myaccount.constants

object MyAccountConstant {
    const val CUSTOMER = "customer"
    const val TOKEN = "token"
    const val PHONE_MASK = "(##)#####-####"
    const val CPF_MASK = "###.###.###-##"
    const val CPF_DIGIT_MASK = "#"
    const val DATE_MASK = "##/##/####"
    /**
     * Day-first display pattern matching DATE_MASK's slot layout; the next one is year-first.
     */
    const val DATE_PATTERN_DAY_MONTH_YEAR = "dd/MM/yyyy"
    const val DATE_PATTERN_YEAR_MONTH_DAY = "yyyy-MM-dd"
    const val IS_USER_INFO_SCREEN = "isUserInfo"
    const val IS_COMPLETING = "isCompleting"
    const val IS_EDITING = "isEditing"
    const val ORIGIN = "origin"
    const val HTTP_STATUS_CONFLICT = 409
    /**
     * Zero is not a real HTTP status.
     */
    const val HTTP_STATUS_GENERIC_ERROR = 0
}
