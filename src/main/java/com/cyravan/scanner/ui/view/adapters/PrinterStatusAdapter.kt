/*
 * Shows a fixed list of printers, one printer_status_layout row per printer, with each holder
 * rendering its own printer.
 */
package com.cyravan.scanner.ui.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.api.Printer
import com.cyravan.scanner.ui.view.adapters.holders.PrinterStatusHolder

/**
 * printers is a plain var with no diffing, so reassigning it does not notify the adapter and the
 * caller must call a notify method itself.
 */
class PrinterStatusAdapter(var printers: List<Printer>) : RecyclerView.Adapter<PrinterStatusHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterStatusHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(R.layout.printer_status_layout, parent, false)
    return PrinterStatusHolder(view)
  }

  override fun getItemCount(): Int = printers.size

  override fun onBindViewHolder(holder: PrinterStatusHolder, position: Int) {
    val printer = printers[position];
    holder.render(printer);
  }
}
