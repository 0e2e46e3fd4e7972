/*
 * Lists CUPS scan results, and assigning listItem diffs the old list against the new one and sends
 * granular updates to the adapter. Rows count as the same item by name and as unchanged by
 * equality. The text shown depends on the result's type.
 */
package com.cyravan.scanner.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.DeviceItemBinding
import com.cyravan.scanner.util.nt.CupsServers
import kotlin.properties.Delegates

class CupsAdapter(
    private val onClickListener: (CupsServers.ScanResult) -> Unit
):
    RecyclerView.Adapter<CupsAdapter.CupsHolder>() {
    /**
     * The observable callback runs after the new list is stored, so getItemCount already reports
     * the new size when the updates are dispatched. For example, old [A, B] and new [A, C] produce
     * a removal of B and an insertion of C.
     */
    var listItem by Delegates.observable(emptyList<CupsServers.ScanResult>()) {_, oldList, newList ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback(){
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Results with equal names are treated as one item, so a changed URI under the
                // same name counts as a content change.
                return oldList[oldItemPosition].name == newList[newItemPosition].name
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

        }).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CupsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CupsHolder(layoutInflater.inflate(R.layout.device_item, parent, false))
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: CupsHolder, position: Int) {
        val item = listItem[position]
        holder.render(item,onClickListener)

    }
    class CupsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = DeviceItemBinding.bind(itemView)
        fun render(item: CupsServers.ScanResult,onClickListener: (CupsServers.ScanResult) -> Unit) {
            binding.txtDeviceName.text = if(item.type=="SERVICE" || item.type=="IP") item.name else
                item.uri.toString().split("/").lastOrNull()
            // For SERVICE the URI is cut before its last "/", for IP the name is repeated, and any
            // other type shows the full URI.
            binding.txtDeviceMac.text = if(item.type=="SERVICE") item.uri.toString().substringBeforeLast("/") else if(item.type=="IP") item.name else item.uri.toString()
            binding.deviceIcon.setImageResource(R.drawable.cups)
            binding.cdDevice.setOnClickListener(){
                onClickListener(item)
            }
        }
    }
}
