/*
 * Keeps the review filter state for a product page in LiveData: the product id, a stack of
 * property categories, the star-rating counts with their selection flags, and the badge filters.
 * Star and badge updates never edit entries in place; they build new StarsCount or TypeBadgeFilter
 * objects and replace the whole list. The category stack is the exception, since it is mutated
 * inside its LiveData. All writes use setValue, so they must run on the main thread. Selected
 * ratings and badges are read back as comma-terminated strings, and selected reviews as a summed
 * count.
 */
package com.b2w.productpage.delegation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.b2w.productpage.R
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter

class FilterReviewsDelegationManagerImpl : FilterReviewsDelegationManager {

    private val productIdMutableLiveData = MutableLiveData<String>()

    /**
     * Pushes and pops change this list directly, without setValue, so its LiveData never
     * dispatches a change for them; readers see the current top through
     * getProductProprietyCategory.
     */
    private val productProprietyCategoryStackListMutableLiveData = MutableLiveData<MutableList<String>>()

    private val starsCountListMutableLiveData = MutableLiveData<List<StarsCount>>()

    private val typeBadgeFilterListMutableLiveData = MutableLiveData<List<TypeBadgeFilter>>()

    /**
     * Seeding the stack with an empty list is required, because add and removeLastOrNull go
     * through value?, and on a null value they would do nothing.
     */
    init {
        productProprietyCategoryStackListMutableLiveData.value = arrayListOf()
        typeBadgeFilterListMutableLiveData.value = setDefaultTypeBadges()
    }

    override fun getProductIdLiveData(): LiveData<String> = productIdMutableLiveData

    private fun getProductProprietyCategoryStackListLiveData(): LiveData<MutableList<String>> {
        return productProprietyCategoryStackListMutableLiveData
    }

    override fun getStarsCountListLiveData(): LiveData<List<StarsCount>> = starsCountListMutableLiveData

    private fun getTypeBadgeFilterListLiveData(): LiveData<List<TypeBadgeFilter>> = typeBadgeFilterListMutableLiveData

    override fun setDefaultTypeBadges(): List<TypeBadgeFilter> {
        return listOf(
            TypeBadgeFilter("skoob", R.string.skoob_purchaser_badge, false),
            TypeBadgeFilter("verified_purchaser", R.string.verified_purchaser_badge, false),
        )
    }

    override fun stackProductProprietyCategory(category: String) {
        productProprietyCategoryStackListMutableLiveData.value?.add(category)
    }

    override fun setProductId(productId: String) {
        productIdMutableLiveData.value = productId
    }

    override fun setStarsCountList(startCountList: List<StarsCount>) {
        starsCountListMutableLiveData.value = startCountList
    }

    /**
     * Drops any entry with the same id and appends the new one at the end, so it both replaces and
     * inserts. For example, [skoob, verified_purchaser] updated with a selected skoob becomes
     * [verified_purchaser, skoob], which changes the order the string getter sees.
     */
    override fun updateTypeBadgesList(typeBadgeFilter: TypeBadgeFilter) {
        val newTypeBadgeFilterList: ArrayList<TypeBadgeFilter> = arrayListOf()
        typeBadgeFilterListMutableLiveData.value?.forEach {
            if (it.id != typeBadgeFilter.id) {
                newTypeBadgeFilterList.add(it)
            }
        }
        newTypeBadgeFilterList.add(typeBadgeFilter)
        typeBadgeFilterListMutableLiveData.value = newTypeBadgeFilterList
    }

    override fun updateStarCountSelected(ratingValue: Int): List<StarsCount> {
        val currentStarsRatingList: ArrayList<StarsCount> = arrayListOf()
        starsCountListMutableLiveData.value?.forEach {
            if (ratingValue == it.ratingValue) {
                currentStarsRatingList.add(
                    StarsCount(
                        ratingValue = it.ratingValue,
                        count = it.count,
                        selected = !it.selected,
                        percentage = it.percentage
                    )
                )
            } else {
                currentStarsRatingList.add(
                    StarsCount(
                        ratingValue = it.ratingValue,
                        count = it.count,
                        selected = it.selected,
                        percentage = it.percentage
                    )
                )
            }
        }
        // Only the stored copy is sorted. The returned list keeps the order of the previously
        // stored list, which differs only if setStarsCountList received an unsorted list.
        starsCountListMutableLiveData.value = currentStarsRatingList.sortedBy { it.ratingValue }
        return currentStarsRatingList
    }

