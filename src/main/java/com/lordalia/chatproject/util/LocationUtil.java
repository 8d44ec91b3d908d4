/*
 * Reads a cached fix synchronously and answers through the callback on the calling thread. It
 * makes no new location request, so a device with no stored fix always goes to onFailed.
 */
package com.lordalia.chatproject.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lordalia.chatproject.base.ChatApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Device location from the system's last known fix (GPS, network, then passive). On success the
 * map holds "latitude" and "longitude" (also stored in ChatApp); otherwise onFailed, and callers
 * fall back to TfUtils.getWebLocation.
 */
public class LocationUtil {

    public static void getLocation(ResultCallBack<Map<String, String>> callBack) {
        LocationManager lm = (LocationManager) ChatApp.getApp().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            if (lm != null) {
                // Providers are tried in this order and the first non-null fix wins, so a stale
                // GPS fix is used even when a network fix is newer.
                for (String provider : new String[]{LocationManager.GPS_PROVIDER,
                        LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    location = lm.getLastKnownLocation(provider);
                    if (location != null) {
                        break;
                    }
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            callBack.onFailed("no location permission or provider: " + e.getMessage());
            return;
        }
        if (location == null) {
            callBack.onFailed("no location");
            return;
        }
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        // Stored on the app object before the callback runs, so code reached from onSuccess can
        // already read it there.
        ChatApp.getApp().setLatitude(latitude);
        ChatApp.getApp().setLongitude(longitude);
        Map<String, String> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        callBack.onSuccess(map);
    }
}
