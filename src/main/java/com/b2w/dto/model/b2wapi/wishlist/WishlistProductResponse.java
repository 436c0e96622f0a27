/*
 * One wishlist entry as returned by the API, or an error response. Prices arrive as Doubles and
 * are wrapped in Money on first request, and the date string is parsed to a Date on first request;
 * @JsonIgnore keeps these cached results out of the JSON.
 */
package com.b2w.dto.model.b2wapi.wishlist;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@JsonIgnoreProperties( ignoreUnknown = true )
public class WishlistProductResponse extends BaseApiResponse
{
	/**
	 * Shadows the inherited id; getId() returns this field, so the parent's id stays unset.
	 */
	private String id;
	private String sku;
	private String itemId;
	private String storeId;
	private String date;
	private Double salesPrice;
	@JsonIgnore
	private Money salesPriceMoney;
	private Double listPrice;
	@JsonIgnore
	private Money listPriceMoney;
	private Boolean hasStock;

	@JsonIgnore
	private Date insertDate;
	private final DateFormat dateFormat = new SimpleDateFormat( "dd-MM-yyyy" );

	public WishlistProductResponse()
	{
	}

	public WishlistProductResponse( ErrorResponse errorResponse )
	{
		super( errorResponse );
	}

	@Override
	public String getId() {
		return id;
	}

	public String getSku()
	{
		return sku;
	}

	public String getStoreId()
	{
		return storeId;
	}

	public String getDate()
	{
		return date;
	}

	public String getItemId()
	{
		return itemId;
	}

	public Money getSalesPrice()
	{
		if ( salesPriceMoney == null )
		{
			salesPriceMoney = new Money( salesPrice );
		}
		return salesPriceMoney;
	}

	public Money getListPrice()
	{
		if ( listPriceMoney == null )
		{
			listPriceMoney = new Money( listPrice );
		}
		return listPriceMoney;
	}

	public Boolean getHasStock()
	{
		return hasStock;
	}
	
	/**
	 * Parses date with the day-month-year pattern; a null date or a parse failure gives the
	 * current time, and the result is cached so later calls return the same Date.
	 */
	public Date getInsertDate() {
		try {
			if(insertDate == null)  {
				insertDate = date != null ? dateFormat.parse( date ) : new Date();
			}
		} catch( ParseException e ) {
			e.printStackTrace();
			insertDate = new Date();
		}
		return insertDate;
	}
}
