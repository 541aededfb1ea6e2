/*
 * Creates a new AmapMapView for each Flutter platform view request. Every view shares the same
 * application context and method channel, and creation arguments use the standard message codec.
 */
package amap.plugin

import android.content.Context

import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec

class AmapViewFactory(private val applicationContext: Context, private val channel: MethodChannel) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    return AmapMapView(context, viewId, args, applicationContext, channel)
  }
}
