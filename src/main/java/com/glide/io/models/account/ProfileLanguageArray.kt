/*
 * Reads the supported profile languages from a raw JSON resource once, during construction, and
 * builds the list of ProfileLanguage entries. Each object in the "content" array supplies an
 * iso_code and a display_name. Catalan is given four leading spaces, and a flag image span covers
 * the first three of them.
 */
package com.glide.io.models.account

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat

import com.glide.io.R

import org.json.JSONObject

class ProfileLanguageArray(context: Context) {
    val languages: List<ProfileLanguage>

    /**
     * A missing resource, malformed JSON or an absent key throws from the constructor, so a partly
     * filled list is never exposed.
     */
    init {
        val jsonArray = JSONObject(
            context.resources.openRawResource(R.raw.supported_profile_languages).bufferedReader().use { it.readText() }
        ).getJSONArray("content")

        val languageList = ArrayList<ProfileLanguage>()

        for (i in 0 until jsonArray.length()) {
            val profileJsonObject = jsonArray.getJSONObject(i)
            val isoCode = profileJsonObject.getString("iso_code")
            val displayName = profileJsonObject.getString("display_name")

            val spannableString =
                SpannableString(
                    if (isoCode == "ca")
                        "    $displayName"
                    else
                        displayName
                )

            // Draw the Catalan flag over the leading spaces
            if (isoCode == "ca") {
                // The !! makes a missing flag drawable throw rather than build an entry without
                // its flag.
                val catalanFlag =
                    ContextCompat.getDrawable(context, R.drawable.ic_flag_catalan)!!
                catalanFlag.setBounds(
                    0,
                    context.resources.getDimension(R.dimen.dimen_2_dp).toInt(),
                    context.resources.getDimension(R.dimen.dimen_22_dp).toInt(),
                    context.resources.getDimension(R.dimen.dimen_15_dp).toInt()
                )
                val imageSpan = ImageSpan(catalanFlag, ImageSpan.ALIGN_BASELINE)
                // The span covers indices 0 to 2 of the four padding spaces, which leaves one
                // plain space between the flag and the name.
                spannableString.setSpan(imageSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            languageList.add(ProfileLanguage(isoCode, spannableString))
        }

        languages = languageList
    }
}
