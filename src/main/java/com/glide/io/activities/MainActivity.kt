/*
 * Hosts the account menu fragment in the activity's content area.
 */
package com.glide.io.activities

import android.os.Bundle
import com.glide.io.fragments.account.MyAccountFragment

/** Home: the profile menu. */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself and a second replace would be redundant.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MyAccountFragment()).commit()
        }
    }
}
