package com.b2w.productpage.model.combo

/**
 * Expanded defaults to true, so recommendations mapped from DTOs start expanded.
 */
data class ComboRecommendation(
    var title: String,
    /**
     * Name of the recommendation strategy.
     * */
    var strategyName: String,
    /**
     * The placement from which the information was generated.
     * */
    var placement: String,
    var products: List<ComboProduct>,
    /**
     * Controls whether the recommendation is expanded
     * */
    var expanded: Boolean = true,
)
