// Stand-in for the Flutter engine's BinaryMessenger (the engine is a host program, not served).
// It carries method calls between the app and Dart as objects, where Flutter would encode bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Hands a call from the app to the Dart side of the channel. */
    void send(String channel, MethodCall call);

    /** Sets (or clears, with null) the handler for calls that Dart sends on the channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
