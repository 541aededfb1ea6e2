// Stand-in for the Flutter engine's StandardMessageCodec (the engine is a host program, not served).
// Values pass as objects here, so the codec only names the format.
package io.flutter.plugin.common;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
