package amap.plugin

import android.content.Context

import io.flutter.plugin.platform.j_2
import io.flutter.plugin.platform.k_2

import t8.r_2

class AmapViewFactory(private val applicationContext: Context, private val channel: t8.k_2) :
    k_2(r_2.a) {

  /**
   * Each call builds a new map view that shares the application context and channel.
   */
  override fun a(context: Context, viewId: Int, args: Any?): j_2 {
    return AmapMapView(context, viewId, args, applicationContext, channel)
  }
}
