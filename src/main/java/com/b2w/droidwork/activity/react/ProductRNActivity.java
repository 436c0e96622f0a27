/*
 * Hosts the React Native product page inside an action-bar activity and mirrors the page's state
 * into native toolbar actions. React events arrive in onNext on the main thread. Navigation events
 * retitle the toolbar, and SKU-selection events set mCurrentSku, refetch mCurrentProduct and
 * refresh the favorite icon. Share and favorite taps need a selected SKU; when the product has not
 * loaded yet, they fall back to a catalog lookup or a SKU-only request. Back presses are forwarded
 * to React Native, and onActivityResult routes cart, wishlist-picker and continue-shopping
 * results; the static factories write the extras that getInitialOptions passes to the module.
 */
package com.b2w.droidwork.activity.react;

import static com.b2w.droidwork.constant.Intent.INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.activity.ContinueShoppingModalActivity;
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity;
import com.b2w.droidwork.analytics.ADBProductRecommendationInfo;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.analytics.FirebaseAnalytics;
import com.b2w.droidwork.analytics.GoogleAnalytics;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.controller.CheckoutController;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.model.productpage.ProductPageActivityParams;
import com.b2w.droidwork.react.B2WReactNativeHost;
import com.b2w.droidwork.react.ReactEventManager;
import com.b2w.droidwork.service.WishlistService;
import com.b2w.droidwork.track.wishlist.WishlistTrack;
import com.b2w.droidwork.util.PurchaseFlowLogUtil;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.product.Product;
import com.b2w.dto.model.product.ProductList;
import com.b2w.dto.model.product.wishlist.WishlistProduct;
import com.b2w.dto.model.wishlist.Wishlist;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductRNActivity
        extends BaseReactNativeActionBarActivity
        implements Observer<Pair<String, ReadableMap>> {

    public static final String DEFAULT_ERROR_MESSAGE = "Ocorreu um erro. Favor tentar novamente";
    public static final String NEED_SELECT_SKU_ERROR_MESSAGE = "Necessário escolher uma opção desse produto!";
    public static final String SHARE_ERROR_MESSAGE = "Erro ao compartilhar. Favor tentar novamente.";
    private static final String PRODUCT_ACTIVITY = "ProductActivity";
    private static final String DEFAULT_PRODUCT_PAGE_MODULE_NAME = "ProductPage";
    /**
     * Static, so the feature config is read once when the class loads and every instance uses the
     * same module name and base props.
     */
    private static Feature mProductPageRNFeature = B2WApplication.getFeatureByService("react-native-product");
    /**
     * Request code for the multi-list wishlist picker; onActivityResult acts on it only together
     * with RESULT_OK.
     */
    public static final int ADD_FAVORITE_REQUEST_CODE = 999;
    /**
     * The same name is sent to React Native on back press and matched in onNext, where its payload
     * may carry a toolbar title.
     */
    public static final String NAVIGATION_EVENT = "NavigationEvent";
    /**
     * Event whose payload holds the chosen SKU at offer._links.sku.id, which getSkuId reads.
     */
    public static final String SKU_SELECTED = "sku:select";
    public static final String ANALYTICS_BUNDLE = "analytics";
    /**
     * Key in the analytics bundle, filled from the "pfm" extra or from the serialized
     * recommendation info.
     */
    public static final String ADB_RECOMMENDATION_PFM_KEY = "pfm";

    protected View mFavoriteMenuView;
    protected View mShareMenuView;

    protected ImageView mShareImageView;
    protected ImageView mCartImageView;
    protected ImageView mFavoriteImageView;

    /**
     * Also reassigned in onCreate, so each created activity works with a fresh service instance.
     */
    protected WishlistService mWishlistService = new WishlistService();
    /**
     * Set only by SKU-selection events; while it is blank, share and favorite taps are refused
     * with a toast.
     */
    protected String mCurrentSku;
    /**
     * Null until the catalog lookup for the current SKU succeeds, and reset to null on every new
     * SKU, so readers must handle a missing product.
     */
    protected Product mCurrentProduct;
    protected AnalyticsHelper mAnalyticsTracker;
    /**
     * Static copy of the newest instance's subscription; onDestroy clears it only if it still
     * points at this instance's, so an older activity finishing does not drop a newer one's
     * reference.
     */
    protected static Subscription reactEventSubscription;
    private Subscription mReactEventSubscription;
    /**
     * Chooses between adding and removing in onFavoriteClicked; updated by every favorite lookup,
     * add and removal.
     */
    protected Boolean mIsFavorite = false;
    /**
     * GA custom map from the latest SKU event, passed to product-detail tracking; null when the
     * event has none.
     */
    private HashMap<String, Object> mCurrentGACustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWishlistService = new WishlistService();
        mAnalyticsTracker = AnalyticsHelper.getInstance();

        // Inflated without a parent because onPrepareOptionsMenu attaches these views to menu
        // items as action views.
        mFavoriteMenuView = LayoutInflater.from(this).inflate(mIdentifierUtils.getLayoutByIdentifier("item_ab_favorite"), null);
        mShareMenuView = LayoutInflater.from(this).inflate(mIdentifierUtils.getLayoutByIdentifier("item_ab_share"), null);
        mShareImageView = mShareMenuView.findViewById(mIdentifierUtils.getItemIdByIdentifier("imageView"));
        mCartImageView = mCartMenuView.findViewById(mIdentifierUtils.getItemIdByIdentifier("imageView"));
        mFavoriteImageView = mFavoriteMenuView.findViewById(mIdentifierUtils.getItemIdByIdentifier("imageView"));

        // Emissions are observed on the main thread, so onNext can change the toolbar and icons
        // directly.
        mReactEventSubscription = ReactEventManager.Companion.getNotificationPublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        reactEventSubscription = mReactEventSubscription;

        // Listeners go on the action views themselves, because taps on a custom action view reach
        // the view rather than the menu item's click listener.
        mFavoriteMenuView.setOnClickListener(v -> onFavoriteClicked());
        mShareMenuView.setOnClickListener(v -> onShareItemClicked());
        // The navigation arrow goes through onBackPressed, which only notifies React Native
        // instead of finishing the activity.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReactEventSubscription != null) {
            mReactEventSubscription.unsubscribe();
        }
        // Compared by identity: only a static reference that still holds this instance's
        // subscription is cleared.
        if (reactEventSubscription == mReactEventSubscription) {
            reactEventSubscription = null;
        }
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_product");
    }

    public static Intent newActivity(Context context, String productId) {
        Intent intent = new Intent(context, ProductRNActivity.class);
        // "id" is read back by getInitialOptions and, when no product is loaded, by
        // removeWishlist.
        intent.putExtra("id", productId);
        return intent;
    }

    public static Intent newActivity(Context context, String productId, String skuId) {
        Intent intent = new Intent(context, ProductRNActivity.class);
        intent.putExtra("id", productId);
        intent.putExtra("skuId", skuId);
        return intent;
    }

    public static Intent newActivity(Context context, ProductPageActivityParams activityParams) {
        Intent intent = new Intent(context, ProductRNActivity.class);
        intent.putExtra("id", activityParams.getProductId());
        intent.putExtra("skuId", activityParams.getSkuId());
        intent.putExtra("sellerId", activityParams.getSellerId());
        // pfm is written only when present, so getMetricsBundle falls through to the
        // "adbRecommendationInfo" extra otherwise.
        if (activityParams.getPfm() != null) {
            intent.putExtra("pfm", activityParams.getPfm().toString());
        }
        return intent;
    }

    public static Intent newActivity(Context context, Product product) {
        Intent intent = new Intent(context, ProductRNActivity.class);
        intent.putExtra("id", product.getProdId());
        return intent;
    }

    /**
     * Builds a view deep link rather than an explicit intent. For example, productId "123",
     * questionId "q" and answerId "a" give
     * <brand>://product/123?routeName=qna&questionId=q&answerId=a&productId=123.
     */
    public static Intent newProductQnAPage(String productId, String questionId, String answerId) {
        Uri data = Uri.parse(B2WApplication.getBrandName() + "://product/" + productId)
                .buildUpon()
                .appendQueryParameter("routeName", "qna")
                .appendQueryParameter("questionId", questionId)
                .appendQueryParameter("answerId", answerId)
                .appendQueryParameter("productId", productId)
                .build();
        return new Intent(Intent.ACTION_VIEW, data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Search is hidden, while share and favorite are shown with the inflated views; returning
        // true keeps the menu displayed.
        super.onPrepareOptionsMenu(menu);
        final MenuItem searchItem = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_search"));
        if (searchItem != null) {
            searchItem.setVisible(false);
        }

        final MenuItem shareItem = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_share"));
        if (shareItem != null) {
            shareItem.setVisible(true);
            shareItem.setActionView(mShareMenuView);
            shareItem.setOnMenuItemClickListener(item -> {
                onShareItemClicked();
                return true;
            });
        }

        final MenuItem favoriteItem = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_favorite"));
        if (favoriteItem != null) {
            favoriteItem.setVisible(true);
            favoriteItem.setActionView(mFavoriteMenuView);
            favoriteItem.setOnMenuItemClickListener(item -> {
                onFavoriteClicked();
                return true;
            });
        }

        return true;
    }

    /**
     * Toggles on the cached mIsFavorite flag rather than querying the service again.
     */
    private void onFavoriteClicked() {
        if (checkSKUSelected()) {
            if (mIsFavorite) {
                removeFavorite();
            } else {
                addFavorite();
            }
        }
    }

    private void addFavorite() {
        // The list picker is used only when multipleListsEnabled is set, the
        // react-native-favorites feature is off and the user is logged in. Its result comes back
        // in onActivityResult under ADD_FAVORITE_REQUEST_CODE; every other case adds directly
        // through addFavoriteObservable.
        Boolean isFavoritesEnabled = B2WApplication.getFeatureByService("saved_product_service").getBooleanExtra("multipleListsEnabled", false);
        if (isFavoritesEnabled && !B2WApplication.getFeatureByService("react-native-favorites").isEnabled() && mSSOManager.isLogged()) {
            startActivityForResult(AddToWishlistActivity.newAddProduct(mContext, mCurrentSku, WishlistTrack.Origin.PDP), ADD_FAVORITE_REQUEST_CODE);
        } else {
            addFavoriteObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> updateFavorite(response, true), error -> showDefaultError(error));
        }
    }

    private void updateFavorite(BaseApiResponse response, boolean isFavorite) {
        mIsFavorite = isFavorite;
        switchFavoriteIcon(isFavorite);
        // Publishes the temporary list id so subscribers to the shared wishlist subject can
        // refresh.
        publishWishlistChanged(WishlistService.getTemporaryListId());
    }

    private void showDefaultError(Throwable error) {
        showDefaultErrorToast();
        Log.e("Native Wishlist", error.toString());
        error.printStackTrace();
    }

    private void removeFavorite() {
        // Three paths. A logged-in user with native lists has the SKU removed from every list that
        // holds it. Otherwise the legacy removal runs, first fetching the product if it is not
        // loaded. Exceptions thrown while building these calls are logged, not rethrown.
        try {
            if (!B2WApplication.getFeatureByService("react-native-favorites").isEnabled() && mSSOManager.isLogged()) {
                mWishlistService.getWishlistProductSku(mCurrentSku)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wishlistProductSku -> {
                            // One request per list; each success turns the icon off and publishes
                            // that list's id.
                            for (String wishListId : wishlistProductSku.getLists()) {
                                removeWishlist(wishListId);
                            }
                        }, error -> showDefaultError(error));
            } else if (mCurrentProduct == null) {
                removeFavoriteObservable();
            } else {
                removeFavoriteLegacy(mCurrentProduct);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.logException(e);
        }
    }

    private void removeFavoriteLegacy(Product product) {
        mWishlistService.removeFavorite(mCurrentSku, product.getProdId(), "Produto")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> updateFavorite(response, false), error -> showDefaultError(error));
    }

    private void removeFavoriteObservable() {
        // Resolves the product through getSelectedProduct before calling the legacy removal, which
        // needs its product id.
        getSelectedProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::removeFavoriteLegacy, error -> showShortToast(SHARE_ERROR_MESSAGE));
    }

    private void removeWishlist(String wishListId) {
        // Falls back to the intent's "id" extra while the catalog lookup has not produced a
        // product.
        String productId = mCurrentProduct != null ? mCurrentProduct.getProdId() : getIntent().getStringExtra("id");
        mWishlistService.removeProductFromWishlist(wishListId, mCurrentSku, productId, "Produto")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mIsFavorite = false;
                    switchFavoriteIcon(false);
                    publishWishlistChanged(wishListId);
                }, error -> showDefaultErrorToast());
    }

    private Observable<BaseApiResponse> addFavoriteObservable() {
        if (mCurrentProduct != null) {
            // With a loaded product, the request carries the product together with the current
            // SKU.
            return mWishlistService.addFavorite(new WishlistProduct(mCurrentProduct, mCurrentSku), "Produto");
        } else {
            // If product is not loaded, only skuId is sent
            return mWishlistService.addFavorite(mCurrentSku, "Produto");
        }
    }

    private void showDefaultErrorToast() {
        showShortToast(DEFAULT_ERROR_MESSAGE);
    }

    protected void onShareItemClicked() {
        if (checkSKUSelected()) {
            getSelectedProduct()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::shareProduct, error -> showShortToast(SHARE_ERROR_MESSAGE));
        }
    }

    private boolean checkSKUSelected() {

        // isBlank treats null, empty and whitespace-only SKUs alike as "not selected".
        if (StringUtils.isBlank(mCurrentSku)) {
            this.showShortToast(NEED_SELECT_SKU_ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    private void showShortToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    private Observable<Product> getSelectedProduct() {
        // Reuses the loaded product, otherwise looks it up by the current SKU id and takes
        // ProductList.singleResult.
        if (mCurrentProduct != null) {
            return Observable.just(mCurrentProduct);
        } else {
            return mCatalogApiService.getProductsById(Collections.singletonList(mCurrentSku))
                    .map(ProductList::singleResult);
        }
    }

    private void shareProduct(Product product) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, product.getShareText());
        startActivity(Intent.createChooser(sendIntent, mIdentifierUtils.getStringByIdentifier("product_share_action")));
        // Tracking runs right after the chooser opens, so it records the share tap, not a
        // completed share.
        trackShareAction(product);
    }

    private void trackShareAction(Product product) {
        mAnalyticsTracker.trackADBMobileShareAction(product.getName());
        FirebaseAnalytics.getInstance().trackShareAction(product.getProdId());
    }

    /**
     * Switch the favorite icon
     */
    public void switchFavoriteIcon(Boolean status) {
        ImageView imageView = mFavoriteMenuView.findViewById(mIdentifierUtils.getItemIdByIdentifier("imageView"));
        String imageName = status ? "ab_favorite_background_on" : "ab_favorite_background_off";
        // Only sets the flag for true; every caller that passes false sets mIsFavorite itself
        // beforehand.
        if (status) {
            mIsFavorite = true;
        }
        imageView.setImageDrawable(mIdentifierUtils.getDrawableByIdentifier(imageName));
    }

    @Override
    protected String getModuleName() {
        // For example, with no "module_name" extra in the feature config, the module "ProductPage"
        // is loaded.
        return mProductPageRNFeature.getExtra("module_name", DEFAULT_PRODUCT_PAGE_MODULE_NAME);
    }

    @Override
    protected Bundle getInitialOptions() {
        // Extras missing from the intent go into the bundle as null strings, while routeName is
        // written only when present.
        Bundle initOptions = super.getBasicBundleProps(mProductPageRNFeature);
        initOptions.putString("id", getIntent().getStringExtra("id"));
        initOptions.putString("skuId", getIntent().getStringExtra("skuId"));
        initOptions.putString("sellerId", getIntent().getStringExtra("sellerId"));
        initOptions.putString("answerId", getIntent().getStringExtra("answerId"));
        initOptions.putString("questionId", getIntent().getStringExtra("questionId"));
        if (getIntent().hasExtra("routeName")) {
            initOptions.putString("routeName", getIntent().getStringExtra("routeName"));
        }

        initOptions.putBundle(ANALYTICS_BUNDLE, getMetricsBundle());
        return initOptions;
    }

    private Bundle getMetricsBundle() {
        Bundle bundle = new Bundle();
        // A "pfm" extra takes precedence; otherwise a serialized recommendation info supplies the
        // value, and with neither the bundle stays empty.
        if (getIntent().hasExtra("pfm")) {
            bundle.putString(ADB_RECOMMENDATION_PFM_KEY, getIntent().getStringExtra("pfm"));
        } else if (getIntent().getExtras() != null) {
            ADBProductRecommendationInfo recommendationInfo = (ADBProductRecommendationInfo) getIntent().getExtras().getSerializable("adbRecommendationInfo");

            if (recommendationInfo != null) {
                bundle.putString(ADB_RECOMMENDATION_PFM_KEY, recommendationInfo.getFullInfoString());
            }
        }

        return bundle;
    }

    @Override
    protected int getFragmentContainerId() {
        return mIdentifierUtils.getItemIdByIdentifier("container");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish here; React Native receives the
        // event and handles the navigation.
        B2WReactNativeHost.notifyReactNative(NAVIGATION_EVENT);
    }

    @Override
    public void onNext(Pair<String, ReadableMap> response) {
        // Both checks run independently, and events with any other name are ignored.
        if (NAVIGATION_EVENT.equals(response.first)) {
            handlePageChanged(response);
        }
        if (SKU_SELECTED.equals(response.first)) {
            handleSkuChanged(response);
        }
    }

    private void handlePageChanged(Pair<String, ReadableMap> response) {
        // Check if the event payload contains a title
        // otherwise the toolbar title is not going to be changed
        if (response.second.hasKey("title")) {
            if (getSupportActionBar() != null) {
                String title = response.second.getString("title");
                getSupportActionBar().setTitle(title);
            }
        }

    }

    private void handleSkuChanged(Pair<String, ReadableMap> response) {
        // Example: with mCurrentSku "A", an event for "B" stores "B", fetches its product and
        // re-queries its favorite state, while another event for "A" does nothing. If the SKU path
        // is missing, skuId is null, the check passes unless mCurrentSku is also null, and the SKU
        // falls back to the intent's "skuId" extra.
        Log.d("ProductPageRN", "SKU:selected " + response.second.toString());
        String skuId = getSkuId(response);
        if (mCurrentSku == null || !mCurrentSku.equals(skuId)) {
            mCurrentSku = skuId;

            // Captured before the fetch so trackProductDetails sends this SKU's custom data.
            mCurrentGACustom = getGACustom(response);

            fetchSelectedProductDetails(skuId);
            mCurrentSku = (skuId == null) ? getIntent().getStringExtra("skuId") : skuId;
            mWishlistService.isFavoriteRx(mCurrentSku)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isFavorite -> {
                        mIsFavorite = isFavorite;
                        switchFavoriteIcon(isFavorite);
                    }, error -> CrashlyticsUtils.logException(error, mIdentifierUtils.getStringByIdentifier("wishlist_is_favorite_error")));
        }
    }

    private void fetchSelectedProductDetails(String skuId) {
        if (StringUtils.isNotBlank(skuId)) {
            // Cleared first so share and favorite actions do not use the previous SKU's product
            // while the new one loads; subscribeOn applies to the whole chain wherever it sits.
            mCurrentProduct = null;
            mCatalogApiService.getProductsById(Collections.singletonList(skuId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(productList -> {
                        // Only the first product is kept, and an empty list leaves mCurrentProduct
                        // null and skips tracking.
                        if (!productList.isEmpty()) {
                            mCurrentProduct = productList.get(0);
                            trackProductDetails(mCurrentProduct, skuId);
                        }
                    }, CrashlyticsUtils::logException);
        }
    }

    private void trackProductDetails(Product product, String skuId) {
        FacebookUtils.getInstance().logViewedContent(product);
        AppsFlyerUtils.getInstance(mContext).trackProductView(product);
        FirebaseAnalytics.getInstance().trackProductView(product);
        GoogleAnalytics.trackProductDetail(product, skuId, mCurrentGACustom);
        PurchaseFlowLogUtil.INSTANCE.trackOpenProductPage(product);

    }

    private void setParam(Map<String, Object> customParams, String key, Object value) {
        // Skips null values so the map holds only keys that have data.
        if (value != null) {
            customParams.put(key, value);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs only for request code 3 while a cart intent is configured. Flags default to false
        // when no data returns, and the order is: modal first, then the pickup-store redirect to
        // checkout, then the cart screen.
        if (requestCode == 3 && B2WApplication.getInstance().getCartActivityIntent() != null) {

            boolean isPickUpStoreFlow = false;
            boolean hasCantDeliverAtStoreContraint = false;
            boolean showContinueShoppingModal = false;
            if (data != null) {
                isPickUpStoreFlow = data.getBooleanExtra("isPickUpStoreFlow", false);
                hasCantDeliverAtStoreContraint = data.getBooleanExtra("hasCantDeliverAtStoreConstraint", false);
                showContinueShoppingModal = data.getBooleanExtra("showContinueShoppingModal", false);
            }

            if (showContinueShoppingModal) {
                // Its continue-shopping result is handled below as a back press, which notifies
                // React Native.
                startActivityForResult(new Intent(mContext, ContinueShoppingModalActivity.class), INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE);
            } else if (B2WApplication.getFeatureByService("redirect-pickup-store-to-payment").isEnabled() &&
                    isPickUpStoreFlow && !hasCantDeliverAtStoreContraint) {
                new CheckoutController(this).proceedToCheckout();
            } else {
                startActivity(B2WApplication.getInstance().getCartActivityIntent());
            }
        }
        // The picker confirmed an add: the icon turns on, a snackbar names the list and offers to
        // open the lists, and the list id is published.
        if (requestCode == ADD_FAVORITE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            switchFavoriteIcon(true);
            if (data.hasExtra("wish_added") && data.hasExtra("wish_list")) {
                Wishlist wishlist = (Wishlist) data.getSerializableExtra("wish_list");
                Snackbar
                        .make(this.navigationView, "Salvo em " + wishlist.getName(), Snackbar.LENGTH_LONG)
                        .setAction("Ir para listas", view -> {
                            trackActions("WishlistActionAddOpenListCreated");
                            startActivity(B2WApplication.getInstance().getFavoritesIntent());
                        })
                        .show();
                publishWishlistChanged(wishlist.getId());
            }
        }
        // Choosing "continue shopping" in the modal is treated as a back press, which notifies
        // React Native.
        if (requestCode == INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE && resultCode == ContinueShoppingModalActivity.CONTINUE_SHOPPING_RESULT) {
            onBackPressed();
        }
        // super runs after all branches, so the base class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void publishWishlistChanged(String wishlistId) {
        B2WApplication.getWishlistChangedPublishSubject().onNext(wishlistId);
    }

    private String getSkuId(Pair<String, ReadableMap> response) {
        try {
            // Any missing level throws and yields null. For example,
            // {offer:{_links:{sku:{id:"123"}}}} gives "123".
            return response.second
                    .getMap("offer")
                    .getMap("_links")
                    .getMap("sku")
                    .getString("id");
        } catch (Exception e) {
            return null;
        }
    }

    private HashMap<String, Object> getGACustom(Pair<String, ReadableMap> response) {
        try {
            // Returns null when the key is absent or cannot be read, and the caller stores that
            // null as is.
            if (response.second.hasKey("GACustom")) {
                return response.second
                        .getMap("GACustom")
                        .toHashMap();
            }
            return null;
        } catch (Exception e) {
            Log.e("ProductRNActivity", "getGACustom: ", e);
            return null;
        }
    }

    private void trackActions(String action) {
        new WishlistTrack(mContext).trackActions(WishlistTrack.Origin.PDP, action, true, null, null, null, null, null, null, null);
    }

    @Override
    protected String getBarTitle() {
        // Starts empty; navigation events carrying a title set the visible one.
        return "";
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
