/*
 * Persists the SSO session's AppAuth state as JSON in its own preferences file and keeps a copy in
 * memory. Reads go through current, which loads once and caches; each change goes through replace,
 * which writes the JSON and swaps the cache. There is one instance per process, built on the
 * application context.
 */
package com.glide.io.network

import android.content.Context
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/** Keeps AppAuth's AuthState, the SSO session's tokens, in SharedPreferences. */
class AuthStateManager private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
    private var state: AuthState? = null

    @get:Synchronized
    val current: AuthState
        get() = state ?: try {
            AuthState.jsonDeserialize(preferences.getString(KEY_STATE, null) ?: "{}")
        } catch (e: JSONException) {
            AuthState()
        }.also { state = it }

    @Synchronized
    fun replace(state: AuthState): AuthState {
        // apply writes in the background; the cache is set immediately, so readers see the new
        // state at once.
        preferences.edit().putString(KEY_STATE, state.jsonSerializeString()).apply()
        this.state = state
        return state
    }

    /**
     * Both updates change the cached state in place with AppAuth's update, then persist it through
     * replace.
     */
    @Synchronized
    fun updateAfterAuthorization(response: AuthorizationResponse?, ex: AuthorizationException?) =
        replace(current.apply { update(response, ex) })

    @Synchronized
    fun updateAfterTokenResponse(response: TokenResponse?, ex: AuthorizationException?) =
        replace(current.apply { update(response, ex) })

    fun resetState() = replace(AuthState())

    companion object {
        private const val KEY_STATE = "state"
        private var instance: AuthStateManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) = instance ?: AuthStateManager(context.applicationContext).also { instance = it }
    }
}
