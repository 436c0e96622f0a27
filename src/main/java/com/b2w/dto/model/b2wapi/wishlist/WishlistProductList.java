/*
 * Wishlist payload exchanged as JSON: a "products" array of WishlistProductSku, a "properties"
 * object and a temporaryListId. It can be built from the product model's wishlist objects, with
 * each WishlistProduct converted into a WishlistProductSku, from a ready SKU list, or from a
 * temporary id alone; getProductIds reads the product ids back out of the SKUs.
 */
package com.b2w.dto.model.b2wapi.wishlist;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude ( JsonInclude.Include.NON_NULL )
public class WishlistProductList implements Serializable
{

	@JsonProperty ( "properties" )
	private WishlistListProperties   wishlistListProperties;

	// NON_EMPTY overrides the class's NON_NULL, so an empty products list is left out of the JSON.
	@JsonInclude ( value = JsonInclude.Include.NON_EMPTY )
	@JsonProperty ( "products" )
	private List< WishlistProductSku > wishlistProductSkuList = new ArrayList< WishlistProductSku >();

	// Has no getter; the @JsonProperty annotation makes Jackson read and write the field directly,
	// and an empty string is omitted.
	@JsonInclude ( value = JsonInclude.Include.NON_EMPTY )
	@JsonProperty ( "temporaryListId" )
	private String temporaryListId;

	public WishlistProductList(){}

	public WishlistProductList( com.b2w.dto.model.product.wishlist.WishlistProduct wishlistProduct ){
		addWishlistProductSku(wishlistProduct);
	}

	public WishlistProductList( com.b2w.dto.model.product.wishlist.WishlistProductList wishlistProductList ) {

		for(com.b2w.dto.model.product.wishlist.WishlistProduct wishlistProduct: wishlistProductList.getWishlistProductList()) {
			this.getWishlistProductSkuList().add(new WishlistProductSku(wishlistProduct));
		}
	}

	public WishlistProductList(String temporaryListId){
		this.temporaryListId = temporaryListId;
	}

	// Keeps the passed list itself, so later changes made by the caller show here; a null list
	// makes later adds and getProductIds throw.
	public WishlistProductList( List< WishlistProductSku > wishlistProductSkuList )
	{
		this.wishlistProductSkuList = wishlistProductSkuList;
	}

	public List< WishlistProductSku > getWishlistProductSkuList()
	{
		return wishlistProductSkuList;
	}

	public Boolean addWishlistProductSku( WishlistProductSku wishlistProductSku ){
		return getWishlistProductSkuList().add( wishlistProductSku );
	}

	public Boolean addWishlistProductSku( com.b2w.dto.model.product.wishlist.WishlistProduct wishlistProduct ){
		return getWishlistProductSkuList().add( new WishlistProductSku(wishlistProduct) );
	}

	// Every SKU must have properties, which SKUs built with the (id, name) constructor lack;
	// @JsonIgnore keeps this derived list out of the JSON.
	@JsonIgnore
	public List< String > getProductIds(){
		List<String> productIds = new ArrayList<String>();
		for(WishlistProductSku wishlistProductSku : getWishlistProductSkuList()) {
			productIds.add(wishlistProductSku.getProperties().getProductId());
		}
		return productIds;
	}
	public WishlistListProperties getWishlistListProperties(){
		return wishlistListProperties;
	}
}
