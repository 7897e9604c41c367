/*
 * Holds a single Retrofit instance wired to an OkHttp client and hands out service proxies from
 * it. Requests get JSON and gzip headers added, and successful gzip responses are unzipped in a
 * network interceptor before the fastjson converters read them. Calling setBaseUrl rebuilds both
 * the client and Retrofit, so only proxies created afterwards use the new URL. CallbackEx routes
 * HTTP 200 replies to onOk and everything else to onFailed.
 */
package org.nortetia.digfenrun.network;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class NetManager {
    /**
     * The server root can be overridden with the digfenrun.server system property; otherwise the
     * default address is used.
     */
    public static final String HTTP_SERVER_ROOT_URL = System.getProperty("digfenrun.server", "http://203.0.113.10:5015");//服务器
    private static volatile NetManager ourInstance = null;

    /**
     * Double-checked locking on a volatile field creates the instance once, even under concurrent
     * first calls.
     */
    public static NetManager getInstance() {
        if (ourInstance == null) {
            synchronized (NetManager.class) {
                if (ourInstance == null) {
                    ourInstance = new NetManager();
                }
            }
        }
        return ourInstance;
    }

    private Retrofit mRetrofit;

    //连接超时
    private long _connetTimeOut = 60;

    private NetManager() {
        setBaseUrl(HTTP_SERVER_ROOT_URL);
    }

    /**
     * Builds a new client and Retrofit on every call. Proxies made earlier keep the old Retrofit.
     */
    public void setBaseUrl(String baseUrl) {
        //日志拦截器，不记录请求体，以免密码等敏感信息写入日志
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BASIC;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("zcb", "OkHttp====Message:" + message);
            }
        });
        logging.setLevel(logLevel);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {      // Application Interceptor
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //添加gzip请求头
                        Request request = chain.request().newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept-Encoding", "gzip")
                                .build();
                        // Because this interceptor sets Accept-Encoding itself, OkHttp does not
                        // unzip the reply transparently, which is why the network interceptor
                        // below does it.
                        return chain.proceed(request);
                    }
                })
                .addNetworkInterceptor(new Interceptor() {// Network Interceptor
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        // Only 200 replies marked gzip are unzipped. Any other status, or an
                        // uncompressed 200, passes through with its body unchanged.
                        if (response.code() == 200
                                && isCompress(response.headers(), "gzip")) {
                            MediaType mediaType = response.body().contentType();
                            // The compressed body is read fully into memory and replaced by a new
                            // body holding the unzipped bytes, keeping the original content type.
                            byte[] decompressData = uncompress(response.body().bytes());

                            return response.newBuilder()
                                    .body(ResponseBody.create(mediaType, decompressData))
                                    .build();
                        } else {
                            return response.newBuilder()
                                    .build();
                        }
                    }
                })
                .addInterceptor(logging)
                .connectTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .readTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .writeTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    /**
     * Returns true when any header named Accept-Encoding or Content-Encoding, in any letter case,
     * contains the given type. For example, "Content-Encoding: gzip" matches "gzip".
     */
    public static boolean isCompress(Headers headers, String compressType) {
        boolean result = false;
        for (String s : headers.names()) {
            if (s.equalsIgnoreCase("Accept-Encoding") &&
                    headers.get(s).contains(compressType)) {
                result = true;
                break;
            }
            if (s.equalsIgnoreCase("Content-Encoding") &&
                    headers.get(s).contains(compressType)) {
                result = true;
                break;
            }
        }

        return result;
    }

    public static byte[] uncompress(byte[] compressedData) {
        // Null or empty input returns null rather than an empty array.
        if (compressedData == null || compressedData.length == 0) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ByteArrayInputStream bis = new ByteArrayInputStream(compressedData);
        try {
            GZIPInputStream gis = new GZIPInputStream(bis);
            byte[] data = new byte[256];
            int count;
            // Reads in 256-byte chunks until the stream reports end of data. For example, 600
            // unzipped bytes arrive as reads of 256, 256 and 88.
            while ((count = gis.read(data)) >= 0) {
                bos.write(data, 0, count);
            }
        } catch (IOException ex) {
            // On a read error the message is printed and the bytes unzipped so far are still
            // returned.
            System.out.println("gzip uncompress error.");
        }

        return bos.toByteArray();
    }

    /**
     * Returns a proxy from the current Retrofit, so Net.Base calls go to the base URL set most
     * recently.
     */
    public <T> T create(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }

    public abstract static class CallbackEx<T> implements Callback<T> {
        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            // Only status 200 counts as success. Any other code, such as 201 or 404, and any
            // transport failure all reach onFailed without detail.
            if (200 == response.code()) {
                onOk(call, response);
            } else {
                onFailed();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            onFailed();
        }

        public abstract void onOk(Call<T> call, retrofit2.Response<T> response);

        public abstract void onFailed();
    }
}
