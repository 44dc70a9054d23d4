package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's BitmapDescriptorFactory: makes icons from resources.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        // The resource id is ignored and no bitmap is loaded, unlike the SDK, which decodes the
        // resource into the icon.
        return new BitmapDescriptor();
    }
}
