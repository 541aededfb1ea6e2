/*
 * Wires the app's native side into the Flutter engine while the engine is configured. Two plugins
 * go into the engine's plugin registry, and the quick-login and WeChat handlers are built straight
 * on the engine's binary messenger, the WeChat one on a channel named "wechat".
 */
package com.alsaren.qizaotech.zao

import app.quicklogin.QuickLoginPlugin
import app.websocket.WebSocketPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import plugin.amap.AmapPlugin
import wechat.bridge.WxApiHandler

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(AmapPlugin())
        flutterEngine.plugins.add(WebSocketPlugin())
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        QuickLoginPlugin(this, messenger, this)
        WxApiHandler(this, MethodChannel(messenger, "wechat"))
    }
}
