/*
 * Builds the OkHttp interceptors used by the HTTP client. One logs traffic to Logcat in chunks of
 * at most 2000 characters. The other adds JSON, connection, token and company headers to every
 * outgoing request.
 */
package com.lordetix.erpstaffapp.okhttputils;

import android.util.Log;

import com.lordetix.erpstaffapp.utils.SpUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {
    public static final String TAG = "------";

    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(s -> {
            // Splits long lines so each Logcat entry stays short. For a 4500-character line, i
            // takes 0, 2000 and 4000, which logs 0–2000, 2000–4000 and then the last 500
            // characters.
            if (s.length() > 2000) {
                for (int i = 0; i < s.length(); i += 2000) {
                    //最后的字符串使用剩下的长度
                    if (i + 2000 < s.length()) {
                        Log.w(TAG, s.substring(i, i + 2000));
                    } else {
                        Log.w(TAG, s.substring(i));
                    }
                }
            } else {
                Log.w(TAG, s);
            }
        });
        // BASIC logs only request and response lines, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

    public static Interceptor HeaderInterceptor() {
        return chain -> {
            // Token and company id are read from SpUtils on every request, so a new login takes
            // effect at once; when a value is missing, an empty header is sent.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json;charSet=UTF-8")
                    .addHeader("Connection", "close")
                    .addHeader("access_token", SpUtils.getValue("tokenErp", ""))
                    .addHeader("companyId", SpUtils.getValue("companyIdErp", ""))
                    .build();
            Log.e("company", SpUtils.getValue("companyIdErp", ""));
            return chain.proceed(request);
        };
    }
}
