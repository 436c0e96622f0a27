/*
 * Hosts a React Native screen inside an action-bar activity. Subclasses supply the module name,
 * initial props, toolbar title and container id. On first launch onCreate adds a
 * ReactModuleFragment built from these; after recreation it only looks up the restored fragment.
 * While resumed, the activity listens on the shared notification subject and retitles the toolbar
 * on navigation events, and it drops the subscription in onPause. Back presses, permission results
 * and activity results go to the React instance manager when one exists, and a few request codes
 * are handled natively.
 */
package com.b2w.droidwork.activity.react;

import static com.b2w.droidwork.constant.Intent.INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.activity.ContinueShoppingModalActivity;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.auth.SSOManager;
import com.b2w.droidwork.controller.CheckoutController;
import com.b2w.droidwork.fragment.react.ReactModuleFragment;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.react.B2WReactNativeHost;
import com.b2w.droidwork.react.ReactEventManager;
import com.b2w.droidwork.util.B2WUtil;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.PermissionListener;
import com.imagepicker.permissions.OnImagePickerPermissionsCallback;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseReactNativeActionBarActivity extends BaseActionBarActivity implements
        OnImagePickerPermissionsCallback {

    private static final String NAVIGATION_EVENT = "NavigationEvent";

    /**
     * Set by loadReactFragment, or recovered from the container after recreation.
     * removeReactFragment removes whatever it holds.
     */
    Fragment moduleFragment = null;
    /**
     * Request code checked in onActivityResult. An OK result for it starts checkout.
     */
    private int REGISTER_NEW_ADDRESS = 9001;
    protected Subscription notificationRNEventSubscription;
    protected PermissionListener permissionListener;
    protected SSOManager mSSOManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set for anything the base
        // creation path runs, including the fragment load below.
        mSSOManager = B2WApplication.getSSOManager();
        super.onCreate(savedInstanceState);
        // On first creation the fragment is added inside onCreate, so subclasses' getModuleName and
        // getInitialOptions run before any code the subclass puts after super.onCreate. They can
        // only rely on fields set at construction.
        if (savedInstanceState == null) {
            loadReactFragment();
        } else {
            // After recreation the FragmentManager has already restored the fragment, so adding it
            // again would put a second copy in the container. Only the reference is recovered
            // here.
            moduleFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes on every resume, paired with the unsubscribe in onPause, so only the
        // foreground activity reacts to events.
        subscribeOnRNEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relies on onResume having run first, which the lifecycle ensures, so the subscription
        // field is set.
        notificationRNEventSubscription.unsubscribe();
    }

    protected void subscribeOnRNEvents() {
        // Each call replaces the stored subscription. Events are observed on the main thread
        // because the handler touches the action bar. An error is logged and, as Rx does, ends the
        // subscription until the next resume.
        notificationRNEventSubscription = ReactEventManager.Companion.getNotificationPublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<String, ReadableMap>>() {
                    @Override
                    public void call(Pair<String, ReadableMap> data) {
                        changeTitleOnNavigationEvent(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        CrashlyticsUtils.logException(e);
                    }
                });
    }

    /**
     * Only events whose first element equals "NavigationEvent" change the title, and the title is
     * read from the payload's "title" key. Other events, or a missing action bar, leave the title
     * unchanged.
     */
    private void changeTitleOnNavigationEvent(Pair<String, ReadableMap> data) {
        if (getSupportActionBar() != null) {
            if (NAVIGATION_EVENT.equals(data.first)) {
                getSupportActionBar().setTitle(data.second.getString("title"));
            }
        }
    }

    protected abstract String getModuleName();

    protected abstract Bundle getInitialOptions();

    protected abstract String getBarTitle();

    /**
     * Called from onCreate only when there is no saved state. Subclasses that build the fragment
     * themselves override it.
     */
    protected void loadReactFragment() {
        String moduleName = getModuleName();
        Bundle initialOptions = getInitialOptions();

        if (moduleName != null) {
            moduleFragment = ReactModuleFragment.newInstance(moduleName, initialOptions);
        }

        getSupportFragmentManager()
            .beginTransaction()
            .add(getFragmentContainerId(), moduleFragment)
            .commit();
    }

    protected abstract int getFragmentContainerId();

    /**
     * commitNowAllowingStateLoss removes the fragment synchronously and does not throw if state
     * has already been saved.
     */
    protected void removeReactFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .remove(moduleFragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        if (getSupportActionBar() != null) {
            // The title comes from getBarTitle. Navigation events or subclasses may replace it
            // later.
            getSupportActionBar().setTitle(getBarTitle());
        }
    }

    protected Bundle getBasicBundleProps(Feature feature) {
        return B2WUtil.getBasicReactBundle(feature, getIntent());
    }

    @Override
    public void onBackPressed() {
        // This never calls super. If no React step is popped and no React instance exists, the
        // press does nothing; only finalBackPressed reaches the default behavior.
        ReactEventManager eventManager = B2WReactNativeHost.getEventManager();
        // If we are showing a multi-step process in a React Native fragment,
        // we can intercept the "back" button press and go to the previous step.
        if (eventManager != null &&
                eventManager.popEventStack()) {
                // After a step is popped, React Native is notified with the navigation event name
                // so the JS side can show the previous step.
                B2WReactNativeHost.notifyReactNative("NavigationEvent");
        } else if (B2WApplication.getInstance().getReactNativeHost().hasInstance()) {
            // Needed for Android default behavior for a back button press in ReactNative
            B2WApplication.getInstance().getReactNativeHost().getReactInstanceManager().onBackPressed();
        }
    }

    @Override
    public void setPermissionListener(PermissionListener listener){
        // The listener is kept after use, so it also receives any later permission result.
        this.permissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionListener != null) {
            // The stored listener sees the result before the activity's own handling in super.
            permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass before forwarding, so results that arrive before a React
        // instance exists are not sent to it.
        if (B2WApplication.getInstance().getReactNativeHost() != null &&
                B2WApplication.getInstance().getReactNativeHost().getReactInstanceManager() != null &&
                B2WApplication.getInstance().getReactNativeHost().hasInstance()) {
            B2WApplication.getInstance().getReactNativeHost().getReactInstanceManager().onActivityResult(this, requestCode, resultCode, data);
        }

        if (requestCode == INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE) {
            // Opens the cart only for the go-to-cart result. Any other result is ignored.
            if (resultCode == ContinueShoppingModalActivity.GO_TO_CART_RESULT) {
                Intent intent = B2WApplication.getInstance().getCartActivityIntent();
                startActivity(intent);
            }
        } else if (requestCode == ReactEventManager.ADD_ADDRESS_REQUEST_CODE) {
            // Handled for any result code. A cancelled or data-less result still resolves the
            // promise, with an empty map.
            handleAddAddressResult(data);
        } else if (requestCode == REGISTER_NEW_ADDRESS && resultCode == RESULT_OK) {
            new CheckoutController(this).proceedToCheckout();
        }
        // super runs last, which is where FragmentActivity passes results on to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves the inherited address promise with {"addressId": id} when the result carries that
     * extra, for example "42" gives {addressId: "42"}. Otherwise it resolves with an empty map.
     * Nothing happens if there is no promise, and any exception is printed and swallowed.
     */
    private void handleAddAddressResult(Intent data) {
        try {
            if (getAddressPromise() != null) {
                Bundle bundle = new Bundle();

                if (data != null &&
                        data.hasExtra("addressId")) {
                    bundle.putString("addressId", 
                            data.getStringExtra("addressId"));
                }

                getAddressPromise().resolve(Arguments.fromBundle(bundle));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives callers the default activity back behavior, which the override of onBackPressed never
     * reaches.
     */
    public void finalBackPressed() {
        super.onBackPressed();
    }
}
