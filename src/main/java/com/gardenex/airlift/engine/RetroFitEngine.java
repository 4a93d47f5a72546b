package com.gardenex.airlift.engine;

import com.gardenex.airlift.EasunApplication;
import com.gardenex.airlift.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app, made on first use, against the base URL that the base_url setting
 * names.
 */
public class RetroFitEngine {

    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(EasunApplication.getAppContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
