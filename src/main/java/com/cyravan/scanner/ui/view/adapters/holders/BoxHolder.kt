/*
 * Binds one shipping order to a scanned-box row and, once the order is fully scanned, drives label
 * printing through the view model. render fills the texts and images first, then branches on
 * whether scanned units equal total units. Only the complete branch fetches the printed count off
 * the main thread, posts the button caption back on the main thread, and may start label
 * generation. The caller passes in the generating set, so the once-only guard covers every row
 * bound with that same set.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.content.SharedPreferences
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.BoxScannedItemBinding
import com.cyravan.scanner.ui.viewmodel.ShippingLabelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BoxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding = BoxScannedItemBinding.bind(itemView)
    fun render(
        box: SO,
        click: (item: SO) -> Unit,
        viewModel: ShippingLabelViewModel,
        pfs: SharedPreferences,
        generating: MutableSet<String>
    ) {
        binding.txtSO.text = box.so
        binding.boxItemAddress.text = box.address
        // Shows scanned over total units; for example, 3 scanned of 5 gives "3/5".
        binding.soNumberItemScanned.text = "${box.totalScanned}/${box.totalUnits}"
        binding.boxItemPriority.text = box.priority
        binding.txtBoxAssigned.text = box.boxAssigned.toString()
        binding.txtBoxScanned.text = box.boxScanned.toString()
        binding.boxItemCarrier.setImageResource(getCarrier(box))
        binding.brand.setImageResource(getBrand(box))
        binding.service.text = box.service


        // An order counts as complete only when both counts are equal; any other pair, including
        // more scanned than total, takes the else branch.
        if (box.totalUnits  == box.totalScanned){
            binding.btnPrintLabel.visibility = View.INVISIBLE
            binding.btnPrintLabel.setOnClickListener {
                click(box)
            }
            binding.itemRow.setBackgroundResource(R.drawable.complete_so)

            // A null canBePrinted counts as false here, so the button stays hidden and the row
            // gets the closed-box background.
            binding.btnPrintLabel.visibility = if (box.canBePrinted == true) View.VISIBLE else View.INVISIBLE
            binding.itemRow.setBackgroundResource(if (box.canBePrinted == true) R.color.white else R.drawable.close_box_box)

            // A printed label switches the button to reprint; otherwise the first label is generated right away
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.getPrintedCount(box.so){
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main){

                            // A late count for an order this row no longer shows is dropped.
                            if (binding.txtSO.text.toString() == box.so) binding.btnGeneratelabel.text = if (it > 0) "Re-Imprimir Label" else "Imprimir Label"
                        }
                    }
                    // A count of 0 or less with canBePrinted true starts label generation without
                    // a tap, once until it has finished (its errors reach the screen through the view
                    // model), however often the row is bound meanwhile.
                    if (it < 1 && box.canBePrinted ==  true && generating.add(box.so)){
                        // The callback removes the order from the set whatever the result, so a
                        // later bind that still sees a zero count can start generation again.
                        viewModel.generateLabel(box, pfs){result, sales -> generating.remove(box.so) }
                    }
                }
            }


        }
        else{
            binding.currentStatus.setBackgroundResource(R.color.white)
            binding.btnPrintLabel.visibility = View.INVISIBLE
            binding.itemRow.setBackgroundResource(R.drawable.close_box_box)

        }

    }

    /**
     * Any carrier text containing "UPS" (case-sensitive) gives the UPS logo; null, empty or other
     * text, such as "USPS" or "FedEx", gives the USPS logo.
     */
    fun getCarrier(item: SO): Int {
        val carrier = item.carrier ?: ""

        return if (carrier.contains("UPS")) R.drawable.ups else R.drawable.usps
    }

      /**
       * The brand must match one of the three names exactly; null or any other value, including a
       * different letter case, falls back to the bowlifi image.
       */
      fun getBrand(item: SO): Int {

            return when (item.brand) {
                "Innergy" -> R.drawable.innergy
                "Par Aide" -> R.drawable.paraide
                "Ace Golf Flags" -> R.drawable.acegolflags
                else -> R.drawable.bowlifi
            }
        }
}
