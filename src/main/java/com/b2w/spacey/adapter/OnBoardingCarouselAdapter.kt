/*
 * Shows a list of onboarding pages in a RecyclerView carousel, each cell with an image, a main
 * text and a description. onCreateViewHolder inflates a cell binding, and onBindViewHolder fills
 * it from the page at the given position.
 */
package com.b2w.spacey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b2w.spacey.databinding.ItemHomeOnBoardingBinding
import com.b2w.spacey.model.OnBoardingPage
import com.b2w.utils.extensions.load

class OnBoardingCarouselAdapter(val ctx: Context, private var obPageList: List<OnBoardingPage>) :
    RecyclerView.Adapter<OnBoardingCarouselHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingCarouselHolder {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        return OnBoardingCarouselHolder(ItemHomeOnBoardingBinding.inflate(LayoutInflater.from(ctx), parent, false))
    }

    override fun getItemCount(): Int = obPageList.size

    override fun onBindViewHolder(holder: OnBoardingCarouselHolder, position: Int) {
        // The position runs from 0 to getItemCount minus one, so it indexes obPageList directly.
        holder.binding.onBoardingImage.load(obPageList[position].image)

        holder.binding.onBoardingMainText.text = obPageList[position].mainText
        holder.binding.onBoardingDescription.text = obPageList[position].description
    }

}
