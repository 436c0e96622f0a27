package io.galvidor.americanasintegration.domain

/**
 * The data class toString prints every field, including token and document.
 */
data class LoggedUser (

    /**
     * get user name
     * @return String
     * */
    val name: String,


    /**
     * get user id
     * @return String
     * */
    val userId: String,

    /**
     * get user token
     * @return String
     * */
    val token: String,


    /**
     * get user email
     * @return String
     * */
    val email: String,

    /**
     * get user document
     * @return String
     * */
    val document: String
)
