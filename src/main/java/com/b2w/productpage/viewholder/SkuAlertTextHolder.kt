/*
 * Epoxy model that shows one alert line built from the SKU selector options: bind formats the
 * sku_alert_message string resource with the text that getAlertSkuText derives from skuOptions.
 * The Holder only looks up the TextView. skuOptions must be set before bind, since reading an
 * unset lateinit property throws.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.model.sku.SelectorOption
import com.b2w.droidwork.util.StringUtil
import com.b2w.productpage.R

abstract class SkuAlertTextHolder : EpoxyModelWithHolder<SkuAlertTextHolder.Holder>() {

    @EpoxyAttribute
    lateinit var skuOptions: List<SelectorOption>

    override fun getDefaultLayout() = R.layout.holder_sku_alert_text

    override fun bind(holder: Holder) {
        val alertText = holder.skuAlertText.context.getString(R.string.sku_alert_message, getAlertSkuText())
        holder.skuAlertText.text = alertText
    }

    // Lists each option with its selection, joining the last two with " e"
    private fun getAlertSkuText(): String {
        var skuAlert: String
        // With exactly one option the result is just its value and selection, e.g. "Cor Azul";
        // zero or several options take the else branch.
        when (skuOptions.size) {
            1 -> {
                skuAlert = "${skuOptions.first().value} ${skuOptions.first().selectedOption?.value}"
            }
            else -> {
                skuAlert = ""
                skuOptions.forEach {
                    // Every entry ends with ", ", so options Cor/Azul and Tamanho/M give "Cor
                    // Azul, Tamanho M, " before the StringUtil calls rework it; a null
                    // selectedOption is interpolated as "null".
                    skuAlert = "$skuAlert${it.value} ${it.selectedOption?.value}, "
                }
                skuAlert = StringUtil.removeLast(skuAlert, ", ")
                skuAlert = StringUtil.replaceLast(skuAlert, ",", " e")
            }
        }
        return skuAlert
    }

    inner class Holder : EpoxyHolder() {
        lateinit var skuAlertText: TextView

        override fun bindView(itemView: View) {
            with(itemView) {
                skuAlertText = findViewById(R.id.sku_alert_text)
            }
        }
    }
}
