/*
 * Exposes review-filter state to the UI and forwards every operation, unchanged, to
 * FilterReviewsDelegationManager, which holds the product id, the star-count list and the badge
 * filters. The ViewModel keeps no state of its own apart from the star-count LiveData reference.
 * Any data that outlives the ViewModel therefore stays in the manager.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.b2w.productpage.delegation.FilterReviewsDelegationManager
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter

class FilterReviewsViewModel(val filterReviewsDelegationManager: FilterReviewsDelegationManager) : ViewModel() {
    /**
     * Taken from the manager once, at construction, so observers follow that LiveData instance
     * even if the manager later hands out a different one.
     */
    val starsCountListLiveData: LiveData<List<StarsCount>> = filterReviewsDelegationManager.getStarsCountListLiveData()

    /**
     * Returns the list the manager builds after applying the tapped rating.
     */
    fun updateStarCountRatingInList(ratingValue: Int): List<StarsCount> {
        return filterReviewsDelegationManager.updateRatingInListWhileClickingFilterScreen(ratingValue)
    }

    fun updateTypeBadgesList(value: TypeBadgeFilter) {
        filterReviewsDelegationManager.updateTypeBadgesList(value)
    }

    // Getters \ setters

    fun setProductId(productId: String){
        filterReviewsDelegationManager.setProductId(productId)
    }

    fun setStarsCountList(list: List<StarsCount>){
        filterReviewsDelegationManager.setStarsCountList(list)
    }

    fun getProductProprietyCategory(): String{
        return filterReviewsDelegationManager.getProductProprietyCategory()
    }

    fun getTypeBadgeFiltersById(id: String): TypeBadgeFilter {
        return filterReviewsDelegationManager.getTypeBadgeFiltersById(id)
    }

    fun getListStarsCount(): List<StarsCount>{
        return filterReviewsDelegationManager.getListStarsCount()
    }

    fun resetStarCountFilter(){
        filterReviewsDelegationManager.resetStarCountFilter()
    }

    fun resetTypeBadgesFilter(){
        filterReviewsDelegationManager.resetTypeBadgesFilter()
    }

    /**
     * The class does not override onCleared, so the manager is cleared only when a caller invokes
     * this method explicitly.
     */
    fun clear() {
        filterReviewsDelegationManager.clear()
    }
}
