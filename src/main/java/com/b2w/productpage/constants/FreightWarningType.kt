/*
 * Maps freight warning codes to a default message to show, falling back to the empty VOID entry
 * for any code it does not know.
 */
package com.b2w.productpage.constants

enum class FreightWarningType(val code: String, val warningDefaultMessage: String) {
	DELIVER_AT_CORREIOS("DELIVER_AT_CORREIOS", "Entrega na agência dos Correios mais próxima."),
	CROSS_DELIVERY(
		"CROSS_DELIVERY",
		"Este produto esgotou-se na sua região e será enviado de um centro de distribuição mais distante. Por isso, o prazo e o valor de frete serão maiores."
	),
	VOID("", ""), ;

	companion object {
		@JvmStatic
		fun fromString(code: String?): FreightWarningType = when (code) {
			FreightWarningType.DELIVER_AT_CORREIOS.code -> FreightWarningType.DELIVER_AT_CORREIOS
			FreightWarningType.CROSS_DELIVERY.code -> FreightWarningType.CROSS_DELIVERY
			else -> VOID
		}
	}
}
