/*
 * Runs a login dialog: it sends a username and password to a token service, stores the resulting
 * session, and registers the account with Android's AccountManager so the caller gets a result.
 * onCreate wires the views and listeners, and then submit sends the credentials. On success
 * handleLoginResult saves the session and fires side requests; on error it routes the code to a
 * dialog or to the forgot-password form. finishLogin then writes the account, sets the result
 * bundle and finishes. The one login button is reused across modes by swapping its click listener
 * between login, recovery submit and close, and the back key restores login mode; finish answers
 * any pending AccountAuthenticatorResponse with the stored result or a cancellation.
 */
package com.b2w.droidwork.activity.account;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.R;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.analytics.GoogleAnalytics;
import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.notification.NotificationPreferences;
import com.b2w.droidwork.service.CustomerApiService;
import com.b2w.droidwork.service.CustomerTokenApiService;
import com.b2w.droidwork.service.PusherApiService;
import com.b2w.droidwork.service.WishlistService;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.LoginResponse;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.uicomponents.basic.DefaultGenericDialogFragmentActions;
import com.b2w.uicomponents.basic.GenericDialogFragmentV2;
import com.b2w.utils.extensions.ContextExtensionsKt;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.core.constants.LoginStartScreen;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.security.ForterService;
import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Subclasses must supply the sign-up intent, an analytics key and the onLoginSuccess hook;
 * everything else in the login flow runs here.
 */
public abstract class BaseAuthenticatorActivity extends BaseActionBarActivity {

    public static final String TAG = "BaseAuthenticatorActivity";
    /**
     * Preference key that finishLogin sets to true after every successful login.
     */
    public static final String NEED_TO_RELOAD_BADGES = "needToReloadBadges";

    /**
     * Error codes compared against response.getErrorResponse().getErrorCode() in handleLoginError
     * and handleLoginResult.
     */
    public static final String PENDING_EMAIL_VALIDATION_ERROR_CODE = "PENDING_EMAIL_VALIDATION";
    public static final String LOCKED_ERROR_CODE = "LOCKED";
    public static final String CAPTCHA_REQUIRED_ERROR_CODE = "CAPTCHA_REQUIRED";

    public static final int ADD_ADDRESS_REQUEST_CODE = 10;
    /**
     * Request code for the sign-up screen; onActivityResult acts only when this code comes back
     * with RESULT_OK.
     */
    public static final int REGISTER_PERSONAL_INFO_REQUEST_CODE = 1;

    /**
     * Origin passed to getCustomer when customer data is fetched after login.
     */
    public static final String LOGIN_ACTION_ORIGIN = "Login";

    /**
     * These three are resolved from Koin in the constructor, so they are ready before onCreate
     * runs.
     */
    private final ForterService forterService;
    protected final AccountSessionManager accountSessionManager;
    private final AccountSessionAddressManager accountSessionAddressManager;

    /**
     * Non-null only when the launching intent carried an authenticator response; finish answers it
     * once and then clears it, so the AccountManager request is never answered twice.
     */
    protected AccountAuthenticatorResponse mAccountAuthenticatorResponse = null;
    /**
     * Result handed to the authenticator by finish; it stays null unless finishLogin completes,
     * and in that case finish reports a cancel.
     */
    protected Bundle mResultBundle = null;

    /**
     * Kept as a field because finishLogin stores it in AccountManager after the asynchronous login
     * returns.
     */
    protected String mPassword;
    protected AccountManager mAccountManager;
    protected CustomerTokenApiService mCustomerTokenApiService;
    protected CustomerApiService mCustomerApiService;
    protected WishlistService mWishlistApiService;

    /**
     * Read from the session manager in onCreate; used for analytics and forwarded as the "origin"
     * extra to sign-up.
     */
    protected String mLoginOrigin = "";

    /* user interface elements */
    protected View container;
    protected TextView mTitle;
    protected TextInputEditText mUsernameFormEditText;
    protected TextInputLayout mUsernameInputLayout;
    protected TextInputEditText mPasswordFormEditText;
    protected TextInputLayout mPasswordInputLayout;
    protected View mLeftLoginDivider;
    protected View mRightLoginDivider;
    protected TextView mDividerText;
    protected TextView mNewAccountTextView;
    protected TextView mLoginBtn;
    protected TextView mForgotPassword;
    protected TextView mForgotPasswordDisclaimerTextView;
    protected TextView mAuthInvalidCredentials;
    protected TextView mPrivacyPolicyText;
    protected TextView mTermsOfUseText;
    protected TextView mFacebookRecoverText;

