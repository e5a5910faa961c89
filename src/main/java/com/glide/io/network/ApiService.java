/*
 * Wraps the backend's REST calls behind one process-wide instance and reports each outcome to a
 * callback. Calls go through Retrofit with Gson conversion over an OkHttp client whose interceptor
 * adds the member's bearer token. The token is written by a successful sign-in (startSession) or
 * setToken, and read by the interceptor and getPaymentPageUrl; sign-in also stores the member and
 * company in SessionData. Non-2xx responses become an Error through toError, except a 404 on
 * identity-provider sign-in, and network failures give status 0.
 */
package com.glide.io.network;

import android.content.Context;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.glide.io.R;
import com.glide.io.models.SessionData;
import com.glide.io.models.account.Company;
import com.glide.io.models.account.Member;
import com.glide.io.models.account.Payment;
import com.glide.io.models.booking.Error;
import com.glide.io.models.booking.MemberBookingsResponse;
import com.glide.io.models.booking.Vehicle;
import com.glide.io.utils.PreferenceHelper;
import com.glide.io.views.account.IdentityDocumentInput;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The car-sharing backend's calls. Results reach the callbacks on the main thread (Retrofit's default on Android).
 */
public class ApiService {

    /**
     * success may receive null when a 2xx response has no body, as resetPassword's Void always
     * does.
     */
    public interface ApiResult<T> {
        void error(Error error);
        void success(T result);
    }

    /**
     * success receives the HTTP status of a sign-in with an identity provider's token: 200 when a
     * member is linked to it (then signed in), 404 when none is.
     */
    public interface OAuthResult {
        void error(Error error);
        void success(Integer status);
    }

    /**
     * Body of both sign-in endpoints: the session token and the signed-in member and company,
     * consumed by startSession.
     */
    private static class AuthResponse {
        String token;
        Member member;
        Company company;
    }

    /**
     * Paths are relative to api_base_url, and the Gson converter sends map bodies as JSON objects,
     * e.g. login sends {"login": …, "password": …}.
     */
    private interface Api {
        @POST("auth/login") Call<AuthResponse> login(@Body Map<String, String> body);
        @POST("auth/oauth") Call<AuthResponse> loginWithOAuth(@Header("Authorization") String authorization);
        @POST("auth/reset-password") Call<Void> resetPassword(@Body Map<String, String> body);
        @GET("companies/app") Call<Company> getCompanyForApp(@Query("appId") String appId);
        @GET("companies/{id}") Call<Company> getCompany(@Path("id") String id);
        @POST("companies/{id}/members") Call<Member> register(@Path("id") String companyId, @Body Map<String, String> body);
        @GET("members/me/bookings") Call<MemberBookingsResponse> getMemberBookings();
        @GET("members/me/payment") Call<Payment> getPayment();
        @POST("members/me/identity-document") Call<Member> uploadIdentityDocument(@Body Map<String, String> body);
        @PUT("members/me/profile-language") Call<Member> setProfileLanguage(@Body Map<String, String> body);
        @GET("technician/vehicles") Call<List<Vehicle>> searchTechnicianVehicles(@Query("plate") String plate);
    }

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static ApiService instance;

    private final Context context;
    private final HttpUrl baseUrl;
    private final Api api;
    /**
     * The member's bearer token; while it is null, requests go out without Authorization unless
     * they set it themselves.
     */
    private String token;

    /**
     * Keeps the application context, so the singleton does not hold an activity; the context of
     * the first caller is the one used.
     */
    public static synchronized ApiService getInstance(Context context) {
        if (instance == null) {
            instance = new ApiService(context.getApplicationContext());
        }
        return instance;
    }

