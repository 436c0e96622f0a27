package io.galvidor.americanasintegration.contracts

import io.galvidor.americanasintegration.domain.LoggedUser
import io.galvidor.americanasintegration.domain.UserAddress

/**
 * getLoggedUser is non-null, while getUserAddress may return null, so callers must handle a
 * missing address.
 */
interface IAccountSessionProvider {

    /**
     * Return true if user is logged and false otherwise
     * */
    fun isLogged(): Boolean

    /**
     * Return true if the user has a CPF registered
     * */
    fun userHasCPF(): Boolean

    /**
     * Return an object with the user logged data
     * */
    fun getLoggedUser(): LoggedUser

    /**
     * Return an object with the user address
     * */
    fun getUserAddress(): UserAddress?
}
