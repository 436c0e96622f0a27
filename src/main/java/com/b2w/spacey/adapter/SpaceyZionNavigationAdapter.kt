/*
 * Feeds SpaceyImage items to an adapter-backed list view, with each row showing a title and an
 * image. Tapping the row passes the item's link to the contract. getView reuses or inflates the
 * row, and handleComponents looks up its views, fills them and sets the click listener.
 */
package com.b2w.spacey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyZionNavigationAdapterContract
import com.b2w.spacey.model.SpaceyImage
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

/**
 * The resource id is 0 because getView inflates item_spacey_zion_navigation itself.
 */
class SpaceyZionNavigationAdapter(
    context: Context,
    courseModelArrayList: List<SpaceyImage>,
    val contract: SpaceyZionNavigationAdapterContract
) :
    ArrayAdapter<SpaceyImage?>(context, 0, courseModelArrayList) {

    /**
     * A recycled convertView still holds the previous item's data. Every field and the listener
     * are therefore set again on each call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return handleComponents(
            convertView ?: LayoutInflater.from(context).inflate(R.layout.item_spacey_zion_navigation, parent, false),
            getItem(position)
        )
    }

    /**
     * Each view lookup is nullable, so a missing id only skips that step.
     */
    private fun handleComponents(listItemView: View?, spaceyComponent: SpaceyImage?): View {

        val container: ConstraintLayout? = listItemView?.findViewById(R.id.spacey_zion_navigation_container)
        val title: TextView? = listItemView?.findViewById(R.id.title)
        val image: ImageView? = listItemView?.findViewById(R.id.image)

        handleTitle(title, spaceyComponent)
        image?.load(spaceyComponent?.image)

        container?.setOnClickListener {
            // An item with a null link ignores the tap.
            spaceyComponent?.link?.let { it1 -> contract.onClickItemListener(it1) }
        }

        // getView always passes a non-null view, so this cast holds there.
        return listItemView as View
    }

    private fun handleTitle(title: TextView?, spaceyComponent: SpaceyImage?) {
        // Visibility is set on every bind, since a recycled row may arrive with the title hidden.
        title?.setVisible(true)
        title?.text = spaceyComponent?.title
    }

}
