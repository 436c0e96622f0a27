/*
 * Module-internal callback receiving Questions wrapped in a Resource rather than bare.
 */
package com.b2w.productpage.interfaces

import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.productpage.model.qna.Questions

internal interface ISetQna {
    fun setQna(questions: Resource<Questions>)
}
