/*
 * Builds and fills service cards from a Service, choosing each card's icon, title, body, link text
 * and radio group title by matching the service id. Four ids have their own resources, and the ids
 * in SERVICE_INSTALLATION share one generic installation set. buildServiceCard creates a
 * ServiceCard and passes it to setupServiceCard, which can also refill an existing card. Each
 * lookup reads resources through the card's own context, so the card must have a context that can
 * resolve the uicomponents strings and drawables.
 */
package com.b2w.productpage.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.b2w.dto.model.Money
import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.dto.model.b2wapi.productservice.ServiceOption
import com.b2w.uicomponents.R
import com.b2w.uicomponents.servicecard.ServiceCard
import com.b2w.utils.extensions.getCompatDrawable

class ServiceCardFactory {
    companion object {
        fun buildServiceCard(context: Context, service: Service): ServiceCard {
            return ServiceCard(context).apply {
                setupServiceCard(this, service)
            }
        }

        /**
         * Sets every card field from the one service. The purchase options come from the service's
         * option list, and all other fields come from its id.
         */
        fun setupServiceCard(serviceCard: ServiceCard, service: Service) {
            serviceCard.setIconDrawable(getServiceIcon(serviceCard.context, service.id))
            serviceCard.title = getTitle(serviceCard.context, service.id)
            serviceCard.linkText = getLinkText(serviceCard.context, service.id)
            serviceCard.radioGroupTitle = getRadioGroupTitle(serviceCard.context, service.id)
            serviceCard.purchaseOptions = buildServiceOptions(serviceCard.context, service.serviceOptions)
            serviceCard.contentText = getContentText(serviceCard.context, service.id)
        }

        /**
         * Exact ids are checked before the installation set. For example, INSTALACAO_GELADEIRA
         * matches none of the four exact ids, so it falls to the SERVICE_INSTALLATION branch and
         * gets the generic installation text. Unknown ids get an empty string, not null.
         */
        private fun getContentText(context: Context, serviceId: String): CharSequence =
            when {
                serviceId == "ROUBO_FURTO" -> R.string.service_card_content_robbery_theft
                serviceId == "GARANTIA_ESTENDIDA" -> R.string.service_card_content_extended_warranty
                serviceId == "INSTALACAO_AR_CONDICIONADO" -> R.string.service_card_content_air_installation
                serviceId == "MONTAGEM_MOVEL" -> R.string.service_card_content_furniture_assembly
                SERVICE_INSTALLATION.contains(serviceId) -> R.string.service_card_content_installation
                else -> null
            }?.let(context::getString) ?: ""

        /**
         * Options flagged as default are dropped, so the card only offers the paid choices. Each
         * remaining option becomes one card option keyed by its optionId.
         */
        private fun buildServiceOptions(context: Context, serviceOptions: List<ServiceOption>): List<ServiceCard.ServiceCardOption> {
            return serviceOptions.filter { serviceOption ->
                !serviceOption.isDefaultOption
            }.map { serviceOption ->
                val optionPrice = Money.formatDecimal(serviceOption.optionPrice.amount.toFloat())
                // Extended warranty options have named plans, so their label holds the option name
                // and the price. Every other service shows only the price.
                val text = if (serviceOption.serviceId == "GARANTIA_ESTENDIDA") {
                    context.getString(
                        R.string.service_card_hire_plan_label,
                        serviceOption.optionName,
                        optionPrice
                    )
                } else {
                    context.getString(R.string.service_card_hire_label, optionPrice)
                }
                ServiceCard.ServiceCardOption(serviceOption.optionId, text)
            }.toList()
        }

        private fun getTitle(context: Context, serviceId: String): CharSequence =
            when {
                serviceId == "ROUBO_FURTO" -> R.string.service_card_title_robbery_theft
                serviceId == "GARANTIA_ESTENDIDA" -> R.string.service_card_title_extended_warranty
                serviceId == "INSTALACAO_AR_CONDICIONADO" -> R.string.service_card_title_air_installation
                serviceId == "MONTAGEM_MOVEL" -> R.string.service_card_title_furniture_assembly
                SERVICE_INSTALLATION.contains(serviceId) -> R.string.service_card_title_installation
                else -> null
            }?.let(context::getString) ?: ""

        /**
         * Never returns empty. Air conditioner installation and furniture assembly get the details
         * link, and every other id, unknown ones included, gets the complete coverage link.
         */
        private fun getLinkText(context: Context, serviceId: String): CharSequence =
            context.getString(
                if (serviceId == "INSTALACAO_AR_CONDICIONADO" || serviceId == "MONTAGEM_MOVEL") {
                    R.string.service_card_link_details
                } else {
                    R.string.service_card_link_complete_coverage
                }
            )

        /**
         * Returns null for every id except extended warranty, so only that card gets a radio group
         * title.
         */
        private fun getRadioGroupTitle(context: Context, serviceId: String): CharSequence? =
            when {
                serviceId == "GARANTIA_ESTENDIDA" -> R.string.service_card_radio_group_title
                else -> null
            }?.let(context::getString)

        /**
         * Ids that share the generic installation title, content text and icon. The branches that
         * test this set run only after the four exact ids fail to match.
         */
        private val SERVICE_INSTALLATION = setOf(
            "INSTALACAO_TV_ATE_46",
            "INSTALACAO_TV_ACIMA_46",
            "INSTALACAO_LAVA_LOUCAS",
            "INSTALACAO_LAVADORA_ROUPA",
            "INSTALACAO_GELADEIRA",
            "INSTALACAO_SIDE_BY_SIDE",
            "INSTALACAO_LAVA_SECA",
            "INSTALACAO_SECADORA_ROUPAS",
            "INSTALACAO_HOME_THEATER"
        )

        /**
         * Returns null for unknown ids, so the card receives a null icon and no resource lookup is
         * made.
         */
        fun getServiceIcon(context: Context, serviceId: String): Drawable? =
            when {
                serviceId == "ROUBO_FURTO" -> R.drawable.ic_acom_protec_solid
                serviceId == "GARANTIA_ESTENDIDA" -> R.drawable.ic_acom_extended_warranty_solid
                serviceId == "INSTALACAO_AR_CONDICIONADO" -> R.drawable.ic_acom_air_conditioner_solid
                serviceId == "MONTAGEM_MOVEL" -> R.drawable.ic_acom_forniture_solid
                SERVICE_INSTALLATION.contains(serviceId) -> R.drawable.ic_acom_electronic_solid
                else -> null
            }?.let { icon -> context.getCompatDrawable(icon) }
    }
}