    /**
     * Works on a copy: exactly the entries whose rating equals ratingValue end up selected, every
     * other entry is cleared, and nothing is written back, so the stored selection is unchanged.
     */
    override fun updateRatingInListWhileClickingFilterScreen(ratingValue: Int): List<StarsCount> {
        val currentStarsRatingList: ArrayList<StarsCount> = arrayListOf()
        starsCountListMutableLiveData.value?.forEach {
            if (ratingValue == it.ratingValue) {
                currentStarsRatingList.add(
                    StarsCount(
                        ratingValue = it.ratingValue,
                        count = it.count,
                        selected = true,
                        percentage = it.percentage
                    )
                )
            } else {
                currentStarsRatingList.add(
                    StarsCount(
                        ratingValue = it.ratingValue,
                        count = it.count,
                        selected = false,
                        percentage = it.percentage
                    )
                )
            }
        }
        return currentStarsRatingList.sortedBy { it.ratingValue }
    }

    override fun getProductProprietyCategory(): String {
        return getProductProprietyCategoryStackListLiveData().value?.lastOrNull() ?: ""
    }

    /**
     * Falls back to a TypeBadgeFilter built from its default constructor arguments when the list
     * is null or has no entry with a matching id.
     */
    override fun getTypeBadgeFiltersById(id: String): TypeBadgeFilter {
        return getTypeBadgeFilterListLiveData().value?.firstOrNull { it.id == id }
            ?: TypeBadgeFilter()
    }

    /**
     * Defaults are used only when the value is null. After clear the value is an empty list, so
     * this returns an empty list until resetTypeBadgesFilter runs.
     */
    override fun getTypeBadgesFilterSelected(): List<TypeBadgeFilter> {
        return getTypeBadgeFilterListLiveData().value ?: setDefaultTypeBadges()
    }

    override fun getSelectedBadgesFilterValuesString(): String {
        var selectedBadgesValuesString = ""
        getTypeBadgeFilterListLiveData().value?.forEach { typeBadgeFilter ->
            if (typeBadgeFilter.selected) {
                selectedBadgesValuesString += "${typeBadgeFilter.id},"
            }
        }
        return selectedBadgesValuesString
    }

    override fun getListStarsCount(): List<StarsCount> = getStarsCountListLiveData().value ?: emptyList()

    /**
     * Concatenates the selected ratings in stored list order. With 4 and 5 selected in a sorted
     * list the result is "4,5,"; with none selected or no list it is empty.
     */
    override fun getSelectedRatingValuesString(): String {
        var selectedRatingsValues = ""
        starsCountListMutableLiveData.value?.forEach {
            if (it.selected) {
                val value = it.ratingValue
                selectedRatingsValues += "$value,"
            }
        }
        return selectedRatingsValues
    }

    /**
     * Example: counts of 10 for four stars and 25 for five stars, both selected, give 35; a null
     * list gives 0.
     */
    override fun getSumReviewsSelected(): Int {
        var sumReviewsSelected = 0
        starsCountListMutableLiveData.value?.forEach {
            if (it.selected) {
                sumReviewsSelected += it.count
            }
        }
        return sumReviewsSelected
    }

    override fun resetStarCountFilter() {
        // Rebuilds every entry with selected set to false and stores the result; a null list stays
        // null.
        starsCountListMutableLiveData.value = starsCountListMutableLiveData.value?.map {
            StarsCount(
                ratingValue = it.ratingValue,
                count = it.count,
                selected = false,
                percentage = it.percentage
            )
        }
    }

    /**
     * The category stack is left as it is.
     */
    override fun clear() {
        productIdMutableLiveData.value = ""
        starsCountListMutableLiveData.value = emptyList()
        typeBadgeFilterListMutableLiveData.value = emptyList()
    }

    override fun resetTypeBadgesFilter() {
        typeBadgeFilterListMutableLiveData.value = setDefaultTypeBadges()
    }

    override fun unstackLastProductProprietyCategory() {
        productProprietyCategoryStackListMutableLiveData.value?.removeLastOrNull()
    }
}
