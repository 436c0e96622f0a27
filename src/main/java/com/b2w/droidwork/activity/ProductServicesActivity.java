/*
 * Shows the service options (warranty, insurance, installation and others) for one product and
 * applies the user's choices to that product's line in the server cart. Each list item view emits
 * its chosen ServiceOption through the shared ReplaySubject, and handleServiceOption keeps the
 * latest choice per service id. The continue button reloads the cart and picks the matching line.
 * It then calls updateLineService once per ServiceType in a fixed order, each call adding or
 * removing a service. The activity closes on the first response from that chain and shows a toast
 * on any error.
 */
package com.b2w.droidwork.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.adapter.product.service.ProductServicesAdapter;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.customview.product.service.ServiceListItemView;
import com.b2w.droidwork.customview.product.service.ServiceView;
import com.b2w.droidwork.customview.services.ServiceSummaryView;
import com.b2w.droidwork.recyclerview.decoration.DividerItemDecoration;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.b2wapi.productservice.ProductService;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.dto.model.b2wapi.productservice.ServiceType;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

/**
 * Expects the "productService" extra from one of the newActivity factories. The layout, toolbar
 * and menu come through the base class hooks below.
 */
public class ProductServicesActivity extends BaseActionBarActivity {
    private String productId;
    private String productSku;
    private String sellerId;

    private RecyclerView mServicesRecyclerView;
    private List<ProductService> serviceList = new ArrayList<>();
    /**
     * Given to the adapter and every item view. A ReplaySubject re-delivers every option emitted
     * before the subscription in onCreate, so early selections, such as preselected ones, still
     * reach handleServiceOption.
     */
    private ReplaySubject<ServiceOption> publishSubject = ReplaySubject.create();
    /**
     * Keyed by service id, so a later selection for the same service replaces the earlier one.
     * This is the only input updateLineService reads when deciding what to send.
     */
    private Map<String, ServiceOption> mServiceOptionMap = Collections.synchronizedMap(new HashMap<String, ServiceOption>());
    /**
     * Records, per service type, whether the last update added (true) or removed (false) that
     * service.
     */
    private Map<ServiceType, Boolean> metricServicesMap = new HashMap<>();
    private final Boolean ADD_SERVICE = true;
    private final Boolean REMOVE_SERVICE = false;

    /**
     * The cart line currently being updated. updateLineService reads this field instead of taking
     * a parameter, so it must be set before the first update call in the chain.
     */
    private CartLine mCartline;

    /**
     * Rebuilt on every emitted option from the map above, leaving out options whose id is
     * "NO_SERVICE".
     */
    private List<ServiceOption> serviceOptions = new ArrayList<>();

