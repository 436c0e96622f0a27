/*
 * Wraps an account-manager callback so subclasses only handle a successful result bundle. run
 * unwraps the future and hands the bundle to afterResult.
 */
package com.b2w.droidwork.auth;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.util.Log;

public abstract class B2WAccountManagerCallback implements AccountManagerCallback<Bundle> {

    /**
     * getClass() is resolved at run time, so log entries are tagged with the concrete subclass's
     * name rather than this base class.
     */
    private final String TAG = B2WAccountManagerCallback.this.getClass().getSimpleName();

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        try {
            // getResult waits for the account operation. A user cancel is ignored and any other
            // exception is only logged, so afterResult runs only with a real result.
            Bundle result = future.getResult();
            afterResult(result);
        } catch (OperationCanceledException e) {
            //ISSO NÃO È UM ERRO, O USUARIO CANCELOU
        } catch (Exception e){
            Log.e(TAG, e.toString());
        }
    }


    protected abstract void afterResult(Bundle bundle);
}
