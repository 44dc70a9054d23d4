package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of the map's status.
 */
public class MapStatusUpdate {

    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