    /**
     * No "id" extra is stored, so productId is null in onCreate for this variant. The list is cast
     * to Serializable, so it must really be serializable or the cast throws.
     */
    public static Intent newActivity(Context context, List<ProductService> services, String sku, String sellerId) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productService", (Serializable) services);
        bundle.putString("sku", sku);
        bundle.putString("sellerId", sellerId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The three Boolean arguments are unboxed by putBoolean, so they must be non-null.
     */
    public static Intent newActivity(Context context, List<ProductService> services, String id, String sku, String sellerId, Boolean isPickUpStoreFlow, Boolean showContinueShoppingModal, Boolean hasCantDeliverAtStoreConstraint) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productService", (Serializable) services);
        bundle.putString("sku", sku);
        bundle.putString("sellerId", sellerId);
        bundle.putBoolean("isPickUpStoreFlow", isPickUpStoreFlow);
        bundle.putBoolean("showContinueShoppingModal", showContinueShoppingModal);
        bundle.putBoolean("hasCantDeliverAtStoreConstraint", hasCantDeliverAtStoreConstraint);
        bundle.putString("id", id);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The map is handed to the adapter's setSelectedOptions in onCreate to preselect options.
     */
    public static Intent newActivity(Context context, List<ProductService> services, String sku, String sellerId, HashMap<String, String> selectedOptions) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productService", (Serializable) services);
        bundle.putString("sku", sku);
        bundle.putString("sellerId", sellerId);
        bundle.putSerializable("selectedServices", selectedOptions);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Every factory stores "productService". Without it, addAll receives null and throws.
        serviceList.addAll((List<ProductService>)bundle.get("productService"));
        productId = bundle.getString("id");
        productSku = bundle.getString("sku");
        sellerId = bundle.getString("sellerId");

        // Sets a cancelled result up front, so every exit that does not set its own result reports
        // RESULT_CANCELED.
        forwardIntentToOnActivityResult();
        AnalyticsHelper.getInstance().trackADBMobileProductService(productId, productSku);
        mServicesRecyclerView = (RecyclerView) findViewById(mIdentifierUtils.getItemIdByIdentifier("services_list"));
        mServicesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mServicesRecyclerView.addItemDecoration(new DividerItemDecoration(mIdentifierUtils.getDrawableByIdentifier("divider_vertical_gray")));

        // Only the first ProductService entry is shown. With an empty list no adapter is set.
        if(!serviceList.isEmpty()) {
            mServicesRecyclerView.setAdapter(new ProductServicesAdapter(this, getItems(serviceList.get(0)), productSku, sellerId, publishSubject));
        }

        // Relies on the adapter created above, so "selectedServices" must come with a non-empty
        // service list.
        if(bundle.containsKey("selectedServices")) {
            ((ProductServicesAdapter) mServicesRecyclerView.getAdapter()).setSelectedOptions((HashMap<String, String>) bundle.getSerializable("selectedServices"));
        }

        publishSubject.subscribe(new Action1<ServiceOption>() {
            @Override
            public void call(ServiceOption serviceOption) {
                handleServiceOption(serviceOption);
            }
        });

        ((Button)findViewById(mIdentifierUtils.getItemIdByIdentifier("service_continue_button"))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cart or any selection, no request is needed and the screen just
                // closes.
                Cart cart = newCartManager.getCart();

                if (cart == null || mServiceOptionMap.isEmpty()) {
                    finish();
                    return;
                }

                // Reloads the cart from the server on the io scheduler rather than trusting the
                // local copy.
                mCartApiService.getCart(cart.getId())
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Cart, Observable<CartLine>>() {
                            @Override
                            public Observable<CartLine> call(Cart cart) {
                                return Observable.from(cart.getCartLines());
                            }
                        })
                        .filter(new Func1<CartLine, Boolean>() {
                            @Override
                            public Boolean call(CartLine cartLine) {
                                // A line matches when its sku equals productSku and either its
                                // store id equals sellerId, or it has an empty store id and type
                                // "B2W". For example, with sku "123" and seller "S1", a line
                                // ("123", "", "B2W") matches, and so does ("123", "S1", any type).
                                return cartLine.getSku().equals(productSku) &&
                                        (cartLine.getStoreId().equals(sellerId) ||
                                                cartLine.getStoreId().isEmpty() && cartLine.getType().equals("B2W"));
                            }
                        })
                        .flatMap(new Func1<CartLine, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(CartLine cartLine) {
                                // Stored before the first update so every later updateLineService
                                // call in this chain targets this line.
                                mCartline = cartLine;
                                // The updates run one after another: each flatMap starts the next
                                // service only when the previous step emits. Services without a
                                // selection emit a placeholder response, so the chain still
                                // reaches the last type.
                                return updateLineService(ServiceType.WARRANTY);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.INSURANCE);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.INSTALLATION);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.MOUNTING);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_TV_UNDER_46);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_TV_OVER_46);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_DISHWASHER);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_CLOTHWAHSER);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_WASH_AND_CLEAN);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_FRIDGE);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_SIDE_BY_SIDE);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_CLOTHES_DRYER);
                            }
                        })
                        .flatMap(new Func1<BaseApiResponse, Observable<BaseApiResponse>>() {
                            @Override
                            public Observable<BaseApiResponse> call(BaseApiResponse baseApiResponse) {
                                return updateLineService(ServiceType.ELECTRO_INSTALLATION_HOME_THEATER);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseApiResponse>() {
                            @Override
                            public void call(BaseApiResponse baseApiResponse) {
                                // Called for each response from the last step, one per matching
                                // cart line.
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // An error at any step ends the whole chain, including steps not
                                // yet run, and leaves the screen open.
                                Toast.makeText(ProductServicesActivity.this,
                                        com.b2w.droidwork.R.string.service_add_error,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }, new Action0() {
                            // If no cart line matches, the stream completes here without any item,
                            // and the screen stays open.
                            @Override
                            public void call() {

                            }
                        });
            }
        });
    }

    // Hands the launching intent back as the default (cancelled) result, without URI permission grants.
    private void forwardIntentToOnActivityResult() {
        Intent intent = getIntent();
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        setResult(RESULT_CANCELED, intent);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Replaces the toolbar reference set by the base class with the one from this layout, then
        // styles it.
        toolbar = (Toolbar) findViewById(mIdentifierUtils.getItemIdByIdentifier("toolbar"));
        toolbar.setBackgroundColor(mIdentifierUtils.getColorByIdentifier("color_primary"));
        toolbar.setTitle(mIdentifierUtils.getStringIdByIdentifier("warranty_service_title"));
        toolbar.setNavigationIcon(com.b2w.droidwork.R.drawable.ic_exit);
        // The exit icon closes the screen with the cancelled result set in onCreate.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_services");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the options menu without adding any items to it.
        return true;
    }

    /**
     * Builds one ServiceView per known service and appends a summary view only when at least one
     * was added. When every service is unknown, the list is empty and nothing is shown.
     */
    private List<ServiceListItemView> getItems(ProductService serviceList) {
        List<ServiceListItemView> items = new ArrayList<>();

        for (Service service : serviceList.getServices()) {
            if ( !service.isUnknownService() ) {
                items.add(new ServiceView(this, service, publishSubject));
            }
        }

        if ( !items.isEmpty() ) {
            items.add(new ServiceSummaryView(this, publishSubject, productSku, sellerId));
        }

        return items;
    }

    /**
     * Picks the request for one service type from the stored selection. A non-default option calls
     * addService and a default option calls removeService. With no selection it emits a 404
     * ErrorResponse wrapped as a normal item, not an error, so the chain continues. For example,
     * if warranty has a non-default option chosen and insurance was never touched, warranty is
     * added and insurance yields the placeholder.
     */
    private Observable<BaseApiResponse> updateLineService(ServiceType service) {
        // The service id is the key under which handleServiceOption stored the selection.
        String serviceId = service.getServiceId();

        if (mServiceOptionMap.containsKey(serviceId)) {

            if ( !mServiceOptionMap.get(serviceId).isDefaultOption() ) {
                metricServicesMap.put(service, ADD_SERVICE);
                return mCartApiService.addService(mCartline, newCartManager.getCartId(), mServiceOptionMap.get(serviceId));

            } else {
                metricServicesMap.put(service, REMOVE_SERVICE);
                return mCartApiService.removeService(mCartline, newCartManager.getCartId(), mServiceOptionMap.get(serviceId));
            }

        } else {
            return Observable.just(new BaseApiResponse(new ErrorResponse(404, "", "", null)));
        }

    }

    /**
     * Called for each option from the subject. It stores the option under its service id, then
     * rebuilds the filtered list from all stored options.
     */
    private void handleServiceOption(ServiceOption serviceOption) {
        mServiceOptionMap.put(serviceOption.getServiceId(), serviceOption);
        serviceOptions.clear();
        serviceOptions.addAll(getValidOptions());
    }

    /**
     * Calling equals on the constant keeps a null option id from throwing. The order follows
     * HashMap iteration and is unspecified.
     */
    private List<ServiceOption> getValidOptions() {
        List<ServiceOption> options = new ArrayList<>();

        for (ServiceOption serviceOption : mServiceOptionMap.values()) {
            if (!"NO_SERVICE".equals(serviceOption.getOptionId())) {
                options.add(serviceOption);
            }
        }

        return options;
    }
}
