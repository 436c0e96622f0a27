/*
 * A card holding a list of insurance options that opens and closes when its title is tapped. Each
 * tap flips expanded and shows or hides the list and outline. It then re-registers the item and
 * expand callbacks on the controller and asks it to report the new state, which reaches the host
 * through setExpandInsuranceDropdown. Item picks travel from the controller to the callback given
 * to setOnChooseItem. Data comes in through setItemList, and loading state through
 * loadingComponent.
 */
package com.b2w.uicomponents.expandedlist

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.ExpandedListComponentBinding
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.spin

class ExpandedListComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views are attached to it.
     */
    private val binding = ExpandedListComponentBinding.inflate(LayoutInflater.from(context), this)

    private var controller = ExpandedListController()
    private var chooseItem: ((InsuranceCart) -> Unit)? = null
    private var expandItem: ((Boolean) -> Unit)? = null

    var expanded = false

    init {
        setBackgroundResource(R.drawable.bg_card_gray_outlined)
        binding.apply {
            ervListServiceInsurance.setController(controller)

            containerTitle.setOnClickListener {
                expanded = !expanded
                // The transition runs only when opening; collapsing hides the views at once.
                if (expanded) TransitionManager.beginDelayedTransition(
                    this@ExpandedListComponent,
                    AutoTransition()
                )
                ervListServiceInsurance.setVisible(expanded)
                btExpandOrCollapseExpandedList.spin()
                outlineVerticalListComponent.setVisible(expanded)

                controller.apply {
                    setOnItemChoose { onInsuranceClicked(it) }
                    // The argument is ignored. The callback reads expanded when it is invoked,
                    // which at that point is the value just set.
                    setExpandInsuranceDropdown { onExpandInsuranceClicked(expanded) }
                    // Fires the expand callback registered just above, so the host hears the new
                    // state on every tap.
                    insuranceDropdownClicked(expanded)
                }
            }
        }
    }

    private fun onExpandInsuranceClicked(hasExpanded: Boolean) {
        expandItem?.invoke(hasExpanded)
    }

    fun setExpandInsuranceDropdown(function: (hasExpanded: Boolean) -> Unit) {
        expandItem = function
    }

    private fun onInsuranceClicked(insuranceCart: InsuranceCart) {
        chooseItem?.invoke(insuranceCart)
    }

    fun setOnChooseItem(function: (insuranceCart: InsuranceCart) -> Unit) {
        chooseItem = function
    }

    fun loadingComponent(loading: Boolean) {
        // Starting is ignored while collapsed; stopping always hides the indicator. INVISIBLE keeps
        // the list's space so the card does not resize during loading.
        if (expanded) {
            binding.apply {
                loadingExpandedList.visibility =
                    if (loading) View.VISIBLE else View.GONE
                ervListServiceInsurance.visibility =
                    if (loading) View.INVISIBLE else View.VISIBLE
            }
        } else if (!loading) {
            binding.loadingExpandedList.visibility = View.GONE
        }
    }

    fun setItemList(list: List<InsuranceCart>?) {
        // A null or empty list is dropped, and the previous list stays shown.
        if (!list.isNullOrEmpty()) {
            controller.setItemList(list)
        }
    }
}
