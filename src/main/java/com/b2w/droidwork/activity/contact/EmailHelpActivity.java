/*
 * Runs a help form with an order-id field kept starting with a fixed prefix and a required message
 * body, and posts it through AppFeedbackService. Both fields are kept as a draft in shared
 * preferences: saved in onStop and onDestroy, restored in onStart and onResume. A TextWatcher puts
 * the prefix back whenever it is edited away, and moves focus to the body once the field reaches
 * the configured length. A successful send shows a dialog and clears the form and the draft; a
 * failed send keeps the text and shows a toast.
 */
package com.b2w.droidwork.activity.contact;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.b2w.droidwork.R;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.service.AppFeedbackService;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Lets the user send a help message with an optional order id, keeping a draft of the form
 */
public class EmailHelpActivity extends BaseActionBarActivity {
    private AppFeedbackService mAppFeedbackService = new AppFeedbackService();
    private EditText mEmailBodyText;
    private EditText mOrderIdText;
    private String mOrderIdPrefix;
    /**
     * The draft lives under the keys FEEDBACK_DRAFT_ORDER_ID and FEEDBACK_DRAFT_MESSAGE in the
     * application's shared preferences.
     */
    private SharedPreferences mSharedPreferences = B2WApplication.getSharedPreferences();
    private FloatingActionButton mFloatingActionButton;

