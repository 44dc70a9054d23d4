/*
 * Builds one shared OkHttp client and, per base url, one Retrofit ApiService whose Observable
 * results pass through ScreenCallAdapter. That adapter captures the current activity when a call
 * is made. Through an RxJava lift, it registers the subscriber in the running map on subscribe and
 * removes it again once it unsubscribes. cancelTag takes a screen's whole list out of the map and
 * unsubscribes each entry. Both maps are read and written only under their own locks, so they can
 * be used from any thread.
 */
package com.lordetix.erpstaffapp.okhttputils;

import android.app.Activity;

import com.lordetix.erpstaffapp.api.ApiService;
import com.lordetix.erpstaffapp.utils.AppManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * 类描述：网络请求入口（Retrofit + OkHttp + RxJava）
 * <p>
 * BaseRequest.getInstance().getApiService(url) gives the ApiService for a base url; every call
 * sends the headers of InterceptorUtil.HeaderInterceptor and is logged by LogInterceptor. Bodies
 * are built with toJson(String).
 * <p>
 * Each request is kept under the screen (activity) that was on top of AppManager's stack when the
 * ApiService method was called, and cancelTag(screen) ends the requests of that screen when it is
 * destroyed: the request is unsubscribed, so the HTTP call is cancelled and no callback of the
 * screen runs any more. Requests started from a fragment belong to its host activity, so they end
 * with the activity.
 */
public class BaseRequest {

    /**
     * Applied separately to connect, read and write, so each step may wait up to 30 seconds and
     * the whole call has no single cap.
     */
    private static final long TIMEOUT_SECONDS = 30;
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BaseRequest instance;

    /**
     * Shared by every Retrofit in services, so all base urls use one connection pool and the same
     * interceptors.
     */
    private final OkHttpClient okHttpClient;
    /** One Retrofit (and ApiService) per base url. */
    private final Map<String, ApiService> services = new HashMap<>();
    /** Running requests per screen, removed again when they end. */
    private final Map<Object, List<Subscriber<?>>> running = new HashMap<>();

    private BaseRequest() {
        // OkHttp runs application interceptors in the order they were added, so the request
        // LogInterceptor receives is the one HeaderInterceptor passed on.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();
    }

    public static BaseRequest getInstance() {
        if (instance == null) {
            synchronized (BaseRequest.class) {
                if (instance == null) {
                    instance = new BaseRequest();
                }
            }
        }
        return instance;
    }

    /**
     * @param url base url ending in "/", one of HttpUrl's constants
     */
    public ApiService getApiService(String url) {
        // Locking on the map makes check-and-create atomic, so two threads asking for a new url at
        // once still get the same ApiService.
        synchronized (services) {
            ApiService service = services.get(url);
            // Retrofit.Builder.baseUrl rejects a url whose path does not end in /, so a bad
            // constant fails here on its first use.
            if (service == null) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(url)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new ScreenCallAdapterFactory())
                        .build();
                service = retrofit.create(ApiService.class);
                services.put(url, service);
            }
            return service;
        }
    }

    /**
     * Makes a JSON request body from a JSON text (usually JSONObject.toString()).
     */
    public static RequestBody toJson(String json) {
        // A null text is sent as a zero-length body.
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    /**
     * 界面销毁的时候取消请求: ends every running request of the given screen.
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        List<Subscriber<?>> subscribers;
        synchronized (running) {
            // The list leaves the map before any unsubscribe. The untrack callbacks that
            // unsubscribing triggers then find no list, or a newer one, for this screen and never
            // modify the list being iterated.
            subscribers = running.remove(tag);
        }
        if (subscribers != null) {
            // Unsubscribing runs outside the lock, so cancelling the HTTP calls does not block
            // other threads that are tracking requests.
            for (Subscriber<?> subscriber : subscribers) {
                subscriber.unsubscribe();
            }
        }
    }

    /**
     * Runs once per subscription, from the lift operator; a screen's list is created on its first
     * request.
     */
    private void track(Object tag, Subscriber<?> subscriber) {
        synchronized (running) {
            List<Subscriber<?>> list = running.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                running.put(tag, list);
            }
            list.add(subscriber);
        }
    }

    /**
     * Drops an emptied list together with its key, so the map keeps no reference to a screen whose
     * requests have all ended. A subscriber already taken out by cancelTag is simply not found.
     */
    private void untrack(Object tag, Subscriber<?> subscriber) {
        synchronized (running) {
            List<Subscriber<?>> list = running.get(tag);
            if (list != null) {
                list.remove(subscriber);
                if (list.isEmpty()) {
                    running.remove(tag);
                }
            }
        }
    }

    /**
     * RxJava 1 call adapter that also records each subscription under the screen that made the
     * call, so that cancelTag can end it.
     */
    private final class ScreenCallAdapterFactory extends CallAdapter.Factory {
        private final CallAdapter.Factory rxFactory = RxJavaCallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<?, ?> adapter = rxFactory.get(returnType, annotations, retrofit);
            // Null tells Retrofit this factory cannot adapt the method's return type, so only
            // types RxJavaCallAdapterFactory accepts get wrapped.
            return adapter == null ? null : new ScreenCallAdapter<>(adapter);
        }
    }

    private final class ScreenCallAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> delegate;

        ScreenCallAdapter(CallAdapter<R, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            // Passing the delegate's type through keeps the converter parsing the body into the
            // same type the RxJava adapter emits.
            return delegate.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = delegate.adapt(call);
            // adapt runs on the thread that calls the ApiService method, i.e. while the screen
            // builds its request.
            final Activity owner = AppManager.getAppManager().currentActivity();
            // Without a current activity, or when the adapted value is not an Observable, the call
            // is returned untracked and cancelTag can never end it.
            if (owner == null || !(adapted instanceof Observable)) {
                return adapted;
            }
            // The operator runs once per subscriber, so subscribing the same Observable twice
            // tracks two entries under the same owner.
            return ((Observable<?>) adapted).lift(new Observable.Operator<Object, Object>() {
                @Override
                public Subscriber<? super Object> call(final Subscriber<? super Object> subscriber) {
                    track(owner, subscriber);
                    // Tying untrack to the subscriber's unsubscribe removes the entry however it
                    // ends. Returning the subscriber itself lets its unsubscribe reach the HTTP
                    // call.
                    subscriber.add(Subscriptions.create(() -> untrack(owner, subscriber)));
                    return subscriber;
                }
            });
        }
    }
}
