/*
 * Flutter plugin bridging to the AMap SDK over three method channels. On attach it keeps the
 * application context, handles calls on "zhw_amap" and registers the "single-marker-map" and
 * "find-partner-map" view factories, each with its own channel. Calls set SDK privacy flags,
 * initialize the map SDK or start a one-shot location request, whose coordinates return later as a
 * "singleRequestResponse" call. onAttachedToEngine must run before anything else because context
 * and channels are lateinit.
 */
package plugin.amap

import amap.plugin.AmapViewFactory
import android.content.Context
import marker.SingleMarkerMapViewFactory
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class AmapPlugin: FlutterPlugin, MethodCallHandler {
  private lateinit var findPartnerMapChannel: MethodChannel
  private lateinit var channel: MethodChannel
  private lateinit var context: Context

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    context = flutterPluginBinding.applicationContext
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "zhw_amap")
    // This must be assigned before registerFindPartnerMapFactory, which hands it to the factory.
    findPartnerMapChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "find_partner_map_channel")
    // Only the single-marker factory holds this channel; the plugin sets no handler on it.
    val mapChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "single-marker-map")

    channel.setMethodCallHandler(this)
    registerSingleMarkerMapFactory(flutterPluginBinding, mapChannel)
    registerFindPartnerMapFactory(flutterPluginBinding)
  }

  private fun initializeSdk(result: Result) {
    MapsInitializer.initialize(context)
    result.success(null)
  }

  private fun registerFindPartnerMapFactory(flutterPluginBinding: FlutterPluginBinding) {
    val applicationContext = flutterPluginBinding.applicationContext
    val platformViewRegistry = flutterPluginBinding.platformViewRegistry

    platformViewRegistry.registerViewFactory(
      "find-partner-map",
      AmapViewFactory(applicationContext, findPartnerMapChannel)
    )
  }

  private fun registerSingleMarkerMapFactory(
    flutterPluginBinding: FlutterPluginBinding,
    mapChannel: MethodChannel,
  ) {
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      "single-marker-map",
      SingleMarkerMapViewFactory(context, mapChannel),
    )
  }

  // Requests one location fix; the result is sent back over the plugin channel.
  private fun requestSingleLocation() {
    val client = AMapLocationClient(context)

    client.setLocationListener { location ->
      handleSingleLocation(client, this, location)
    }

    // handleSingleLocation stops and destroys this client on its first callback, so each request
    // yields one reply.
    client.startLocation()
  }

  private fun handleSingleLocation(
    locationClient: AMapLocationClient,
    plugin: AmapPlugin,
    location: AMapLocation?
  ) {
    locationClient.stopLocation()
    locationClient.onDestroy()
    // For longitude 116.4 and latitude 39.9 the payload is {"lng": 116.4, "lat": 39.9}.
    val payload = hashMapOf<String, Any>(
      "lng" to location!!.longitude,
      "lat" to location.latitude
    )
    plugin.channel.invokeMethod("singleRequestResponse", payload)
  }

  private fun setPrivacyAgreed(result: Result) {
    MapsInitializer.updatePrivacyAgree(context, true)
    AMapLocationClient.updatePrivacyAgree(context, true)
    result.success(null)
  }

  private fun setPrivacyShown(result: Result) {
    MapsInitializer.updatePrivacyShow(context, true, true)
    AMapLocationClient.updatePrivacyShow(context, true, true)
    result.success(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "initialize" -> {
        initializeSdk(result)
      }
      "singleRequest" -> {
        requestSingleLocation()
        // The reply is null and sent at once, before any fix; coordinates arrive separately
        // through channel.invokeMethod.
        result.success(null)
      }
      "updatePrivacyAgree" -> {
        setPrivacyAgreed(result)
      }
      "updatePrivacyShow" -> {
        setPrivacyShown(result)
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    // Only the "zhw_amap" handler is cleared; the view factories and their channels are left as
    // they are.
    channel.setMethodCallHandler(null)
  }
}
