/*
 * Binds one inbox message into a card view: title, text and a formatted date with optional size,
 * style and color overrides, an image or a fallback icon, and an unread marker. Tapping the card,
 * tapping the revealed check button, or a click seen by the gesture listener each pass the message
 * and its position to setReadAndGoToMessage and hide the unread marker locally. A left swipe on an
 * unread card slides it sideways to show the check button. A right swipe, or a left swipe on a
 * read card, slides it back. setReadAndGoToMessage is lateinit, so it must be set before bind
 * runs.
 */
package io.galvidor.notification.presentation.ui.holders

import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.droidwork.util.DateUtil
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.ViewGestureDetector
import com.b2w.utils.extensions.isVisible
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible
import io.galvidor.notification.R
import io.galvidor.notification.data.models.Message
import io.galvidor.notification.data.models.StatusMessage
import io.galvidor.notification.databinding.ItemInboxCardBinding

@EpoxyModelClass
abstract class InboxCardHolder : ViewBindingEpoxyModelWithHolder<ItemInboxCardBinding>() {

    override fun getDefaultLayout() = R.layout.item_inbox_card

    @EpoxyAttribute
    var mMessageItem: Message? = null

    @EpoxyAttribute
    var messagePosition: Int = 0

    @EpoxyAttribute
    lateinit var setReadAndGoToMessage: (Message, Int) -> Unit

    @EpoxyAttribute
    var titleSize: Float = DEFAULT_TITLE_SIZE

    @EpoxyAttribute
    var descriptionSize: Float = DEFAULT_DESCRIPTION_SIZE

    @EpoxyAttribute
    var dateSize: Float = DEFAULT_DATE_SIZE

    @EpoxyAttribute
    @StyleRes
    var titleStyle: Int = 0

    @EpoxyAttribute
    @StyleRes
    var descriptionStyle: Int = 0

    @EpoxyAttribute
    @StyleRes
    var dateStyle: Int = 0

    @EpoxyAttribute
    @ColorRes
    var titleTextColor: Int = 0

    @EpoxyAttribute
    @ColorRes
    var descriptionTextColor: Int = 0

    @EpoxyAttribute
    @ColorRes
    var dateTextColor: Int = 0

    override fun ItemInboxCardBinding.bind() {
        // With no message set, nothing is bound, so the recycled views keep whatever the previous
        // model left on them.
        mMessageItem?.run {
            inboxMessageTitle.run {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                // Style and color overrides apply only when above zero, and the default zero keeps
                // what the layout defines; the description and date follow the same rule.
                if (titleStyle > 0)
                    setTypeface(null, titleStyle)
                if (titleTextColor > 0)
                    setTextColor(ContextCompat.getColor(context, titleTextColor))
            }

            inboxMessageDescription.run {
                text = message
                setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptionSize)
                if (descriptionStyle > 0)
                    setTypeface(null, descriptionStyle)
                if (descriptionTextColor > 0)
                    setTextColor(ContextCompat.getColor(context, descriptionTextColor))
            }

            inboxMessageDate.run {
                // Parses the UTC timestamp with the first pattern and formats it with the second.
                text = DateUtil.getStringDateFromUtc(
                    notificationDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd/MM/yyyy '\u00e1s' HH:mm'h'"
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, dateSize)
                if (dateStyle > 0)
                    setTypeface(null, dateStyle)
                if (dateTextColor > 0)
                    setTextColor(ContextCompat.getColor(context, dateTextColor))
            }

            // An image string of only whitespace counts as absent. In that case the image is made
            // INVISIBLE rather than GONE, so it keeps its space in the layout beside the default
            // icon.
            if (image.trim().isNotEmpty()) {
                inboxMessageDefaultIcon.visibility = View.GONE
                inboxMessageImage.visibility = View.VISIBLE

                inboxMessageImage.load(image)
            } else {
                inboxMessageImage.visibility = View.INVISIBLE
                inboxMessageDefaultIcon.visibility = View.VISIBLE
            }

            cardInbox.setOnClickListener {
                setReadAndGoToMessage(this@run, messagePosition)
                viewUnread.setVisible(false)
                inboxIconUnread.setVisible(false)
            }

            cardInbox.setOnTouchListener(object : ViewGestureDetector(cardInbox.context) {
                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    if (inboxIconUnread.isVisible()) {
                        // The target depends on the card width, halved with integer division: a
                        // width of 600 gives 265 - 300 = -35, so the card moves to -35, while a
                        // width of 400 gives 65, which is clamped to 0.
                        val newPosition = 265f - (cardInbox.width / 2)
                        val targetXAxis = if (newPosition >= 0) 0f else newPosition
                        // A zero duration makes the move immediate instead of animated.
                        cardInbox.animate().x(targetXAxis).setDuration(0).start()
                        inboxCheckRead.setVisible(true)
                    } else {
                        revertAnimation(cardInbox, inboxCheckRead)
                    }
                }

                override fun onSwipeRight() {
                    super.onSwipeRight()
                    revertAnimation(cardInbox, inboxCheckRead)
                }

                override fun onClick() {
                    super.onClick()
                    setReadAndGoToMessage(this@run, messagePosition)
                    viewUnread.setVisible(false)
                    inboxIconUnread.setVisible(false)
                }
            })

            inboxCheckRead.setOnClickListener {
                revertAnimation(cardInbox, inboxCheckRead)
                viewUnread.setVisible(false)
                inboxIconUnread.setVisible(false)
                setReadAndGoToMessage(this@run, messagePosition)
            }

            inboxMessageImage.run {
                maxWidth = IMAGE_MAX_SIZE
                maxHeight = IMAGE_MAX_SIZE
            }

            // Runs last, so each bind resets the unread marker from the message status and undoes
            // any hiding that click handlers did for an earlier message.
            setUnread((status == StatusMessage.UNREAD), viewUnread, inboxIconUnread)
        }
    }

    /**
     * Moves the card back to x = 20 at once and hides the check button.
     */
    fun revertAnimation(cardInbox: CardView, inboxCheckRead: CardView) {
        cardInbox.animate().x(20f).setDuration(0).start()
        inboxCheckRead.setVisible(false)
    }

    private fun setUnread(
        isUnread: Boolean,
        viewUnread: View,
        inboxIconUnread: AppCompatImageView
    ) {
        viewUnread.setVisible(isUnread)
        inboxIconUnread.setVisible(isUnread)
    }

    /**
     * The default text sizes are in sp because bind applies them with COMPLEX_UNIT_SP, and the
     * image limit is set as both maxWidth and maxHeight.
     */
    companion object {
        const val DEFAULT_TITLE_SIZE = 15F
        const val DEFAULT_DESCRIPTION_SIZE = 12F
        const val DEFAULT_DATE_SIZE = 10F
        const val IMAGE_MAX_SIZE = 24
    }
}
