// Stand-in for the AMap map SDK (a map renderer; its served jars carry only native libraries that
// do not load here): it keeps the state the app sets and answers from it.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    public static boolean initialized;
    public static boolean privacyAgreed;
    public static boolean privacyShown;
    public static boolean privacyContained;

    private MapsInitializer() {}

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contained) {
        privacyShown = shown;
        privacyContained = contained;
    }
}
