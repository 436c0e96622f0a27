/*
 * Shows one recorded analytics hit as a card. Its fields come in as Epoxy attributes, and bind
 * copies them into the holder's views. Empty fields are hidden rather than shown blank. A tap and
 * a long press call back to the owner through the two lambda attributes. The custom data, a JSON
 * object string, is laid out as one line per entry, but only while expanded is true.
 */
package io.galvidor.debugmode.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.DateUtil
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible
import com.google.gson.Gson
import io.galvidor.debugmode.R

@EpoxyModelClass(layout = R.layout.item_card_google_analytics_hit)
abstract class GoogleAnalyticsCardHolder : EpoxyModelWithHolder<GoogleAnalyticsCardHolder.SectionHolder>() {

    @EpoxyAttribute
    var idKey: Int = 0

    @EpoxyAttribute
    var type: String? = null

    @EpoxyAttribute
    var screenName: String? = null

    @EpoxyAttribute
    var category: String? = null

    @EpoxyAttribute
    var action: String? = null

    @EpoxyAttribute
    var label: String? = null

    @EpoxyAttribute
    var pageType: String? = null

    @EpoxyAttribute
    var hitDate: Long = 0

    @EpoxyAttribute
    var customData: String? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    /**
     * Both lambdas are lateinit, so they must be set before bind runs or reading them throws.
     */
    @EpoxyAttribute
    lateinit var toggleExpanded: () -> Unit

    @EpoxyAttribute
    lateinit var copyHit: () -> Unit

    override fun bind(holder: SectionHolder) {
        super.bind(holder)

        with(holder) {
            cardContainer.setOnClickListener {
                toggleExpanded.invoke()
            }

            // Returning true consumes the long press, so a tap is not also reported.
            cardContainer.setOnLongClickListener {
                copyHit.invoke()
                true
            }

            setValueIfNeeded(holder.typeTextView, type, "Type")
            setValueIfNeeded(holder.screenNameTextView, screenName, "ScreenName")
            setValueIfNeeded(holder.categoryTextView, category, "Category")
            setValueIfNeeded(holder.actionTextView, action, "Action")
            setValueIfNeeded(holder.labelTextView, label, "Label")
            setValueIfNeeded(holder.pageTypeTextView, pageType, "PageType")

            dateTextView.text = DateUtil.formatMilliSecondsToDateTime(hitDate)

            // The event block is hidden only when category, action and label are all null or
            // empty. With just label "x" set, it stays visible.
            eventContainer.setVisible(!(category.isNullOrEmpty() && action.isNullOrEmpty() && label.isNullOrEmpty()))

            setupCustomData(holder)
        }
    }

    private fun setupCustomData(holder: SectionHolder) {
        // Rows from an earlier bind are cleared first, so a reused card never stacks old entries.
        holder.customDataContainer.removeAllViews()

        with(holder) {
            // A collapsed card, or one with no custom data, hides the container and does no
            // parsing.
            if (!expanded || customData.isNullOrEmpty()) {
                customDataContainer.setVisible(false)
                return@with
            }

            customDataContainer.setVisible(true)

            // Gson reads a JSON object into a Map and turns its numbers into Double. For example,
            // {"a":1} becomes the row "a=1.0". Malformed JSON makes fromJson throw.
            val customDataMap = Gson().fromJson<Map<*, *>>(customData, Map::class.java)
            customDataMap.entries.forEach {
                val textView = TextView(customDataContainer.context)
                textView.text = "${it.key}=${it.value}"
                textView.textSize = 12f
                customDataContainer.addView(textView)
            }
        }
    }

    /**
     * A null or empty value hides the view. Otherwise the view shows the prefix and the value, for
     * example "Type: event".
     */
    private fun setValueIfNeeded(textView: TextView, value: String?, prefix: String) {
        if (value.isNullOrEmpty()) {
            textView.setVisible(false)
        } else {
            textView.setVisible(true)
            textView.text = "$prefix: $value"
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_card_google_analytics_hit

    inner class SectionHolder : BaseEpoxyHolder() {
        val cardContainer: View by bind(R.id.card_hit)
        val typeTextView: TextView by bind(R.id.text_type)
        val dateTextView: TextView by bind(R.id.text_date)
        val screenNameTextView: TextView by bind(R.id.text_screen_name)
        val categoryTextView: TextView by bind(R.id.text_category)
        val actionTextView: TextView by bind(R.id.text_action)
        val labelTextView: TextView by bind(R.id.text_label)
        val pageTypeTextView: TextView by bind(R.id.text_page_type)
        val eventContainer: View by bind(R.id.container_event)
        val customDataContainer: LinearLayout by bind(R.id.container_custom_data)
    }
}
