/*
 * Lists production records as scan_item cards and reports taps to the callback given at
 * construction. Assigning listItem diffs it against the previous list, matching records by id and
 * comparing whole records with equals, and dispatches only the changed rows. Each bind renders the
 * record, stores its position in the holder and sets a fresh click listener on the card.
 */
package com.cyravan.scanner.ui.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.ui.view.adapters.holders.ProductionRecordHolder
import kotlin.properties.Delegates

class ProductionRecordAdapter(private val onClickListener: (record: ProductionRecord, position: Int) -> Unit) : RecyclerView.Adapter<ProductionRecordHolder>() {
  /**
   * The callback runs after the field holds newList, so getItemCount already matches the new list
   * when the updates are dispatched.
   */
  var listItem: List<ProductionRecord> by Delegates.observable(emptyList(),
      { _, oldList, newList ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
          override fun getOldListSize(): Int = oldList.size

          override fun getNewListSize(): Int = newList.size

          override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

          override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(this@ProductionRecordAdapter)
      })

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductionRecordHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(R.layout.scan_item, parent, false)
    return ProductionRecordHolder(view)
  }

  override fun onBindViewHolder(holder: ProductionRecordHolder, position: Int) {
    val item = listItem[position]
    // pos keeps the position from this bind only, while the listener below reads the live position
    // when the card is tapped.
    holder.pos = position
    holder.render(item)
    // The listener captures the item from this bind and reads the row's position at the tap, as a
    // diff may move the row without binding it again.
    holder.cardView.setOnClickListener { onClickListener(item, holder.bindingAdapterPosition) }
  }

  override fun getItemCount(): Int = listItem.size
}
