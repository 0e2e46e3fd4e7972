// Stand-in for ExcuseMe (com.araujo.jordan.excuseme): asks for runtime permissions through
// Android's permission API and answers whether all were granted.
package com.araujo.jordan.excuseme

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.UUID

class ExcuseMe private constructor(private val context: Context) {

    companion object {
        fun couldYouGive(context: Context) = ExcuseMe(context)

        fun doWeHavePermissionFor(context: Context, vararg permission: String) = permission.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Answers at once when every permission is held; otherwise requests the missing ones. */
    fun permissionFor(vararg permission: String, completion: (Boolean) -> Unit = {}) {
        val missing = permission.filterNot { doWeHavePermissionFor(context, it) }
        var c: Context? = context
        while (c is ContextWrapper && c !is ComponentActivity) c = c.baseContext
        val activity = c as? ComponentActivity
        if (missing.isEmpty() || activity == null) return completion(missing.isEmpty())
        Handler(Looper.getMainLooper()).post {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "excuseme-" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                completion(result.isNotEmpty() && result.values.all { it })
            }
            launcher.launch(missing.toTypedArray())
        }
    }
}
