/*
 * Opens any React Native module by name in a plain ReactActivity, taking the module name and
 * launch props from the extras that openReactModule writes. ReactActivity creates the delegate in
 * its constructor. onCreate then hands it the "initOptions" bundle before the base class starts
 * the app, and loads the named component itself.
 */
package com.b2w.droidwork.activity.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

public class ReactModuleActivity extends ReactActivity {

    private ReactActivityDelegateExtension delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle initOptions = getIntent().getBundleExtra("initOptions");
        // This must run before super.onCreate, because the delegate reads getLaunchOptions when it
        // starts the app.
        delegate.setInitOptions(initOptions);
        super.onCreate(savedInstanceState);
        loadApp(getMainComponentName());
    }

    @Nullable
    @Override
    protected String getMainComponentName() {
        return getIntent().getStringExtra("module_name");
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        delegate = new ReactActivityDelegateExtension(this);
        return delegate;
    }

    public static Intent openReactModule(Context context, String moduleName, Bundle initOptions) {
        Log.d("REACTNATIVE", "OPEN REACT MODULE ACTIVITY: [ " + moduleName + " ] Options: [" + initOptions);
        Intent intent = new Intent(context, ReactModuleActivity.class);
        intent.putExtra("module_name", moduleName);
        intent.putExtra("initOptions", initOptions);
        return intent;
    }

    class ReactActivityDelegateExtension extends ReactActivityDelegate {
        private Bundle initOptions;

        ReactActivityDelegateExtension(Activity activity) {
            // The null component name leaves loading to the explicit loadApp call in onCreate.
            super(activity, null);
        }

        public void setInitOptions(Bundle initOptions) {
            this.initOptions = initOptions;
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            return initOptions;
        }
    }
}
