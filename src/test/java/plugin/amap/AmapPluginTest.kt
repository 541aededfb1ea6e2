/*
 * Exercises the map plugin: setup calls on "zhw_amap", the find-partner map view driven over
 * "find_partner_map_channel", and the single-marker map. Tests read state back from the map SDK
 * objects (camera, markers, location layer and view lifecycle state) and from the calls the app
 * sends to Dart. Avatars are fetched over HTTPS through a MockWebServer set as the process-wide
 * HTTPS proxy, with a new certificate authority trusted for HttpsURLConnection. Clearing the proxy
 * afterwards sends later tests' requests directly.
 */
package plugin.amap

import amap.plugin.AmapMapView
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import com.alsaren.qizaotech.zhw_amap.maps.find_partner.VisibleRegion
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.MarkerOptions
import com.google.gson.Gson
import example.DartHost
import example.await
import io.flutter.plugin.platform.PlatformView
import java.io.ByteArrayOutputStream
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

private const val CHANNEL = "find_partner_map_channel"

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AmapPluginTest {
  private val host = DartHost()
  private val avatars = MockWebServer()

  @After
  fun stopAvatars() {
    avatars.shutdown()
    // The proxy settings are system properties shared by the whole process. If left set, they
    // would send later HTTPS requests to a server that has been shut down.
    System.clearProperty("https.proxyHost")
    System.clearProperty("https.proxyPort")
  }

  private fun map(view: PlatformView): AMap = (view.view as TextureMapView).map

  /** Serves the avatars from a local server that stands in for the avatar host, through a proxy. */
  private fun serveAvatars(vararg names: String) {
    val authority = HeldCertificate.Builder().certificateAuthority(0).build()
    // The server's certificate is signed by the new authority and valid for the name
    // avatar.example.
    val certificate = HeldCertificate.Builder().signedBy(authority).addSubjectAlternativeName("avatar.example").build()
    // Every avatar served is the same 8×8 white PNG.
    val png = ByteArrayOutputStream().also {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
          .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    // With tunnelling on, the server first answers CONNECT as a plain proxy, then speaks TLS on
    // the same socket.
    avatars.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
    avatars.dispatcher = object : Dispatcher() {
      // Both peek and the CONNECT answer carry UPGRADE_TO_SSL_AT_END, so the tunnel switches to
      // TLS after the proxy reply.
      override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

      override fun dispatch(request: RecordedRequest) = when {
        request.method == "CONNECT" -> MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        // Avatar requests have the form /<name>?<query>, the shape buildAvatarUrl produces. A
        // listed name gets the PNG, and anything else gets 404.
        names.any { request.path!!.startsWith("/$it?") } -> MockResponse().setBody(Buffer().write(png))
        else -> MockResponse().setResponseCode(404)
      }
    }
    avatars.start()
    // From here on, HttpsURLConnection trusts the test authority.
    HttpsURLConnection.setDefaultSSLSocketFactory(
        HandshakeCertificates.Builder().addTrustedCertificate(authority.certificate).build().sslSocketFactory())
    // Pointing the HTTPS proxy at the mock server routes avatar downloads there whatever host the
    // URL names.
    System.setProperty("https.proxyHost", avatars.hostName)
    System.setProperty("https.proxyPort", avatars.port.toString())
  }

  /**
   * Builds one user's JSON with a fixed longitude. The latitude is what the tests use to find the
   * user's marker.
   */
  private fun user(id: String, lat: Double, avatar: String, gender: String) =
      """{"lng":116.4,"lat":$lat,"id":"$id","avatar":"$avatar","gender":"$gender"}"""

  @Test
  fun setupCallsReachBothSdksAndReply() {
    // The flags start false, so the check below can pass only through the three calls.
    MapsInitializer.initialized = false
    MapsInitializer.privacyAgreed = false
    MapsInitializer.privacyShown = false
    AMapLocationClient.privacyAgreed = false
    AMapLocationClient.privacyShown = false
    for (method in listOf("initialize", "updatePrivacyAgree", "updatePrivacyShow")) {
      assertEquals("success", host.call("zhw_amap", method).kind)
    }
    assertTrue(MapsInitializer.initialized && MapsInitializer.privacyAgreed && MapsInitializer.privacyShown)
    assertTrue(AMapLocationClient.privacyAgreed && AMapLocationClient.privacyShown)
  }

  @Test
  fun singleRequestSendsTheDeviceFixOnceThenStops() {
    val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
    fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng }
    locations.simulateLocation(fix(39.9, 116.4))
    host.call("zhw_amap", "singleRequest")
    // The fix simulated before singleRequest is the one sent. The later fix adds nothing, so the
    // request stops after its first answer.
    locations.simulateLocation(fix(31.2, 121.5))
    host.idle()
    assertEquals(listOf(mapOf("lng" to 116.4, "lat" to 39.9)), host.sent("singleRequestResponse"))
  }

  @Test
  fun cameraMovesZoomWithinLimitsAndEachMoveSendsTheVisibleRegion() {
    val map = map(host.view("find-partner-map"))
    // Without a zoom, update-camera sets 15. A zoom of 12 still ends at 15, while 17 is applied,
    // so the camera stays at 15 or above.
    assertEquals("success", host.call(CHANNEL, "update-camera", mapOf("lng" to 116.4, "lat" to 39.9)).kind)
    assertEquals(39.9, map.cameraPosition.target.latitude, 0.0)
    assertEquals(116.4, map.cameraPosition.target.longitude, 0.0)
    assertEquals(15f, map.cameraPosition.zoom)
    host.call(CHANNEL, "update-camera", mapOf("lng" to 116.4, "lat" to 39.9, "zoom" to 12.0))
    assertEquals(15f, map.cameraPosition.zoom)
    host.call(CHANNEL, "update-camera", mapOf("lng" to 116.4, "lat" to 39.9, "zoom" to 17.0))
    assertEquals(17f, map.cameraPosition.zoom)
    host.call(CHANNEL, "zoom-in")
    assertEquals(18f, map.cameraPosition.zoom)
    host.call(CHANNEL, "zoom-out")
    assertEquals(17f, map.cameraPosition.zoom)
    assertEquals("success", host.call(CHANNEL, "zoom-max").kind)
    assertEquals(map.maxZoomLevel, map.cameraPosition.zoom)

    val regions = host.sent("visible-region-change-finish")
    assertEquals(8, regions.size)
    val corners = map.projection.visibleRegion
    // Left lies west of right, so the region does not wrap around the antimeridian.
    assertTrue(corners.nearLeft.longitude < corners.farRight.longitude)
    // The expected region takes, in order, the farLeft longitude, the nearRight latitude, the
    // farRight longitude and the farLeft latitude of the projection's corners.
    assertEquals(
        VisibleRegion(corners.farLeft.longitude, corners.nearRight.latitude, corners.farRight.longitude, corners.farLeft.latitude),
        Gson().fromJson(regions.last() as String, VisibleRegion::class.java))
  }

  @Test
  fun userMarkersShowOncePerUserWithTheirGendersBackgroundUntilCleared() {
    serveAvatars("a1", "a2", "a3")
    val map = map(host.view("find-partner-map"))
    // u0's avatar "gone" is answered with 404, so only three markers appear. u3's gender "other"
    // gets the default background.
    val users = listOf(user("u0", 39.0, "gone", "male"), user("u1", 39.1, "a1", "male"),
        user("u2", 39.2, "a2", "female"), user("u3", 39.3, "a3", "other"))
    assertEquals("success", host.call(CHANNEL, "add-user-markers", "[${users.joinToString(",")}]").kind)
    host.await { map.mapScreenMarkers.size == 3 }
    val resources = host.activity.resources
    for ((lat, background) in listOf(39.1 to DrawableIds.MALE, 39.2 to DrawableIds.FEMALE, 39.3 to DrawableIds.DEFAULT)) {
      // Each icon is 105 px wide. Pixel (2, 140) lies on the gender background, so it must match
      // the colour of the background drawable's corner pixel.
      val icon = map.mapScreenMarkers.single { it.options.position.latitude == lat }.options.icon.bitmap
      assertEquals(105, icon.width)
      assertEquals(BitmapFactory.decodeResource(resources, background).getPixel(0, 0), icon.getPixel(2, 140))
    }

    // Re-sending u1 adds nothing and u4 adds one, which leaves one marker per user id. The wait
    // uses >= so that a duplicate would show as five markers and fail the next check.
    host.call(CHANNEL, "add-user-markers", "[${users[1]},${user("u4", 39.4, "a1", "male")}]")
    host.await { map.mapScreenMarkers.size >= 4 }
    assertEquals(4, map.mapScreenMarkers.size)
    // Malformed JSON and an empty list still answer success.
    assertEquals("success", host.call(CHANNEL, "add-user-markers", "not json").kind)
    assertEquals("success", host.call(CHANNEL, "add-user-markers", "[]").kind)
    assertEquals("success", host.call(CHANNEL, "clear-user-markers").kind)
    assertTrue(map.mapScreenMarkers.isEmpty())
  }

  @Test
  fun aClickOnAUserMarkerSendsItsIdAndGrowsItWhileTheLastShrinks() {
    serveAvatars("a1")
    val map = map(host.view("find-partner-map"))
    host.call(CHANNEL, "add-user-markers", "[${user("u1", 39.1, "a1", "male")},${user("u2", 39.2, "a1", "female")}]")
    host.await { map.mapScreenMarkers.size == 2 }
    val (first, second) = map.mapScreenMarkers.sortedBy { it.options.position.latitude }
    // A user marker's click is handled. The clicked marker grows to 1.5, and the one clicked
    // before returns to 1.
    assertTrue(map.performMarkerClick(first))
    assertEquals(1.5f, first.scale)
    assertTrue(map.performMarkerClick(second))
    assertEquals(1f, first.scale)
    assertEquals(1.5f, second.scale)
    assertEquals(listOf("u1", "u2"), host.sent("marker-click"))
    // A marker the plugin did not add is not handled, so the click returns false.
    assertFalse(map.performMarkerClick(map.addMarker(MarkerOptions())))
  }

  @Test
  fun moveToUserTurnsTheLocationLayerOnAndRepliesAtOnce() {
    serveAvatars("me")
    val map = map(host.view("find-partner-map"))
    // Without an avatar, move-to-user answers at once and turns on the location layer with a
    // 136-px icon at zoom 17. With an avatar, the layer comes on only after the download, so the
    // test waits for it.
    assertEquals("success", host.call(CHANNEL, "move-to-user").kind)
    assertTrue(map.isMyLocationEnabled)
    assertEquals(136, map.myLocationStyle.myLocationIcon.bitmap.width)
    assertEquals(17f, map.cameraPosition.zoom)
    assertEquals("success", host.call(CHANNEL, "close-user-location").kind)
    assertFalse(map.isMyLocationEnabled)
    assertEquals("success", host.call(CHANNEL, "move-to-user", mapOf("avatar" to "me")).kind)
    host.await { map.isMyLocationEnabled }
    assertNotNull(map.myLocationStyle.myLocationIcon)
  }

  @Test
  fun theMapSaysLoadedFollowsTheActivityAndDisposeReleasesIt() {
    val view = host.view("find-partner-map")
    val mapView = view.view as TextureMapView
    // map-loaded is sent once with null arguments when the view is created.
    assertEquals(listOf<Any?>(null), host.sent("map-loaded"))
    host.controller.pause()
    // The map view follows the activity's pause and resume. An unknown method such as "pan" is not
    // implemented.
    assertEquals("paused", mapView.state)
    host.controller.resume()
    assertEquals("resumed", mapView.state)
    assertEquals("notImplemented", host.call(CHANNEL, "pan").kind)
    host.call(CHANNEL, "move-to-user")
    // Disposing turns off the location layer and destroys the map view. Later calls are expected
    // to answer notImplemented, and later lifecycle changes leave the view destroyed.
    view.dispose()
    assertFalse(map(view).isMyLocationEnabled)
    assertEquals("destroyed", mapView.state)
    assertEquals("notImplemented", host.call(CHANNEL, "zoom-in").kind)
    val kept = host.view("find-partner-map").view as TextureMapView
    host.controller.pause()
    assertEquals("destroyed", mapView.state)
    host.controller.stop().destroy()
    // A view created after the dispose is destroyed together with the activity.
    assertEquals("destroyed", kept.state)
  }

  @Test
  fun avatarsAreCircledAtTheirSizeAndAddressedByWidth() {
    val view = host.view("find-partner-map") as AmapMapView
    val circle = view.toCircleBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
    assertEquals(40, circle.width)
    assertEquals(30, circle.height)
    assertEquals(Color.RED, circle.getPixel(20, 15))
    // The circle's diameter is the shorter side, 30, centred at (20, 15) with radius 15. The
    // corner (0, 0) and the point (37, 15), which is 17 from the centre, fall outside and are
    // transparent.
    assertEquals(Color.TRANSPARENT, circle.getPixel(0, 0))
    assertEquals(Color.TRANSPARENT, circle.getPixel(37, 15))
    // The width serves as both w and h in the query. An empty name is addressed as errno-404.
    assertTrue(view.buildAvatarUrl("a1", 80).endsWith("/a1?imageView2/1/w/80/h/80"))
    assertTrue(view.buildAvatarUrl("", 96).endsWith("/errno-404?imageView2/1/w/96/h/96"))
  }

  @Test
  fun aSingleMarkerMapIsCentredOnItsMarker() {
    val map = map(host.view("single-marker-map", mapOf("lat" to 31.23, "lng" to 121.47)))
    val marker = map.mapScreenMarkers.single().options.position
    assertEquals(31.23, marker.latitude, 0.0)
    assertEquals(121.47, marker.longitude, 0.0)
    assertEquals(31.23, map.cameraPosition.target.latitude, 0.0)
    assertEquals(121.47, map.cameraPosition.target.longitude, 0.0)
    // map-loaded arrives on the "single-marker-map" channel exactly once.
    assertEquals(1, host.sent.count { it.first == "single-marker-map" && it.second.method == "map-loaded" })
  }
}
