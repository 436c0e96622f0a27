package com.b2w.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.b2w.shoptime";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shop";
  public static final int VERSION_CODE = 110000921;
  public static final String VERSION_NAME = "4.4.0";
  public static final String APPS_FLYER_CODE = "YOUR_ONELINK_ID";
  public static final String APP_SCHEME = "shop";
  public static final String BRAND = "shop";
  public static final String BRAND_NAME = "Storefront";
  public static final String APPS_FLYER_DOMAIN = "storefront.onelink.example";
  public static final String HOSTNAME_PINS = "[\"app-bff-v3.api.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"app-bff-v3-pf.api.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"app-bff-v3-ppf.api.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"customer-v6.api.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"customer-token-v1.api.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"sacola.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"]]";
  public static final String WEB_DOMAIN = "storefront.example";
  public static final String WEB_HOST = "www.storefront.example";
}
