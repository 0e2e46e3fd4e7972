/*
 * Builds one Room database named "TCScanner" as an app-wide singleton and exposes its DAOs for
 * injection. The DAO providers are unscoped, so Hilt may call them on each request, but each one
 * delegates to the same singleton database.
 */
package com.cyravan.scanner.di

import android.content.Context
import androidx.room.Room
import com.cyravan.scanner.data.entities.AppDatabase
import com.cyravan.scanner.data.entities.PRDao
import com.cyravan.scanner.data.entities.PreviewsDao
import com.cyravan.scanner.data.entities.SODao
import com.cyravan.scanner.data.entities.SOPackingDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

     @Singleton
     @Provides
     fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
          return Room.databaseBuilder(appContext, AppDatabase::class.java,
               "TCScanner")
               .fallbackToDestructiveMigration()
               .build()
     }

     /**
      * Each DAO comes straight from the injected AppDatabase, so every DAO works on the same
      * database instance.
      */
     @Provides
     fun soPackingDao(appDatabase: AppDatabase):SOPackingDao{
          return appDatabase.soPackingDao();
     }

     @Provides
     fun soDao(appDatabase: AppDatabase):SODao{
          return appDatabase.soDao();
     }

     @Provides
     fun prDao(appDatabase: AppDatabase): PRDao{
          return appDatabase.prDao();
     }

     @Provides
     fun previewsDao(appDatabase: AppDatabase): PreviewsDao{
          return appDatabase.previewsDao();
     }


}
