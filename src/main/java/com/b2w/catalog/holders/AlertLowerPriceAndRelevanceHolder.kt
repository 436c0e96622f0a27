/*
 * Epoxy model for an alert with an HTML message and an icon on a rounded background, both chosen
 * by the alert level. Each bind wires the click, draws the views and sends a show event. A click
 * runs the supplied listener and then sends a click event. The show event reports the selected
 * sort option from sortByList, but the click event reads the sortBy parameter from link, so the
 * two events can report different values.
 */
package com.b2w.catalog.holders

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.catalog.R
import com.b2w.catalog.utils.CatalogAnalyticsHelper
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.uicomponents.alert.AlertLevel
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class AlertLowerPriceAndRelevanceHolder :
	B2WBaseEpoxyModelWithHolder<AlertLowerPriceAndRelevanceHolder.SectionHolder>() {

	@EpoxyAttribute
	lateinit var message: String
	@EpoxyAttribute
	lateinit var level: AlertLevel
	@EpoxyAttribute
	lateinit var link: String
	@EpoxyAttribute
	lateinit var clickAlertListener: () -> Unit

	/**
	 * This is an EpoxyAttribute, so changing it affects model equality and triggers a
	 * rebind.
	 */
	@EpoxyAttribute
	var sortByList: List<SortFilter>? = null

	override fun bind(holder: SectionHolder) {
		super.bind(holder)

		clickAlert(holder)
		setMessage(holder)
		setIcon(holder)
		setBackground(holder)
		// This runs on every bind, so a rebind caused by an attribute change sends the event
		// again; it is skipped when sortByList is null or has no selected option.
		trackEventShowAlertGA()
	}

	private fun clickAlert(holder: SectionHolder) {
		holder.mMessage.setOnClickListener {
			clickAlertListener.invoke()
			trackClickedAlertGA()
		}
	}

	private fun setMessage(holder: SectionHolder) {
		holder.mMessage.setTextWithHtmlFormat(message)
	}

	private fun setIcon(holder: SectionHolder) {
		holder.mIcon.setImageDrawable(
			ContextCompat.getDrawable(
				holder.mContainer.context,
				level.iconDrawable
			)
		)
	}

	private fun setBackground(holder: SectionHolder) {
		val shape = GradientDrawable()
		// GradientDrawable takes the radius in pixels, so the rounding is not scaled to screen
		// density.
		shape.cornerRadius = 40f
		shape.setColor(
			ContextCompat.getColor(
				holder.mContainer.context,
				level.backgroundColor
			)
		)
		holder.mContainer.background = shape
	}

	private fun trackEventShowAlertGA() {
		getSortBy()?.let { CatalogAnalyticsHelper.trackEventShowAlert(it.value) }
	}

	private fun trackClickedAlertGA() {
		CatalogAnalyticsHelper.trackClickedAlert(getSortByParam())
	}

	private fun getSortBy(): SortFilter? {
		// If several options are marked as selected, the first one is used.
		return sortByList?.firstOrNull { it.selected }
	}

	private fun getSortByParam(): String {
		// A link without a sortBy parameter reports an empty string.
		return Uri.parse(link).getQueryParameter("sortBy").orEmpty()
	}

	override fun getDefaultLayout(): Int = R.layout.view_alert

	inner class SectionHolder : BaseEpoxyHolder() {
		val mContainer: ConstraintLayout by bind(R.id.container_view_alert)
		val mMessage: TextView by bind(R.id.message)
		val mIcon: ImageView by bind(R.id.info_icon)
	}
}
