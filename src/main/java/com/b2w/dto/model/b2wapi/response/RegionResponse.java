/*
 * Region data for a zip code, read from JSON by Jackson with unknown properties ignored; the
 * fields have getters only, and the implicit constructor goes through BaseApiResponse(), so no
 * error is set at the start.
 */
package com.b2w.dto.model.b2wapi.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true )
public class RegionResponse extends BaseApiResponse
{

    private String zipcode;
    private String state;
    /**
     * Binds the JSON key "isCapital" to this field; as a Boolean it stays null when the key is
     * absent.
     */
    @JsonProperty( "isCapital" )
    private Boolean isCapital;
    private String region;
    private String b2wRegion;
    private String mesoRegion;
    private String legionRegion;
    private String macroRegion;
    @JsonProperty( "oneDayDelivery" )
    private Boolean oneDayDelivery;

    public String getZipcode()
    {
        return zipcode;
    }

    public String getState()
    {
        return state;
    }

    public Boolean isCapital()
    {
        return isCapital;
    }

    public String getRegion()
    {
        return region;
    }

    public String getB2wRegion()
    {
        return b2wRegion;
    }

    public String getMesoRegion() {
		return mesoRegion;
	}

	public String getLegionRegion() {
		return legionRegion;
	}

	public String getMacroRegion() {
		return macroRegion;
	}

	public Boolean getOneDayDelivery()
	{
		return oneDayDelivery;
	}
	
}
