package com.belvelio.smarterp.retrofit

import android.os.Handler
import android.os.Looper
import com.belvelio.smarterp.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The shared Retrofit on Constants.BASE_URL, or on the system property "erp.baseUrl" where a run
 * points the app at another server. Plain text answers (Call<String>) go through the scalars
 * converter, which comes before Gson. Callbacks run on the main thread, where the view models set
 * their LiveData, as Retrofit does by default on a device. Callers use both the property and the
 * getter forms.
 */
object ApiClient {

    /**
     * Java sees this getter as okHttpClientInstance(). Without the rename it would clash with
     * getOkHttpClient() below.
     */
    @get:JvmName("okHttpClientInstance")
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * This rename avoids the same clash with getRetrofit().
     */
    @get:JvmName("retrofitInstance")
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("erp.baseUrl") ?: Constants.BASE_URL)
        .client(okHttpClient)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun getOkHttpClient(): OkHttpClient = okHttpClient

    fun getRetrofit(): Retrofit = retrofit
}
