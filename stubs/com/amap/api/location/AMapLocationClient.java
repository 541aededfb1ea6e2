// Stand-in for the AMap location SDK (a location device; the served SDK needs its positioning
// server): it answers from the device's fix, which Android's LocationManager holds.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static boolean privacyAgreed;
    public static boolean privacyShown;
    public static boolean privacyContained;

    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private volatile boolean started;
    private final LocationListener fixListener = fix -> {
        if (started) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contained) {
        privacyShown = shown;
        privacyContained = contained;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Answers with the device's last fix, if it has one, and with each fix after it. */
    public void startLocation() {
        started = true;
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0, 0f, fixListener, Looper.getMainLooper());
        Location lastFix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastFix != null) {
            new Handler(Looper.getMainLooper()).post(() -> fixListener.onLocationChanged(lastFix));
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(fixListener);
    }

    public void onDestroy() {
        stopLocation();
    }
}
