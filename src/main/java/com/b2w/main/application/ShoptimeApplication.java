/*
 * Application subclass that gives the shared MainApplication this app's settings: analytics
 * config, push sender id, debug flag, credentials and fixed version data. It also drives the
 * navigation drawer. initMenuActivitiesMap ties activity class names to drawer item ids so the
 * current screen's item can be picked. handleMenuItemSelected turns a tapped item into an
 * analytics screen event, then an activity launch or a deep link.
 */
package com.b2w.main.application;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.b2w.departments.NativeDepartmentActivity;
import com.b2w.droidwork.activity.scanner.QRCodeScannerActivity;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.main.BuildConfiguration;
import com.b2w.main.MainApplication;
import com.b2w.main.R;
import com.b2w.main.activity.MainActivity;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.debugmode.activities.AboutAppActivity;

public class ShoptimeApplication extends MainApplication {

    @Override
    public int getAnalyticsId() {
        return R.xml.analytics;
    }

    @Override
    public Intent getStoreModeActivity(final Context context) {
        // No store-mode intent is given, so callers get null.
        return null;
    }

    @Override
    public Intent getFindAStoreActivity(final Context context) {
        // No find-a-store intent is given, so callers get null as well.
        return null;
    }

    @Override
    protected String[] setupCredentials() {
        // The credentials are a two-element array: the package name first, then a fixed scope
        // label.
        final String name = getPackageName();
        final String scope = "Full access";
        return new String[]{name, scope};
    }

    @Override
    protected Boolean isDebug() {
        return BuildConfiguration.IS_DEBUG;
    }

    @Override
    protected String getPushSenderId() {
        return getString(R.string.push_sender_id);
    }

    /**
     * Map used to select the correct menu item when the drawer was opened
     */
    @Override
    protected void initMenuActivitiesMap() {
        // Keys are activity simple names, so an activity whose class name is not listed here
        // matches no drawer item.
        mActivitiesMenuMap.put("MainActivity", R.id.main);
        mActivitiesMenuMap.put("MyOrdersActivity", R.id.orders);
        mActivitiesMenuMap.put("MyVouchersActivity", R.id.coupon);
        mActivitiesMenuMap.put("NotificationActivity", R.id.notifications);
        mActivitiesMenuMap.put("AboutAppActivity", R.id.about);
        mActivitiesMenuMap.put("WishlistActivity", R.id.favorites);
        mActivitiesMenuMap.put("QRCodeScannerActivity", R.id.qr_code_scanner);
        mActivitiesMenuMap.put("DepartmentActivity", R.id.department);
        // Both inbox activities map to the same messages item, so either one selects it.
        mActivitiesMenuMap.put("InboxRNActivity", R.id.messages);
        mActivitiesMenuMap.put("InboxActivity", R.id.messages);
        // This key maps to 0, which is never a generated resource id, so it matches no real drawer
        // item.
        mActivitiesMenuMap.put("MyAccountActivity", 0);
    }

    @Override
    public void handleMenuItemSelected(final MenuItem menuItem, final Context context) {
        final int id = menuItem.getItemId();
        try {
            // Most cases log a screen event first and only then navigate, so the event is recorded
            // even if the launch then throws.
            switch (id) {
                case R.id.department:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.analytics_key_department), "Departamentos");
                    context.startActivity(NativeDepartmentActivity.newActivity(context));
                    break;
                case R.id.messages:
                    context.startActivity(getIntentProvider().getInboxActivityIntent());
                    break;
                case R.id.about:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_about_app), "SobreOApp");
                    context.startActivity(AboutAppActivity.Companion.newActivity(context));
                    break;
                case R.id.notifications:
                    context.startActivity(getIntentProvider().getNotificationPreferencesActivityIntent());
                    break;
                case R.id.favorites:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_favorite), "Favoritos");
                    context.startActivity(getIntentProvider().getWishlistIntent());
                    break;
                case R.id.compre_por_telefone:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_phone_shopping), "Alertas");
                    // The first argument names the feature service and the second the extra
                    // holding the URL. The same customer_support_service feature feeds several
                    // cases below with different keys.
                    openDeeplinkByFeature(context, "customer_support_service", "url_phone_static");
                    break;
                case R.id.cartao_ame:
                    Feature menuFinance = B2WApplication.getFeatureByService("menu_finance");
                    // When menu_finance is disabled, the tap does nothing: no event is logged and
                    // no screen opens.
                    if (menuFinance.isEnabled()) {
                        AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_ame_card), "CartaoAme");
                        // The hotsite URL falls back to an empty string when the feature has no
                        // such extra.
                        openDeeplink(context, menuFinance.getExtra("menu_finance_hotsite", ""));
                    }
                    break;
                case R.id.regras_do_site:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_site_rules), "Regras");
                    openDeeplinkByFeature(context, "customer_support_service", "url_site_rules");
                    break;
                case R.id.regras_dos_cupons:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_cupons_rules), "Regras");
                    openDeeplinkByFeature(context, "customer_support_service", "url_coupon_rules");
                    break;
                case R.id.ame:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_ame), "Ame");
                    openDeeplinkByFeature(context, "customer_support_service", "url_ame");
                    break;
                case R.id.atendimento_por_telefone:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_phone_support), "Alertas");
                    openDeeplinkByFeature(context, "customer_support_service", "url_phone_support");
                    break;
                case R.id.venda_com_a_gente:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.omniture_key_sell_with_us), "Alertas");
                    openDeeplinkByFeature(context, "sell_with_us", "url_sell_with_us");
                    break;
                case R.id.qr_code_scanner:
                    AnalyticsHelper.getInstance().trackADBMobileScreen(context.getString(R.string.analytics_key_qrcode_search), "Busca QRCode");
                    context.startActivity(QRCodeScannerActivity.newActivity(context));
                    break;
                // Any id without its own case, R.id.main included, opens MainActivity.
                default:
                    context.startActivity(new Intent(context, MainActivity.class));
                    break;
            }
        } catch (Exception e) {
            // Exceptions from tracking, feature lookup or starting an activity are logged and
            // swallowed, so a failed tap leaves the user on the current screen instead of
            // crashing.
            CrashlyticsUtils.logException(e);
        }
    }

    @Override
    protected boolean getBuildConfig() {
        return false;
    }

    @Override
    public int getAppVersionCode() {
        // The version code and name are returned as constants here, not read from the build.
        return 110000921;
    }

    @Override
    public String getAppVersionName() {
        return "4.4.0";
    }

}
