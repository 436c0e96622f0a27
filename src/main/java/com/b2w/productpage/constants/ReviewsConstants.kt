/*
 * Holds review sort keys in field:direction form, the default offset, page size, star bar count,
 * and the keys and request code used when choosing a sort.
 */
package com.b2w.productpage.constants

object ReviewsConstants {
	const val SORT_BY_MOST_RECENT = "SubmissionTime:desc"
	const val SORT_BY_OLDER = "SubmissionTime:asc"
	const val SORT_BY_MOST_POSITIVE = "Rating:desc"
	const val SORT_BY_MOST_NEGATIVE = "Rating:asc"
	const val SORT_BY_HELPFULNESS = "Helpfulness:desc"
	const val SORT_KEY = "sort_key"
	const val REVIEWS_DEFAULT_OFFSET = 0
	const val FILTER_REVIEWS_TEXT_STATUS = "ACCEPTED"
	const val STARS_BARS_COUNT = 5
	const val ALL_REVIEWS_LIMIT = 10
	const val CHECKED_ID_KEY = "checked_id_key"
	const val BUTTON_TEXT_KEY = "btn_text_key"
	const val SORT_REVIEWS_REQUEST_CODE = 11
	/**
	 * The V2 keys use lower-case field names and createdAt instead of SubmissionTime, so they
	 * cannot be swapped for the older keys.
	 */
	const val SORT_BY_MOST_NEGATIVE_V2 = "rating:asc"
	const val SORT_BY_MOST_POSITIVE_V2 = "rating:desc"
	const val SORT_BY_OLDER_V2 = "createdAt:asc"
	const val SORT_BY_MOST_RECENT_V2 = "createdAt:desc"
	const val SORT_BY_HIGHEST_SCORE = "score:desc"
}
