/*
 * The screens a login flow can start on.
 */
package io.galvidor.core.constants

enum class LoginStartScreen {
    DEFAULT,
    FACEBOOK,
    SIGN_UP;

    companion object {
        /**
         * The match on the enum name is case-sensitive; for example, "SIGN_UP" gives true and
         * "sign_up" gives false.
         */
        fun contains(screen: String): Boolean {
            return values().any { it.name == screen}
        }
    }
}
