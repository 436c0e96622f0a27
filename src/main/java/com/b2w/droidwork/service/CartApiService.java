/*
 * Runs cart operations against the cart REST service, and against a BFF v3 client when several
 * lines are added at once. Each result is returned as an Observable whose request errors are
 * caught with onErrorResumeNext and turned into a Cart, CartResponseBFF or BaseApiResponse that
 * carries the error. Every operation except getCartRequest first checks the cart_service feature
 * flag and emits an empty object when it is off. Successful calls store the resulting cart in the
 * cart manager, which also supplies the stored cart id and the campaign and partner identifiers
 * used in requests. Line updates and removals patch the cached cart locally instead of fetching it
 * again.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.analytics.GoogleAnalytics;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.BFFV3RestClient;
import com.b2w.droidwork.service.restclient.CartRestClient;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.dto.model.b2wapi.cart.CartCustomer;
import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.b2wapi.cart.CartRequest;
import com.b2w.dto.model.b2wapi.cart.CartRequestBFF;
import com.b2w.dto.model.b2wapi.cart.CartResponseBFF;
import com.b2w.dto.model.b2wapi.cart.PartnerInfo;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.parser.b2wapi.BaseApiResponseParser;
import com.b2w.dto.parser.b2wapi.CartParser;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.config.APIFlow;
import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.service.BaseApiService;
import io.galvidor.core.service.IAddToCartInput;
import io.galvidor.core.service.ICartApiService;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

import rx.Observable;

public class CartApiService extends BaseApiService implements ICartApiService {

    /**
     * Top of the 4xx client-error range. In getCart, a failed fetch with a status from 400 up to
     * this value drops the stored cart and creates a new one.
     */
    private static final int STATUS_CODE_MAX_RANGE = 499;
    private static final String CART_CRASH_INDEX = "Cart";

    private final ICartManager mCartManager = KoinJavaComponent.get(ICartManager.class);
    private final AccountSessionManager mAccountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);

    private final Feature mCartServiceFeature = B2WApplication.getFeatureByService("cart_service");
    private final CartRestClient mCartRestClient;

    private final Feature mBffV3Feature = B2WApplication.getFeatureByService("bffv3_service");
    private final BFFV3RestClient mBffV3RestClientPF;

    /**
     * Cleared at the start of each addLine call, so each call recreates the cart and retries at
     * most once.
     */
    private Boolean alreadyRetriedOnAddLine = false;

    /**
     * Used by the local patch helpers updateCartQuantity and removeCartQuantity.
     */
    private final ICartManager coreCartManager = KoinJavaComponent.get(ICartManager.class);

    /**
     * Both clients take their endpoint and API key from their feature configs; the BFF client uses
     * the PF endpoint of bffv3_service.
     */
    public CartApiService() {
        mCartRestClient = mServiceFactory.getSecureJsonWithContextService(CartRestClient.class, mCartServiceFeature.getEndpoint(), mCartServiceFeature.getApiKey());
        mBffV3RestClientPF = mServiceFactory.getSecureJsonWithContextService(BFFV3RestClient.class, mBffV3Feature.getEndpoint(APIFlow.PF), mBffV3Feature.getApiKey());
    }

    /**
     * Builds the context sent when a cart is created or updated. It holds QLAS only in kiosk mode,
     * the campaign identifiers and UTM partner data from the cart manager, and the logged-in
     * customer's id and token, or empty strings for a guest.
     */
    @Override
    public CartRequest getCartRequest() {
        String qlas = B2WApplication.isKioskModeEnabled() ? "QLAS" : null;
        String opnId = mCartManager.getOpn();
        String eparId = mCartManager.getEpar();
        String franqId = mCartManager.getFranq();
        PartnerInfo partnerInfoToAnalytics =
                new PartnerInfo(
                        mCartManager.getUtmCampaign(),
                        mCartManager.getUtmSource(),
                        mCartManager.getUtmMedium(),
                        mCartManager.getUtmContent());
        CartCustomer customer;

        if(mAccountSessionManager.isLogged()) {
            customer = new CartCustomer(mAccountSessionManager.getCustomerId(),mAccountSessionManager.getCustomerToken(),false);
        } else {
            customer = new CartCustomer("", "", false);
        }

        return new CartRequest(qlas, opnId, eparId, franqId, customer, partnerInfoToAnalytics);
    }

    @Override
    public Observable<Cart> createCart() {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new Cart());
        }

        return mCartRestClient.createCart(getCartRequest())
                .map(response -> {
                    if (response.code() == HttpURLConnection.HTTP_CREATED) {
                        String id = getLocationFromHeader(response);

                        Cart cart = new Cart();
                        cart.setId(id);

                        mCartManager.setCartId(id);
                        mCartManager.setCart(cart);

                        return cart;
                    } else {
                        return parseResponse(response.body(), new CartParser());
                    }
                })
                .onErrorResumeNext(throwable -> Observable.just(new Cart(throwable)));
    }

    @Override
    public Observable<Cart> updateCart() {
        if (!mCartServiceFeature.isEnabled() || !mCartManager.hasCart()) {
            return Observable.just(new Cart());
        }

        return mCartRestClient.updateCart(getCartRequest(), mCartManager.getCartId())
                .map(responseBody -> parseResponse(responseBody, new CartParser()))
                .doOnNext(mCartManager::setCart)
                .onErrorResumeNext(throwable -> Observable.just(new Cart(throwable)));
    }

    @Override
    public Observable<Cart> getCart(String id) {
        if (!mCartServiceFeature.isEnabled() || StringUtils.isBlank(id)) {
            return Observable.just(new Cart());
        }

        return mCartRestClient.getCart(id)
                .map(responseBody -> parseResponse(responseBody, new CartParser()))
                .doOnNext(mCartManager::setCart)
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);

                    int responseCode = parseResponse(throwable, new BaseApiResponseParser()).getErrorResponse().getHttpStatusCode();

                    if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST && responseCode <= STATUS_CODE_MAX_RANGE) {
                        mCartManager.removeCart();
                        return createCart();
                    } else {
                        return Observable.just(mCartManager.getCart());
                    }
                });
    }

    /**
     * With a blank id, a cart is created first and the line is added to the new cart's id.
     */
    @Override
    public Observable<Cart> addLine(IAddToCartInput line, String id) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new Cart());
        }

        alreadyRetriedOnAddLine = false;

        if (StringUtils.isNotBlank(id)) {
            return addLineCall(line, id);
        } else {
            return createCart().flatMap(cart -> addLineCall(line, cart.getId()));
        }
    }

    /**
     * Handles a blank id the same way as addLine, but goes through the BFF client and has no
     * recreate-and-retry step. shouldRedirectToCart is sent as the request's withTruck flag.
     */
    @Override
    public Observable<CartResponseBFF> addLines(List<? extends IAddToCartInput> cartLines, String cartId, boolean shouldRedirectToCart) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new CartResponseBFF());
        }

        if (StringUtils.isNotBlank(cartId)) {
            return addLinesCall(cartLines, cartId, shouldRedirectToCart);
        } else {
            return createCart().flatMap(cart -> addLinesCall(cartLines, cart.getId(), shouldRedirectToCart));
        }
    }

    /**
     * On failure, if the error Cart says the cart should be recreated and no retry has happened
     * yet, a new cart is created and this method calls itself once with the new id. Because the
     * flag is now set, a second failure emits the error Cart instead of retrying again.
     */
    private Observable<Cart> addLineCall(final IAddToCartInput cartLine, String cartId) {
        CartLine cl = cartLine.toCartLine();

        return mCartRestClient.addLine(new CartLine().new CartLineRequest(cl), cartId)
                .map(body -> parseResponse(body, new CartParser()))
                .doOnNext(mCartManager::setCart)
                .onErrorResumeNext(throwable -> {
                    Cart cart = new Cart(throwable);
                    if (cart.shouldRecreateCart() && !alreadyRetriedOnAddLine) {
                        alreadyRetriedOnAddLine = true;
                        return createCart().flatMap(responseCart -> addLineCall(cartLine, responseCart.getId()));
                    }

                    return Observable.just(cart);
                });
    }

    /**
     * On success, the manager receives both the returned cart and that cart's id. Errors become a
     * CartResponseBFF that wraps the throwable.
     */
    private Observable<CartResponseBFF> addLinesCall(final List<? extends IAddToCartInput> cartLines, String cartId, Boolean withTruck) {
        return mBffV3RestClientPF.addLines(new CartRequestBFF(getCartLineRequests(cartLines), withTruck), cartId)
                .doOnNext(cartResponseBFF -> {
                    mCartManager.setCart(cartResponseBFF.getCart());
                    mCartManager.setCartId(cartResponseBFF.getCart().getId());
                })
                .onErrorResumeNext(throwable -> Observable.just(new CartResponseBFF(throwable)));
    }

    /**
     * Converts each input one to one, keeping list order; an empty list gives an empty request
     * list.
     */
    private List<CartLine.CartLineRequest> getCartLineRequests(final List<? extends IAddToCartInput> cartLines) {
        final List<CartLine.CartLineRequest> cartLineRequests = new ArrayList<>();
        for (int index = 0; index < cartLines.size(); index++) {
            CartLine cartLine = cartLines.get(index).toCartLine();
            cartLineRequests.add(new CartLine().new CartLineRequest(cartLine));
        }
        return cartLineRequests;
    }

    /**
     * Reflects a successful quantity change in the cached cart without fetching it again. Every
     * line whose SKU matches gets the new quantity, changed in place on the existing line objects
     * by peek, and a new Cart with the old id and old total is stored. Nothing happens when there
     * is no cart or the cart holds errors.
     */
    private void updateCartQuantity(String sku, int quantity) {
        Cart cart = coreCartManager.getCart();
        if (cart != null && !cart.hasErrors()) {
            List<CartLine> updatedLines = cart.getCartLines().stream().peek(cartLine -> {
                if (cartLine.getSku().equals(sku)) {
                    cartLine.setQuantity(quantity);
                }
            }).collect(Collectors.toList());

            coreCartManager.setCart(new Cart(cart.getId(), updatedLines, cart.getTotal()));
        }
    }

    @Override
    public Observable<BaseApiResponse> updateLine(CartLine cartLine, String id) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        // The cached quantity is patched only after the call succeeds and its body is parsed.
        // Errors are logged and parsed into a BaseApiResponse.
        return mCartRestClient.updateLine(new CartLine().new CartLineRequest(cartLine), id, cartLine.getId())
                .map(body -> parseResponse(body, new BaseApiResponseParser()))
                .doOnNext(baseApiResponse -> updateCartQuantity(cartLine.getSku(), cartLine.getQuantity()))
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);
                    return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                });
    }

    /**
     * Stores a copy of the cached cart without the line that has this id, keeping the previous
     * total. Skipped when no cart exists or the cart has errors.
     */
    private void removeCartQuantity(String cartLineId) {
        Cart cart = coreCartManager.getCart();

        if (cart != null && !cart.hasErrors()) {
            List<CartLine> updatedCartLines = cart.getCartLines().stream()
                    .filter(cartLine -> !cartLine.getId().equals(cartLineId))
                    .collect(Collectors.toList());
            coreCartManager.setCart(new Cart(cart.getId(), updatedCartLines, cart.getTotal()));
        }
    }

    @Override
    public Observable<BaseApiResponse> removeLine(String id, String lineId, String analyticsTag) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        return mCartRestClient.removeLine(id, lineId)
                .map(body -> {
                    // The product id sent to analytics is the part of the line id before the first
                    // dash, for example 123 from 123-1. Tracking runs only when the response
                    // succeeds.
                    GoogleAnalytics.trackProductRemoveFromCart(lineId.split("-")[0], analyticsTag);
                    return parseResponse(body, new BaseApiResponseParser());
                })
                .doOnNext(baseApiResponse -> removeCartQuantity(lineId))
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);
                    return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                });
    }

    @Override
    public Observable<BaseApiResponse> addCoupon(String coupon) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        // Targets the cart id held by the manager rather than a passed-in id, and sends an empty
        // string as the third argument.
        return mCartRestClient.addCoupon(mCartManager.getCartId(), coupon, "")
                .map(responseBody -> parseResponse(responseBody, new BaseApiResponseParser()))
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);
                    return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                });
    }

    @Override
    public Observable<BaseApiResponse> removeCoupon() {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        // Also targets the cart id stored in the manager.
        return mCartRestClient.removeCoupon(mCartManager.getCartId())
                .map(baseApiResponse -> parseResponse(baseApiResponse, new BaseApiResponseParser()))
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);
                    return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                });
    }

    @Override
    public Observable<BaseApiResponse> addService(final CartLine cartLine, final String cartId, final ServiceOption serviceOption) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        // Adding or removing a service leaves the cached cart unchanged.
        return mCartRestClient.addService(serviceOption, cartId, cartLine.getId())
                .map(response -> parseResponse(response, new BaseApiResponseParser()))
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);
                    return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                });
    }

    @Override
    public Observable<BaseApiResponse> removeService(CartLine cartLine, String cartId, ServiceOption serviceOption) {
        if (!mCartServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        return mCartRestClient.removeService(cartId, cartLine.getId(), serviceOption.getServiceId(), cartLine.getSku())
                .map(response -> parseResponse(response, new BaseApiResponseParser()))
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, CART_CRASH_INDEX);
                    return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                });
    }
}
