/*
 * Collects page-view and action analytics for the app and sends them to a streams collector, a
 * Google Analytics wrapper and, for forced logouts, New Relic. Most public track methods start
 * from createADBMobileContextMap, which gathers session, region, cart, CRM-key and
 * notification-preference values. They then add event-specific keys and pass the map to
 * adbTrackState (streams collector plus GA page view), adbTrackStateWithoutSendToGA, or
 * adbTrackAction (GA event only). Each of these paths removes the stored CRM key from shared
 * preferences after sending, so the key is consumed by the event that carried it. Product helpers
 * derive offer-modality labels from the main partner id and the seller classification. Failures
 * are caught and printed, and most are also reported to Crashlytics rather than thrown to callers.
 */
package com.b2w.droidwork.analytics;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.notification.NotificationPreferences;
import com.b2w.droidwork.util.NewRelicUtil;
import com.b2w.dto.model.b2wapi.customer.LoginResponse;
import com.b2w.dto.model.product.Product;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.koin.java.KoinJavaComponent;

public class AnalyticsHelper {

	/**
	 * Created lazily by getInstance on first use and then reused for every later call.
	 */
	private static AnalyticsHelper mInstance;
	public final static String ADB_CRM_KEY = "ADB_CRM_KEY";
	public final static String PAGE_LOAD = "page:load";
	/**
	 * Placeholders are filled in order by String.format. For OMNITURE_PRODUCTS_FORMAT, id "123",
	 * name "Phone" and amount 99.9 give ";123;;;;eVar25=Phone|eVar80=99.9".
	 */
	private static final String OMNITURE_CART_PRODUCTS_FORMAT = "%s:%s;%s;;a.v17=%s";
	private static final String OMNITURE_PRODUCT_SERVICE_FORMAT = ";%s;;;;eVar17=%s|eVar25=%s";
	private static final String OMNITURE_PRODUCTS_FORMAT = ";%s;;;;eVar25=%s|eVar80=%s";
	private static final String OMNITURE_EV17_EV77_FORMAT = ";%s;%s;%s;;eVar17=%s|eVar77=#%s#%s";
	private static final String OMNITURE_SIGN_UP_FORM_NAME = "Form: Cadastro - %s - %s";
	private static final String MARKET_PLACE = "MARKET_PLACE";
	private static final String GALVIDOR = "Galvidor";
	private static final String P_1 = "1P";
	private static final String P_3 = "3P";
	private static final String P_1_3 = "1P + 3P";
	private static final String NOT_FOUND = "NOT FOUND";
	private static final String AMERICANASCOM = "galvidor.com";
	private static final String MIXED = "MIXED";
	private static final String SIGN_UP_FORM_STATUS_FORMAT = "FORM: %s";
	private static final String MISTO_MARKETPLACE = "Misto Marketplace";
	private static final String EXCLUSIVO_MARKETPLACE = "Exclusivo Marketplace";
	private static final String B2_W = "B2W";
	private static final String B2_C = "B2C";
	private static final String MISTO_B2_C = "Misto B2C";
	private static final String EXCLUSIVO_B2_C = "Exclusivo B2C";
	private static final String MARKETPLACE = "Marketplace";

