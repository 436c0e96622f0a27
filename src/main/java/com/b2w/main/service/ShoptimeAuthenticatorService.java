package com.b2w.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.b2w.main.auth.ShoptimeAccountAuthenticator;

/**
 * This class represents the service that allows Shoptime accounts to be
 * added to the Android Accounts Manager.
 */
public class ShoptimeAuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new authenticator and hands its binder back to the caller.
        ShoptimeAccountAuthenticator mAuthenticator =
                new ShoptimeAccountAuthenticator(this);
        return mAuthenticator.getIBinder();
    }
}
