/*
 * Holds one payment section parsed by Jackson, with unknown keys ignored; title, text and options
 * turn null into empty, and this happens once when the object is built.
 */
package com.b2w.network.response.payment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SectionDTO(

    @JsonProperty("title")
    private val _title: String?,

    @JsonProperty("options")
    private val _options: List<OptionDTO>?,

    @JsonProperty("text")
    private val _text: String?,

    @JsonProperty("knowMoreAlert")
    private val _knowMoreAlert: KnowMoreAlertDTO?) {

    val title: String = _title.orEmpty()

    val options: List<OptionDTO> = _options.orEmpty()

    val text: String = _text.orEmpty()

    /**
     * No default is applied here, so an absent alert stays null.
     */
    val knowMoreAlert: KnowMoreAlertDTO? = _knowMoreAlert
}
