/*
 * Builds the Retrofit client, pointed at MainActivity.ServerURL, that the IMYAPI calls run on.
 */
package com.in.AgenciesBilling.Remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.in.AgenciesBilling.MainActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Retrofitclient {
    private static Retrofit instance;

    /**
     * Builds a new Retrofit on every call and overwrites instance, so a changed ServerURL takes
     * effect on the next call.
     */
    public static  Retrofit getInstance() {
        Gson gsondate = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
       // Scalars is added before Gson because Retrofit tries converters in the order added: String
       // replies stay raw text, and only other types reach Gson.
       instance=  new Retrofit.Builder()
                .baseUrl(MainActivity.ServerURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsondate))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
       return instance;
    }
}
