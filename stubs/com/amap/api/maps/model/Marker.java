// Stand-in for the AMap map SDK (a map renderer; its served jars carry only native libraries that
// do not load here): it keeps the state the app sets and answers from it.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final AMap map;
    private Animation animation;
    private float scale = 1f;

    public Marker(String id, MarkerOptions options, AMap map) {
        this.id = id;
        this.options = options;
        this.map = map;
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** The scale that the last started animation left. */
    public float getScale() {
        return scale;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation instanceof ScaleAnimation) {
            scale = ((ScaleAnimation) animation).toX;
        }
    }

    public void destroy() {
        map.removeMarker(this);
    }
}
