/*
 * Base RecyclerView adapter for picking an address. It holds the address list and inflates each
 * row from the layout the subclass returns. It finds a title view and an optional check view by
 * identifier name. When a row is tapped, it passes that row's address to the listener. Subclasses
 * supply only the layout and the binding; setItems replaces the list and redraws.
 */
package com.b2w.droidwork.adapter.addressSelect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.customview.SuperTextView
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.utils.IdentifierUtils

abstract class BaseAddressSelectAdapter(private val mContext: Context, val mListener: (address: Address) -> Unit) : RecyclerView.Adapter<BaseAddressSelectAdapter.Holder>() {

    private var mList: List<Address> = emptyList()

    /**
     * These names are resolved to view ids in each Holder. Every row layout must contain a
     * SuperTextView named address_text, while address_selected may be absent.
     */
    private val ADDRESS_TEXT : String = "address_text"
    private val ADDRESS_SELECTED : String = "address_selected"

    protected fun getMList() = mList

    /**
     * Unlike setItems, this does not notify the RecyclerView, so the shown rows stay stale until
     * something else triggers a refresh.
     */
    protected fun setMList(mList: List<Address>) {
        this.mList = mList
    }

    abstract fun getMLayout() : Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(mContext)
                .inflate(this.getMLayout(), parent, false)

        return Holder(view)
    }

    override fun getItemCount() = mList.size

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * If the layout lacks this view, the non-null cast throws while the holder is being
         * created.
         */
        val addressText: SuperTextView = view.findViewById(IdentifierUtils.getInstance().getItemIdByIdentifier(ADDRESS_TEXT)) as SuperTextView
        val addressSelected : Checkable? =  view.findViewById(IdentifierUtils.getInstance().getItemIdByIdentifier(ADDRESS_SELECTED))

        init {
            view.setOnClickListener {
                // The position is read at tap time, so it reflects moves and removals since
                // binding. NO_POSITION during a pending update is skipped to avoid indexing the
                // list with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) mListener.invoke(mList[position])
            }
        }
    }

    fun setItems(addressList: List<Address>) {
        mList = addressList
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }
}
