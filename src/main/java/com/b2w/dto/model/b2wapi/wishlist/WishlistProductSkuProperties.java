/*
 * Product details nested under "properties" in a wishlist SKU: product id, price as text, stock
 * flag, name and image, each omitted from the JSON when null.
 */
package com.b2w.dto.model.b2wapi.wishlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude ( JsonInclude.Include.NON_NULL )
public class WishlistProductSkuProperties
{
	@JsonProperty
	private String productId;
	
	// Kept as a string; WishlistProductSku fills it from the price amount's toString().
	@JsonProperty
	private String price;
	
	@JsonProperty
	private Boolean stock;
	
	@JsonProperty
	private String name ;
	
	@JsonProperty
	private String image;
	
	// The no-arg constructor lets Jackson create the object before filling the annotated fields
	// from JSON.
	public WishlistProductSkuProperties(){ }
	
	public WishlistProductSkuProperties(String productId,
		String price, Boolean stock, String name, String image){
		
		this.productId = productId;
		this.price = price;
		this.stock = stock;
		this.name = name;
		this.image = image;
	}

	public String getProductId() {
		return productId;
	}

	public String getPrice() {
		return price;
	}

	public Boolean getStock() {
		return stock;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}
}
