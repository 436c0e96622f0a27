/*
 * Package-private holder for a temporary wishlist id, carried as the "properties" object of
 * WishlistProductList.
 */
package com.b2w.dto.model.b2wapi.wishlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL drops temporaryListId from the output when it is unset; unknown input keys are ignored.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude ( JsonInclude.Include.NON_NULL )
class WishlistListProperties {
	@JsonProperty
	String temporaryListId;

	public WishlistListProperties(){
	}

	public WishlistListProperties(String temporaryListId){
		this.temporaryListId = temporaryListId;
	}

	public String getTemporaryListId() {
		return temporaryListId;
	}
	public void setTemporaryListId(String temporaryListId) {
		this.temporaryListId = temporaryListId;
	}

}
