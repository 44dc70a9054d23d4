package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's OverlayOptions: the description of something to put on the map.
 */
public abstract class OverlayOptions {
}
