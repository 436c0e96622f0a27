/*
 * Address registration screen that uses this app's layout and register fragment. Cancel, save and
 * footer buttons are bound to the handlers the base class provides. The footer button starts
 * visible and stays so until the base class calls dismissDeleteButton.
 */
package com.b2w.main.activity.account.manager;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.b2w.droidwork.activity.account.AddressRegisterActivity;
import com.b2w.droidwork.fragment.account.BaseRegisterFragment;
import com.b2w.main.R;
import com.b2w.main.fragment.account.ShoptimeAddressRegisterFragment;

public class ShoptimeAddAddressActivity extends AddressRegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The button fields and their click handlers are inherited; they are looked up only after
        // super.onCreate has set the layout, since findViewById needs it.
        mCancelBtn = (Button) findViewById(R.id.btn_cancel);
        mSaveBtn = (Button) findViewById(R.id.btn_save);
        mFooterBtn = (Button) findViewById(R.id.btn_footer);

        mCancelBtn.setOnClickListener(onCancelButtonClicked());
        mSaveBtn.setOnClickListener(onSaveButtonClicked());
        mFooterBtn.setOnClickListener(onFooterButtonClicked());

        // Shown by default; dismissDeleteButton is the only place here that hides it.
        mFooterBtn.setVisibility(View.VISIBLE);

    }

    @Override
    public void dismissDeleteButton() {
        mFooterBtn.setVisibility(View.GONE);
    }

    @Override
    protected BaseRegisterFragment getRegisterFragment() {
        // Returns a new fragment on each call.
        return new ShoptimeAddressRegisterFragment();
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_address_register;
    }

    @Override
    protected int getContainerId() {
        return R.id.content_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No options menu is shown.
        return false;
    }
}
