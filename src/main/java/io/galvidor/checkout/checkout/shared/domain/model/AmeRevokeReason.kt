/*
 * Enumerates four fixed revoke reasons as a closed set of cases that callers can match on.
 */
package io.galvidor.checkout.checkout.shared.domain.model

enum class AmeRevokeReason {
    ADDRESS_CHANGE_REVOKE, PNLH_REVOKE, LOGOUT_REVOKE, VOUCHER_REVOKE
}
