/*
 * Provides one singleton client per backend API. Each provider builds its own Retrofit from the
 * current baseUrl, the shared OkHttp client and a Gson converter, then creates the interface proxy
 * from it.
 */
package com.cyravan.scanner.di

import com.cyravan.scanner.data.api.BoxApi
import com.cyravan.scanner.data.api.DcApi
import com.cyravan.scanner.data.api.PRApi
import com.cyravan.scanner.data.api.PinApi
import com.cyravan.scanner.data.api.ShipEngine
import com.cyravan.scanner.data.api.ShippingLabel
import com.cyravan.scanner.data.api.StepApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Backend address. The API paths start with "/", so only its host and port count; it must end
     * in "/". Set it before the first API is provided.
     */
    var baseUrl = "http://127.0.0.1:8080/"

    /**
     * Created once when the object first loads; every Retrofit built below reuses this instance.
     */
    private val client = OkHttpClient()

    /** One client for the backend and the print service, so they share a connection pool. */
    fun httpClient(): OkHttpClient = client

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient())
        .build()

    @Provides
    @Singleton
    fun provideBoxApi(): BoxApi = retrofit().create(BoxApi::class.java)

    @Provides
    @Singleton
    fun provideDcApi(): DcApi = retrofit().create(DcApi::class.java)

    @Provides
    @Singleton
    fun providePinApi(): PinApi = retrofit().create(PinApi::class.java)

    @Provides
    @Singleton
    fun providePRApi(): PRApi = retrofit().create(PRApi::class.java)

    @Provides
    @Singleton
    fun provideShipEngine(): ShipEngine = retrofit().create(ShipEngine::class.java)

    @Provides
    @Singleton
    fun provideShippingLabel(): ShippingLabel = retrofit().create(ShippingLabel::class.java)

    @Provides
    @Singleton
    fun provideStepApi(): StepApi = retrofit().create(StepApi::class.java)
}
