// Stand-in for the AMap map SDK (a map renderer; its served jars carry only native libraries that
// do not load here): it keeps the state the app sets and answers from it.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

/** The map seen through a view of the given size, with no rotation or tilt. */
public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** A 256-pixel world at zoom 0, doubled at each zoom level. */
    public VisibleRegion getVisibleRegion() {
        double degreesPerPixel = 360 / (256 * Math.pow(2, camera.zoom));
        double halfWidth = width / 2.0 * degreesPerPixel;
        double halfHeight = height / 2.0 * degreesPerPixel;
        LatLng target = camera.target;
        double north = target.latitude + halfHeight;
        double south = target.latitude - halfHeight;
        double west = target.longitude - halfWidth;
        double east = target.longitude + halfWidth;
        return new VisibleRegion(new LatLng(south, west), new LatLng(south, east),
                new LatLng(north, west), new LatLng(north, east));
    }
}