    private ApiService(Context context) {
        this.context = context;
        // Retrofit requires a base URL ending in a slash, and relative endpoint paths resolve
        // under it.
        baseUrl = HttpUrl.get(context.getString(R.string.api_base_url));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // A request that already carries Authorization keeps it: loginWithOAuth sends the
            // identity provider's token, which must not be replaced by the member token.
            if (token != null && request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Null clears the token, as on logout, so later requests go out without it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Missing ConnectivityManager or no active network gives false; otherwise the active network's
     * connected state decides.
     */
    public boolean verifyConnection() {
        android.net.ConnectivityManager manager = ContextCompat.getSystemService(context, android.net.ConnectivityManager.class);
        android.net.NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void authenticate(String email, String password, ApiResult<Member> callback) {
        // startSession stores the token, member and company before the member reaches the
        // callback.
        enqueue(api.login(Map.of("login", email, "password", password)), callback, response -> callback.success(startSession(response)));
    }

    public void authenticate(String accessToken, OAuthResult callback) {
        api.loginWithOAuth("Bearer " + accessToken).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                // A 2xx with a body signs in; a 404 goes to success as a status, not an error;
                // anything else goes through toError, e.g. a 200 with an empty body gives
                // Error(200, null).
                if (response.isSuccessful() && response.body() != null) {
                    startSession(response.body());
                    callback.success(response.code());
                } else if (response.code() == 404) {
                    callback.success(404);
                } else {
                    callback.error(toError(response));
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                callback.error(new Error(0, null));
            }
        });
    }

    /**
     * Sets the token used by the interceptor, publishes the member and company to SessionData and
     * remembers the login, then returns the member for the caller's callback.
     */
    private Member startSession(AuthResponse response) {
        token = response.token;
        SessionData.getInstance().setMember(response.member);
        SessionData.getInstance().setCompany(response.company);
        PreferenceHelper.getInstance().setLastLogin(response.member.getLogin());
        return response.member;
    }

    public void resetPassword(String email, ApiResult<Void> callback) {
        enqueue(api.resetPassword(Map.of("email", email)), callback);
    }

    public void getCompanyForApp(ApiResult<Company> callback) {
        // The package name is sent as appId, so the company is looked up from the installed app's
        // identity.
        enqueue(api.getCompanyForApp(context.getPackageName()), callback);
    }

    public void getCompany(String companyId, ApiResult<Company> callback) {
        enqueue(api.getCompany(companyId), callback);
    }

    /**
     * With the identity provider's access token the new member is linked to that account.
     */
    public void register(String companyId, String email, String password, String oauthAccessToken, ApiResult<Member> callback) {
        // HashMap rather than Map.of, which throws on null values, so a null oauthAccessToken can
        // be put when no identity provider account is linked.
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        body.put("oauthAccessToken", oauthAccessToken);
        enqueue(api.register(companyId, body), callback);
    }

    public void getMemberBookings(ApiResult<MemberBookingsResponse> callback) {
        enqueue(api.getMemberBookings(), callback);
    }

    /**
     * A member without a card gets error() with status 204.
     */
    public void getPayment(ApiResult<Payment> callback) {
        // Retrofit yields a null body for a 2xx with no content, and that null is turned into the
        // 204 error.
        enqueue(api.getPayment(), callback, payment -> {
            if (payment == null) {
                callback.error(new Error(204, null));
            } else {
                callback.success(payment);
            }
        });
    }

    /**
     * The payment provider's page where the signed-in member enters a card.
     */
    public String getPaymentPageUrl() {
        // Resolved one level above the base path: with a base path of /api/v1/ this gives
        // /api/payment/page, with the session token as the token query parameter.
        return baseUrl.newBuilder("../payment/page").addQueryParameter("token", token).build().toString();
    }

    public String getFileUrl(String fileId) {
        // Resolved under the base URL, e.g. base path /api/ and id 42 give /api/files/42.
        return baseUrl.newBuilder("files/" + fileId).build().toString();
    }

    public void uploadIdentityDocument(IdentityDocumentInput input, ApiResult<Member> callback) {
        Map<String, String> body = new HashMap<>();
        // Both images are read and encoded before any request; a read failure reports status 0
        // with the exception's message and sends nothing.
        try {
            body.put("front", encodeFile(input.getFrontImageFilePath()));
            body.put("back", encodeFile(input.getBackImageFilePath()));
        } catch (IOException e) {
            callback.error(new Error(0, e.getMessage()));
            return;
        }
        // The returned member replaces the one in SessionData before the callback sees it.
        enqueue(api.uploadIdentityDocument(body), callback, member -> updateMember(member, callback));
    }

    private static String encodeFile(String path) throws IOException {
        // A null path gives a null entry; NO_WRAP keeps the Base64 text on a single line.
        return path == null ? null : Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
    }

    public void setProfileLanguage(String isoCode, ApiResult<Member> callback) {
        // The code is sent as given; the updated member is stored in SessionData the same way as
        // after an identity document upload.
        enqueue(api.setProfileLanguage(Map.of("isoCode", isoCode)), callback, member -> updateMember(member, callback));
    }

    public void searchTechnicianVehicles(String plate, ApiResult<List<Vehicle>> callback) {
        enqueue(api.searchTechnicianVehicles(plate), callback);
    }

    /**
     * Keeps SessionData in step with the server's latest member before reporting it.
     */
    private static void updateMember(Member member, ApiResult<Member> callback) {
        SessionData.getInstance().setMember(member);
        callback.success(member);
    }

    private <T> void enqueue(Call<T> call, ApiResult<T> callback) {
        // Plain form: the response body goes straight to success.
        enqueue(call, callback, callback::success);
    }

    /**
     * onSuccess receives the body of any 2xx, null when there is none; non-2xx goes through
     * toError, and network or conversion failures reach onFailure and give status 0.
     */
    private <T> void enqueue(Call<T> call, ApiResult<?> callback, Consumer<T> onSuccess) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    onSuccess.accept(response.body());
                } else {
                    callback.error(toError(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.error(new Error(0, null));
            }
        });
    }

    private static Error toError(Response<?> response) {
        try {
            // Reads the backend's JSON error body, e.g. {"message":"Bad password"} on a 401 gives
            // Error(401, "Bad password"); the HTTP status always replaces any status in the body.
            Error error = new Gson().fromJson(response.errorBody().charStream(), Error.class);
            if (error != null && error.getMessage() != null) {
                return new Error(response.code(), error.getMessage());
            }
        } catch (RuntimeException ignored) {
            // not the backend's JSON error: the status alone is kept
        }
        // Also reached when the JSON parses but carries no message.
        return new Error(response.code(), null);
    }
}
