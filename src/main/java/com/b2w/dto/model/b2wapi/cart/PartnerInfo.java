/*
 * Carries four utm strings for the partnerInfo part of a cart request. They are set once through
 * the constructor, have only getters, and each is left out of the JSON when null.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.fasterxml.jackson.annotation.JsonInclude;

public class PartnerInfo {

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String utmCampaign;

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String utmSource;

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String utmMedium;

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String utmContent;

    /**
     * Any argument may be null; it is then omitted on serialization.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public PartnerInfo(final String utmCampaign, final String utmSource, final String utmMedium,
                       final String utmContent) {
        this.utmCampaign = utmCampaign;
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmContent = utmContent;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getUtmContent() {
        return utmContent;
    }
}
