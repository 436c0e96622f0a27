package com.b2w.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.drawer.DrawerMenuItem;
import com.b2w.droidwork.fragment.settings.NotificationPreferencesFragment;
import com.b2w.main.R;

public class NotificationActivity extends BaseActionBarActivity {


    @Override
    public int getSelfNavDrawerItemId() {
        return DrawerMenuItem.NOTIFICATION.getId();
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_notification;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment goes into R.id.container, so the layout from getActivityLayout must contain
        // that view. It is added only after super.onCreate has run, and only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().
                    beginTransaction().add(R.id.container, new NotificationPreferencesFragment()).commit();
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // getSupportActionBar can return null. The title is set only when a bar exists.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.new_drawer_notificacoes));
        }
    }

    public static Intent newActivity(final Context context) {
        return new Intent(context, NotificationActivity.class);
    }
}
