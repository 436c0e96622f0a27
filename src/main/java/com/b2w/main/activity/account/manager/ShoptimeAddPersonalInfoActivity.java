/*
 * Personal info registration screen with its own cancel and save buttons. Save asks the register
 * fragment to update and shows a progress dialog meanwhile. An emitted intent becomes the OK
 * result and closes the screen. Cancel returns RESULT_CANCELED.
 */
package com.b2w.main.activity.account.manager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.b2w.droidwork.activity.account.PersonalInfoRegisterActivity;
import com.b2w.droidwork.fragment.account.BaseRegisterFragment;
import com.b2w.main.R;
import com.b2w.main.activity.account.register.ShoptimeAddressRegisterActivity;
import com.b2w.main.fragment.account.ShoptimePersonalInfoRegisterFragment;

import rx.Observer;

public class ShoptimeAddPersonalInfoActivity extends PersonalInfoRegisterActivity implements View.OnClickListener {

    private Button mCancelBtn, mSaveBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCancelBtn = (Button) findViewById(R.id.btn_cancel);
        mSaveBtn = (Button) findViewById(R.id.btn_save);

        mCancelBtn.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
    }

    @Override
    protected BaseRegisterFragment getRegisterFragment() {
        return ShoptimePersonalInfoRegisterFragment.newInstance();
    }

    @Override
    protected Intent getAddressRegisterActivityIntent() {
        // The base class uses this intent when it moves on to address registration, sending users
        // to this app's address screen.
        return ShoptimeAddressRegisterActivity.newActivity(this);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_fullsize_layout;
    }

    @Override
    protected int getContainerId() {
        return R.id.content_container;
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this one listener and are told apart by comparing the clicked view.
        if (view.equals(mSaveBtn)) {
            saveAction();
        } else if (view.equals(mCancelBtn)) {
            cancelAction();
        }
    }

    private void cancelAction() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void saveAction() {
        // The dialog stays up until the update completes or fails, and blocks repeated saves
        // meanwhile.
        final ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.account_register_processing));
        mFragment.doUpdate(new Observer<Intent>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the stack trace is printed and onCompleted is reused only to close
                // the dialog; the screen stays open so the user can retry.
                e.printStackTrace();
                onCompleted();
            }

            @Override
            public void onNext(Intent intent) {
                // The intent emitted by the fragment goes back to the caller as the OK result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
