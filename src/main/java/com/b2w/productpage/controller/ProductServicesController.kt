/*
 * Builds an Epoxy list with one selectable card per service, followed by a collapsible
 * legal-information card, and forwards card interactions to ProductServicesListener. Setting
 * services, the selected options or the legal card's expanded flag requests a model rebuild. When
 * a build finishes, the controller scrolls once to initialFocusedServiceId, but only if that id is
 * set and a RecyclerView is attached.
 */
package com.b2w.productpage.controller

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.dto.model.b2wapi.productservice.ServiceOption
import com.b2w.productpage.R
import com.b2w.productpage.viewholder.ServiceCardHolder_
import com.b2w.uicomponents.viewholder.CollapseItemHolder_

class ProductServicesController(
    val listener: ProductServicesListener
) : EpoxyController(), OnModelBuildFinishedListener {

    var services: List<Service> = emptyList()
        set(value) {
            // A new list always collapses the legal card.
            isLegalCardExpanded = false
            // This re-arms the one-shot scroll only when the count changes. For example, replacing
            // 3 services with 3 keeps it off, while replacing them with 4 turns it on.
            shouldFocusOnRebuild = field.size != value.size
            field = value
            requestModelBuild()
        }

    var selectedOptionByServiceId: Map<String, ServiceOption> = emptyMap()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no setter hook, so changing it triggers no rebuild and is only read when a build
     * finishes.
     */
    var initialFocusedServiceId: String? = null

    var isLegalCardExpanded: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private var recyclerView: RecyclerView? = null
    /**
     * Starts true so the first finished build can scroll.
     */
    private var shouldFocusOnRebuild = true

    init {
        // Registers this controller so that onModelBuildFinished runs after every build.
        addModelBuildListener(this)
    }

    override fun buildModels() {
        services.forEach { service ->
            renderServiceCard(service = service, selectedOption = selectedOptionByServiceId[service.id]?.optionId)
        }
        renderLegalInfo(legalInfoExpanded = isLegalCardExpanded)
    }

    private fun EpoxyController.renderServiceCard(service: Service, selectedOption: String?) {
        val model = ServiceCardHolder_()
        model.id(service.id)
        model.service(service)
        model.selectedOptionId(selectedOption)
        model.onOptionChange { option ->
            listener.onServiceOptionSelected(service.id, option?.id)
        }
        model.onLinkClicked { listener.onServiceDetailsLinkClicked(service.id) }
        add(model)
    }

    private fun EpoxyController.renderLegalInfo(legalInfoExpanded: Boolean) {
        // The legal card is added only when at least one service card exists.
        if(services.isEmpty()) return
        
        val model = CollapseItemHolder_()
        model.id("legal_information")
        model.titleRes(R.string.product_page_product_service_legal_info_label)
        model.bodyRes(R.string.product_page_product_service_legal_info)
        model.expanded(legalInfoExpanded)
        model.htmlBody(true)
        model.onCardClickListener {
            listener.onLegalCardClicked()
        }
        add(model)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onModelBuildFinished(result: DiffResult) {
        if (initialFocusedServiceId == null) return
        if (!shouldFocusOnRebuild) return
        recyclerView?.let { recyclerView ->
            val position = services.indexOfFirst { it.id == initialFocusedServiceId }
            if (position >= 0) {
                recyclerView.scrollToPosition(position)
            }
        }
        // Cleared even when nothing is attached or the id is absent, so each arming allows a
        // single scroll attempt.
        shouldFocusOnRebuild = false
    }

    interface ProductServicesListener {
        fun onServiceOptionSelected(serviceId: String, optionId: String?)
        fun onServiceDetailsLinkClicked(serviceId: String)
        fun onLegalCardClicked()
    }
}
