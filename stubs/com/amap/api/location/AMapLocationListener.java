// Stand-in for the AMap location SDK (a location device; the served SDK needs its positioning
// server): it answers from the device's fix, which Android's LocationManager holds.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
