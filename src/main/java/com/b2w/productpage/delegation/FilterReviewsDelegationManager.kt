package com.b2w.productpage.delegation

import androidx.lifecycle.LiveData
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter

/**
 * This interface defines the methods that will be used by the delegate to manage review filters.
 */
interface FilterReviewsDelegationManager {

    /**
     * Returns a [LiveData] object that provides the product id.
     * @return [LiveData] object containing the product id, or null if not set.
     */
    fun getProductIdLiveData(): LiveData<String>

    /**
     * Returns a [LiveData] object that provides the list of StarsCount objects.
     * @return [LiveData] object containing the list of StarsCount objects, or null if not set.
     */
    fun getStarsCountListLiveData(): LiveData<List<StarsCount>>

    /**
     * Updates the star count for a specific star rating.
     * Toggles the 'selected' status for the given rating value and stores the list sorted by rating value.
     * @param ratingValue The rating value (e.g., 1, 2, 3, 4, 5) for which the star count should be updated.
     * @return The updated list of StarsCount objects, in their original order.
     */
    fun updateStarCountSelected(ratingValue: Int): List<StarsCount>

    /**
     * Builds a list where only the entry matching the provided rating value is selected
     * and all others are deselected. The stored list is not changed.
     * @param ratingValue The rating value (e.g., 1, 2, 3, 4, 5) to match in the list of StarsCount.
     * @return The resulting list of StarsCount objects, sorted by rating value.
     */
    fun updateRatingInListWhileClickingFilterScreen(ratingValue: Int): List<StarsCount>

    /**
     * Sets the product id.
     *
     * @param productId The product id to be set.
     */
    fun setProductId(productId: String)

    /**
     * Adds a product proprietyCategory to the list of stacked categories.
     *
     * This method appends the given proprietyCategory to the list of product categories
     * that are being managed.
     *
     * @param category The proprietyCategory of the product to be added.
     */
    fun stackProductProprietyCategory(category: String)

    /**
     * Removes the last product proprietyCategory from the list of stacked categories.
     *
     * This method removes the most recently added category from the list of categories
     * that are being managed, effectively "unstacking" the last added category.
     */
    fun unstackLastProductProprietyCategory()

    /**
     * Retrieves the list of available star rating counts.
     * @return A list of StarsCount objects representing the available star ratings and their respective counts,
     * or an empty list if not set.
     */
    fun getListStarsCount(): List<StarsCount>

    /**
     * Retrieves the current product proprietyCategory from the stack of product categories.
     *
     * Returns the last product proprietyCategory added to the stack or an empty string if there is none.
     *
     * @return The current product proprietyCategory or an empty string if there is none.
     */
    fun getProductProprietyCategory(): String

    /**
     * Retrieves the rating values of the selected star counts.
     * @return The selected rating values, each followed by a comma.
     */
    fun getSelectedRatingValuesString(): String

    /**
     * Sets the list of stars count filter.
     * @param startCountList The list of StarsCount objects to be set.
     */
    fun setStarsCountList(startCountList: List<StarsCount>)

    /**
     * Returns the default TypeBadges associated with the filter.
     * @return A list of the default, unselected [TypeBadgeFilter]s.
     */
    fun setDefaultTypeBadges(): List<TypeBadgeFilter>

    /**
     * Updates the selected TypeBadges in the filter list.
     * @param typeBadgeFilter The [TypeBadgeFilter] instance to be updated.
     */
    fun updateTypeBadgesList(typeBadgeFilter: TypeBadgeFilter)

    /**
     * Retrieves the number of reviews of the selected star ratings.
     * @return The sum of the counts of the selected star ratings.
     */
    fun getSumReviewsSelected(): Int

    /**
     * Retrieves the TypeBadgeFilter associated with a given badge identifier.
     * @param id The identifier of the badge to retrieve.
     * @return The [TypeBadgeFilter] associated with the provided identifier, or a default one if none matches.
     */
    fun getTypeBadgeFiltersById(id: String): TypeBadgeFilter

    /**
     * Retrieves the current list of TypeBadge filters.
     * @return The current [TypeBadgeFilter]s, or the default ones if not set.
     */
    fun getTypeBadgesFilterSelected(): List<TypeBadgeFilter>

    /**
     * Retrieves the ids of the currently selected TypeBadge filters.
     * @return The selected badge filter ids, each followed by a comma.
     */
    fun getSelectedBadgesFilterValuesString(): String

    /**
     * Restores the default TypeBadge filters.
     */
    fun resetTypeBadgesFilter()

    /**
     * Deselects all star counts of the filtered reviews.
     */
    fun resetStarCountFilter()

    /**
     * Clears the product id, the star counts and the TypeBadge filters.
     */
    fun clear()

}
