/*
 * Builds lists of ExternalOffer either from a JSON stream or from Spacey components that are
 * already parsed. In the stream path, an array root sends each element through parsePrimaryInfo,
 * and a root object with an isCoupon key is handled as one such element. Any other object becomes
 * a single offer through putNodesInListingAttributes. Tracking values (opn, epar, franq and chave)
 * come from query parameters through setUrlParams, or from listing attributes and components into
 * four instance fields. Those fields are never cleared, so a value seen for one offer is also
 * applied to later offers from the same instance that lack their own.
 */
package com.b2w.dto.parser;

import android.net.Uri;

import com.b2w.dto.model.marketoffer.ExternalOffer;
import com.b2w.dto.model.marketoffer.ExternalOfferPlatformImages;
import com.b2w.dto.model.marketoffer.offerimages.OfferImages;
import com.b2w.dto.model.spacey.SpaceyComponent;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ExternalOfferParser implements IParser<List<ExternalOffer>> {

	public static final String LINE = "linha";
	public static final String SUBLINE = "sublinha";
	public static final String URL = "URL";
	public static final String TYPE_IMAGE = "image";
	public static final String HOT_SITE = "hotsite";
	public static final String HOT_SITE_SL = "hotsite-sl";
	public static final String OPN = "opn";
	public static final String PRODUCT_PAGE = "produto";
	public static final String EPAR = "epar";

	/**
	 * Last non-blank tracking values read by getListingAttributes or
	 * getListingAttributesFromComponent; each later offer gets a copy while they stay non-blank.
	 */
	private String mOpn;
	private String mEpar;
	private String mFranq;
	private String mCrmKey;
	/**
	 * Only fromSpaceContent reads this, passing it into each offer's image wrapper.
	 */
	private Boolean isCampaign;
	public static final String LOCATION = "Location";
	public static final String HOME_LANDING_PAGE = "HomeLandingPage";

	/**
	 * Behaves like passing false.
	 */
	@Deprecated
	public ExternalOfferParser() {
		this.isCampaign = false;
	}

	public ExternalOfferParser(Boolean inCampaign) {
		this.isCampaign = inCampaign;
	}

	
	@Override
	public List<ExternalOffer> parseInput(final InputStream xmlData) throws
			Exception {
		ObjectMapper externalOfferMapper = new ObjectMapper();
		List<ExternalOffer> externalOfferList = new ArrayList<>();
		// The input is read as JSON.
		JsonNode jsonNode = externalOfferMapper.readTree(xmlData);
		if (jsonNode.isArray()) {
			for (JsonNode node : jsonNode) {
				parsePrimaryInfo(externalOfferList, node);
			}
		} else {
			// Only the presence of isCoupon counts, not its value.
			boolean REWARDS_FLAG = jsonNode.has("isCoupon");
			if (REWARDS_FLAG) {
				parsePrimaryInfo(externalOfferList, jsonNode);
			} else {
				// A bare listing object becomes one offer with empty description and type and no
				// images.
				JsonNode contentNode = jsonNode;
				ExternalOffer externalOffer = new ExternalOffer("", "",
                        putNodesInListingAttributes(contentNode), null);
				// Here featured IDs are read from the root, whereas getListingAttributes reads
				// them inside listingAttributes.
				if (jsonNode.has("featuredProductIdentifiers")) {
					JsonNode productIdNode = jsonNode.get("featuredProductIdentifiers");
					List<String> mProductIdList = new ArrayList<>();
					for (JsonNode productNode : productIdNode) {
						mProductIdList.add(productNode.asText());
					}
					externalOffer.setFeaturedProductIds(mProductIdList);
				}
				setUrlParameters(jsonNode,externalOffer);
				externalOfferList.add(externalOffer);
			}
		}
		return externalOfferList;
	}

	/**
	 * Null or empty input gives an empty list.
	 */
	public List<ExternalOffer> fromSpaceContent(final List<SpaceyComponent> components) {
		List<ExternalOffer> offers = new ArrayList<>();
		if (components != null && !components.isEmpty()) {
			for (SpaceyComponent component : components) {
				OfferImages platformImage = new OfferImages(component.getImage());
				// getListingAttributesFromComponent runs while the constructor arguments are
				// evaluated, so the component's own tracking values reach the fields before the
				// checks below copy them.
				ExternalOffer offer = new ExternalOffer(component.getTitle(),
						component.getType(),
						getListingAttributesFromComponent(component),
						new ExternalOfferPlatformImages(platformImage, isCampaign));
				if (!StringUtils.isBlank(mOpn)) {
					offer.setOpn(mOpn);
				}
				if (!StringUtils.isBlank(mEpar)) {
					offer.setEpar(mEpar);
				}
				if (!StringUtils.isBlank(mFranq)) {
					offer.setFranq(mFranq);
				}
				if (!StringUtils.isBlank(mCrmKey)) {
					offer.setCrmKey(mCrmKey);
				}
				if (!StringUtils.isBlank(component.getImageHeaderTag())) {
					offer.setImageTagHeader(component.getImageHeaderTag());
				}
				// The offer opens externally only when the component asks for it and has a
				// non-empty hotsite, which then becomes the offer's URL.
				if (component.isOpenExternally() && !component.getHotsite().isEmpty()) {
					offer.setOpenExternally(true);
					offer.setHotsiteURL(component.getHotsite());
				}
				offers.add(offer);
			}
		}
		return offers;
	}

	/**
	 * Expects shortDescription, type, and listingAttributes with contentType and contentValues;
	 * platformsImages and productIdentifier are optional.
	 */
	private void parsePrimaryInfo(List<ExternalOffer> externalOfferList,
								  JsonNode jsonNode) {
		ExternalOffer externalOffer = new ExternalOffer(
				jsonNode.get("shortDescription").asText(), jsonNode.get("type")
				.asText(), getListingAttributes(jsonNode),
				getPlatformImagesOAS(jsonNode));
		setUrlParameters(jsonNode,externalOffer);
		JsonNode productIdentifier = jsonNode.has("productIdentifier") ? jsonNode.get("productIdentifier") : null;
		if (productIdentifier != null){
			externalOffer.setProductIdentifier(productIdentifier.asText());
		}
		// These run after setUrlParameters, so field values, whether from this node's
		// listingAttributes or kept from an earlier node, replace query-parameter values.
		if(!StringUtils.isBlank(mOpn)){
			externalOffer.setOpn(mOpn);
		}
		if(!StringUtils.isBlank(mEpar)){
			externalOffer.setEpar(mEpar);
		}
		if(!StringUtils.isBlank(mFranq)){
			externalOffer.setFranq(mFranq);
		}
		if (!StringUtils.isBlank(mCrmKey)) {
			externalOffer.setCrmKey(mCrmKey);
		}
		externalOfferList.add(externalOffer);

	}

	/**
	 * Uses the nested extractedQueryParameters object when present; otherwise looks for the same
	 * keys on the node itself.
	 */
	private void setUrlParameters(JsonNode jsonNode,ExternalOffer externalOffer) {
		if (jsonNode.has("extractedQueryParameters")) {
			JsonNode queryParams = jsonNode.get("extractedQueryParameters");
			setUrlParams(externalOffer, queryParams);
		} else {
			setUrlParams(externalOffer, jsonNode);
		}
	}

	/**
	 * Only keys that are present are applied, and chave is stored as the CRM key.
	 */
	private void setUrlParams(ExternalOffer externalOffer, JsonNode queryParams) {
		if (queryParams.has("opn")) {
			externalOffer.setOpn(queryParams.get("opn").asText());
		}
		if (queryParams.has("epar")) {
			externalOffer.setEpar(queryParams.get("epar").asText());
		}
		if (queryParams.has("franq")){
			externalOffer.setFranq(queryParams.get("franq").asText());
		}
		if (queryParams.has("chave")) {
			externalOffer.setCrmKey(queryParams.get("chave").asText());
		}
	}

	private ExternalOfferPlatformImages getPlatformImagesOAS(JsonNode jsonNode) {

		// Each of tablet, smartphone and smartphoneLarge is optional and left null when absent;
		// the whole result is null when there is no platformsImages.
		if(jsonNode.has("platformsImages")) {

			JsonNode tabletImageNode = jsonNode.get("platformsImages");

			OfferImages tabletImage = tabletImageNode.has("tablet") ? new OfferImages(tabletImageNode.get("tablet").get("url").asText(),
					tabletImageNode.get("tablet").get("height").asInt(), tabletImageNode.get("tablet").get("width").asInt()) : null;
			OfferImages smartphoneImage = tabletImageNode.has("smartphone") ? new OfferImages(tabletImageNode.get("smartphone").get("url").asText(),
					tabletImageNode.get("smartphone").get("height").asInt(), tabletImageNode.get("smartphone").get("width").asInt()) : null;
			OfferImages smartphoneLargeImage = tabletImageNode.has("smartphoneLarge") ? new OfferImages(tabletImageNode.get("smartphoneLarge").get("url").asText(),
					tabletImageNode.get("smartphoneLarge").get("height").asInt(), tabletImageNode.get("smartphoneLarge").get("width").asInt()) : null;
			return new ExternalOfferPlatformImages(tabletImage, smartphoneImage, smartphoneLargeImage);

		}

		return null;

	}

	/**
	 * The map is keyed by contentType: contentType "tags" with values ["a","b"] gives {"tags":
	 * ["a","b"]}, plus a featuredProductIdentifiers entry when that list is present. As a side
	 * effect, any tracking values in the listing are stored in the instance fields.
	 */
	private Map<String, List<String>> getListingAttributes(JsonNode node) {
		List<String> listAttributeValue = new ArrayList<>();
		Map<String, List<String>> listingAttributes = new HashMap<>();
		JsonNode listingNode = node.get("listingAttributes");
		for (JsonNode contentValuesIterator : listingNode.get("contentValues")) {
			listAttributeValue.add(contentValuesIterator.asText());
		}
		listingAttributes.put(listingNode.get("contentType").asText(),
				listAttributeValue);
		
		if (listingNode.has("featuredProductIdentifiers")) {
			JsonNode productIdNode = listingNode.get("featuredProductIdentifiers");
			List<String> mProductIdList = new ArrayList<>();
			for (JsonNode productNode : productIdNode) {
				mProductIdList.add(productNode.asText());
			}
			listingAttributes.put("featuredProductIdentifiers",
					mProductIdList);
		}
		
		if (listingNode.has(OPN)) {
			mOpn = listingNode.get(OPN).asText();
		}
		if (listingNode.has(EPAR)) {
			mEpar = listingNode.get(EPAR).asText();
		}
		if (listingNode.has("franq")){
			mFranq = listingNode.get("franq").asText();
		}
		if (listingNode.has("chave")) {
			mCrmKey = listingNode.get("chave").asText();
		}
		return listingAttributes;
	}

	private Map<String, List<String>> getListingAttributesFromComponent(final SpaceyComponent component) {
		Map<String, List<String>> listingAttributes = new HashMap<>();
		// Url first, then hotsite, then tag: only the first non-blank one is stored, so a blank
		// url and a hotsite of "h" give {"url": ["h"]}.
		if (!StringUtils.isBlank(component.getUrl())) {
			listingAttributes.put("url", Arrays.asList(component.getUrl()));
		} else if (!StringUtils.isBlank(component.getHotsite())) {
			listingAttributes.put("url", Arrays.asList(component.getHotsite()));
		} else if (!StringUtils.isBlank(component.getTag())) {
			listingAttributes.put("tags", Arrays.asList(component.getTag()));
		}
		if (!StringUtils.isBlank(component.getProductId())) {
			listingAttributes.put("productids", Arrays.asList(component.getProductId()));
		}
		if (!StringUtils.isBlank(component.getDepartment())) {
			listingAttributes.put("DEPARTMENT", Arrays.asList(component.getDepartment()));
		}
		if(!StringUtils.isBlank(component.getLine())) {
			listingAttributes.put("LINE", Arrays.asList(component.getLine()));
		}
		// A blank component value leaves the previous field value in place.
		if (!StringUtils.isBlank(component.getOpn())) {
			mOpn = component.getOpn();
		}
		if (!StringUtils.isBlank(component.getEpar())) {
			mEpar = component.getEpar();
		}
		if(!StringUtils.isBlank(component.getFranq())){
			mFranq = component.getFranq();
		}
		if (!StringUtils.isBlank(component.getCrmKey())) {
			mCrmKey = component.getCrmKey();
		}
		return listingAttributes;
	}

	
	private Map<String, List<String>> putNodesInListingAttributes(
			JsonNode contentNode) {
		List<String> listAttributeValue = new ArrayList<>();
		Map<String, List<String>> listAttributes = new HashMap<>();
		JsonNode contentTypeNode = contentNode.get("contentType");
		JsonNode contentValuesNode = contentNode.get("contentValues");
		// URL listings use only the first content value, and this type match is case-sensitive.
		if (URL.equals(contentTypeNode.asText())) {
			List<String> segments = getPathSegments(contentValuesNode.get(0)
					.asText());
			// A first path segment that contains linha selects LINE when it equals linha ignoring
			// case and SUBLINE otherwise, with the second segment as the value: path /linha/123
			// gives {"LINE": ["123"]}. Such a path needs a second segment.
			if (!segments.isEmpty() && segments.get(0).contains(LINE)) {
				if (segments.get(0).equalsIgnoreCase(LINE)) {
					listAttributeValue.add(segments.get(1));
					listAttributes.put("LINE", listAttributeValue);
				} else {
					listAttributeValue.add(segments.get(1));
					listAttributes.put("SUBLINE", listAttributeValue);
				}
			} else {
				listAttributeValue.add(contentValuesNode.get(0).asText());
				listAttributes.put("url", listAttributeValue);
			}
		} else {
			// Other content types keep every value under the content type name.
			for (JsonNode iterator : contentValuesNode) {
				listAttributeValue.add(iterator.asText());
			}
			listAttributes.put(contentTypeNode.asText(), listAttributeValue);
		}
		return listAttributes;
	}

	/**
	 * A null string gives an empty list; otherwise the path segments come from Android's Uri
	 * parsing.
	 */
	protected List<String> getPathSegments(String uriStr) {
		if (uriStr != null) {
			Uri uri = Uri.parse(uriStr);
			if (uri != null) {
				return uri.getPathSegments();
			} else {
				return Collections.emptyList();
			}
		}
		return Collections.emptyList();
	}

}