	/**
	 * Resolved from Koin when the field initializers run, which happens for both constructors. The
	 * protected no-arg constructor therefore still has these three managers, but mIdentifierUtils
	 * and mContext stay unset.
	 */
	private ICartManager mCartManager = KoinJavaComponent.<ICartManager>get(ICartManager.class);
    private ICoreSharedPreferences coreSharedPreferences = KoinJavaComponent.get(ICoreSharedPreferences.class);
    private AccountSessionManager accountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);
    private IdentifierUtils mIdentifierUtils;
    private Context mContext;

    private static final String AB_TEST_SEPARATOR = ",";

    private static final String LINHA = "linha";
	private static final String V35 = "v35";
	private static final String HOTSITE = "Hotsite";
	private static final String TIPO_PAGINA = "tipoPagina";
	private static final String PAGE_TYPE = "pageType";
	private static final String PRODUTO = "Produto";
	private static final String BUSCA = "Busca";
	private static final String A_V35 = "a.v35";
	private static final String A_P35 = "a.p35";
	private static final String DEEPLINK_URL = "deepLinkUrl";
	private static final String PAGE_NAME = "pageName";
	private static final String PAGE_NAME_FORMAT = "&&pageName";

	private static final String OMNITURE_LASA_OFFERS_FORMAT = ";LASA-%s;;;;eVar25=%s|eVar80=%s|eVar96=%s|eVar139=%s|eVar140=%s#%s#%s|eVar141=%s";
	private static final String OFERTAS_EXCLUSIVAS_LASA = "OfertasExclusivasLASA";
	private static final String AV_35_DEFAULT_CUSTOMER_VALUE = "Cliente";
	private static final String HOME = "Home";
	private static final String CATEGORY_PATH = "/categoria";
	private static final String ADB_V35_HOME_VALUE = "Home";

	/**
	 * The first call builds the instance with the application object as its Context, and later
	 * calls return that same object.
	 */
	public static AnalyticsHelper getInstance() {
		if (mInstance == null) {
			mInstance = new AnalyticsHelper(B2WApplication.getInstance());
		}

		return mInstance;
	}

	/**
	 * Leaves mIdentifierUtils and mContext null, so only the Koin-injected fields are populated
	 * for subclasses built this way.
	 */
	protected AnalyticsHelper() {
	}

	private AnalyticsHelper(Context mContext) {
		mIdentifierUtils = IdentifierUtils.getInstance();
		this.mContext = mContext;
	}

	/**
	 * The Boolean is unboxed, so a null flag throws NullPointerException instead of mapping to
	 * "in" or "out".
	 */
	private static String getADBOptValue(Boolean optFlag) {
		return optFlag ? "in" : "out";
	}

	/**
	 * Joins buy-box winner, offer modality and brand name with "|". For example, an empty
	 * main-partner id with classification "B2W" and an ordinary partner name yields "B2C|Exclusivo
	 * B2C|<partner name>".
	 */
	private static String getADBProductVisitsPerOfferModality(Product newProduct) {
		return new StringBuilder().append(getBuyBoxWinner(newProduct))
				.append("|")
				.append(getProductOfferModality(newProduct))
				.append("|")
				.append(getBrandName(newProduct.getMainPartner().getPartnerName()))
				.toString();
	}

	/**
	 * Keeps only the first word of the modality and pairs it with the sold-out label. For example,
	 * "Misto Marketplace" with classification "MIXED" yields "Misto: 1P + 3P".
	 */
	private static String getADBSoldOutInfoPerOfferModality(Product product) {
		String[] offerType = getProductOfferModality(product).split(" ", 2);
		return new StringBuilder().append(offerType[0]).append(": ").append(getSoldOutModality(product)).toString();
	}

	/**
	 * An empty main-partner id means the offer is B2C. Any non-empty id means Marketplace.
	 */
	private static String getBuyBoxWinner(Product product) {
		return product.getMainPartner().getId().isEmpty() ? B2_C : MARKETPLACE;
	}

	private static String getProductOfferModality(Product product) {

		switch (getBuyBoxWinner(product)) {

			case B2_C:
				// Exact, case-sensitive match on "B2W". Any other classification, including
				// "MIXED", counts as mixed B2C.
				if (product.getSellerTypeClassification().equals(B2_W))
					return EXCLUSIVO_B2_C;
				else
					return MISTO_B2_C;

			case MARKETPLACE:
				// Matching ignores case, so both "MARKETPLACE" and "Marketplace" count.
				if (product.getSellerTypeClassification().equalsIgnoreCase(MARKETPLACE))
					return EXCLUSIVO_MARKETPLACE;
				else
					return MISTO_MARKETPLACE;

			default:
				return NOT_FOUND;
		}
	}

	/**
	 * Unlike getProductOfferModality, this switch is case-sensitive. Only the exact "Marketplace"
	 * maps to 3P, and "MARKETPLACE" falls to NOT FOUND. A null classification throws inside the
	 * switch.
	 */
	private static String getSoldOutModality(Product product) {
		String sellerType = product.getSellerTypeClassification();

		switch (sellerType) {

			case B2_W:
				return P_1;

			case MIXED:
				return P_1_3;

			case MARKETPLACE:
				return P_3;

			default:
				return NOT_FOUND;
		}
	}

	/**
	 * Only the partner name equal to GALVIDOR is replaced. Every other name, including null,
	 * passes through unchanged.
	 */
	private static String getBrandName(String mainSellerName) {
		return GALVIDOR.equals(mainSellerName) ? AMERICANASCOM : mainSellerName;
	}


	/**
	 * Sends to the streams collector first and then to GA, and clears the CRM key last. The data
	 * map was built while the key was still stored, so it reaches both destinations. Any error
	 * skips the remaining steps and is logged.
	 */
	private void adbTrackState(String actionName, Map<String, Object> data) {
		try {
			sendPageViewToStreamsCollector(actionName, data);
			sendPageViewToGAUniversal(actionName, data);
            clearADBCRMKeyPrefs();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	/**
	 * Same order as adbTrackState, but without the GA page view.
	 */
	private void adbTrackStateWithoutSendToGA(String actionName, Map<String, Object> data) {
		try {
			sendPageViewToStreamsCollector(actionName, data);
            clearADBCRMKeyPrefs();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	/**
	 * Removes the key only when a non-blank value is stored, so calls with nothing stored leave
	 * preferences untouched.
	 */
	private void clearADBCRMKeyPrefs(){
        if (StringUtils.isNotBlank(getADBcrmKey())) {
            coreSharedPreferences.removeKey(ADB_CRM_KEY);
        }
    }

	/**
	 * Only the caller's data, without the shared context values, reaches the streams collector.
	 * The CRM key is then consumed.
	 */
	public void adbTrackStateWithContextWithoutSendToGA(String trackingName, Map<String, Object> data) {
		try {

			sendPageViewToStreamsCollector(trackingName, data);

			Map<String, Object> map = createADBMobileContextMap();
			if (data != null) {
				map.putAll(data);
			}

			clearADBCRMKeyPrefs();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	/**
	 * Caller keys are copied over the context map, so caller values win on key clashes. When data
	 * is null, GA receives null and sendPageViewToGAUniversal skips the page view, while the
	 * streams collector still gets the bare context map.
	 */
	public void adbTrackStateWithContext(String trackingName, Map<String, Object> data) {
		try {

			Map<String, Object> map = createADBMobileContextMap();
			if (data != null) {
				map.putAll(data);
			}

			sendPageViewToStreamsCollector(trackingName, map);
			sendPageViewToGAUniversal(trackingName, data != null ? map : null);

            clearADBCRMKeyPrefs();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	private void adbTrackAction(String action, Map<String, Object> data) {
		try {
			sendActionToGAUniversal(action, data);

            clearADBCRMKeyPrefs();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	public void adbTrackActionWithContext(String action, Map<String, Object> data) {
		try {

			adbTrackActionWithContext(action, data, true);

		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	/**
	 * Data must be non-null, since putAll(null) throws before anything is sent and the CRM key
	 * then stays stored. When shouldSendToGA is false, nothing is sent and only the CRM key is
	 * cleared.
	 */
	public void adbTrackActionWithContext(String action, Map<String, Object> data, Boolean shouldSendToGA) {
		try {
			Map<String, Object> map = createADBMobileContextMap();
			map.putAll(data);

			if (shouldSendToGA) {
				sendActionToGAUniversal(action, map);
			}

			clearADBCRMKeyPrefs();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			CrashlyticsUtils.logException(throwable);
		}
	}

	private void sendActionToGAUniversal(String action, Map<String, Object> data) {
		GoogleAnalytics.trackEvent(action, data);
	}

	/**
	 * The LASA deep-link origin formats its own resource with just the procedure. Other origins
	 * are first mapped by getADBLoginDestinationPageName. For a my-account origin and procedure
	 * "Sucesso", a.v125 becomes "Form: Cadastro - MinhaConta - Sucesso". This state is passed on
	 * without normalizeString.
	 */
	public void trackADBMobileSignUpState(String originPage, String procedure) {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		String state;

		if (LoginOrigin.LASA_DEEP_LINK.getValue().equals(originPage)) {
			adbContextData.put(A_V35, OFERTAS_EXCLUSIVAS_LASA);
			state = mIdentifierUtils.getStringByIdentifier("omniture_key_sign_up_lasa", procedure);
		} else {
			adbContextData.put(A_V35, AV_35_DEFAULT_CUSTOMER_VALUE);
			state = mIdentifierUtils.getStringByIdentifier("omniture_key_sign_up", getADBLoginDestinationPageName(originPage), procedure);
		}

		adbContextData.put("a.v125", String.format(OMNITURE_SIGN_UP_FORM_NAME, getADBLoginDestinationPageName(originPage), procedure));

		adbTrackState(state, adbContextData);
	}

	/**
	 * The same origin test picks both the state resource and the a.v35 value. The state is
	 * normalized, so accents are stripped and spaces and hyphens become underscores.
	 */
	public void trackADBLoginPageView(String trackStateInterceptPageName) {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		String state;

		if (LoginOrigin.LASA_DEEP_LINK.getValue().equals(trackStateInterceptPageName)) {
			state = mIdentifierUtils.getStringByIdentifier("omniture_key_login_lasa");
		} else {
			state = mIdentifierUtils.getStringByIdentifier("omniture_key_login", getADBLoginDestinationPageName(trackStateInterceptPageName));
		}

		if (LoginOrigin.LASA_DEEP_LINK.getValue().equals(trackStateInterceptPageName)) {
			adbContextData.put(A_V35, OFERTAS_EXCLUSIVAS_LASA);
		} else {
			adbContextData.put(A_V35, AV_35_DEFAULT_CUSTOMER_VALUE);
		}
		adbTrackState(normalizeString(state), adbContextData);
	}

	/**
	 * The error list is attached only when it is non-blank. The submit key always reads "FORM:
	 * <procedure>".
	 */
	public void trackADBMobileSignUpSubmit(String procedure, String erros) {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		if (StringUtils.isNotBlank(erros)) {
			adbContextData.put("a.erros_form", erros);
		}
		adbContextData.put("a.form_submit", String.format(SIGN_UP_FORM_STATUS_FORMAT, procedure));
		adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_sign_up"), adbContextData);
	}

	public void trackADBMobileDeepLinkWebView() {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		adbContextData.put("a.deeplinkingWebView", "true");
		adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_deeplink_to_webview"),
				adbContextData);
	}

	/**
	 * a.v35 is set only for the Home channel. For any other channel the map has no page-type key,
	 * so GA classifies the view as "Outros".
	 */
	public void trackADBMobileScreen(String screen, String channel) {
		Map<String, Object> adbContextData = createADBMobileContextMap();

		adbContextData.put("a.channel", channel);

		if (HOME.equals(channel)) {
			adbContextData.put(A_V35, ADB_V35_HOME_VALUE);
		}

		adbTrackState(normalizeString(screen), adbContextData);
	}

	/**
	 * Null data skips GA entirely. Errors are caught here, so adbTrackState still goes on to clear
	 * the CRM key.
	 */
	private void sendPageViewToGAUniversal(String trackingName, Map<String, Object> data) {

		if (data != null) {
			try {
				Object pageType = getPageTypeToGa(data);

				if (shouldSendPageViewToGA(pageType, data)) {
					// Only String page types are forwarded. A non-String value found under a
					// page-type key is passed as null.
					GoogleAnalytics.trackScreen(data, pageType instanceof String ? (String) pageType : null, trackingName);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				CrashlyticsUtils.logException(e);
			}
		}
	}

	/**
	 * Returns false for product pages, search pages and hotsites that point at a category, and
	 * true for everything else. pageType is never null here because getPageTypeToGa falls back to
	 * "Outros".
	 */
	private boolean shouldSendPageViewToGA(Object pageType, Map<String, Object> data) {
		if (!(pageType.equals(PRODUTO) || pageType.equals(BUSCA))) {

			if (isCategoryPage(pageType, data)) {
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * A hotsite counts as a category page when its deepLinkUrl contains "/categoria". A missing
	 * URL means it is not.
	 */
	private boolean isCategoryPage(Object pageType, Map<String, Object> data) {
		if (pageType.equals(HOTSITE)) {
			Object deeplinkObject = data.get(DEEPLINK_URL);
			return deeplinkObject != null && deeplinkObject.toString().contains(CATEGORY_PATH);
		}

		return false;
	}

	/**
	 * Lookup priority is tipoPagina, then pageType, then a.v35, then v35, then "Outros". For
	 * example, trackADBDepartment sets only v35, so "ListaDepartamentos" is used.
	 */
	private Object getPageTypeToGa(Map<String, Object> data) {
		Object tipoPagina = data.get(TIPO_PAGINA);
		if (tipoPagina != null) {
			return tipoPagina;
		}

		Object pageType = data.get(PAGE_TYPE);
		if (pageType != null) {
			return pageType;
		}

		Object aV35 = data.get(A_V35);
		if (aV35 != null) {
			return aV35;
		}

		Object v35 = data.get(V35);
		if (v35 != null) {
			return v35;
		}

		return "Outros";
	}

	/**
	 * Builds a fresh map instead of reusing the caller's, and falls back to the tracking name only
	 * when data supplied no page name. Errors are printed but not sent to Crashlytics, so a
	 * failure here does not stop the GA send that follows.
	 */
	private void sendPageViewToStreamsCollector(String trackingName, Map<String, Object> data) {

		try {
			HashMap<String, Object> pageInfo = new HashMap<>();
			putPageInfo(data, pageInfo);
			if (!pageInfo.containsKey("adbPageName")) {
				pageInfo.put("adbPageName", trackingName);
			}
			putDefaultEventAttrs(pageInfo);

			if (data != null && data.containsKey("&&products")) {
				pageInfo.put("products", data.get("&&products"));
			}

			if (data != null && data.containsKey("termoBuscado")) {
				pageInfo.put("termoBuscado", data.get("termoBuscado"));
			}

			StreamsCollectorAnalytics.getInstance().trackPageView(pageInfo);

		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	/**
	 * Mutates the given map in place. Push token and UID are added only when non-blank, and the
	 * customer and region fields only for a logged-in session.
	 */
	public void putDefaultEventAttrs(HashMap<String, Object> data) {

		data.put("brand", B2WApplication.getBrandName());

		data.put("cartId", mCartManager.getCartId());
		data.put("appBundleVersion", B2WApplication.getBundleVersion());
		data.put("crmKey", mCartManager.getCrmKey());
		data.put("opn", mCartManager.getOpn());
		data.put("epar", mCartManager.getEpar());
		data.put("franq", mCartManager.getFranq());
		data.put("isLogged", accountSessionManager.isLogged());

		String pushToken = B2WApplication.getPushToken();
		if (StringUtils.isNotBlank(pushToken)) {
			data.put("pushToken", pushToken);
		}

		if (StringUtils.isNotBlank(accountSessionManager.getUid())) {
			data.put("b2wUID", accountSessionManager.getUid());
		}

		if (accountSessionManager.isLogged()) {
			data.put("customerId", accountSessionManager.getCustomerId());
			data.put("customerEmail", accountSessionManager.getCustomerEmail());
			data.put("b2wRegion", accountSessionManager.getB2wRegion());
			data.put("macroRegion", accountSessionManager.getMacroRegion());
			data.put("mesoRegion", accountSessionManager.getMesoRegion());
			data.put("legionRegion", accountSessionManager.getLegionRegion());
			data.put("isPrime", accountSessionManager.isCustomerPrime());
		}
	}

	/**
	 * Records the raw URL, its host, its path with the query cleared, and its last path segment.
	 * Parse errors are printed and leave the earlier puts in place.
	 */
	private void putDeepLinkInfo(String url, Map<String, Object> data) {
		try {
			Uri uri = Uri.parse(url);

			data.put("app_link", url);
			data.put("host", uri.getHost());

			Uri.Builder builder = uri.buildUpon().clearQuery();
			data.put("path", builder.build().getPath());
			data.put("lastPathSegment", uri.getLastPathSegment());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies selected keys from the caller's data into the collector map. A null map on either
	 * side makes this a no-op.
	 */
	private void putPageInfo(Map<String, Object> data, Map<String, Object> additionData) {

		if (data == null || additionData == null) {
			return;
		}

		if (data.containsKey(DEEPLINK_URL)) {
			// The cast requires deepLinkUrl to hold a CharSequence. Any other type throws
			// ClassCastException, which is caught by sendPageViewToStreamsCollector, and the page
			// view is then not sent.
			if (StringUtils.isNotBlank((CharSequence) data.get(DEEPLINK_URL))) {
				additionData.put("deepLink", data.get(DEEPLINK_URL));
				putDeepLinkInfo((String) data.get(DEEPLINK_URL), additionData);
			}
		}

		setupPageName(data, additionData);
		setupPageType(data, additionData);

		if (data.containsKey("nomeProduto")) {
			additionData.put("productName", data.get("nomeProduto"));
		}
	}

	/**
	 * pageName takes precedence over &&pageName, and product pages then override both. For
	 * example, &&pageName "BRAND:Dept:Line:123" gives adbPageName "BRAND:Produto:123" and
	 * productId "123". A product page needs &&pageName to be present.
	 */
	private void setupPageName(Map<String, Object> data, Map<String, Object> additionData) {

		if (data.containsKey(PAGE_NAME)) {
			additionData.put("adbPageName", data.get(PAGE_NAME));
		}

		if (data.containsKey(PAGE_NAME_FORMAT) && !data.containsKey(PAGE_NAME)) {
			additionData.put("adbPageName", data.get(PAGE_NAME_FORMAT));
		}

		if (data.containsKey(TIPO_PAGINA) && PRODUTO.equals(data.get(TIPO_PAGINA))) {
			String pageName = (String) data.get(PAGE_NAME_FORMAT);
			String[] split = pageName.split(":");
			String productId = split[split.length - 1];
			additionData.put("adbPageName", split[0] + ":Produto:" + productId);
			additionData.put("productId", productId);
		}
	}

	private void setupPageType(Map<String, Object> data, Map<String, Object> additionData) {
		if (data.containsKey(TIPO_PAGINA)) {
			additionData.put("adbPageType", data.get(TIPO_PAGINA));
		}
	}

	/**
	 * Groups login origins into destination labels. Unmatched origins, including null, are
	 * returned unchanged.
	 */
	private String getADBLoginDestinationPageName(String trackStateInterceptPageName) {

		List<String> myAccountPageNames = Arrays.asList(LoginOrigin.LOGIN_DEEP_LINK.getValue(),
				LoginOrigin.MY_ACCOUNT_NAV_DRAWER.getValue(),
				LoginOrigin.MY_ORDERS_NAV_DRAWER.getValue());

		List<String> checkoutPageNames = Arrays.asList(LoginOrigin.ACTIVATE_ONE_CLICK.getValue(),
				LoginOrigin.BUY_NOW_BUTTON.getValue(),
				LoginOrigin.CHECKOUT.getValue(),
				LoginOrigin.ONE_CLICK_CHECKOUT.getValue());

		if (myAccountPageNames.contains(trackStateInterceptPageName)) {
			return "MinhaConta";
		} else if (checkoutPageNames.contains(trackStateInterceptPageName)) {
			return "Checkout";
		} else if (LoginOrigin.EXPLORE_DEEP_LINK.getValue().equals(trackStateInterceptPageName)) {
			return "Explore";
		} else if (LoginOrigin.WEB_VIEW_INTERCEPT.getValue().equals(trackStateInterceptPageName)) {
			return "Webview";
		} else if (LoginOrigin.LASA_DEEP_LINK.getValue().equals(trackStateInterceptPageName)) {
			return "OfertasLASA";
		} else if (LoginOrigin.NPL.getValue().equals(trackStateInterceptPageName)) {
			return "LasaStoreLoginScreen";
		}

		return trackStateInterceptPageName;
	}

	/**
	 * Decomposes to NFD and strips combining marks, then turns spaces and hyphens into
	 * underscores. For example, "Página Inicial - Promo" becomes "Pagina_Inicial___Promo". A null
	 * name throws.
	 */
	private String normalizeString(String nome) {
		String prevNome = Normalizer.normalize(nome, Normalizer.Form.NFD);
		String nomeNormalizado = prevNome.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
		nomeNormalizado = nomeNormalizado.replace(" ", "_");
		return nomeNormalizado.replace("-", "_");
	}

	public void trackADBMobilePush(String data) {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		adbContextData.put("a.namepush", data);

		adbTrackAction("push", adbContextData);
	}

	/**
	 * Products without breadcrumbs are not tracked. A caller-supplied map is used and mutated as
	 * is, without the product-specific keys, which are built only when the map is null. A blank
	 * sku falls back to the product id. Errors are printed only.
	 */
	private void trackADBMobileProduct(final Product product, final String sku, final Map<String, Object> adbContextData, ADBProductRecommendationInfo adbPri) {

		try {

			if (product == null || product.getBreadcrumbs() == null || product.getBreadcrumbs().isEmpty()) {
				return;
			}

			Map<String, Object> adbMobileProductContextMap = adbContextData;

			if (adbMobileProductContextMap == null) {
				adbMobileProductContextMap = createADBMobileProductContextMap(product);
			}

			if (adbPri != null) {
				adbMobileProductContextMap.put("a.v74", adbPri.getFullInfoString());
			}

			adbMobileProductContextMap.put("a.channel", product.getDeptName());

			adbMobileProductContextMap.put("a.v49", createBreadcrumbsForMetrics(product.getDeptId(),
					product.getLineId(), product.getSubLineId()));
			
			String productID = StringUtils.isBlank(sku) ? product.getProdId() : sku;

            String prodPageName = mIdentifierUtils.getStringByIdentifier("omniture_key_product_screen",
                    product.getDeptName(), product.getLineName(), productID);

			adbTrackStateWithoutSendToGA(normalizeString(prodPageName), adbMobileProductContextMap);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	/**
	 * Builds the department, line and sub-line ids as a pipe-joined string. For example, ("10",
	 * null, "null") gives "10||".
	 */
	private String createBreadcrumbsForMetrics(String deptId, String lineId, String subLineId) {
		StringBuilder builder = new StringBuilder();

		builder.append(handleParameter(deptId));
		builder.append("|");
		builder.append(handleParameter(lineId));
		builder.append("|");
		builder.append(handleParameter(subLineId));

		return builder.toString();
	}

	/**
	 * Treats both a real null and the literal text "null" as empty.
	 */
	private String handleParameter(String parameter) {
		return parameter == null || "null".equals(parameter) ? "" : parameter;
	}

	/**
	 * A null product only omits &&products, and the favorite action is still sent.
	 */
	public void trackADBMobileFavoriteAction(Product product, Boolean isFavorite) {
		try {
			Map<String, Object> adbContextData = createADBMobileContextMap();
			adbContextData.put("a.favorite", isFavorite);

			if (product != null) {
				adbContextData.put("&&products", String.format(OMNITURE_PRODUCTS_FORMAT, product.getProdId(), product.getName(), product.getPrice().getAmount()));
			}

			adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_favorite"),
					adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	public void trackADBReadQRCodeAction(String qrCodeValue) {
		try {
			Map<String, Object> adbContextData = createADBMobileContextMap();
			adbContextData.put("a.qrcode", qrCodeValue);

			adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_qr_code_read"),
					adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	/**
	 * Unlike the plain favorite action, the product is required. A null product throws, the error
	 * is logged and nothing is sent.
	 */
	public void trackADBMobileBlackFridayFavoriteAction(Product product, Boolean isFavorite) {
		try {
			Map<String, Object> adbContextData = createADBMobileContextMap();
			adbContextData.put("a.blackfriday", isFavorite);

			adbContextData.put("&&products", String.format(OMNITURE_PRODUCTS_FORMAT,
					product.getProdId(), product.getName(), product.getPrice().getAmount()));

			adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_black_friday_favorite"), adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	public void trackADBMobileShareAction(String productName) {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		adbContextData.put("a.v25", productName);

		adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_share"), adbContextData);
	}

	public void trackADBMobileSendFeedback() {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		adbContextData.put("a.enviarfeedback", 1);
		adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_action_feedback"), adbContextData);
	}

	/**
	 * Passes the plain context map, so trackADBMobileProduct adds channel and breadcrumbs but not
	 * the product keys from createADBMobileProductContextMap.
	 */
	public void trackADBMobileAddProductToCart(Product product) {
		Map<String, Object> adbContextData = createADBMobileContextMap();
		adbContextData.put("a.scadd", 1);
		trackADBMobileProduct(product, null, adbContextData, null);
	}

	/**
	 * couponPosition is zero-based text. NumberUtils.toInt yields 0 for null or unparsable input,
	 * so "2" becomes "3" and garbage becomes "1". The nine format placeholders are filled in the
	 * order listed.
	 */
	public void trackADBMobileCouponAction(Map coupon, String couponPosition) {
		try {

			Map<String, Object> adbContextData = createADBMobileContextMap();
			Integer couponPositionInRecyclerView = NumberUtils.toInt(couponPosition) + 1;

			adbContextData.put("a.AcaoOfertasLASA",
					mIdentifierUtils.getStringValueByIdentifier("lasa_coupon_event_name"));

			adbContextData.put(A_V35,
					mIdentifierUtils.getStringValueByIdentifier("lasa_offers_page_type"));

			adbContextData.put("&&products",
					String.format(OMNITURE_LASA_OFFERS_FORMAT, coupon.get("ean"),
							coupon.get("description"),
							coupon.get("priceTo"),
							coupon.get("productBrand"),
							coupon.get("code"),
							coupon.get("departmentId"),
							coupon.get("lineId"),
							coupon.get("sublineId"),
							couponPositionInRecyclerView.toString()));

			adbTrackAction(mIdentifierUtils.getStringByIdentifier("omniture_key_lasa_coupon_action"), adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	/**
	 * The state is the uppercased brand followed by ":Produto:Garantia". The last products field
	 * is left as an empty string.
	 */
	public void trackADBMobileProductService(String productId, String skuId) {
		try {

			Map<String, Object> adbContextData = createADBMobileContextMap();
			String state = B2WApplication.getBrandName().toUpperCase() + ":Produto:Garantia";
			adbContextData.put(PAGE_NAME, state);
			adbContextData.put(PAGE_TYPE, "GarantiaProduto");
			adbContextData.put("&&products", String.format(OMNITURE_PRODUCT_SERVICE_FORMAT, productId, skuId, ""));
			adbTrackState(state, adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	public void trackADBMobileLasaOffersDisplayedProducts(List<Object> lasaOffers) {
		try {
			Map<String, Object> adbContextData = createADBMobileContextMap();

			adbContextData.put(A_V35,
					mIdentifierUtils.getStringValueByIdentifier("lasa_offers_page_type"));
			adbContextData.put("&&products", getADBLasaOffersString(lasaOffers));
			adbTrackState(mIdentifierUtils.getStringByIdentifier("omniture_key_lasa_offers"), adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	public void trackADBDepartment() {
		try {

			Map<String, Object> adbContextData = createADBMobileContextMap();
			adbContextData.put(V35, "ListaDepartamentos");
			adbContextData.put("Channel", "ListaDepartamentos");

			String state = B2WApplication.getBrandName().toUpperCase() + ":ListaDepartamentos";

			adbContextData.put(PAGE_NAME, state);

			adbTrackState(state, adbContextData);

		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}


	/**
	 * Strips accents and replaces spaces but keeps hyphens, unlike normalizeString. For example,
	 * "Eletrônicos Casa" becomes "Eletronicos_Casa".
	 */
	public void trackDepartmentsItemClick(String state) {
		try {

			Map<String, Object> adbContextData = createADBMobileContextMap();
			String trackingName;

			adbContextData.put(A_V35, LINHA);
			adbContextData.put(A_P35, LINHA);

			state = StringUtils.stripAccents(state).replace(" ", "_");
			trackingName = B2WApplication.getBrandName().toUpperCase() + ":ListaDepartamentos:" + state;

			adbTrackState(trackingName, adbContextData);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsUtils.logException(e);
		}
	}

	/**
	 * Each element must be a Map, or a ClassCastException is thrown. Positions come from indexOf,
	 * so equal offers share the first occurrence's position. Entries are comma-joined with the
	 * trailing comma removed, and an empty list yields "".
	 */
	private String getADBLasaOffersString(List<Object> lasaOffers) {

		StringBuffer adbLasaOffersBuffer = new StringBuffer();

		for (Object offer : lasaOffers) {

			Object mapObject = offer;
			Map map = (Map) mapObject;

			String couponPositionInRecyclerView = String.valueOf(lasaOffers.indexOf(offer) + 1);

			adbLasaOffersBuffer.append(String.format(OMNITURE_LASA_OFFERS_FORMAT,
					map.get("ean"),
					map.get("description"),
					map.get("priceTo"),
					map.get("productBrand"),
					map.get("code"),
					map.get("departmentId"),
					map.get("lineId"),
					map.get("sublineId"),
					couponPositionInRecyclerView));
			adbLasaOffersBuffer.append(AnalyticsHelper.AB_TEST_SEPARATOR);
		}

		String productsString = StringUtils.removeEnd(adbLasaOffersBuffer.toString(), AnalyticsHelper.AB_TEST_SEPARATOR);

		return productsString;
	}


	/**
	 * Region keys are always present, even with null values, and account, UID and customer fields
	 * are present only when logged in. Reading the click id also expires it, so only the first map
	 * built after it is set carries that id. The CRM key is read here but only removed by the
	 * tracking paths.
	 */
	public Map<String, Object> createADBMobileContextMap() {

        Map<String, Object> parameters = new HashMap<>();

		parameters.put("a.v52", "APP-Android");

		parameters.put("region", accountSessionManager.getB2wRegion());
		parameters.put("mesoRegion", accountSessionManager.getMesoRegion());
		parameters.put("macroRegion", accountSessionManager.getMacroRegion());
		parameters.put("legionRegion", accountSessionManager.getLegionRegion());

		if (accountSessionManager.isLogged()) {
			Account mainAccount = accountSessionManager.getMainAccount();
			if (mainAccount != null) {
                parameters.put("a.v39", mainAccount.name);
                parameters.put("a.p39", mainAccount.name);
			}
            parameters.put("a.v13", accountSessionManager.getUid());
            parameters.put("a.idcliente", accountSessionManager.getCustomerId());
            parameters.put("a.documento", accountSessionManager.getCustomerDocument());
		}

		if (StringUtils.isNotBlank(mCartManager.getOpn())) {
            parameters.put("a.opn", mCartManager.getOpn());
		}

		if (StringUtils.isNotBlank(mCartManager.getFranq())) {
            parameters.put("a.franq", mCartManager.getFranq());
		}

		if (StringUtils.isNotBlank(mCartManager.getEpar())) {
            parameters.put("a.epar", mCartManager.getEpar());
		}

		// getADBcrmKey is called twice, once to test the key and once to store it.
		if (StringUtils.isNotBlank(getADBcrmKey())) {
            parameters.put("a.chave", getADBcrmKey());
		}

		if (StringUtils.isNotBlank(mCartManager.getKenshooClickId())) {
            parameters.put("a.k_clickid", mCartManager.getKenshooClickId());
			mCartManager.expireKenshooClickId();
		}

        addABTestsInfo(parameters);

        addUserSegmentsToContext(parameters);

        parameters.put("a.push.events", getADBOptValue(NotificationPreferences.getEventNotificationSettings()));
        parameters.put("a.push.orderTracking", getADBOptValue(NotificationPreferences.getOrderStatusNotificationSettings()));
        parameters.put("a.push.favoritesPrice", getADBOptValue(NotificationPreferences.getDiscountNotificationSettings()));
        parameters.put("a.push.favoritesStock", getADBOptValue(NotificationPreferences.getStockNotificationSettings()));

        return parameters;
	}

    private void addABTestsInfo(Map<String, Object> parameters) {
        List<String> splitNames = new ArrayList<>();
        String splitNamesString = TextUtils.join(AB_TEST_SEPARATOR, splitNames);
        if (StringUtils.isNotBlank(splitNamesString)) {
            parameters.put("a.ab_test", splitNamesString);
        }
    }

    private String getADBcrmKey() {
		return coreSharedPreferences.getString(ADB_CRM_KEY);
	}

    /**
     * Adds the session's user segments only when they are non-blank.
     */
    private void addUserSegmentsToContext(Map<String, Object> parameters) {
		String userSegments = accountSessionManager.getUserSegments();
		if (StringUtils.isNotBlank(userSegments)) {
			parameters.put("userSegments", userSegments);
		}
	}

	/**
	 * Extends the shared context with product description, offer modality, name and page-type
	 * keys. In-stock products get a.prodview, while sold-out ones get the unavailable flags plus
	 * the sold-out modality from getADBSoldOutInfoPerOfferModality.
	 */
	private Map<String, Object> createADBMobileProductContextMap(Product product) {
		Map<String, Object> adbProductContextData = createADBMobileContextMap();
		String productDescription = String.format(OMNITURE_PRODUCTS_FORMAT, product.getProdId(), product.getName(),
				product.getPrice().getAmount());
		adbProductContextData.put("&&products", productDescription);
		adbProductContextData.put("a.v76", getADBProductVisitsPerOfferModality(product));
		adbProductContextData.put("a.v25", product.getName());
		adbProductContextData.put("a.p25", product.getName());
		adbProductContextData.put(A_P35, PRODUTO);
		adbProductContextData.put(A_V35, PRODUTO);

		if (product.getStock()) {
			adbProductContextData.put("a.prodview", 1);
		} else {
			adbProductContextData.put("a.indisponivel", 1);
			adbProductContextData.put("a.v29", "Produto Indisponivel");
			adbProductContextData.put("a.p29", "Produto Indisponivel");
			adbProductContextData.put("a.v82", getADBSoldOutInfoPerOfferModality(product));
		}
		return adbProductContextData;
	}

	/**
	 * Bypasses the context map and sends a single New Relic custom event, with the origin as its
	 * only extra attribute. loginOrigin must be non-null.
	 */
	public void trackForceUserLogout(LoginResponse loginResponse, LoginOrigin loginOrigin) {
		HashMap<String, Object> eventAttributes = new HashMap<>();
		eventAttributes.put("origin", loginOrigin.getValue());

		NewRelicUtil.INSTANCE.logCustomEvent("MobileApps:CustomerToken", "FORCE_USER_LOGOUT", loginResponse, eventAttributes);
	}
}
