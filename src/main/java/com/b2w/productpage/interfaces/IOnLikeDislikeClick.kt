/*
 * Declares one callback that receives a list of Commentary items.
 */
package com.b2w.productpage.interfaces

import com.b2w.productpage.model.review.Commentary

interface IOnLikeDislikeClick {

    fun setCommentaries(commentaries: List<Commentary>)
}
