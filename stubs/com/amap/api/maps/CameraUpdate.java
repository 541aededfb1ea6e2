// Stand-in for the AMap map SDK (a map renderer; its served jars carry only native libraries that
// do not load here): it keeps the state the app sets and answers from it.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import java.util.function.UnaryOperator;

/** A change of the camera, applied by moveCamera or animateCamera. */
public final class CameraUpdate {
    final UnaryOperator<CameraPosition> change;

    CameraUpdate(UnaryOperator<CameraPosition> change) {
        this.change = change;
    }
}
