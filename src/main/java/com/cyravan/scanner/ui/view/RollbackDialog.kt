/*
 * Builds a non-cancelable alert dialog from the rollback_dialog layout, where the user picks an
 * issue and a piece from two spinners. The constructor inflates and binds the view and prepares
 * the builder. show() then displays the dialog and wires the cancel and apply buttons. Once an IO
 * coroutine completes, show() fills both spinners on the UI thread from the issues and pieces
 * lists. The apply button starts its own IO coroutine only when both spinners have a non-empty
 * selection.
 */
package com.cyravan.scanner.ui.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.ComponentActivity
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.RollbackDialogBinding
import com.cyravan.scanner.model.Issue
import com.cyravan.scanner.model.Piece
import com.cyravan.scanner.model.Production
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RollbackDialog(private val context:Context, private val current: Production, onRollback:(response: Production)->Unit) :
    ComponentActivity() {
    private var pieces: List<Piece> = emptyList()
    private var issues: List<Issue> = emptyList()
    private var response:Production? = null
    private lateinit var view: View
    private lateinit var binding: RollbackDialogBinding
    private lateinit var dialog: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog

    init {
        view = LayoutInflater.from(context).inflate(R.layout.rollback_dialog, null)
        binding = RollbackDialogBinding.bind(view)
        dialog = AlertDialog.Builder(context).setView(view)
            .setTitle(R.string.lblRollback)
            .setCancelable(false)
    }

    /**
     * The spinners are filled in invokeOnCompletion, which runs after the IO coroutine finishes;
     * runOnUiThread moves the adapter setup back to the main thread.
     */
    fun show(){
        CoroutineScope(Dispatchers.IO).launch{
        }.invokeOnCompletion {
            runOnUiThread {
                fillIssueTyep()
                fillPieceType()
            }
        }
        // alertDialog is assigned only here, so onClickCancel depends on show() having run first.
        alertDialog = dialog.show()
        binding.btnCancel.setOnClickListener(onClickCancel)
        binding.btnRollbackApply.setOnClickListener(onClickRollback)
    }

    /**
     * Names go to the adapter in list order, so spinner position n matches pieces[n]; an empty
     * list leaves the spinner with no items.
     */
    private fun fillPieceType() {
        val idList = arrayListOf<Int>()
        val nameList = arrayListOf<String?>()
        for (i in pieces){
            idList.add(i.id)
            nameList.add(i.name)
        }
        val adp = ArrayAdapter(context, android.R.layout.simple_spinner_item, nameList)
        binding.spinnerPiece.setAdapter(adp)
    }

    /**
     * Same pattern as fillPieceType: spinner positions follow the order of issues.
     */
    private fun fillIssueTyep() {
        val idList = arrayListOf<Int>()
        val nameList = arrayListOf<String?>()
        for (i in issues){
            idList.add(i.id)
            nameList.add(i.name)
        }
        val adp = ArrayAdapter(context, android.R.layout.simple_spinner_item, nameList)
        binding.spinnerIssue.setAdapter(adp)
    }

    private val onClickRollback = View.OnClickListener{
        if (valid()){
            CoroutineScope(Dispatchers.IO).launch {
            }.invokeOnCompletion {
                runOnUiThread {
                }
            }
        }
    }

    /**
     * Apply does anything only when both spinners show a selection whose text is non-empty.
     */
    private fun valid(): Boolean {
        return binding.spinnerIssue.selectedItem.toString().isNotEmpty() &&
                binding.spinnerPiece.selectedItem.toString().isNotEmpty()
    }

    private var onClickCancel = View.OnClickListener{
        alertDialog.dismiss()
    }

}
