/*
 * Logout row: a click asks for confirmation in an AlertDialog. On confirm it clears the one-click
 * preference, logs out through the SSO manager, detaches the cart, expires the store location,
 * unregisters the device, finishes the current activity, lets the subclass react and starts the
 * main activity. The cancel listener is empty, so cancelling leaves the session untouched. Every
 * constructor ends in the three-argument one, which sets mContext and calls init before
 * registering the click listener.
 */
package com.b2w.droidwork.customview.account.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.b2w.droidwork.CartManager;
import com.b2w.droidwork.ResponsysUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.utils.IdentifierUtils;

public abstract class MyAccountDisconnectView extends LinearLayout implements View.OnClickListener
{
    protected Context mContext;
    protected IdentifierUtils mIdentifierUtils = IdentifierUtils.getInstance();

    public MyAccountDisconnectView(Context context)
    {
        this(context, null);
        this.mContext = context;
    }

    public MyAccountDisconnectView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public MyAccountDisconnectView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        init();

        setOnClickListener(this);
    }

    protected abstract void init();

    @Override
    public void onClick(View v)
    {
        new AlertDialog.Builder(getContext())
                .setTitle(mIdentifierUtils.getStringIdByIdentifier("dialog_exit_confirmation"))
                .setPositiveButton(mIdentifierUtils.getStringIdByIdentifier("dialog_confirm"),
                                   new DialogInterface.OnClickListener() {
                                       public void onClick(DialogInterface dialog, int which) {
                                           onLogoutConfirmed();
                                       }
                                   })
                .setNegativeButton(mIdentifierUtils.getStringIdByIdentifier("dialog_cancel"),
                                   new DialogInterface.OnClickListener() {
                                       public void onClick(DialogInterface dialog, int which) {

                                       }
                                   })
                .show();
    }

    private void onLogoutConfirmed()
    {
        // The steps run in this order on the UI thread; the preference is written before the SSO
        // logout.
        setOneClickDisabledPref();
        B2WApplication.getSSOManager().logout();
        removeCustomerFromCart();
        B2WApplication.getSSOManager().expireStoreLocation();
        B2WApplication.getSSOManager().unregisterDeviceOnHermes();
        ((Activity) getContext()).finish();
        onLogoutSuccess();
        getContext().startActivity(B2WApplication.getInstance().getMainActivityIntent());
        // Uses mContext, the context passed to the constructor.
        ResponsysUtils.getInstance(mContext).unregisterUserId();
    }

    private void setOneClickDisabledPref()
    {
        SharedPreferences.Editor editor = B2WApplication.getSharedPreferences().edit();
        editor.putBoolean("hasOneClickEnabled", false);
        // commit writes synchronously, unlike apply, so the flag is stored before logout
        // continues.
        editor.commit();
    }

    private void removeCustomerFromCart()
    {
        // Cart cleanup runs only when a cart id is saved; the context must then be a
        // BaseActionBarActivity, or the casts throw ClassCastException.
        if(CartManager.getInstance().hasSavedCartId())
        {
            ((BaseActionBarActivity) getContext()).updateCart();
            ((BaseActionBarActivity) getContext()).removeCartCoupon();
        }
    }

    protected abstract void onLogoutSuccess();
}
