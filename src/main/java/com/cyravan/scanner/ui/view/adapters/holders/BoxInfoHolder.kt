/*
 * Fills a summary row for one order with its quantities, priority and brand, and colours the row
 * and the priority label from those values.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.BoxSoBinding

class BoxInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding = BoxSoBinding.bind(itemView)
    fun render(
        box: SO
    ) {
        binding.txtSO.text = box.so
        binding.txtQty.text = box.totalUnits
        binding.txtBoxAssigned.text = box.boxAssigned
        binding.txtBoxScanned.text = box.boxScanned
        binding.txtPriority.text = box.priority
        binding.lblBrand.text = box.brand

        // Null or empty boxScanned shows the closed-box background; any other text shows the
        // open-box one.
        binding.itemRow.setBackgroundResource(if (box.boxScanned.isNullOrEmpty()) R.drawable.close_box_box else R.drawable.open_box_box)
        // The match is exact, so "express" in lower case or any unknown priority gets gray.
        binding.txtPriority.setBackgroundResource(if(box.priority == "EXPRESS") R.color.express else if(box.priority == "PRIORITY") R.color.red else R.color.gray)

    }

}
