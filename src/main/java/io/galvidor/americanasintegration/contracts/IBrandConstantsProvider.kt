package io.galvidor.americanasintegration.contracts

/**
 * Short and full brand names are separate, so callers choose which to display.
 */
interface IBrandConstantsProvider {

    /**
     * Return the brand short name
     * */
    fun getBrandName(): String

    /**
     * Return the brand fullname
     * */
    fun getBrandFullName(): String
}
