/*
 * Holds the tablet, smartphone and large smartphone images of an offer and decides whether the
 * offer is a campaign. With the two-argument constructor, one image fills all three slots and the
 * campaign status is the flag passed in. With the deprecated constructor, campaign status is
 * inferred from image width.
 */
package com.b2w.dto.model.marketoffer;

import com.b2w.dto.model.marketoffer.offerimages.OfferImages;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This indicates which image should be used depending on the context
 */
public class ExternalOfferPlatformImages implements Serializable {

    /**
     * Widths must be strictly greater than these limits: a large image 1000 wide is a campaign,
     * and one 999 wide is not.
     */
    public static final Integer CAMPAIGN_MIN_WIDTH_LARGE = 999;
    public static final Integer CAMPAIGN_MIN_WIDTH = 599;

    private Boolean isCampaign = Boolean.FALSE;
    private Boolean useCampaignFlag = Boolean.FALSE;

    @Deprecated
    public ExternalOfferPlatformImages(OfferImages tablet, OfferImages smartphone, OfferImages smartphoneLarge) {
        this.tablet = tablet;
        this.smartphone = smartphone;
        this.smartphoneLarge = smartphoneLarge;
    }

    public ExternalOfferPlatformImages(OfferImages tablet, Boolean isCampaign) {
        this.useCampaignFlag = Boolean.TRUE;
        this.tablet = tablet;
        this.smartphone = tablet;
        this.smartphoneLarge = tablet;
        this.isCampaign = isCampaign;
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private OfferImages tablet;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private OfferImages smartphone;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private OfferImages smartphoneLarge;

    public OfferImages getTabletImage() {
        return tablet;
    }

    public OfferImages getSmartphoneImage() {
        return smartphone;
    }

    public OfferImages getSmartphoneLargeImage() {
        return smartphoneLarge;
    }

    /**
     * Without the explicit flag, the large image is checked first and the regular smartphone image
     * only when the large one is null; false when both are null.
     */
    public Boolean isCampaignImage() {
        if (useCampaignFlag == Boolean.TRUE) {
            return isCampaign;
        } else {
            if (smartphoneLarge != null) {
                return smartphoneLarge.getWidth() > CAMPAIGN_MIN_WIDTH_LARGE;
            } else if (smartphone != null) {
                return smartphone.getWidth() > CAMPAIGN_MIN_WIDTH;
            }

            return false;
        }
    }

}
