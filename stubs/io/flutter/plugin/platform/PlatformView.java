// Stand-in for the Flutter engine's PlatformView (the engine is a host program, not served).
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
