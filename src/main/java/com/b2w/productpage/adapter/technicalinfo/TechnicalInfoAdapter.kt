/*
 * Shows technical-info entries in a RecyclerView as one of two row kinds. An entry whose type is
 * "manual" becomes a name-only row that opens its value as a URI when tapped, and any other entry
 * becomes a name/value specification row. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the entry to the holder to fill itself.
 * setDataSource must run before the adapter is queried, because dataSource is lateinit and
 * getItemCount reads it; the setter sends no change notification.
 */
package com.b2w.productpage.adapter.technicalinfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.b2w.dto.model.productPage.TechnicalInfo
import com.b2w.productpage.R

class TechnicalInfoAdapter constructor(val mContext: Context) : RecyclerView.Adapter<TechnicalInfoAdapter.TechnicalInfoHolder>() {

    private lateinit var dataSource:List<TechnicalInfo>

    fun setDataSource(dataSource:List<TechnicalInfo>){
        this.dataSource = dataSource
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TechnicalInfoHolder {
        // Any view type other than TYPE_SPECIFICATION, in practice TYPE_MANUAL (0), gets the
        // manual layout and holder.
        return when (viewType) {
            TechnicalInfoList.TYPE_SPECIFICATION -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_specification_technical_info, viewGroup, false)
                SpecificationHolder(view)
            }
            else -> {
                val manualView: View = LayoutInflater.from(mContext).inflate(R.layout.item_manual_technical_info, viewGroup, false)
                ManualHolder(manualView)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun getItemViewType(position: Int): Int {
        // Exact, case-sensitive match: a type such as "Manual" or any other text is shown as a
        // specification row.
        return if(dataSource[position].type != "manual") TechnicalInfoList.TYPE_SPECIFICATION else TechnicalInfoList.TYPE_MANUAL
    }

    override fun onBindViewHolder(viewHolder: TechnicalInfoHolder, position: Int) {
        val technicalInfo:TechnicalInfo = dataSource[position]
        return viewHolder.bindItem(technicalInfo)
    }

    abstract class TechnicalInfoHolder(val view: View) : RecyclerView.ViewHolder(view), TechnicalInfoList {
        abstract fun bindItem(item: TechnicalInfo)
    }

    class SpecificationHolder(view: View) : TechnicalInfoHolder(view) {

        /**
         * Both TextViews are looked up again on every bind rather than cached in the holder.
         */
        override fun bindItem(item: TechnicalInfo) {

            val name:TextView = view.findViewById(R.id.info_name)
            val value:TextView = view.findViewById(R.id.info_value)

            name.text   =   item.name
            value.text  =   item.value

        }
    }

    class ManualHolder(view: View) : TechnicalInfoHolder(view), View.OnClickListener {

        /**
         * The whole row is the click target; registering once in init is enough because each bind
         * only swaps the link the click reads.
         */
        init {
            this.view.setOnClickListener(this)
        }

        /**
         * Filled by bindItem with the entry's value; accessLink reads it, so it must be bound
         * before the row is tapped.
         */
        lateinit var link:String

        private fun accessLink(){
            // The entry's value is parsed as a URI and opened with a generic VIEW intent started
            // from the row's context.
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(link ))
            view.context.startActivity(viewIntent)
        }

        override fun onClick(v: View) {
            accessLink()
        }

        override fun bindItem(item: TechnicalInfo) {
            val name:TextView   =  view.findViewById(R.id.info_name)
            name.text           =  item.name
            link                =  item.value
        }
    }
}
