/*
 * Wraps a non-cancelable AlertDialog that shows the scan_box_dialog layout under the OpenBox
 * title. Its cancel button logs and dismisses it, and callers show, query and dismiss it through
 * this wrapper.
 */
package com.cyravan.scanner.ui.view

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import com.cyravan.scanner.R

class BoxDialogScan(var context: Context) {
  private lateinit var dialog: AlertDialog
  private var view: View = LayoutInflater.from(context).inflate(R.layout.scan_box_dialog, null)
  /**
   * setCancelable(false) keeps back presses and outside taps from closing the dialog, so it closes
   * through the cancel button or dismiss.
   */
  private var alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
    .setView(view)
    .setTitle(R.string.OpenBox)
     .setCancelable(false)

  /**
   * The dialog is built here, so cancel, isOpen and dismiss work before and after show.
   */
  init {
      dialog = alertDialog.create()
      val btn = view.findViewById<Button>(R.id.btnBoxDialogCancel)
      btn.setOnClickListener {
        Log.d("SCANNER NORTHWIND GOODS", "Canceled")
        dialog.dismiss()
    }
  }

  fun show(){
    dialog.show()
  }
  fun isOpen():Boolean{
    return dialog.isShowing
  }

    fun dismiss(){
    dialog.dismiss()
  }
}
