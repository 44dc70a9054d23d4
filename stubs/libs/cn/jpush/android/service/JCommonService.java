package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JPush's JCommonService (push service SDK), the service the app subclasses so the
 * SDK can keep its connection alive. There is no push connection here: the service does nothing
 * when started and is not bound to anything.
 */
public class JCommonService extends Service {

    public JCommonService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
