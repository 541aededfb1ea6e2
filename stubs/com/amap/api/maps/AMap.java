// Stand-in for the AMap map SDK (a map renderer; its served jars carry only native libraries that
// do not load here): it keeps the state the app sets and answers from it.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.List;

/** Listeners hear on the main thread, as the map's renderer calls them there. */
public class AMap {
    private final TextureMapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int markersMade;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f);
    private float minZoomLevel = 3f;
    private final float maxZoomLevel = 20f;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(TextureMapView view) {
        this.view = view;
    }

    void load() {
        main.post(() -> {
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public void setMinZoomLevel(float zoom) {
        minZoomLevel = zoom;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public synchronized CameraPosition getCameraPosition() {
        return camera;
    }

    /** Applies the update, with the zoom held within min and max, then tells the listener. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition moved;
        synchronized (this) {
            CameraPosition next = update.change.apply(camera);
            float zoom = Math.max(minZoomLevel, Math.min(maxZoomLevel, next.zoom));
            camera = moved = new CameraPosition(next.target, zoom);
        }
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    /** Moves at once: nothing is drawn here to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(getCameraPosition(), view.getWidth(), view.getHeight());
    }

    public synchronized Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + ++markersMade, options, this);
        markers.add(marker);
        return marker;
    }

    public synchronized void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /**
     * Returns every marker added and not removed, on screen or not, whereas the AMap SDK gives
     * only the markers within the current screen.
     */
    public synchronized List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on the marker: the listener says whether it handled it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag, so nothing is drawn and no location is started here, unlike the AMap
     * SDK, which turns on its location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
