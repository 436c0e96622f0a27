/*
 * Keeps the wishlist entries of one list and converts between them and plain products. The
 * two-argument constructor joins the API's sku entries with the loaded products by product id, in
 * API order. getProductList goes the other way, and the last add expands one product into one
 * entry per sku.
 */
package com.b2w.dto.model.product.wishlist;

import com.b2w.dto.model.b2wapi.wishlist.WishlistProductSku;
import com.b2w.dto.model.product.Product;
import com.b2w.dto.model.product.ProductList;

import java.util.ArrayList;
import java.util.List;

public class WishlistProductList{
	private List<WishlistProduct> wishlistProductList = new ArrayList<>();
	
	public WishlistProductList(){
		this.wishlistProductList = new ArrayList<>();
	}

	public WishlistProductList(ProductList productList, com.b2w.dto.model.b2wapi.wishlist.WishlistProductList wishlistProductList){
		this.wishlistProductList = new ArrayList<>();

		// Each sku entry takes the first product whose id matches; an entry with no match is
		// dropped, and one product may yield several entries.
		for (WishlistProductSku wishlistProductSku : wishlistProductList.getWishlistProductSkuList()){

			for (Product currentProduct : productList){
				if (currentProduct.getProdId().equals(wishlistProductSku.getProperties().getProductId())){
					this.add(new WishlistProduct(currentProduct, wishlistProductSku.getSkuId()));
					break;
				}
			}
		}
	}

	public WishlistProductList(List<WishlistProduct> wishlistProductList){
		this.wishlistProductList = new ArrayList<>();

		// The given list is kept, not copied, so changes show through both holders.
		this.wishlistProductList = wishlistProductList;
	}

	public List<WishlistProduct> getWishlistProductList(){
		return this.wishlistProductList;
	}
	
	public ProductList getProductList(){
		ProductList productList = new ProductList();
		
		for (WishlistProduct wishlistProduct : this.getWishlistProductList())
			productList.add(wishlistProduct.getProduct());
		
		return productList;
	}

	public int size(){
		return this.getWishlistProductList().size();
	}
	
	public WishlistProduct get(int pos){
		return this.getWishlistProductList().get(pos);
	}
	
	public void add(WishlistProduct wishlistProduct){
		// Covers a null list left by the list constructor.
		if (this.getWishlistProductList() == null)
			this.wishlistProductList = new ArrayList<>();
		
		this.wishlistProductList.add(wishlistProduct);
	}

	public void addAll(List<WishlistProduct> wishlistProductList){
		this.getWishlistProductList().addAll(wishlistProductList);
	}

	public void addAll(WishlistProductList wishlistProductList){
		this.getWishlistProductList().addAll(wishlistProductList.getWishlistProductList());
	}

	public void add(WishlistProduct wishlistProduct, List<String> wishlistSkuList){
		for (String sku : wishlistSkuList){
			// Each sku gets a fresh entry rebuilt from the same product and store; the passed
			// entry itself is not added, and an empty sku list adds nothing.
			this.add(new WishlistProduct(wishlistProduct.getProduct(), sku, wishlistProduct.getStoreId()));
		}
	}
}
