package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's Overlay: something added to a map (e.g. a marker). It keeps
 * the options it was made from.
 */
public class Overlay {

    private final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }
}
