/*
 * One product entry of a wishlist payload: its name, sku, lists, an in-list flag and a
 * WishlistProductSkuProperties block with id, price, stock, name and image.
 */
package com.b2w.dto.model.b2wapi.wishlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class WishlistProductSku
{
	@JsonProperty ( "name" )
	private String name;
	@JsonInclude ( JsonInclude.Include.NON_NULL )
	@JsonProperty ( "sku" )
	private String skuId = null;
	
	@JsonInclude ( JsonInclude.Include.NON_NULL )
	@JsonProperty ( "properties" )
	private WishlistProductSkuProperties properties = null;
	
	@JsonProperty ( "lists" )
	private ArrayList<String> lists = new ArrayList<String>();
	
	/**
	 * Defaults to true, and lists starts empty, whichever constructor is used.
	 */
	@JsonProperty ( "productInList" )
	private Boolean isProductInList = true ;
	
	@JsonInclude ( JsonInclude.Include.NON_NULL )
	private String id;
	
	public WishlistProductSku(){}
	
	/**
	 * Copies the sku into skuId; name, id and lists keep their defaults.
	 */
	public WishlistProductSku( com.b2w.dto.model.product.wishlist.WishlistProduct wishlistProduct ){
		skuId = wishlistProduct.getSku();
		
		// Requires a current price with a non-null amount; the amount is stored in its toString()
		// text form.
		properties = new WishlistProductSkuProperties (wishlistProduct.getId(),
				wishlistProduct.getCurrentPrice().getAmount().toString(), 
				wishlistProduct.getCurrentStock(),
				wishlistProduct.getName(),
				wishlistProduct.getImage());
	}

	/**
	 * Leaves skuId and properties null, which NON_NULL drops from the JSON.
	 */
	public WishlistProductSku(String id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getSkuId() {
		return skuId;
	}

	public WishlistProductSkuProperties getProperties() {
		return properties;
	}

	public Boolean isProductInList(){
		return this.isProductInList;
	}
	public ArrayList< String > getLists()
	{
		return lists;
	}
}
