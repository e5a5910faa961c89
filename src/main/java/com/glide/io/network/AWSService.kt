/*
 * Fetches the SSO configuration over HTTP and hands the result back on the main thread. init must
 * run first, because getSSOConfig reads the URL and main executor it stores, and both are
 * lateinit. The request and the JSON parsing run on OkHttp's threads, and only the callback is
 * posted to the main executor.
 */
package com.glide.io.network

import android.content.Context
import androidx.core.content.ContextCompat
import com.glide.io.R
import com.glide.io.models.account.SSOConfig
import com.glide.io.models.booking.Error
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.Executor

/** The SSO configuration, published as a JSON file at the address of the sso_config_url setting. */
object AWSService {

    private val client = OkHttpClient()
    private lateinit var configUrl: String
    private lateinit var mainExecutor: Executor

    @JvmStatic
    fun init(context: Context) {
        configUrl = context.getString(R.string.sso_config_url)
        mainExecutor = ContextCompat.getMainExecutor(context)
    }

    @JvmStatic
    fun getSSOConfig(callback: ApiService.ApiResult<SSOConfig>) {
        client.newCall(Request.Builder().url(configUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The server was not reached: status 0 and the exception's message.
                mainExecutor.execute { callback.error(Error(0, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status, a missing body or JSON that Gson cannot read all give null,
                // which is reported with the HTTP status, e.g. a 404 gives Error(404, null); use
                // closes the response.
                val config = response.use {
                    if (it.isSuccessful) runCatching { Gson().fromJson(it.body()!!.charStream(), SSOConfig::class.java) }.getOrNull() else null
                }
                mainExecutor.execute {
                    if (config != null) callback.success(config) else callback.error(Error(response.code(), null))
                }
            }
        })
    }
}
