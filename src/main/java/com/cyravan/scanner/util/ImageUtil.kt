package com.cyravan.scanner.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

class ImageUtil {
    fun decode(code: String, imageView: ImageView) {
        var base64Code = code
        // Only the JPEG data-URI prefix is removed.
        base64Code = base64Code.replace("data:image/jpeg;base64,", "")
        val decodedString = Base64.decode(base64Code, Base64.DEFAULT)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size, options)
        options.inSampleSize = calculateInSampleSize(options, imageView.width, imageView.height)
        options.inJustDecodeBounds = false
        // Null when the bytes are not a decodable image, which clears the view.
        val decodedByte: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size, options)
        imageView.setImageBitmap(decodedByte)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // A view that is not measured yet has no size to scale down to
        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
