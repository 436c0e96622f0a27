/*
 * Bank account record that Jackson fills one field at a time through setters, skipping unknown
 * JSON keys.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BankAccountDTO {
    /**
     * A key missing from the JSON leaves its field at the initial value.
     */
    @JsonProperty("id")
    var id: String = ""
    @JsonProperty("agencyId")
    var agencyId: String = ""
    @JsonProperty("account")
    var account: String = ""
    @JsonProperty("digit")
    var digit: String = ""
}
