/*
 * Binds an SFSOrderCard into a card view through a Holder that finds its views by id once, in
 * bindView. bind fills the ETA title and formatted time, the optional beam message and icon tint,
 * the seller details, the order id and the primary button. A feature flag read from mFeature
 * decides whether the store category is shown. A click on the primary button logs analytics first
 * and then passes order.primaryButton to onSFSCardButtonClickListener.
 */
package com.b2w.myorders.holders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.DateUtil
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.Eta
import com.b2w.dto.model.my_orders.SFSOrderCard
import com.b2w.myorders.R
import com.b2w.myorders.utils.MyOrdersAnalytics
import com.b2w.utils.extensions.load

import io.galvidor.red.REDButton

import java.util.Locale

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class SFSOrderCardHolder : EpoxyModelWithHolder<SFSOrderCardHolder.Holder>() {

    @EpoxyAttribute
    lateinit var order: SFSOrderCard

    @EpoxyAttribute
    lateinit var onSFSCardButtonClickListener: (button: CardButton) -> Unit
    /**
     * This is read once, when the model is created, and consulted on every bind.
     */
    private val mFeature = B2WApplication.getFeatureByService("my_orders")

    override fun bind(holder: Holder) {
        holder.title.text = order.eta.message
        holder.etaDate.text = getEta(order.eta)
        // When beam is null the text is set to null, which leaves the TextView empty.
        holder.beamMessage.text = order.beam?.message
        if (order.beam?.color != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            holder.beamIcon.setColorFilter(Color.parseColor(order.beam?.color))
        }

        getStoreCategory(holder.storeCategory)

        holder.storeName.text = order.seller.name
        holder.storeIcon.load(order.seller.image)

        holder.orderId.text = order.orderId

        holder.button.text = order.primaryButton.text
        holder.button.setOnClickListener {

            // Analytics runs before the listener, so the tap is logged even if the listener
            // navigates away.
            MyOrdersAnalytics.trackOrderDetails(order, order.primaryButton)
            onSFSCardButtonClickListener.invoke(order.primaryButton)
        }
    }

    private fun getStoreCategory(storeCategory: TextView) {
        // The call passes false as the fallback, so the category stays hidden unless the flag is
        // set.
        val showStoreCategory = mFeature.getBooleanExtra("showStoreCategory", false)
        if (showStoreCategory) {
            storeCategory.text = order.seller.category
            storeCategory.visibility = View.VISIBLE
        } else storeCategory.visibility = View.GONE
    }

    /**
     * Builds the ETA text with a branch order that matters. A null date gives "". Otherwise the
     * timestamp is parsed with the same input pattern in both branches, and is shown as HH:mm when
     * etaInHour is true, or else as a lowercased dd/MMM.
     */
    private fun getEta(eta: Eta): String {
        return when {
            // This branch comes first, so the later !! only run when the date was non-null at the
            // check.
            eta.date == null -> {
                ""
            }
            eta.etaInHour -> {
                val formatter = DateUtil.getStringDateFromUtc(
                    eta.date!!,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "HH:mm"
                )
                formatter
            }
            else -> {
                DateUtil.getStringDateFromUtc(
                    eta.date!!,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd/MMM"
                ).lowercase(Locale.ROOT)
            }
        }
    }

    /**
     * Every id looked up in Holder.bindView must exist in this layout.
     */
    override fun getDefaultLayout(): Int = R.layout.item_my_orders_sfs_order

    class Holder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var etaDate: TextView
        lateinit var beamMessage: TextView
        lateinit var beamIcon: ImageView
        lateinit var storeCategory: TextView
        lateinit var storeName: TextView
        lateinit var storeIcon: ImageView
        lateinit var orderId: TextView
        lateinit var button: REDButton

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            etaDate = itemView.findViewById(R.id.eta)
            beamMessage = itemView.findViewById(R.id.beam_message)
            beamIcon = itemView.findViewById(R.id.beam_icon)
            storeCategory = itemView.findViewById(R.id.store_category)
            storeName = itemView.findViewById(R.id.store_name)
            storeIcon = itemView.findViewById(R.id.store_icon)
            orderId = itemView.findViewById(R.id.order_id)
            button = itemView.findViewById(R.id.primary_button)
        }
    }
}
