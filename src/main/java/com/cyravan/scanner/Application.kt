/*
 * Application class that Hilt uses as the root of dependency injection for the app.
 */
package com.cyravan.scanner

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Application : Hilt_Application()
