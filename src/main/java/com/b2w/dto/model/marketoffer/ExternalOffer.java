/*
 * Holds a Jackson-mapped offer whose targeting is kept in a map from attribute names to value
 * lists. The keys include tags, URL, groups, department, line, subline and product ids. Almost
 * every query goes through getListingAttributesValuesForType, which matches keys ignoring case and
 * returns an empty list when a key is missing. That lets the classification predicates (single
 * featured product, line/subline, tag) combine emptiness checks without null tests. Product ids
 * are resolved by getProductList from three sources in a fixed priority. Images for each screen
 * size, and whether the offer counts as a campaign, come from the ExternalOfferPlatformImages
 * holder.
 */
package com.b2w.dto.model.marketoffer;

import com.b2w.dto.model.marketoffer.offerimages.OfferImages;
import com.b2w.dto.model.product.Product;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unknown JSON properties are skipped on read instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalOffer implements Serializable {

    /**
     * Keys for listingAttributesOAS, matched ignoring case by getListingAttributesValuesForType;
     * FEATURED_PRODUCTS is the exception, because getProductList looks it up with an exact
     * containsKey.
     */
    public static final String TAGS = "tags";
    public static final String URL = "url";
    public static final String GROUPS = "groups";
    public static final String DEPTO_ID = "DEPARTMENT";
    public static final String LINE_ID = "LINE";
    public static final String SUBLINE_ID = "SUBLINE";
    public static final String IMAGE_TYPE = "image";
    public static final String PRODUCT_TYPE = "product";
    public static final String PRODUCT_IDS = "productids";
    public static final String FEATURED_PRODUCTS = "featuredProductIdentifiers";

    protected String imageTagHeader;
    protected Boolean openExternally = false;
    protected String hotsiteURL;

    /**
     * NON_EMPTY leaves null or empty ids out of the JSON output; the id is read and written under
     * "_id".
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("_id")
    protected String offerId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected String type;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected String shortDescription;

    @JsonProperty("productIdentifier")
    protected String productIdentifier;

    /**
     * Each attribute name maps to its list of values; setTag and the four-argument constructor
     * replace this whole map rather than adding to it.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("listingAttributes")
    protected Map<String, List<String>> listingAttributesOAS = new HashMap<String, List<String>>();

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("platformsImages")
    protected ExternalOfferPlatformImages externalOfferPlatformImages;

    protected String opn;

    protected String epar;

    protected String franq;

    protected String crmKey;

    protected Product productOffer;

    /**
     * Second source in getProductList's priority, used only when no non-empty
     * featuredProductIdentifiers attribute exists.
     */
    protected List<String> featuredProductIds = new ArrayList<String>();

    public ExternalOffer() {
    }

    /**
     * Builds a one-product offer: new ExternalOffer("123") gives featuredProductIds ["123"] and
     * type "productids", so with an empty attribute map getProductList returns ["123"] and
     * isSingleFeaturedProductOffer is true.
     */
    public ExternalOffer(String productId) {
        this.featuredProductIds.add(productId);
        type = PRODUCT_IDS;
    }

    public ExternalOffer(String shortDescription, String type, Map<String, List<String>> listingAttributesOAS, ExternalOfferPlatformImages externalOfferPlatformImages) {
        this.shortDescription = shortDescription;
        this.type = type;
        // The caller's map is stored as is, so later changes the caller makes to it show up in
        // this offer.
        this.listingAttributesOAS = listingAttributesOAS;
        this.externalOfferPlatformImages = externalOfferPlatformImages;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public String getProductIdentifier() {
        return this.productIdentifier;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }


    public String getType() {
        return this.type;
    }

    public String getOpn() {
        return opn;
    }

    public void setOpn(String opn) {
        this.opn = opn;
    }

    public String getEpar() {
        return epar;
    }

    public void setEpar(String epar) {
        this.epar = epar;
    }

    public String getFranq() {
        return franq;
    }

    public void setFranq(String franq) {
        this.franq = franq;
    }

    public String getCrmKey() {
        return crmKey;
    }

    public void setCrmKey(String crmKey) {
        this.crmKey = crmKey;
    }

    /**
     * Replaces the whole attribute map, dropping any department, line, product or other entries,
     * with the single entry tags -> [tag].
     */
    public void setTag(String tag) {
        listingAttributesOAS = new HashMap<String, List<String>>();
        List<String> tagList = new ArrayList<String>();
        tagList.add(tag);
        listingAttributesOAS.put(TAGS, tagList);
    }

    public Map<String, List<String>> getListingAttributesOAS() { return this.listingAttributesOAS; }

    /**
     * A width of 320 or more picks the large smartphone image, so 360 gives the large image and
     * 240 the regular one; externalOfferPlatformImages must be non-null here.
     */
    public OfferImages getImageOAS(int screenWdith) {

        if (screenWdith >= 320) {
            return externalOfferPlatformImages.getSmartphoneLargeImage();
        } else {
            return externalOfferPlatformImages.getSmartphoneImage();
        }

    }

    public void setType(String productIdOffer) {
        this.type = productIdOffer;
    }

    /**
     * Priority: a non-empty featuredProductIdentifiers attribute, then the featuredProductIds
     * field if non-empty, then the productids attribute, which may be an empty list.
     */
    public List<String> getProductList() {
        if (getListingAttributesOAS().containsKey(FEATURED_PRODUCTS) && !getListingAttributesOAS().get(FEATURED_PRODUCTS).isEmpty()) {
            return getListingAttributesOAS().get(FEATURED_PRODUCTS);
        } else {
            if (featuredProductIds.isEmpty()) {
                return getListingAttributesValuesForType(PRODUCT_IDS);
            } else {
                return featuredProductIds;
            }
        }
    }

    public List<String> getTagList() {
        return getListingAttributesValuesForType(TAGS);
    }

    public List<String> getUrlList() {
        return getListingAttributesValuesForType(URL);
    }

    public List<String> getGroupList() {
        return getListingAttributesValuesForType(GROUPS);
    }

    public Boolean isDepartment() {
        return getDeptIdList() != null && !getDeptIdList().isEmpty();
    }

    public List<String> getDeptIdList() {
        return getListingAttributesValuesForType(DEPTO_ID);
    }

    public List<String> getLineIdList() {
        return getListingAttributesValuesForType(LINE_ID);
    }

    public List<String> getSublineIdList() {
        return getListingAttributesValuesForType(SUBLINE_ID);
    }

    /**
     * Scans keys with equalsIgnoreCase and returns the first match's stored list; if two keys
     * differ only in case, HashMap iteration order decides which wins. A null or empty map, or no
     * match, yields the immutable Collections.emptyList().
     */
    public List<String> getListingAttributesValuesForType(final String type) {

        if (getListingAttributesOAS() != null && !getListingAttributesOAS().isEmpty()) {
            Set<String> keyset = getListingAttributesOAS().keySet();
            for (final String key : keyset) {
                if (type.equalsIgnoreCase(key)) {
                    return getListingAttributesOAS().get(key);
                }
            }
        }

        return Collections.emptyList();
    }

    public void setFeaturedProductIds(List<String> featuredProducts) {
        featuredProductIds = featuredProducts;
    }

    /**
     * This method will add a list to listingAttributesOAS map
     * @param key - the map key
     * @param value - the map value
     */
    public void addListAttribute(String key, List<String> value) {
        // Recreates the map if the four-argument constructor was given null; putting an existing
        // key overwrites its list.
        if (listingAttributesOAS == null) {
            listingAttributesOAS = new HashMap<String, List<String>>();
        }
        listingAttributesOAS.put(key, value);
    }

    public Boolean isAutoImportOffer() {
        // Compares type to "product" ignoring case; type must already be set, since the
        // no-argument constructor leaves it null.
        return type.equalsIgnoreCase(PRODUCT_TYPE);
    }

    public Boolean isSingleFeaturedProductOffer() {
        // True only for exactly one product id and no tag, URL, group, department, line or subline
        // values.
        return getProductList().size() == 1 && getTagList().isEmpty() && getUrlList().isEmpty() && getGroupList().isEmpty()
                && getDeptIdList().isEmpty() && getLineIdList().isEmpty() && getSublineIdList().isEmpty();
    }

    public Boolean isCampaign() {
        if (externalOfferPlatformImages != null) {
            return externalOfferPlatformImages.isCampaignImage();
        }
        return false;
    }

    /**
     * Example: attributes {LINE: [x]} with no products gives true; adding a tag gives false, and
     * so does a single featured product with no other attributes.
     */
    public Boolean isLineOrSublineOffer() {
        Boolean isLineOrSublineOffer = false;

        if (isSingleFeaturedProductOffer()) {
            return isLineOrSublineOffer;
        }

        if (getTagList().isEmpty() && getUrlList().isEmpty() && getGroupList().isEmpty() && getDeptIdList().isEmpty()) {
            isLineOrSublineOffer = !getLineIdList().isEmpty() || !getSublineIdList().isEmpty();
        }

        return isLineOrSublineOffer;
    }

    public Boolean isTagOffer() {
        return !getTagList().isEmpty();
    }

    public String getLineOrSubline() {
        // The subline wins over the line; only the first id of the chosen list is returned, and
        // null when both lists are empty.
        if (!getSublineIdList().isEmpty()) {
            return getSublineIdList().get(0);
        }

        if (!getLineIdList().isEmpty()) {
            return getLineIdList().get(0);
        }

        return null;
    }

    @Override
    public String toString() {
        try {
            // Each call serializes through a new ObjectMapper; if writing fails, the stack trace
            // is printed and null is returned.
            return (new ObjectMapper()).writeValueAsString(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public Product getProductOffer() {
        return this.productOffer;
    }

    public void setProductOffer(Product productOffer) {
        this.productOffer = productOffer;
    }

    public Boolean hasProducts() {
        return getProductList() != null && !getProductList().isEmpty();
    }

    public String getImageTagHeader() {
        return imageTagHeader;
    }

    public void setImageTagHeader(String imageTagHeader) {
        this.imageTagHeader = imageTagHeader;
    }

    /**
     * Defaults to false until set.
     */
    public Boolean getOpenExternally() {
        return openExternally;
    }

    public void setOpenExternally(Boolean openExternally) {
        this.openExternally = openExternally;
    }

    public String getHotsiteURL() {
        return hotsiteURL;
    }

    public void setHotsiteURL(String hotsiteURL) {
        this.hotsiteURL = hotsiteURL;
    }

}
