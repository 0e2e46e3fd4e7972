/*
 * Binds a ToShip value into a row: render copies so and priority, and qty and total as strings,
 * into the text views of a binding made once in init and reused on every rebind.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyravan.scanner.databinding.ToShipItemBinding
import com.cyravan.scanner.model.ToShip

class ToShipHolder(view: View) : RecyclerView.ViewHolder(view) {

    var binding: ToShipItemBinding

    init {
        binding = ToShipItemBinding.bind(view)
    }

    fun render(
        toShip: ToShip,
    ) {

        binding.txtSO.text = toShip.so
        binding.txtQty.text = toShip.qty.toString()
        binding.txtTotal.text = toShip.total.toString()
        binding.txtPriority.text = toShip.priority

    }
}
