package com.cyravan.scanner.ui.view.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.ui.view.adapters.holders.BoxHolder
import com.cyravan.scanner.ui.viewmodel.ShippingLabelViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cyravan.scanner.ui.view.ShippingLabelPreview

/**
 * Rows of SO boxes whose print action generates a shipping label through the view model. start
 * runs before each generation request, end once it has finished.
 */
class BoxAdapter(
    var context : Context,
    private val viewModel: ShippingLabelViewModel,
    var listBox : List<SO>,
    private val start: () -> Unit,
    private val pfs: SharedPreferences,
    private val end: () -> Unit,
):RecyclerView.Adapter<BoxHolder>(){

    private var mDialog: ShippingLabelPreview = ShippingLabelPreview(context)
    /** Orders whose first label a row of this list started by itself and that have not finished. */
    private val generating: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BoxHolder(layoutInflater.inflate(R.layout.box_scanned_item, parent, false))
    }

    override fun getItemCount(): Int {
        return listBox.size
    }

    override fun onBindViewHolder(holder: BoxHolder, position: Int) {
        val box = listBox[position]
        holder.render(box, {
            start()
            // A spinner replaces the print icon while the label is generated. The callback swaps
            // them back whether or not generation succeeded.
            holder.binding.loadingGenerateLabel.visibility = View.VISIBLE
            holder.binding.btnPrintIcon.visibility = View.GONE
            viewModel.generateLabel(box, pfs, { isSuccess, sales ->
                CoroutineScope(Dispatchers.IO).launch {
                    // View changes are switched to Dispatchers.Main because Android views may only
                    // be touched on the main thread.
                    withContext(Dispatchers.Main){
                        holder.binding.loadingGenerateLabel.visibility = View.GONE
                        holder.binding.btnPrintIcon.visibility = View.VISIBLE
                        // Binds the row again, so its button shows the new printed count.
                        if (holder.bindingAdapterPosition > RecyclerView.NO_POSITION) notifyItemChanged(holder.bindingAdapterPosition)
                        end()
                    }
                }
            })
        }, viewModel, pfs, generating)
    }

}
