/*
 * Holds the push configuration strings (keys, tokens, host and URLs) that are read from a JSON
 * document holding an "evdenor" object and a "google" object. The String constructor parses that
 * document, and asJsonStr writes the same nesting back out. The Parcel constructor and
 * writeToParcel move the eight fields through a Parcel in one fixed order. Setters let callers
 * fill or change fields after construction.
 */
package com.evdenor.manager;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

final class PIOConfiguration implements Parcelable {

  /**
   * API Key
   */
  private String apiKey;
  /**
   * API host.
   */
  private String apiHost;
  /**
   * Account token.
   */
  private String accountToken;
  /**
   * Account name.
   */
  private String accountName;
  /**
   * Conversion URL
   */
  private String conversionUrl;
  /**
   * RI App Id.
   */
  private String riAppId;
  /**
   * Google project Id.
   */
  private String googleProjectId;
  /**
   * Global routing URL.
   */
  private String globalRoutingUrl;

  /**
   * Leaves every field null; values then come only from the setters.
   */
  public PIOConfiguration() {
  }

  /**
   * Constructor.
   * Populates the member variables from the received JSON string.
   *
   * @param json
   * @throws Exception
   */
  PIOConfiguration(String json) throws Exception {

    // The "evdenor" and "google" objects, apiKey and projectId are required: getJSONObject and
    // getString throw JSONException when they are absent, so construction fails. The remaining
    // keys are read through PIOCommonUtils.optString.
    JSONObject jsonObject = new JSONObject(json);
    JSONObject pushIOJSON = jsonObject.getJSONObject("evdenor");
    JSONObject googleJSON = jsonObject.getJSONObject("google");

    setApiKey(pushIOJSON.getString("apiKey"));
    setAccountToken(PIOCommonUtils.optString(pushIOJSON, "accountToken"));
    setGoogleProjectId(googleJSON.getString("projectId"));
    setConversionUrl(PIOCommonUtils.optString(pushIOJSON, "conversionUrl"));
    setRIAppId(PIOCommonUtils.optString(pushIOJSON, "riAppId"));
    setAccountName(PIOCommonUtils.optString(pushIOJSON, "account"));
    setApiHost(PIOCommonUtils.optString(pushIOJSON, "apiHost"));
    setGlobalRoutingUrl(PIOCommonUtils.optString(pushIOJSON, "globalRoutingUrl"));
  }

  /**
   * Reads the eight strings in exactly the order writeToParcel writes them; adding, removing or
   * reordering a field on one side only shifts every later value into the wrong field.
   */
  private PIOConfiguration(Parcel in) {
    this.apiKey = in.readString();
    this.apiHost = in.readString();
    this.accountToken = in.readString();
    this.accountName = in.readString();
    this.conversionUrl = in.readString();
    this.riAppId = in.readString();
    this.googleProjectId = in.readString();
    this.globalRoutingUrl = in.readString();
  }

  String getApiKey() {
    return apiKey;
  }

  void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  String getApiHost() {
    return apiHost;
  }

  void setApiHost(String apiHost) {
    this.apiHost = apiHost;
  }

  String getAccountToken() {
    return accountToken;
  }

  void setAccountToken(String accountToken) {
    this.accountToken = accountToken;
  }

  String getAccountName() {
    return accountName;
  }

  void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  String getConversionUrl() {
    return conversionUrl;
  }

  void setConversionUrl(String conversionUrl) {
    this.conversionUrl = conversionUrl;
  }

  String getRIAppId() {
    return riAppId;
  }

  void setRIAppId(String riAppId) {
    this.riAppId = riAppId;
  }

  String getGoogleProjectId() {
    return googleProjectId;
  }

  void setGoogleProjectId(String googleProjectId) {
    this.googleProjectId = googleProjectId;
  }

  String getGlobalRoutingUrl() {
    return globalRoutingUrl;
  }

  void setGlobalRoutingUrl(String globalRoutingUrl) {
    this.globalRoutingUrl = globalRoutingUrl;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the Parcel constructor field for field.
    dest.writeString(this.apiKey);
    dest.writeString(this.apiHost);
    dest.writeString(this.accountToken);
    dest.writeString(this.accountName);
    dest.writeString(this.conversionUrl);
    dest.writeString(this.riAppId);
    dest.writeString(this.googleProjectId);
    dest.writeString(this.globalRoutingUrl);
  }

  /**
   * The Parcelable contract looks this field up by name when unparcelling, so it has to stay
   * public, static and named CREATOR.
   */
  public static final Parcelable.Creator<PIOConfiguration> CREATOR = new Parcelable.Creator<PIOConfiguration>() {
    @Override
    @PIOGenerated
    public PIOConfiguration createFromParcel(Parcel source) {
      return new PIOConfiguration(source);
    }

    @Override
    @PIOGenerated
    public PIOConfiguration[] newArray(int size) {
      return new PIOConfiguration[size];
    }
  };

  /**
   * Returns the configuration in JSON string.
   */
  String asJsonStr() {
    // Stays null and is returned as null when building the JSON throws; the error is only logged,
    // and callers get no exception.
    String configJsonStr = null;
    try {
      JSONObject configJson = new JSONObject();
      JSONObject evdeNor = new JSONObject();
      JSONObject google = new JSONObject();

      // putOpt skips null values, so a field that was never set is omitted rather than written as
      // null. Feeding such output back to the String constructor fails if apiKey or projectId is
      // missing.
      evdeNor.putOpt("apiKey", getApiKey());
      evdeNor.putOpt("accountToken", getAccountToken());
      evdeNor.putOpt("conversionUrl", getConversionUrl());
      evdeNor.putOpt("riAppId", getRIAppId());
      evdeNor.putOpt("account", getAccountName());
      evdeNor.putOpt("apiHost", getApiHost());
      evdeNor.putOpt("globalRoutingUrl", getGlobalRoutingUrl());

      google.putOpt("projectId", getGoogleProjectId());

      // The key names and nesting mirror what the String constructor reads, so this string can be
      // parsed back into a configuration with the same values.
      configJson.put("evdenor", evdeNor);
      configJson.put("google", google);

      configJsonStr = configJson.toString();
    } catch (Exception e) {
      PIOLogger.v("PIOConf aJS " + e.getMessage());
    }
    return configJsonStr;
  }

  @Override
  public String toString() {
    // Shows only the account token and API key joined by " | "; a null field prints as "null",
    // e.g. "null | key".
    return getAccountToken() + " | " + getApiKey();
  }
}
