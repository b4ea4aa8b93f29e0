package uz.avalam.ussd.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uz.avalam.ussd.util.ApiConstants;

public class ApiServiceBuilder {

    /**
     * JVM system property that replaces ApiConstants.API_URL as the base address, so runs and tests
     * can point the app at a server on this machine.
     */
    public static final String API_URL_PROPERTY = "ussd.api.url";

    public static Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, ApiConstants.API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
