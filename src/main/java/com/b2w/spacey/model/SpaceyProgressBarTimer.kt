/*
 * Holds the data for one progress-bar timer component: nullable start and final dates, four
 * display texts, an image with its size, three colors and debug info.
 */
package com.b2w.spacey.model

data class SpaceyProgressBarTimer(
    override val id: String,
    override val type: String,
    val startDate: String?,
    val finalDate: String?,
    val firstText: String,
    val middleText: String,
    val lastText: String,
    val mainText: String,
    val image: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val backgroundColor: String,
    val textColor: String,
    val progressBarColor: String,
    val debugInfo: String
) : SpaceyComponent
