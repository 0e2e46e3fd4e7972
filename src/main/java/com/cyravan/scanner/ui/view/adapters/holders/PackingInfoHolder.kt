/*
 * Renders one packing box as a selectable card and reports taps back through the selected callback
 * with the same box object. The background reflects the box's selected flag, and the lock icon is
 * chosen through the BoxStatus objects.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.BoxItemBinding
import com.cyravan.scanner.model.PackingInfo

class PackingInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding = BoxItemBinding.bind(itemView)

    fun render(box: PackingInfo.Result.PackingBoxe,
               selected:(box:PackingInfo.Result.PackingBoxe)-> Unit ) {
        val boxDesc = itemView.resources.getString(R.string.box)
        val qtyDesc = itemView.resources.getString(R.string.lblQtyBox)

        binding.lblBoxName.text = "$boxDesc ${box.alias}"
        binding.lblItemsQTY.text = qtyDesc
        binding.lblItemsQTYValue.text = box.items_count.toString()
        // A null priority stays null instead of being uppercased.
        binding.lblBoxPriority.text = box.box_priority?.uppercase()
        binding.box.setBackgroundResource(if (box.selected)  R.drawable.selected_box_ok else R.drawable.selected_box_no)

        binding.box.setOnClickListener {
            selected(box)
        }
        // The status is compared case-insensitively, so "OPEN" or "Open" shows the open lock; null
        // or any other value shows the closed lock.
        binding.boxStatusIcon.setImageResource(if (box.status?.lowercase() == "open") BoxStatus.Open.icon else BoxStatus.Closed.icon)
    }

    /**
     * Default carries the same text and icon as Open, and the Closed text reads "Close"; render
     * only reads the icon of Open and Closed.
     */
    sealed class BoxStatus(var status:String, var icon:Int) {
        object Open : BoxStatus("Open", R.drawable.lock_open)
        object Closed : BoxStatus("Close", R.drawable.lock_close)
        object Default : BoxStatus("Open", R.drawable.lock_open)
    }

}
