/*
 * Shows packing boxes as box_item rows in a RecyclerView. Assigning a new list to boxes diffs it
 * against the old one and dispatches only the changed rows, so the caller can replace the whole
 * list at once. A tap in a row is passed on to selected, which the host assigns after
 * construction.
 */
package com.cyravan.scanner.ui.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.PackingInfo
import com.cyravan.scanner.ui.view.adapters.holders.PackingInfoHolder
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import kotlin.properties.Delegates

class PackingAdapter(var activity: Activity, var viewModel: BoxViewModel) : RecyclerView.Adapter<PackingInfoHolder>() {
  /**
   * Observable runs this after the field already holds newList, so getItemCount reports the new
   * size when DiffUtil dispatches; the diff itself runs on the thread that assigns the list.
   */
  var boxes: List<PackingInfo.Result.PackingBoxe> by Delegates.observable(
      emptyList()
  ) { _, oldList, newList ->
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
      override fun getOldListSize(): Int = oldList.size

      override fun getNewListSize(): Int = newList.size

      // A matching id marks the same box, so a box whose other fields changed is updated in place
      // rather than removed and inserted again.
      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
      }

      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
      }
    }).dispatchUpdatesTo(this@PackingAdapter)
  }
  var currentPackingList: String? = null
  lateinit var selected: (PackingInfo.Result.PackingBoxe) -> Unit

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackingInfoHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(R.layout.box_item, parent, false)
    return PackingInfoHolder(view)
  }

  override fun getItemCount(): Int = boxes.size

  override fun onBindViewHolder(holder: PackingInfoHolder, position: Int) {
    val lbox = boxes[position]
    PreferencesHelper.defaultPreference(holder.itemView.context)
    // The isInitialized check makes taps do nothing, instead of throwing, until selected has been
    // assigned.
    holder.render(lbox) { boxRes ->
      if (this::selected.isInitialized) selected(boxRes)
    }
  }
}
