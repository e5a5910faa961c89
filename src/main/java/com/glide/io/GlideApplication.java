package com.glide.io;

import android.app.Application;

import com.glide.io.network.AWSService;
import com.glide.io.utils.PreferenceHelper;

public class GlideApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper.init(this);
        AWSService.init(this);
    }
}
