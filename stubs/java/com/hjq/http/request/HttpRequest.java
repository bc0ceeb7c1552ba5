package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for com.hjq.http.request.HttpRequest (not served): sends the api object's fields as
 * parameters by name with OkHttp, parses the answer with Gson into the callback's type (a String
 * callback gets the body as it is) and calls back on the main thread until the owner is destroyed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final LifecycleOwner mOwner;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IRequestApi mApi;

    protected HttpRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    protected abstract Request createRequest(String url, Map<String, String> params);

    public void request(final OnHttpListener listener) {
        final Type type = resultType(listener.getClass());
        final Call call;
        try {
            call = CLIENT.newCall(createRequest(EasyHttp.getServer() + mApi.getApi(), params()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The answer is dropped once the owner is destroyed; its end is still told.
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        mOwner.getLifecycle().addObserver(observer);
        listener.onStart(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(call, observer, listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    // This stub parses the body with Gson and gives a String callback the raw
                    // body. The library instead passes each response to the IRequestHandler set in
                    // its configuration, which does the parsing.
                    post(call, observer, listener, type == String.class ? body : new Gson().fromJson(body, type), null);
                } catch (Exception e) {
                    post(call, observer, listener, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void post(final Call call, final LifecycleEventObserver observer, final OnHttpListener listener,
                      final Object result, final Exception error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mOwner.getLifecycle().removeObserver(observer);
                if (!call.isCanceled()) {
                    if (error == null) {
                        listener.onSucceed(result);
                    } else {
                        listener.onFail(error);
                    }
                }
                listener.onEnd(call);
            }
        });
    }

    private Map<String, String> params() throws IllegalAccessException {
        Map<String, String> params = new LinkedHashMap<>();
        for (Field field : mApi.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(mApi);
            if (value != null) {
                // Each non-null, non-static field is sent under its own field name. This stub
                // ignores the library's @HttpIgnore and @HttpRename annotations.
                params.put(field.getName(), String.valueOf(value));
            }
        }
        return params;
    }

    /** The type argument given to HttpCallback by the listener's class; String when none is. */
    private static Type resultType(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HttpCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }
}
