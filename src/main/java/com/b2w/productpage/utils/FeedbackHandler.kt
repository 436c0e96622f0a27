/*
 * Applies a helpfulness vote to a review commentary once the user is logged in, then mirrors the
 * result locally. handleClick builds the FeedBack payload and works on a new list holding a copy
 * of the voted commentary. It decides whether the click sets a vote or undoes one already shown.
 * sendFeedback passes the payload to the caller's request function, and its listener either shows
 * an error toast or updates flags and counts and hands the list to the contract. Because this is a
 * singleton object, the toast and vote-state fields are shared by every call.
 */
package com.b2w.productpage.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.model.review.Commentary
import com.b2w.utils.extensions.collectSuccess
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object FeedbackHandler : KoinComponent {

    /**
     * Holds the last error toast so that a new failure can cancel it first.
     */
    private var feedbackErrorToast: Toast? = null

    /**
     * Flags of the commentary as they were just before setItemClicked applied a new vote.
     */
    private var previouslyLiked: Boolean? = null
    private var previouslyDisliked: Boolean? = null

    private var isLiked: Boolean? = null
    private var isDisliked: Boolean? = null

    /**
     * Resolved lazily through Koin; it supplies the login request and the customer id and token
     * that go into the payload.
     */
    internal val accountSessionManager: AccountSessionManager by inject()

    fun handleClick(
        contentId: String,
        vote: String,
        productId: String,
        commentaries: List<Commentary>?,
        feedbackRequest: (feedBack: FeedBack, postVoteListener: (success: Boolean) -> Unit) -> Unit,
        contract: IOnLikeDislikeClick,
        activity: Activity
    ): Job {

        // Runs on the main dispatcher, where the listener later shows toasts and calls the
        // contract. The returned Job lets the caller cancel the wait and the request.
        return CoroutineScope(Dispatchers.Main).launch {
            // Everything below runs inside the collectSuccess block of the login request, so
            // customerId and customerToken are read at that point.
            accountSessionManager.requestLogin(
                activity,
                LoginOrigin.PRODUCT_PAGE.value
            ).collectSuccess {
                val feedBack = FeedBack(
                    contentId, "review", "helpfulness", vote,
                    accountSessionManager.customerId, accountSessionManager.customerToken, productId
                )

                // Vote state is read from and written to this new list, not to the caller's list.
                val clone = getCopyCommentaries(commentaries, contentId)

                // A Positive vote on an entry not yet liked, or a Negative vote on one not yet
                // disliked, sets a vote. Anything else, such as Positive on an already liked
                // entry, is sent as an undo. A vote that is neither Positive nor Negative also
                // takes the undo path, where undoClick changes nothing.
                if (isLikeAction(feedBack, clone) || isDislikeAction(feedBack, clone)) {
                    sendFeedback(feedBack, feedbackRequest, clone, contract, false, activity)
                } else {
                    sendFeedback(feedBack, feedbackRequest, clone, contract, true, activity)
                }
            }
        }
    }

    /**
     * Keeps the original order. Entries with the matching id are replaced by their copy(), and the
     * rest are the same instances. A null list gives an empty one, so later lookups return false.
     */
    private fun getCopyCommentaries(commentaries: List<Commentary>?, id: String): ArrayList<Commentary> {
        val originalCommentary = ArrayList<Commentary>()

        commentaries?.forEach { commentary ->
            if (commentary.id == id) {
                originalCommentary.add(commentary.copy())
            } else {
                originalCommentary.add(commentary)
            }
        }

        return originalCommentary
    }

    /**
     * An id missing from the list counts as not liked, so a Positive vote on it is treated as a
     * new like.
     */
    private fun isLikeAction(feedBack: FeedBack, originalCommentaries: List<Commentary>) = feedBack.vote == "Positive" &&
            !isLiked(feedBack.contentId, originalCommentaries)

    private fun isDislikeAction(feedBack: FeedBack, originalCommentaries: List<Commentary>) = feedBack.vote == "Negative" &&
            !isDisliked(feedBack.contentId, originalCommentaries)

    private fun sendFeedback(
        feedBack: FeedBack,
        postVoteOnCommentary: (
            feedBack: FeedBack, postVoteListener: (success: Boolean) -> Unit,
        ) -> Unit,
        originalCommentaries: List<Commentary>,
        contract: IOnLikeDislikeClick,
        isUndoClick: Boolean,
        context: Context
    ) {
        // On failure the list is left untouched, and the toast text depends only on whether the
        // vote is Positive.
        postVoteOnCommentary(feedBack) { success ->
            if (!success) {
                showFeedbackErrorToast(context, feedBack.vote == "Positive")
            } else if (isUndoClick) {
                undoClick(feedBack.contentId, feedBack.vote, originalCommentaries, contract)
            } else {
                setItemClicked(feedBack.contentId, feedBack.vote, originalCommentaries, contract)
            }
        }
    }

    /**
     * Clears the matching flag and takes one off its count; for example, liked with 5 positives
     * becomes not liked with 4. The whole list is then pushed to the contract once for each
     * matching entry.
     */
    private fun undoClick(
        id: String,
        vote: String,
        itemCommentaries: List<Commentary>,
        contract: IOnLikeDislikeClick
    ) {
        itemCommentaries.forEach {
            if (id == it.id) {
                if (vote == "Positive") {
                    it.liked = false
                    it.positiveFeedbackCount -= 1
                    updateCommentaries(itemCommentaries, contract)
                } else if (vote == "Negative") {
                    it.disliked = false
                    it.negativeFeedbackCount -= 1
                    updateCommentaries(itemCommentaries, contract)
                }
            }
        }
    }

    private fun setItemClicked(
        id: String,
        vote: String,
        itemCommentaries: List<Commentary>,
        contract: IOnLikeDislikeClick
    ) {
        itemCommentaries.forEach {
            if (id == it.id) {
                savePreviousFeedbackState(it)
                setCurrentFeedbackState(it, vote)
                updateCommentaries(itemCommentaries, contract)
            }
        }
    }

    private fun updateCommentaries(
        itemCommentaries: List<Commentary>,
        contract: IOnLikeDislikeClick
    ) {
        contract.setCommentaries(itemCommentaries)
    }

    private fun savePreviousFeedbackState(commentary: Commentary) {
        previouslyLiked = commentary.liked
        previouslyDisliked = commentary.disliked
    }

    private fun setCurrentFeedbackState(commentary: Commentary, vote: String) {
        when (vote) {
            "Positive" -> setLikedState(commentary)
            "Negative" -> setDislikedState(commentary)
        }
    }

    /**
     * Moves a vote from dislike to like: 3 positive and 2 negative with disliked set gives 4
     * positive and 1 negative. Without a prior dislike, only the positive count grows.
     */
    private fun setLikedState(commentary: Commentary) {
        setDislikeCount(commentary)
        commentary.positiveFeedbackCount += 1
        commentary.liked = true
        commentary.disliked = false
    }

    private fun setDislikedState(commentary: Commentary) {
        setLikeCount(commentary)
        commentary.negativeFeedbackCount += 1
        commentary.liked = false
        commentary.disliked = true
    }

    private fun setLikeCount(commentary: Commentary) {
        if (commentary.liked) {
            commentary.positiveFeedbackCount -= 1
        }
    }

    private fun setDislikeCount(commentary: Commentary) {
        if (commentary.disliked) {
            commentary.negativeFeedbackCount -= 1
        }
    }

    /**
     * Returns the flag of the first entry with this id, or false if none matches.
     */
    private fun isLiked(id: String, originalCommentaries: List<Commentary>): Boolean {
        originalCommentaries.forEach {
            if (id == it.id) {
                isLiked = it.liked
                return it.liked
            }
        }
        return false
    }

    private fun isDisliked(id: String, originalCommentaries: List<Commentary>): Boolean {
        originalCommentaries.forEach {
            if (id == it.id) {
                isDisliked = it.disliked
                return it.disliked
            }
        }
        return false
    }

    /**
     * Cancels and drops any toast still held, so repeated failures replace the message instead of
     * stacking long toasts.
     */
    private fun showFeedbackErrorToast(context: Context, isLikeAction: Boolean) {
        feedbackErrorToast?.run {
            cancel()
            feedbackErrorToast = null
        }

        val message = if (isLikeAction) {
            context.getString(R.string.like_failed_message)
        } else {
            context.getString(R.string.dislike_failed_message)
        }
        feedbackErrorToast = Toast.makeText(context, message, Toast.LENGTH_LONG)

        feedbackErrorToast?.show()
    }
}
