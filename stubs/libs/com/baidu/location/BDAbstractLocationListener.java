package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's BDAbstractLocationListener: receives location fixes from
 * a {@link LocationClient}.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
