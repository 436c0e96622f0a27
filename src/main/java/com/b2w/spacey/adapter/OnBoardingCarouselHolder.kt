package com.b2w.spacey.adapter

import androidx.recyclerview.widget.RecyclerView
import com.b2w.spacey.databinding.ItemHomeOnBoardingBinding

/**
 * One onboarding page of OnBoardingCarouselAdapter, holding the binding of its row.
 */
class OnBoardingCarouselHolder(val binding: ItemHomeOnBoardingBinding) :
    RecyclerView.ViewHolder(binding.root)
