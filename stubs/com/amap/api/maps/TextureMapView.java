// Stand-in for the AMap map SDK (a map renderer; its served jars carry only native libraries that
// do not load here): it keeps the state the app sets and answers from it.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);
    /** The last lifecycle call: created, resumed, paused or destroyed. */
    private String state = "new";

    public TextureMapView(Context context) {
        super(context);
    }

    public AMap getMap() {
        return map;
    }

    public String getState() {
        return state;
    }

    /** The map loads once it is created. */
    public void onCreate(Bundle savedInstanceState) {
        state = "created";
        map.load();
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onSaveInstanceState(Bundle outState) {}

    public void onDestroy() {
        state = "destroyed";
    }
}
