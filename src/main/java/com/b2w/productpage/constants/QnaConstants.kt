/*
 * Keys, a zero default offset, and the 3-line and 150-character limits for questions.
 */
package com.b2w.productpage.constants

object QnaConstants {
	const val QNA_USER_QUESTIONS_PARCELABLE_KEY = "user_questions"
	const val QNA_DEFAULT_OFFSET = 0
	const val QNA_PARCELABLE_KEY = "qna_parcelable_data_key"
	const val QUESTION_MAX_LINES = 3
	const val QUESTION_MAX_LENGTH = 150
}
