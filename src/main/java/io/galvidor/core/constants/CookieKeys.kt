/*
 * Cookie names and format templates for building cookie header strings.
 */
package io.galvidor.core.constants

/**
 * Takes the name and then the value; for example, String.format(GENERIC_COOKIE, CART_ID_COOKIE,
 * "123") gives "cart.id=123".
 */
const val GENERIC_COOKIE = "%s=%s"

/**
 * Takes only the name; an empty value with an expiry date in the past makes a cookie store drop
 * that cookie.
 */
const val EXPIRED_GENERIC_COOKIE = "%s=;expires=Mon, 17 Oct 2011 10:47:11 UTC;"

const val CUSTOMER_ID_COOKIE = "customer.id"

const val CUSTOMER_TOKEN_COOKIE = "customer.api.token"

const val CART_ID_COOKIE = "cart.id"

const val PERSISTENT_CEP_COOKIE = "persistentCep"

const val LOCATION_COOKIE = "location"

const val APP_VERSION_COOKIE = "appversion"

const val CHANNEL_COOKIE = "b2wChannel"

const val CRMKEY_COOKIE = "b2wChave"

const val OPN_COOKIE = "b2wOpn"

const val FRANQ_COOKIE = "b2wFranq"

const val EPAR_COOKIE = "b2wEPar"

const val EMPLOYEE_ID_COOKIE = "employee.id"

const val SALES_SOLUTION_COOKIE = "salesSolution"

const val GOOGLE_ANALYTICS_CLIENT_ID_COOKIE = "_ga"

const val FINGERPRINT_COOKIE = "fingerprint"

const val C_PREFERRED_FREIGHT_OPTION_ID_COOKIE = "c_preferredFreightOptionId"

const val FREIGHT_OPTION_ID_COOKIE = "freightOptionId"