    /**
     * Dependencies come from Koin here rather than through constructor arguments.
     */
    public BaseAuthenticatorActivity() {
        forterService = KoinJavaComponent.get(ForterService.class);
        accountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);
        accountSessionAddressManager = KoinJavaComponent.get(AccountSessionAddressManager.class);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The order matters: the window is set up before anything is shown, views are bound before
        // addListeners uses them, and the origin is read before it is tracked.
        setupActivity();

        initAuthenticatorResponse();

        initApiServices();

        initViews();

        addListeners();

        mLoginOrigin = accountSessionManager.getLoginScreenOrigin();

        trackLoginPageView(mLoginOrigin);

        String type = accountSessionManager.getLoginStartScreen();
        // When the session asks to start on sign-up, clicking the link programmatically opens the
        // sign-up screen at once; that click is tracked as a sign-up button event too.
        if (LoginStartScreen.SIGN_UP.name().equals(type)) {
            mNewAccountTextView.performClick();
        }
    }

    private void initAuthenticatorResponse() {
        // This key is the one AccountManager uses for the response extra; onRequestContinued tells
        // the AccountManager that the request is now being handled by this UI.
        mAccountAuthenticatorResponse = getIntent().getParcelableExtra("accountAuthenticatorResponse");

        if (mAccountAuthenticatorResponse != null) {
            mAccountAuthenticatorResponse.onRequestContinued();
        }
    }

    private void setupActivity() {
        // A colour of 0 is fully transparent, so only the dialog layout is drawn. The keyboard
        // starts hidden, and a touch outside finishes the activity, which reports a cancel if
        // there is no result yet.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setFinishOnTouchOutside(true);
    }

    private void initApiServices() {
        // The base context is used, and the token service below is given this activity as its
        // context.
        mAccountManager = AccountManager.get(getBaseContext());

        mCustomerTokenApiService = new CustomerTokenApiService(this);
        mCustomerApiService = new CustomerApiService();
        mWishlistApiService = new WishlistService();
    }

    private void trackLoginPageView(String origin) {
        AnalyticsHelper.getInstance().trackADBLoginPageView(origin);
        FacebookUtils.getInstance().trackLoginPageView(origin);
    }

    private void initViews() {
        // Each view is found by an identifier string rather than a generated R id, so a renamed
        // layout id only fails at run time.
        container = findViewById(mIdentifierUtils.getItemIdByIdentifier("authenticator_dialog"));
        mTitle = findViewById(mIdentifierUtils.getItemIdByIdentifier("already_registered"));
        mUsernameFormEditText = findViewById(mIdentifierUtils.getItemIdByIdentifier("user_login"));
        mUsernameInputLayout = findViewById(mIdentifierUtils.getItemIdByIdentifier("user_login_input_layout"));
        mPasswordInputLayout = findViewById(mIdentifierUtils.getItemIdByIdentifier("user_password_input_layout"));
        mPasswordFormEditText = findViewById(mIdentifierUtils.getItemIdByIdentifier("user_password"));
        // The Done key on the password field fires whatever listener the login button has at that
        // moment, so its effect follows the current mode.
        mPasswordFormEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mLoginBtn.performClick();
                    return true;
                }
                return false;
            }
        });
        mLeftLoginDivider = findViewById(mIdentifierUtils.getItemIdByIdentifier("left_divider"));
        mRightLoginDivider = findViewById(mIdentifierUtils.getItemIdByIdentifier("right_divider"));
        mDividerText = findViewById(mIdentifierUtils.getItemIdByIdentifier("or_text"));
        mNewAccountTextView = findViewById(mIdentifierUtils.getItemIdByIdentifier("new_account"));
        mForgotPassword = findViewById(mIdentifierUtils.getItemIdByIdentifier("forgot_password"));
        mForgotPasswordDisclaimerTextView = findViewById(mIdentifierUtils.getItemIdByIdentifier("forgot_password_disclaimer"));
        mLoginBtn = findViewById(mIdentifierUtils.getItemIdByIdentifier("login_button"));
        mAuthInvalidCredentials = findViewById(mIdentifierUtils.getItemIdByIdentifier("auth_invalid_credentials"));

        mPrivacyPolicyText = findViewById(mIdentifierUtils.getItemIdByIdentifier("privacy_policy_text"));
        // Both links read their URL from the "customer_support_service" feature extras by key,
        // with an empty default.
        mPrivacyPolicyText.setOnClickListener((view) -> openPrivacyPolicyOrTermsOfUseActivity("url_privacy_policy"));
        mTermsOfUseText = findViewById(mIdentifierUtils.getItemIdByIdentifier("terms_of_use_text"));
        mTermsOfUseText.setOnClickListener((view) -> openPrivacyPolicyOrTermsOfUseActivity("url_site_rules"));

        mFacebookRecoverText = findViewById(mIdentifierUtils.getItemIdByIdentifier("facebook_recover_text"));
        // The string resource contains HTML markup and is rendered through setTextWithHtmlFormat.
        String facebookRecoverTextKey = getString(mIdentifierUtils.getStringIdByIdentifier("missing_facebook_login_text"));
        setTextWithHtmlFormat(mFacebookRecoverText, facebookRecoverTextKey);
    }

    private void setTextWithHtmlFormat(TextView textView, String textWithHtml) {
        // Blank input clears the view. API 24 and later use the flagged fromHtml overload, and
        // older devices use the single-argument form.
        if (StringUtils.isBlank(textWithHtml)) {
            textView.setText("");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(textWithHtml, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(textWithHtml));
            }
        }
    }

    private void openPrivacyPolicyOrTermsOfUseActivity(String key) {
        // A missing key yields an empty string, which is still passed to openDeeplink.
        String urlPrivacyPolicyOrTermsOfUse = B2WApplication.getFeatureByService("customer_support_service").getExtra(key, "");
        ContextExtensionsKt.openDeeplink(this, urlPrivacyPolicyOrTermsOfUse, false);
    }

    private void addListeners() {
        mLoginBtn.setOnClickListener(loginButtonClick());
        mNewAccountTextView.setOnClickListener(newAccountButtonClick());
        mForgotPassword.setOnClickListener(forgotPasswordClick());
        mFacebookRecoverText.setOnClickListener(recoverFacebookClick());
    }

    /**
     * Switches the dialog into password-recovery mode. Hiding the password layout with GONE is the
     * marker onKeyDown checks to restore login mode, and INVISIBLE keeps the space of the
     * forgot-password link.
     */
    protected View.OnClickListener forgotPasswordClick() {
        return view -> {
            mForgotPassword.setVisibility(View.INVISIBLE);
            mPasswordInputLayout.setVisibility(View.GONE);
            mAuthInvalidCredentials.setVisibility(View.GONE);
            mNewAccountTextView.setVisibility(View.GONE);
            mForgotPasswordDisclaimerTextView.setVisibility(View.VISIBLE);
            mLoginBtn.setText(mIdentifierUtils.getStringByIdentifier("auth_form_retrieve_pwd_button"));
            mTitle.setText(mIdentifierUtils.getStringByIdentifier("activity_forgot_password_title"));
            mForgotPasswordDisclaimerTextView.setText(mIdentifierUtils.getStringByIdentifier("activity_authenticator_forgot_password"));

            // Replaces the login listener, so the next button click submits the email for recovery
            // instead of logging in.
            forgotPasswordSubmitClick();
        };
    }

    /**
     * Same recovery mode as forgotPasswordClick, but it also hides the Facebook link and shows
     * Facebook-specific title and subtitle.
     */
    protected View.OnClickListener recoverFacebookClick() {
        return view -> {
            mForgotPassword.setVisibility(View.INVISIBLE);
            mPasswordInputLayout.setVisibility(View.GONE);
            mAuthInvalidCredentials.setVisibility(View.GONE);
            mNewAccountTextView.setVisibility(View.GONE);
            mFacebookRecoverText.setVisibility(View.GONE);
            mForgotPasswordDisclaimerTextView.setVisibility(View.VISIBLE);
            mLoginBtn.setText(mIdentifierUtils.getStringByIdentifier("auth_form_retrieve_pwd_button"));
            mTitle.setText(mIdentifierUtils.getStringByIdentifier("recover_facebook_title"));
            mForgotPasswordDisclaimerTextView.setText(mIdentifierUtils.getStringByIdentifier("recover_facebook_subtitle"));

            forgotPasswordSubmitClick();
        };
    }

    private void forgotPasswordSubmitClick() {
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNotBlank(mUsernameFormEditText.getText()) && Patterns.EMAIL_ADDRESS.matcher(mUsernameFormEditText.getText()).matches()) {
                    mUsernameInputLayout.setError(null);

                    // The dialog is dismissed in onCompleted or onError. A response with errors
                    // keeps the form open and shows the invalid-email message.
                    showProgressDialog();

                    mCustomerApiService
                            .retrievePassword(mUsernameFormEditText.getText().toString().trim())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<BaseApiResponse>() {
                                @Override
                                public void call(BaseApiResponse response) {
                                    if (response.hasErrors()) {
                                        mAuthInvalidCredentials.setText(mIdentifierUtils.getStringByIdentifier("auth_invalid_email"));
                                        mAuthInvalidCredentials.setVisibility(View.VISIBLE);
                                    } else {
                                        // On success the email field is hidden, the disclaimer
                                        // shows the address the password was sent to, and the
                                        // button text becomes OK.
                                        mUsernameInputLayout.setVisibility(View.GONE);
                                        mAuthInvalidCredentials.setVisibility(View.GONE);
                                        mTitle.setText(mIdentifierUtils.getStringByIdentifier("forgot_password_title"));
                                        mForgotPasswordDisclaimerTextView.setText(mIdentifierUtils.getStringByIdentifier("activity_authenticator_password_sent", mUsernameFormEditText.getText().toString()));
                                        mLoginBtn.setText(mIdentifierUtils.getStringByIdentifier("authenticator_ok"));

                                        // Moves the button to its third state, closing the dialog.
                                        forgotPasswordDone();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A network failure only dismisses the dialog; no message is
                                    // shown to the user.
                                    throwable.printStackTrace();
                                    mProgressDialog.dismiss();
                                }
                            }, new Action0() {
                                @Override
                                public void call() {
                                    mProgressDialog.dismiss();
                                }
                            });
                } else {
                    mUsernameInputLayout.setError(mIdentifierUtils.getStringByIdentifier("account_register_invalid_email"));
                }
            }
        });
    }

    private void forgotPasswordDone() {
        LoginAnalytics.trackRecoverPasswordButtonEvent();
        // Closing here leaves no result bundle, so finish reports a cancel to any pending
        // authenticator response.
        mLoginBtn.setOnClickListener(view -> finish());
    }

    private View.OnClickListener newAccountButtonClick() {
        // This event is tracked each time the button is clicked.
        return view -> {
            // The sign-up intent also receives every extra of this activity's intent, plus the
            // login origin.
            LoginAnalytics.trackSignUpButtonEvent();
            Intent intent = getPersonalInfoRegisterActivityIntent();
            intent.putExtra("origin", mLoginOrigin);
            intent.putExtras(getIntent().getExtras());
            startActivityForResult(intent, REGISTER_PERSONAL_INFO_REQUEST_CODE);
        };
    }

    private View.OnClickListener loginButtonClick() {
        // This event is tracked each time the button is clicked.
        return view -> {
            LoginAnalytics.trackSignInButtonEvent();
            // Starts with an empty bundle that collects the account data for finishLogin.
            submit(new Bundle());
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful sign-up returns a Customer. Its account id and password fill the form, and
        // submit runs with the returned extras so the login data is added to them.
        if (requestCode == REGISTER_PERSONAL_INFO_REQUEST_CODE && resultCode == RESULT_OK) {
            Customer customer = (Customer) data.getSerializableExtra("customer");

            if (customer != null) {
                mUsernameFormEditText.setText(customer.getAccount().getId());
                mPasswordFormEditText.setText(customer.getAccount().getPassword());
                submit(data.getExtras());
            }
        }
    }

    private void showProgressDialog() {
        // Each call creates a new dialog and stores it in the inherited mProgressDialog, which the
        // dismiss paths close.
        mProgressDialog = ProgressDialog.show(this, null, mIdentifierUtils.getStringByIdentifier("account_register_processing"));
    }

    protected Intent getCompleteRegistrationActivityIntent() {
        return new Intent(this, CompleteRegistrationActivity.class);
    }

    public void submit(final Bundle userData) {
        // Both values are trimmed, and both must be non-blank before any request is sent;
        // otherwise a fixed message is shown and nothing else happens.
        final String username = mUsernameFormEditText.getText().toString().trim();
        this.mPassword = mPasswordFormEditText.getText().toString().trim();

        if (StringUtils.isNotBlank(username) && StringUtils.isNotBlank(mPassword)) {
            showProgressDialog();

            // The subscription has no completion handler. On success the progress dialog is closed
            // by the later login steps, and on failure by showGenericErrorMessage.
            mCustomerTokenApiService
                    .login(LoginOrigin.LOGIN_SCREEN, username, this.mPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<LoginResponse>() {
                        @Override
                        public void call(LoginResponse response) {
                            handleLoginResult(response, userData);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            trackLoginError();
                            throwable.printStackTrace();

                            showGenericErrorMessage();
                        }
                    });
        } else {
            mAuthInvalidCredentials.setText("Informe seu usuário e senha");
            mAuthInvalidCredentials.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the progress dialog first, then shows the generic cart error text in the credentials
     * error view.
     */
    private void showGenericErrorMessage() {
        dismissProgressDialog();

        mAuthInvalidCredentials.setText(getString(R.string.cart_default_error_message));
        mAuthInvalidCredentials.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("ConstantConditions")
    private void handleLoginResult(LoginResponse response, Bundle userData) {
        if (!response.hasErrors()) {
            final String accountId = response.getId();
            final String accountEmail = response.getLogin();
            final String accountToken = response.getToken();

            // The session is saved here and again in finishLogin with the same values read back
            // from the bundle.
            accountSessionManager.saveUserInformation(accountEmail, accountToken, accountId);
            addAccountInfoToBundle(userData, accountId, accountEmail, accountToken);

            updateCart();
            registerPusherDeviceToken(accountId);

            trackLoginSuccess();

            // Customer data only feeds Facebook advanced matching; a failure is logged to
            // Crashlytics and does not affect the login.
            getCustomerData(accountId, accountToken);
        } else {
            handleLoginError(response);
            trackLoginError();
            if (!response.getErrorResponse().getErrorCode().equals(LOCKED_ERROR_CODE)) {
                userData.putString("ERR_MSG", mIdentifierUtils.getStringByIdentifier("auth_invalid_credentials"));
            } else {
                // the locked dialog informs the user; there is no account to save
                dismissProgressDialog();
                return;
            }
        }
        finishLogin(userData);
    }

    private void getCustomerData(String userId, String userToken) {
        mCustomerApiService
                .getCustomer(LOGIN_ACTION_ORIGIN, userId, userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Customer>() {
                    @Override
                    public void call(Customer customer) {
                        FacebookUtils.getInstance().setFacebookAdvancedMatchingData(customer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CrashlyticsUtils.logException(throwable);
                    }
                });
    }

    private boolean cameFromPurchaseFlow() {
        return LoginOrigin.CHECKOUT.getValue().equals(mLoginOrigin) || LoginOrigin.ONE_CLICK_CHECKOUT.getValue().equals(mLoginOrigin);
    }

    /**
     * finishLogin reads these keys back to build the Account. The account type comes from the
     * launching intent's "ACCOUNT_TYPE" extra, and "userdata" carries the account id.
     */
    private void addAccountInfoToBundle(Bundle bundle, String accountId, String accountEmail, String accountToken) {
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, accountEmail);
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, getIntent().getStringExtra("ACCOUNT_TYPE"));
        bundle.putString(AccountManager.KEY_AUTHTOKEN, accountToken);
        bundle.putString("userdata", accountId);
    }

    /**
     * Reports a successful login to Facebook, AppsFlyer and Google Analytics, with the login
     * origin for the last.
     */
    private void trackLoginSuccess() {
        FacebookUtils.getInstance().logLoginAction();
        AppsFlyerUtils.getInstance(this).trackLogin();
        GoogleAnalytics.trackLoginEvent(mLoginOrigin);
    }

    private void trackLoginError() {
    }

    private void handleLoginError(BaseApiResponse response) {
        // Only the first three codes open a dialog or the recovery form; any other code just
        // resets the recovery disclaimer text, which is hidden while in login mode.
        switch (response.getErrorResponse().getErrorCode()) {
            case PENDING_EMAIL_VALIDATION_ERROR_CODE:
                showInactiveRegistrationDialog();
                break;
            case LOCKED_ERROR_CODE:
                showLockedDialog();
                break;
            case CAPTCHA_REQUIRED_ERROR_CODE:
                // Opening recovery mode first means the captcha text below overwrites the
                // disclaimer that the click just set.
                mForgotPassword.performClick();
                mForgotPasswordDisclaimerTextView.setText(mIdentifierUtils.getStringByIdentifier("activity_authenticator_captcha_required"));
                break;
            default:
                mForgotPasswordDisclaimerTextView.setText(mIdentifierUtils.getStringByIdentifier("activity_authenticator_forgot_password"));
                break;
        }
    }

    private void registerPusherDeviceToken(String customerId) {
        // A new service is built for each login. The result is not moved to the main thread and is
        // only logged, so a failure never blocks the login.
        PusherApiService pusherApiService = new PusherApiService();
        pusherApiService.registerDevice(customerId, NotificationPreferences.getPusherOptIns()).subscribe(new Action1<BaseApiResponse>() {
            @Override
            public void call(BaseApiResponse baseApiResponse) {
                Log.d(TAG, "Register Successful");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void finishLogin(Bundle userData) {
        final Intent res = new Intent();

        res.putExtras(userData);

        dismissProgressDialog();

        // A non-blank ERR_MSG shows invalid credentials and keeps the activity open, with no
        // account saved and no result set.
        if (res.hasExtra("ERR_MSG")
                && StringUtils.isNotBlank(res.getStringExtra("ERR_MSG"))) {
            mAuthInvalidCredentials.setText(mIdentifierUtils.getStringByIdentifier("auth_invalid_credentials"));
            mAuthInvalidCredentials.setVisibility(View.VISIBLE);
        } else {
            final String email = res.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            final String authToken = res.getStringExtra(AccountManager.KEY_AUTHTOKEN);
            String userId = res.getStringExtra("userdata");
            // When "userdata" is blank, the id is taken from a "customerId" extra if the bundle
            // has one.
            if (!StringUtils.isNotBlank(userId)) {
                userId = res.getStringExtra("customerId");
            }
            final String accountType = res.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
            final Account account = new Account(email, accountType);

            accountSessionManager.saveUserInformation(email, authToken, userId);

            // addAccountExplicitly returns false when the account already exists, whose password is
            // then updated. Either way the account keeps the token under the "Full access" type,
            // which the authenticator hands to the screens that ask for a login.
            if (!mAccountManager.addAccountExplicitly(account, this.mPassword, null)) {
                mAccountManager.setPassword(account, this.mPassword);
            }
            mAccountManager.setAuthToken(account, "Full access", authToken);

            // The bundle is stored for finish to send to the authenticator, and it is also set as
            // the activity result for callers that used startActivityForResult.
            setAccountAuthenticatorResult(res.getExtras());
            setResult(RESULT_OK, res);

            accountSessionAddressManager.updateB2wRegionInformation();

            mCustomerApiService.acceptPrivacyPolicyAgreement();

            forterService.trackAccountSignIn();

            // The subclass hook receives the same bundle before the wishlist sync and before the
            // activity finishes.
            onLoginSuccess(userData);

            mWishlistApiService.syncFavoriteList();

            WishlistService.clearTemporaryListId();

            ((MutableStateFlow<Boolean>) accountSessionManager.getLoggedInStateFlow()).setValue(true);
            // Just before this, the logged-in state flow is set to true through a cast to
            // MutableStateFlow, so observers see the login before the activity closes.
            finish();

            // This still runs after finish(), because finish only asks for the activity to close
            // and then returns.
            ICoreSharedPreferences sharedPreferences = KoinJavaComponent.get(ICoreSharedPreferences.class);
            sharedPreferences.saveBoolean(NEED_TO_RELOAD_BADGES, true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In recovery mode (password layout GONE), Back restores login mode, reinstalls the login
        // listener and returns true to consume the key. In any other mode it falls through to the
        // default, which closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mPasswordInputLayout.getVisibility() == View.GONE) {
            mForgotPasswordDisclaimerTextView.setVisibility(View.GONE);
            mAuthInvalidCredentials.setVisibility(View.GONE);
            mPasswordInputLayout.setVisibility(View.VISIBLE);
            mUsernameInputLayout.setVisibility(View.VISIBLE);
            mForgotPassword.setVisibility(View.VISIBLE);
            mNewAccountTextView.setVisibility(View.VISIBLE);
            mFacebookRecoverText.setVisibility(View.VISIBLE);

            mTitle.setText(mIdentifierUtils.getStringByIdentifier("activity_authenticator_title"));
            mLoginBtn.setOnClickListener(loginButtonClick());
            mLoginBtn.setText(mIdentifierUtils.getStringByIdentifier("auth_form_submit_button"));
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Declared final so subclasses cannot bypass the field that finish reads.
     */
    public final void setAccountAuthenticatorResult(Bundle result) {
        mResultBundle = result;
    }

    @Override
    public void finish() {
        // The response is answered at most once: with the result bundle when a login completed,
        // otherwise with ERROR_CODE_CANCELED.
        if (mAccountAuthenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            } else {
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            mAccountAuthenticatorResponse = null;
        }
        super.finish();
    }

    private void showInactiveRegistrationDialog() {
        // Shown for PENDING_EMAIL_VALIDATION; the primary button resends the validation email and
        // the secondary one cancels.
        GenericDialogFragmentV2.newInstance(
                getString(R.string.my_account_inactive_registration_dialog_title),
                getString(R.string.my_account_inactive_registration_dialog_description),
                new InactiveRegistrationDialogCallback(),
                getString(R.string.my_account_inactive_registration_dialog_primary_button),
                getString(R.string.my_account_inactive_registration_dialog_secondary_button)).show(getSupportFragmentManager(), "MY_ACCOUNT_INACTIVE_REGISTRATION_DIALOG");
    }

    /**
     * An inner class so it can call resendEmail on this activity; each button also logs its own
     * analytics event.
     */
    private class InactiveRegistrationDialogCallback extends DefaultGenericDialogFragmentActions {
        @Override
        public void primaryButtonAction() {
            LoginAnalytics.trackResendEmailDialogButtonEvent();
            resendEmail();
        }

        @Override
        public void secondaryButtonAction() {
            LoginAnalytics.trackCancelResendEmailDialogButtonEvent();
            super.secondaryButtonAction();
        }
    }

    private void showLockedDialog() {
        // Shown for LOCKED with no callback, only a single button to dismiss it.
        GenericDialogFragmentV2.newInstance(
                mIdentifierUtils.getStringByIdentifier("activity_authenticator_error_dialog_title"),
                mIdentifierUtils.getStringByIdentifier("activity_authenticator_locked"),
                null,
                null,
                mIdentifierUtils.getStringByIdentifier("activity_authenticator_error_dialog_primary_button")
        ).show(getSupportFragmentManager(), null);
    }

    private void resendEmail() {
        // Uses the current username field text as the address to validate.
        String email = mUsernameFormEditText.getText().toString().trim();

        // subscribeOn moves the request to the io scheduler and the result arrives on the main
        // thread. Both a response with errors and a network error show the error dialog.
        mCustomerApiService.resendEmailValidation(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (!response.hasErrors()) {
                        showEmailSentDialog();
                    } else {
                        showEmailErrorDialog();
                    }
                }, error -> showEmailErrorDialog());
    }

    private void showEmailSentDialog() {
        // The primary action only records analytics; closing the dialog is left to the dialog
        // itself.
        GenericDialogFragmentV2.newInstance(
                getString(R.string.my_account_email_sent_dialog_title),
                getString(R.string.my_account_email_sent_dialog_description),
                new DefaultGenericDialogFragmentActions() {
                    @Override
                    public void primaryButtonAction() {
                        LoginAnalytics.trackEmailSentDialogButtonEvent();
                    }
                },
                getString(R.string.ok_i_understand_text_helper))
                .show(getSupportFragmentManager(), "MY_ACCOUNT_LOGIN_EMAIL_SENT_DIALOG");
    }

    private void showEmailErrorDialog() {
        // Reuses InactiveRegistrationDialogCallback, so its primary action sends the validation
        // email again.
        GenericDialogFragmentV2.newInstance(
                getString(R.string.my_account_resend_email_error_dialog_title),
                getString(R.string.my_account_resend_email_error_dialog_description),
                new InactiveRegistrationDialogCallback(),
                getString(R.string.my_account_resend_email_error_dialog_button))
                .show(getSupportFragmentManager(), "MY_ACCOUNT_LOGIN_RESEND_EMAIL_ERROR_DIALOG");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Screen opened by the sign-up link; onActivityResult expects it to return a "customer" extra.
     */
    public abstract Intent getPersonalInfoRegisterActivityIntent();

    protected abstract int getAnalyticsKey();

    /**
     * Called from finishLogin after the account is stored and the result is set, but before the
     * activity finishes.
     */
    protected abstract void onLoginSuccess(Bundle userData);

    /**
     * This screen does not listen for address changes.
     */
    @Override
    protected boolean shouldSubscribeToAddressChange() {
        return false;
    }
}
