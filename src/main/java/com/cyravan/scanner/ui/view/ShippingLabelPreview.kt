/*
 * Builds the dialog's view once, in construction. Neither button reports which was pressed, so a
 * caller can only learn that the dialog closed, through a dismiss listener.
 */
package com.cyravan.scanner.ui.view

import android.app.Dialog
import android.content.Context
import com.cyravan.scanner.databinding.ShippingLabelPreviewBinding

/**
 * Shipping label preview dialog over the shipping_label_preview layout; both buttons close it.
 */
class ShippingLabelPreview(context: Context) : Dialog(context) {
    private val binding = ShippingLabelPreviewBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
