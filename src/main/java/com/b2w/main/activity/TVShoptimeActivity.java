/*
 * Hosts the TV offers fragment in one container and updates the action bar title from React
 * navigation events. It follows the same lifecycle as the department screen: the fragment is added
 * once and found again after a restore, and the event subscription lives from onResume to onPause.
 * Back presses go only to the fragment.
 */
package com.b2w.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.react.ReactEventManager;
import com.b2w.main.R;
import com.b2w.main.fragment.ShopTvFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SHOP TV OFFERS Activity
 */
public class TVShoptimeActivity extends BaseActionBarActivity {

    private static final String NAVIGATION_EVENT = "NavigationEvent";
    private Fragment mSHOPTVFragment;
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Creates the fragments
        if (savedInstanceState == null) {
            mSHOPTVFragment = ShopTvFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mSHOPTVFragment).commit();
        } else {
            // On restore, this reuses the fragment the fragment manager brought back, so the cast
            // in onBackPressed still finds a ShopTvFragment.
            mSHOPTVFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Active only between resume and pause; a NavigationEvent pair replaces the title with the
        // string under the bundle's "title" key.
        subscription = ReactEventManager.Companion.getNotificationPublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (getSupportActionBar() != null) {
                        if (pair.first.equals(NAVIGATION_EVENT)) {//specific event
                            getSupportActionBar().setTitle(pair.second.getString("title"));
                        }
                    }

                }, e -> CrashlyticsUtils.logException(e));
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscription.unsubscribe();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        if (getSupportActionBar() != null) {
            // Starts with the fixed TV offers title, which a later NavigationEvent can overwrite.
            getSupportActionBar().setTitle(getString(R.string.new_drawer_tv_offers));
        }
    }

    public static Intent newActivity(Context context) {
        return new Intent(context, TVShoptimeActivity.class);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_with_actionbar;
    }

    /**
     * Super is never called, so back does not finish this activity by itself; what happens is up
     * to the fragment's handler.
     */
    @Override
    public void onBackPressed() {
        ((ShopTvFragment) mSHOPTVFragment).onBackPressed();
    }
}
