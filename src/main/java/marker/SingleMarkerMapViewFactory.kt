/*
 * Builds map platform views that each show one marker at the position from the creation arguments,
 * with the camera centred there, and call "map-loaded" on the given channel once the map has
 * loaded. Each view owns its TextureMapView and destroys it on dispose.
 */
package marker

import android.content.Context
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Each view is a map centred on the creation arguments {lat, lng}, with one marker there.
 */
class SingleMarkerMapViewFactory(context: Context, private val channel: MethodChannel) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    // args must be a map holding Double "lat" and "lng". Null, another type or a missing key fails
    // these casts, so creation throws.
    val params = args as Map<*, *>
    val position = LatLng(params["lat"] as Double, params["lng"] as Double)
    val mapView = TextureMapView(context)
    // No saved state is passed, so every view starts fresh.
    mapView.onCreate(null)
    mapView.map.setOnMapLoadedListener { channel.invokeMethod("map-loaded", null) }
    mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(position))
    mapView.map.addMarker(MarkerOptions().position(position))
    return object : PlatformView {
      override fun getView(): View = mapView

      override fun dispose() = mapView.onDestroy()
    }
  }
}
