/*
 * Shows each ToShip in listToShip as a to_ship_item row and leaves all field binding to
 * ToShipHolder.render. listToShip is a public var, and assigning it does not notify the adapter by
 * itself.
 */
package com.cyravan.scanner.ui.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.model.ToShip
import com.cyravan.scanner.ui.view.adapters.holders.ToShipHolder

class ToShipAdapter(var listToShip: List<ToShip>) : RecyclerView.Adapter<ToShipHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToShipHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ToShipHolder(layoutInflater.inflate(R.layout.to_ship_item, parent, false))
    }

    /**
     * The position comes from the same list that getItemCount sizes.
     */
    override fun onBindViewHolder(holder: ToShipHolder, position: Int) {
        val item = listToShip[position]
        holder.render(item)
    }

    override fun getItemCount(): Int = listToShip.size
}
