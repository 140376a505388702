/*
 * Supplies the component's only binding: a client that parses bodies with Gson and returns RxJava2
 * Observables.
 */
package garvidor.companyapp.training.Network;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * Builds the server's interface from the API URL setting, read each time a screen is injected.
 */
@Module
public class NetModule {
    private final Context context;

    public NetModule(Context context) {
        this.context = context;
    }

    @Provides
    public RetrofitApiInterface provideRetrofitApiInterface() {
        // Retrofit throws IllegalArgumentException here if the stored URL is not a valid http(s)
        // URL, or if its path does not end in a slash. In either case injection fails.
        return new Retrofit.Builder()
                .baseUrl(new ClsSharedPreference(context).getApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitApiInterface.class);
    }
}
