/*
 * Compares two Production lists for RecyclerView updates: items match by their result id, and
 * matched items count as unchanged only when equal.
 */
package com.cyravan.scanner.util

import androidx.recyclerview.widget.DiffUtil
import com.cyravan.scanner.model.Production

class DiffUtilStepScan(private val oldList: List<Production>, private val newList: List<Production>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Two items whose result is null both give null ids, so they match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].result?.id == newList[newItemPosition].result?.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
