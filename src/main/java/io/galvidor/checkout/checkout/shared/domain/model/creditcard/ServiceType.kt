/*
 * Service kinds mapped to drawable icon resources, with a forgiving lookup from strings. Several
 * installation kinds share the same icon, so the icon cannot tell them apart.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import io.galvidor.checkout.R

enum class ServiceType(val icon: Int) {
    ROUBO_FURTO(R.drawable.ic_seguro_furto),
    MONTAGEM_MOVEL(R.drawable.ic_montagem_moveis),
    GARANTIA_ESTENDIDA(R.drawable.ic_garantia),
    INSTALACAO_AR_CONDICIONADO(R.drawable.ic_ar_condicionado),
    INSTALACAO_TV_ATE_46(R.drawable.ic_instalacao_eletro),
    INSTALACAO_TV_ACIMA_46(R.drawable.ic_instalacao_eletro),
    INSTALACAO_SIDE_BY_SIDE(R.drawable.ic_instalacao_eletro),
    INSTALACAO_SECADORA_ROUPAS(R.drawable.ic_instalacao_eletro),
    INSTALACAO_LAVA_SECA(R.drawable.ic_instalacao_eletro),
    INSTALACAO_LAVA_LOUCAS(R.drawable.ic_instalacao_eletro),
    INSTALACAO_LAVADORA_ROUPA(R.drawable.ic_instalacao_eletro),
    INSTALACAO_HOME_THEATER(R.drawable.ic_instalacao_eletro),
    INSTALACAO_GELADEIRA(R.drawable.ic_instalacao_eletro);

    companion object {
        /**
         * Any string that is not an exact, case-sensitive constant name, such as
         * "garantia_estendida" or an empty string, makes valueOf throw, and the lookup returns
         * INSTALACAO_TV_ATE_46 instead of failing.
         */
        fun getOrDefault(serviceType: String): ServiceType =
            try {
                ServiceType.valueOf(serviceType)
            } catch (e: Exception) {
                INSTALACAO_TV_ATE_46
            }
    }
}
