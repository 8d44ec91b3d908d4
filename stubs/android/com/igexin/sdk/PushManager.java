// Stand-in for the Getui push SDK (com.igexin.sdk; vendor repository, not served by any registry): only the
// members this app calls. It hands the app a client id and delivers nothing else (no push server here).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private int badgeNum;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Gives this install a client id (kept across launches) and hands it to the app's
     * GTIntentService subclass declared in the manifest.
     */
    public synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (clientId == null) {
            SharedPreferences sp = app.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
            clientId = sp.getString("cid", null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("cid", clientId).apply();
            }
        }
        Class<?> service = findIntentService(app);
        if (service == null) {
            Log.w(GTIntentService.TAG, "no GTIntentService declared in the manifest; client id not delivered");
            return;
        }
        try {
            app.startService(new Intent(app, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        } catch (IllegalStateException e) {
            // Background start not allowed: the id is delivered on the next initialize.
            Log.w(GTIntentService.TAG, "cannot start " + service.getName(), e);
        }
    }

    /** Launcher badges need a vendor launcher API; the number is only recorded. */
    public synchronized boolean setBadgeNum(Context context, int num) {
        badgeNum = num;
        return false;
    }

    private static Class<?> findIntentService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo s : services) {
                    try {
                        Class<?> c = Class.forName(s.name, false, context.getClassLoader());
                        if (GTIntentService.class.isAssignableFrom(c)) {
                            return c;
                        }
                    } catch (ClassNotFoundException ignored) {
                        // A declared service without a class; skip it.
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Own package always exists.
        }
        return null;
    }
}
