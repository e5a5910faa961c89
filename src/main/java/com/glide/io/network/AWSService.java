package com.glide.io.network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.glide.io.R;
import com.glide.io.models.account.SSOConfig;
import com.glide.io.models.booking.Error;
import com.glide.io.network.ApiService.ApiResult;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The SSO configuration, published as a JSON file at the address of the sso_config_url setting.
 */
public class AWSService {

    private static final OkHttpClient client = new OkHttpClient();
    private static String configUrl;
    private static Executor mainExecutor;

    public static void init(Context context) {
        configUrl = context.getString(R.string.sso_config_url);
        mainExecutor = ContextCompat.getMainExecutor(context);
    }

    public static void getSSOConfig(ApiResult<SSOConfig> callback) {
        client.newCall(new Request.Builder().url(configUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainExecutor.execute(() -> callback.error(new Error(0, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    SSOConfig config = new Gson().fromJson(r.body().charStream(), SSOConfig.class);
                    mainExecutor.execute(() -> callback.success(config));
                } catch (IOException | RuntimeException e) {
                    mainExecutor.execute(() -> callback.error(new Error(response.code(), e.getMessage())));
                }
            }
        });
    }
}
