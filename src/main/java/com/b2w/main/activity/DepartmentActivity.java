/*
 * Hosts the React Native department screen in one container and keeps the action bar title in step
 * with it. The fragment is added on first creation and looked up again after a restore. While the
 * activity is resumed, it listens to the shared React notification stream and applies the title
 * carried by navigation events.
 */
package com.b2w.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.fragment.react.DepartmentRNFragment;
import com.b2w.droidwork.react.ReactEventManager;
import com.b2w.main.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Department Activity
 */
public class DepartmentActivity extends BaseActionBarActivity {

    private static final String NAVIGATION_EVENT = "NavigationEvent";
    private Fragment mDepartmentFragment;
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Creates the fragments
        if (savedInstanceState == null) {
            // A new fragment is created only on first launch; this reference is what onBackPressed
            // later casts and queries.
            mDepartmentFragment = DepartmentRNFragment.newInstance();

            getSupportFragmentManager().beginTransaction().add(R.id.container, mDepartmentFragment).commit();
        } else {
            // After a restore, the fragment manager has already re-added the fragment, so it is
            // fetched by container id rather than adding a second copy.
            mDepartmentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Subscribed on each resume and released in onPause, so titles are applied only while the
        // screen is in the foreground; stream errors are logged through CrashlyticsUtils instead
        // of thrown.
        subscription = ReactEventManager.Companion.getNotificationPublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (getSupportActionBar() != null) {
                        if (pair.first.equals(NAVIGATION_EVENT)) { //specific event
                            // Only pairs whose first element equals NavigationEvent change the
                            // title, read from the "title" key of the pair's bundle; all other
                            // events are ignored.
                            getSupportActionBar().setTitle(pair.second.getString("title"));
                        }
                    }

                }, CrashlyticsUtils::logException);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the subscription made in onResume; without it, events would keep arriving
        // while paused.
        subscription.unsubscribe();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        if (getSupportActionBar() != null) {
            // The title starts empty and is filled in later by a NavigationEvent from the React
            // side.
            getSupportActionBar().setTitle("");
        }
    }

    public static Intent newActivity(Context context) {
        return new Intent(context, DepartmentActivity.class);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_with_actionbar;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the fragment first, and leaves the activity when the fragment does not
        // handle it; the cast holds because onCreate always assigns a DepartmentRNFragment.
        DepartmentRNFragment departmentFragment = (DepartmentRNFragment) mDepartmentFragment;
        if (!departmentFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
