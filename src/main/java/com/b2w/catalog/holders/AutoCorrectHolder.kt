/*
 * Epoxy model for an auto-correct banner. One line says results are shown for the searched term,
 * with the term in bold. A second, underlined line offers the original term, also in bold. Tapping
 * the banner or its close icon calls the matching listener. The holder looks up its four views
 * when it is attached to the layout, before any bind uses them.
 */
package com.b2w.catalog.holders

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.catalog.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

abstract class AutoCorrectHolder : B2WBaseEpoxyModelWithHolder<AutoCorrectHolder.Holder>() {
	@EpoxyAttribute var originalTerm: String = ""
	@EpoxyAttribute lateinit var onAutoCorrectClickListener: () -> Unit
	@EpoxyAttribute lateinit var onCloseAutoCorrectClickListener: () -> Unit
	@EpoxyAttribute var searchedTerm: String = ""

	override fun getDefaultLayout(): Int = R.layout.v2_item_autocorrect

	override fun bind(holder: Holder) {
		super.bind(holder)
		val style = StyleSpan(Typeface.BOLD)
		// Each label is a localized prefix, a space and then the term; for example, the prefix
		// "Showing results for" (19 characters) and the term "phone" put the bold span at
		// characters 20 to 25.
		setTextWithSpan(holder.suggestedLabel, holder.view.context.getString(R.string.showing_results_at) + " " + searchedTerm, searchedTerm, style)
		setTextWithSpan(holder.originalSearch, holder.view.context.getString(R.string.alternatively_search) + " " + originalTerm, originalTerm, style)
		// This assignment adds underline to the existing paint flags.
		holder.originalSearch.paintFlags = holder.originalSearch.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		holder.autoCorrect.setOnClickListener {
			onAutoCorrectClickListener.invoke()
		}
		holder.closeAutocorrect.setOnClickListener { onCloseAutoCorrectClickListener.invoke() }
	}

	/**
	 * This method is open, so subclasses can change how the bold term is applied.
	 */
	open fun setTextWithSpan(textView: TextView, text: String, spanText: String, style: StyleSpan) {
		val spannableString = SpannableStringBuilder(text)
		// lastIndexOf finds the last occurrence, so the appended term is bolded even if it also
		// appears in the prefix text.
		spannableString.setSpan(style, text.lastIndexOf(spanText), text.lastIndexOf(spanText) + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		textView.text = spannableString
	}

	inner class Holder : BaseEpoxyHolder() {
		lateinit var suggestedLabel: TextView
		lateinit var originalSearch: TextView
		lateinit var autoCorrect: View
		lateinit var closeAutocorrect: ImageView

		/**
		 * The views are looked up once per holder, so bind can read these fields directly; using a
		 * field before this runs throws, because they are lateinit.
		 */
		override fun bindView(itemView: View) {
			super.bindView(itemView)
			suggestedLabel = itemView.findViewById(R.id.autocorrect_text)
			originalSearch = itemView.findViewById(R.id.autocorrect_change_text)
			autoCorrect = itemView.findViewById(R.id.autocorrect)
			closeAutocorrect = itemView.findViewById(R.id.autocorrect_close)
		}
	}
}
