/*
 * Supplies the BluetoothManager returned by getInstance(); with no scope annotation, Hilt calls
 * this on every injection.
 */
package com.cyravan.scanner.di

import com.cyravan.scanner.util.bt.BluetoothManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BluetoothManagerDi {
    @Provides
    fun bluetooth(): BluetoothManager {
        // If getInstance() returns null, the !! throws a NullPointerException during injection.
        return BluetoothManager.getInstance()!!
    }
}
