package com.quavaren.hubbard.di

import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.HllEnvelope
import com.quavaren.hubbard.data.hll.PusherEventData
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The one Moshi of the app: the qualifier and Reward adapters, the home drawers and now-playing
     * events by their "type", and the HLL envelope.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(CustomJsonAdapterFactory())
        .add(Drawer.jsonAdapterFactory())
        .add(PusherEventData.jsonAdapterFactory())
        .add(HllEnvelope.jsonAdapterFactory())
        .build()
}
