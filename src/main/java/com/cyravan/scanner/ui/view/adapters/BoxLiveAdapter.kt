/*
 * Shows SO boxes as read-only rows inflated from box_so, with each SO passed to
 * BoxInfoHolder.render. There is no click callback.
 */
package com.cyravan.scanner.ui.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.ui.view.adapters.holders.BoxInfoHolder

class BoxLiveAdapter(
    var context : Context,
    var listBox : List<SO>,

    ):RecyclerView.Adapter<BoxInfoHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxInfoHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BoxInfoHolder(layoutInflater.inflate(R.layout.box_so, parent, false))
    }

    override fun getItemCount(): Int {
        return listBox.size
    }

    /**
     * The row content comes only from the SO at this position; the rendering itself is left to the
     * holder.
     */
    override fun onBindViewHolder(holder: BoxInfoHolder, position: Int) {
        val box = listBox[position]
        holder.render(box)
    }

}