    public static Intent newActivity(Context context) {
        Intent intent = new Intent(context, EmailHelpActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window shrinks to make room for the soft keyboard instead of being covered by it.
        int adjustResizeFlag = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        getWindow().setSoftInputMode(adjustResizeFlag);

        mEmailBodyText = (EditText) findViewById(mIdentifierUtils.getItemIdByIdentifier("email_body"));

        initOrderIdText();
        initFloatingActionButton();
    }

    private void initOrderIdText() {
        mOrderIdText = (EditText) findViewById(mIdentifierUtils.getItemIdByIdentifier("order_id_edit"));

        // Default text for OrderIdText
        mOrderIdPrefix = this.getResources().getString(mIdentifierUtils.getStringIdByIdentifier("order_id_prefix"));
        // append places the cursor after the prefix. The watcher is added after this line, so this
        // first insert is not checked. Later setText calls, including draft restores, do pass
        // through the watcher.
        mOrderIdText.append(mOrderIdPrefix);
        mOrderIdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable newText) {
                // If an edit removes or changes any part of the prefix, the field is reset to the
                // prefix alone, with the cursor at its end, and anything else typed is dropped.
                // That setText runs this method again, but the text then starts with the prefix,
                // so the reset does not repeat. When the prefix is non-empty, clearing the field
                // (cleanForm, or restoring an empty draft) also ends up here.
                boolean orderIdLostPrefix = !newText.toString().startsWith(mOrderIdPrefix);
                if (orderIdLostPrefix) {
                    mOrderIdText.setText(mOrderIdPrefix);
                    mOrderIdText.setSelection(mOrderIdPrefix.length());
                } else {
                    int orderIdTextLength = mOrderIdText.getText().length();
                    // The length includes the prefix. For example, with a 4-character prefix and
                    // an order_id_length of 12, focus jumps to the body when the eighth character
                    // after the prefix is typed.
                    int expectedOrderIdLength = getResources().getInteger(R.integer.order_id_length);
                    boolean hasFinishOrderIdFilling = (orderIdTextLength == expectedOrderIdLength);
					if (hasFinishOrderIdFilling) {
                        mEmailBodyText.requestFocus();
                    }
                }
            }
        });
    }

    private void initFloatingActionButton() {
        mFloatingActionButton = (FloatingActionButton) findViewById(mIdentifierUtils.getItemIdByIdentifier("fab"));
        // Tints the button with the app's primary colour, looked up by name.
        mFloatingActionButton.setBackgroundTintList(
                ColorStateList.valueOf(mIdentifierUtils.getColorByIdentifier("color_primary")));
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        restoreDraftFromSharedPrefs();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs after the restore in onStart, so it rewrites the same saved values before the
        // cursor is placed.
        restoreDraftFromSharedPrefs();
        setCursorAtEndOrderIdText();
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_email_help");
    }

    private void setCursorAtEndOrderIdText() {
        // This sets only the selection and does not move focus. The cursor goes to the end of the
        // body if the order id is already full length, and to the end of the order id otherwise.
        int orderIdTextLength = mOrderIdText.getText().length();
        int expectedOrderIdLength = getResources().getInteger(R.integer.order_id_length);
        boolean hasFinishOrderIdFilling = (orderIdTextLength == expectedOrderIdLength);
        if (hasFinishOrderIdFilling) {
            mEmailBodyText.setSelection(mEmailBodyText.getText().length());
        } else {
            mOrderIdText.setSelection(mOrderIdText.getText().length());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The draft is saved on stop and again on destroy. commit writes synchronously, so the
        // draft is stored before the method returns.
        saveDraftOnSharedPrefs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        saveDraftOnSharedPrefs();
    }

    public void sendFeedback() {
        if (isFormValid()) {
            hideKeyboard();
            // Disabling the button blocks a second submit while the request is in flight. Both
            // callbacks enable it again.
            mFloatingActionButton.setEnabled(false);
            //if the order has no any number after the prefix, will not be filled
            String orderId = mOrderIdText.getText().toString().trim().length() > mOrderIdPrefix.length() ?
                    mOrderIdText.getText().toString().trim() : "";
            // The order id is trimmed and sent with its prefix. For example, a field holding only
            // the prefix is not longer than the prefix, so an empty id is sent.
            Observable<BaseApiResponse> observable = mAppFeedbackService.sendFeedback(orderId, mEmailBodyText.getText().toString());
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseApiResponse>() {
                        @Override
                        public void call(BaseApiResponse o) {
                            showSuccessMessage();
                            // cleanForm's setText on the order id goes through the watcher, which
                            // can put the prefix back into the field.
                            cleanForm();
                            cleanDraftSharedPrefs();
                            mFloatingActionButton.setEnabled(true);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the text stays in the form and is saved as the draft at
                            // the next stop.
                            Toast.makeText(EmailHelpActivity.this, R.string.email_help_activity_toast_fail_to_send_form, Toast.LENGTH_LONG).show();
                            mFloatingActionButton.setEnabled(true);
                        }
                    });
        } else {
            Toast.makeText(this, R.string.email_help_activity_field_required_message, Toast.LENGTH_LONG).show();
        }
    }

    private void showSuccessMessage() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(this.getString(R.string.email_help_activity_dialog_success_title));
        alert.setMessage(this.getString(R.string.email_help_activity_dialog_success_message));
        alert.setPositiveButton(
                this.getString(R.string.email_help_activity_dialog_success_positive_button),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the success dialog finishes the activity. onStop and onDestroy
                        // then save the cleared form as the new draft.
                        finish();
                    }
                });
        alert.show();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private boolean isFormValid() {
        // Only the body is required. Null, empty or whitespace-only text fails, and the order id
        // is never checked.
        Boolean formValid = StringUtils.isNotBlank(mEmailBodyText.getText());
        return formValid;
    }

    private void cleanForm() {
        mEmailBodyText.setText("");
        mOrderIdText.setText("");
    }

    private void cleanDraftSharedPrefs() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove("FEEDBACK_DRAFT_ORDER_ID");
        editor.remove("FEEDBACK_DRAFT_MESSAGE");
        editor.commit();
    }

    private void saveDraftOnSharedPrefs() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("FEEDBACK_DRAFT_ORDER_ID", mOrderIdText.getText().toString());
        editor.putString("FEEDBACK_DRAFT_MESSAGE", mEmailBodyText.getText().toString());
        editor.commit();
    }

    private void restoreDraftFromSharedPrefs() {
        // Missing keys give empty strings. When the prefix is non-empty, the order-id watcher
        // turns an empty value back into the prefix.
        mOrderIdText.setText(mSharedPreferences.getString("FEEDBACK_DRAFT_ORDER_ID", ""));
        mEmailBodyText.setText(mSharedPreferences.getString("FEEDBACK_DRAFT_MESSAGE", ""));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This does not call super and inflates nothing. Returning true lets the menu show with
        // whatever it already holds.
        return true;
    }
}
