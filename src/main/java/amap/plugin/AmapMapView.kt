/*
 * Hosts an AMap TextureMapView as a Flutter platform view and drives it through one MethodChannel.
 * MethodHandler sends calls from Dart to camera, zoom, marker and location actions. Map callbacks
 * send "map-loaded", "visible-region-change-finish" and "marker-click" back over the same channel.
 * User markers arrive as a JSON array and are built on a cached thread pool that downloads each
 * avatar. Two maps track them: userMarkers is keyed by the caller's id and skips duplicates, and
 * markerIdMap maps each map marker id back to the caller's id for click reports. Application-wide
 * activity callbacks pass resume, pause, save and destroy to the map view until dispose
 * unregisters them.
 */
package amap.plugin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.ScaleAnimation
import com.google.gson.Gson
import com.alsaren.qizaotech.zhw_amap.maps.find_partner.UserMarker
import com.alsaren.qizaotech.zhw_amap.maps.find_partner.VisibleRegion

import io.flutter.plugin.platform.PlatformView

import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import plugin.amap.DrawableIds
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * When context is null, createMarkerOptions returns null and moveToUser skips its icon work, so no
 * user markers or location icon are shown.
 */
class AmapMapView(
    private val context: Context?,
    viewId: Int,
    args: Any?,
    private val applicationContext: Context,
    private val channel: MethodChannel
) : PlatformView {
  private val mapView = TextureMapView(context)

  private val lifecycleHandler = LifecycleHandler()
  private val methodHandler = MethodHandler()
  private val markerClickListener = MarkerClickListener()
  private val cameraChangeListener = CameraChangeListener()
  /**
   * Keyed by the UserMarker id, so createMarkers ignores a second add of an id that is already
   * present.
   */
  private val userMarkers = ConcurrentHashMap<String, Marker>()
  /**
   * Maps the map's own marker id to the UserMarker id. MarkerClickListener uses it both to tell
   * user markers from other markers and to report which one was tapped.
   */
  private val markerIdMap = ConcurrentHashMap<String, String>()
  /**
   * Runs avatar downloads off the calling thread. It is shut down in dispose.
   */
  private val executor = Executors.newCachedThreadPool()

  init {

    channel.setMethodCallHandler(methodHandler)

    // Passing null means no saved map state is restored.
    mapView.onCreate(null)
    with(mapView) {
      map.uiSettings.isZoomControlsEnabled = false
      map.uiSettings.isCompassEnabled = false
      // Zoom-out calls and gestures cannot take the camera below level 15.
      map.minZoomLevel = 15f
      map.setOnMarkerClickListener(markerClickListener)
      map.setOnMapLoadedListener { channel.invokeMethod("map-loaded", null) }
    }

    (applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleHandler)

    mapView.map.setOnCameraChangeListener(cameraChangeListener)
  }

  /**
   * Missing lat or lng throws at the non-null assertion. Zoom is optional and is applied as a
   * second move after re-centring. For example, {lat: 39.9, lng: 116.4, zoom: 16.0} centres on
   * that point and then calls zoomTo(16f).
   */
  private fun moveCameraTo(call: MethodCall) {
    val lng = call.argument<Double>("lng")
    val lat = call.argument<Double>("lat")
    val zoom = call.argument<Double?>("zoom")
    mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(lat!!, lng!!)))
    zoom?.let { mapView.map.moveCamera(CameraUpdateFactory.zoomTo(it.toFloat())) }
  }

  /**
   * Expects call.arguments to be a JSON string holding an array of UserMarker. Any other argument
   * type, or a parse error, still answers success(null) and adds no markers. The reply is sent
   * before the markers are built in the background.
   */
  private fun addUserMarkers(call: MethodCall, result: MethodChannel.Result) {
    val userMarkersString = call.arguments
    if (userMarkersString is String) {
      try {
        val userMarkers = Gson().fromJson(userMarkersString, Array<UserMarker>::class.java)
        if (userMarkers.isEmpty()) {
          // Returning here avoids the second success call below, because a result may be answered
          // only once.
          return result.success(null)
        }
        // Each marker downloads an avatar, so markers are built on the pool rather than on the
        // calling thread.
        executor.execute { createMarkers(userMarkers) }
      } catch (exception: Exception) {
        exception.printStackTrace()
      }
    }
    result.success(null)
  }

  /**
   * A marker whose options come back null is not recorded, so a later add with the same id tries
   * again.
   */
  private fun createMarkers(userMarkers: Array<UserMarker>) {
    userMarkers.forEach { userMarker ->
      if (!this.userMarkers.containsKey(userMarker.id)) {
        createMarkerOptions(userMarker)?.let { markerOptions ->
          val marker = mapView.map.addMarker(markerOptions)
          this.userMarkers[userMarker.id] = marker
          marker.id.also { markerIdMap[it] = userMarker.id }
        }
      }
    }
  }

  /**
   * Destroys every tracked marker and empties userMarkers, so the same ids can be added again.
   */
  private fun clearUserMarkers() {
    userMarkers.values.onEach { it.destroy() }
    userMarkers.clear()
  }

  /**
   * Any exception, such as a bad URL or a failed connection, gives null.
   * BitmapFactory.decodeStream also gives null when the body is not an image.
   */
  private fun fetchBitmap(avatar: String): Bitmap? {
    return try {
      val connection = URL(avatar).openConnection()
      connection.doInput = true
      connection.connect()
      connection.getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Builds a 105x145 frame. The background drawable fills the frame, and an 80x80 circular avatar
   * sits 12 px from the left and 18 px from the top. The frame is rendered into the marker icon.
   * Returns null when context is null.
   */
  private fun createMarkerOptions(userMarker: UserMarker): MarkerOptions? {
    context?.let {
      val options = MarkerOptions()
      options.position(LatLng(userMarker.lat, userMarker.lng))
      val frameLayout =
          FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(105, 145) }

      frameLayout.addView(
          ImageView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setImageResource(userMarker.background)
          })

      // Markers without a loadable avatar are not shown.
      fetchBitmap(buildAvatarUrl(userMarker.avatar, 80))?.let { bitmap ->
        frameLayout.addView(
            ImageView(context).apply {
              val lp = FrameLayout.LayoutParams(80, 80)
              lp.apply {
                topMargin = 18
                leftMargin = 12
              }
              layoutParams = lp
              setImageBitmap(toCircleBitmap(bitmap))
            })

        // The frame must be complete before this call, because fromView turns the view as it is
        // now into the icon.
        options.icon(BitmapDescriptorFactory.fromView(frameLayout))
        return options
      }
    }
    return null
  }

  /**
   * Turns off the location layer and passes null to the same call that received methodHandler in
   * init, then stops following the activity and destroys the map view.
   */
  override fun dispose() {
    mapView.map.isMyLocationEnabled = false
    channel.setMethodCallHandler(null)
    (applicationContext as Application).unregisterActivityLifecycleCallbacks(lifecycleHandler)
    mapView.onDestroy()
    executor.shutdown()
  }

  override fun getView(): View {
    return mapView
  }

  /**
   * Each call is answered exactly once. Branches that return answer their own result, and the
   * others fall through to success(null).
   */
  inner class MethodHandler : MethodChannel.MethodCallHandler {

    /**
     * Sets up a locate-type location layer with a 136x160 icon. When an avatar is given, it is
     * downloaded on the pool and drawn as a 96x96 circle at left 19, top 44. If the download
     * fails, the icon shows only the background. Either way, the layer is enabled and the camera
     * zooms to 17.
     */
    private fun moveToUser(call: MethodCall, result: MethodChannel.Result) {
      val avatar = call.argument<String?>("avatar")
      val myLocationStyle = MyLocationStyle()
      myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
      myLocationStyle.strokeWidth(0f)
      myLocationStyle.radiusFillColor(0x409ACCFF)
      if (context != null) {
        val frameLayout =
            FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(136, 160) }

        val background =
            ImageView(context).apply {
              layoutParams =
                  ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
              setImageResource(DrawableIds.userLocation)
            }
        frameLayout.addView(background)

        if (avatar != null) {
          executor.execute {
            val bitmap = fetchBitmap(buildAvatarUrl(avatar, 96))
            val image =
                ImageView(context).apply {
                  layoutParams =
                      FrameLayout.LayoutParams(96, 96).apply {
                        topMargin = 44
                        leftMargin = 19
                      }
                }
            if (bitmap != null) {
              image.setImageBitmap(toCircleBitmap(bitmap))
              frameLayout.addView(image)
              myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(frameLayout))
              mapView.map.setMyLocationStyle(myLocationStyle)
              mapView.map.isMyLocationEnabled = true
              mapView.map.animateCamera(CameraUpdateFactory.zoomTo(17f))
            } else {
              myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(frameLayout))
              mapView.map.setMyLocationStyle(myLocationStyle)
              mapView.map.isMyLocationEnabled = true
              mapView.map.animateCamera(CameraUpdateFactory.zoomTo(17f))
            }
          }
        } else {
          myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(frameLayout))
          mapView.map.setMyLocationStyle(myLocationStyle)
          mapView.map.isMyLocationEnabled = true
          mapView.map.animateCamera(CameraUpdateFactory.zoomTo(17f))
        }
      }
      // When an avatar is given, this reply goes out before the background download has finished
      // and before the location layer is enabled.
      result.success(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
      // Unknown method names get notImplemented.
      when (call.method) {
        "update-camera" -> moveCameraTo(call)
        "add-user-markers" -> return addUserMarkers(call, result)
        "clear-user-markers" -> clearUserMarkers()
        "zoom-max" -> mapView.map.animateCamera(CameraUpdateFactory.zoomTo(mapView.map.maxZoomLevel))
        "zoom-in" -> mapView.map.animateCamera(CameraUpdateFactory.zoomIn())
        "zoom-out" -> mapView.map.animateCamera(CameraUpdateFactory.zoomOut())
        "move-to-user" -> return moveToUser(call, result)
        "close-user-location" -> mapView.map.isMyLocationEnabled = false
        else -> return result.notImplemented()
      }
      result.success(null)
    }
  }

  // Draws the source bitmap clipped to a centred circle.
  fun toCircleBitmap(sourceBitmap: Bitmap): Bitmap {
    val outputBitmap =
        Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(outputBitmap)
    val paint =
        Paint().apply {
          isAntiAlias = true
          isDither = true
          isFilterBitmap = true
          shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    // The radius is half the shorter side. For a 100x80 bitmap it is min(50, 40) = 40, so the
    // circle fits and the corners outside it stay transparent.
    val dstR = (sourceBitmap.width / 2).coerceAtMost(sourceBitmap.height / 2).toFloat()
    canvas.drawCircle(sourceBitmap.width / 2f, sourceBitmap.height / 2f, dstR, paint)

    return outputBitmap
  }

  /**
   * Takes the min and max of the four projected corners on each axis. This gives a box that covers
   * the view even when the map is rotated or tilted. For example, corner longitudes 116.30,
   * 116.40, 116.32 and 116.38 give minLng 116.30 and maxLng 116.40.
   */
  fun getVisibleRegion(): VisibleRegion {
    val visibleRegion = mapView.map.projection.visibleRegion
    val lngs =
        doubleArrayOf(
            visibleRegion.farLeft.longitude,
            visibleRegion.farRight.longitude,
            visibleRegion.nearLeft.longitude,
            visibleRegion.nearRight.longitude
        )
    val lats =
        doubleArrayOf(
            visibleRegion.farLeft.latitude,
            visibleRegion.farRight.latitude,
            visibleRegion.nearLeft.latitude,
            visibleRegion.nearRight.latitude
        )
    val minLng = lngs.min()
    val maxLng = lngs.max()
    val minLat = lats.min()
    val maxLat = lats.max()
    return VisibleRegion(minLng, minLat, maxLng, maxLat)
  }

  /**
   * Only resume, pause, save and destroy reach the map view. The other callbacks do nothing.
   */
  inner class LifecycleHandler : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
      mapView.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
      mapView.onPause()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
      mapView.onSaveInstanceState(outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
      // dispose also calls onDestroy on the same view.
      mapView.onDestroy()
    }
  }

  /**
   * Only the finish event reports to Dart. The region is sent as Gson JSON of VisibleRegion, and
   * exceptions are printed instead of being passed on.
   */
  inner class CameraChangeListener : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition?) {}

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
      if (cameraPosition != null) {
        try {
          val region = getVisibleRegion()
          val regionJson = Gson().toJson(region)
          channel.invokeMethod("visible-region-change-finish", regionJson)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * The last user marker that was clicked. It is scaled back down when another user marker is
   * clicked.
   */
  private var selectedMarker: Marker? = null

  /**
   * Returns true for user markers so the click is consumed. Other markers return false and keep
   * the map's default handling.
   */
  inner class MarkerClickListener : AMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker?): Boolean {
      marker?.let {
        if (markerIdMap.containsKey(marker.id)) {
          // The previously selected marker animates from 1.5 back to normal size before the new
          // one grows.
          selectedMarker?.let {
            val scaleAnimation = ScaleAnimation(1.5f, 1f, 1.5f, 1f)
            scaleAnimation.setDuration(300)
            scaleAnimation.interpolator = OvershootInterpolator()
            scaleAnimation.fillMode = 0
            it.setAnimation(scaleAnimation)
            it.startAnimation()
          }
          val scaleAnimation = ScaleAnimation(1f, 1.5f, 1f, 1.5f)
          scaleAnimation.setDuration(300)
          scaleAnimation.interpolator = OvershootInterpolator()
          scaleAnimation.fillMode = 0
          marker.setAnimation(scaleAnimation)
          marker.startAnimation()
          selectedMarker = marker
          // Sends the caller's UserMarker id, not the map's marker id.
          channel.invokeMethod("marker-click", markerIdMap[marker.id])
          return true
        }
      }
      return false
    }
  }

  /**
   * Inserts the avatar key and a square size of width by width into a fixed URL template. An empty
   * avatar is replaced by a fixed placeholder key, so the path is never empty.
   */
  fun buildAvatarUrl(avatar: String, width: Int): String {
    return "https://avatar.example/${avatar.ifEmpty { "errno-404" }}?imageView2/1/w/$width/h/$width"
  }
}
