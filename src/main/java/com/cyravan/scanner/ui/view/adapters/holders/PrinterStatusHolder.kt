/*
 * Shows one printer's model name and whether it is ready, choosing a matching icon and background
 * pair. Each bind also prints "Render" to standard output.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.api.Printer
import com.cyravan.scanner.databinding.PrinterStatusLayoutBinding

class PrinterStatusHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    var binding = PrinterStatusLayoutBinding.bind(itemView)
    fun render(printer: Printer){
        println("Render")
        binding.lblPrinterName.text = printer.model
        // The two branches always set both the icon and the background, so a recycled row never
        // keeps the previous printer's state.
        if(printer.isReady){
            binding.printIcn.setImageResource(R.drawable.ic_print)
            binding.printerStatus.setBackgroundResource(R.drawable.full_rounded_conected)
        }
        else{
            binding.printIcn.setImageResource(R.drawable.ic_printer_diconnected)
            binding.printerStatus.setBackgroundResource(R.drawable.full_rounded_disconected)
        }
    }
}
