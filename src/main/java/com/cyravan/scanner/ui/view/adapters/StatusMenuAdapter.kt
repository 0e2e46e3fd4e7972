/*
 * Shows one card per Role in items, with an icon chosen by matching text in its from and to
 * fields, and opens a screen when the card is tapped. The screen is chosen from the exact to
 * value. The intent carries from, to and name_es, plus caller extras that name MainActivity and
 * StatusProcessFragment. items is a plain var, so assigning it does not refresh the list by
 * itself.
 */
package com.cyravan.scanner.ui.view.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyravan.scanner.R
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.Role
import com.cyravan.scanner.model.StepData
import com.cyravan.scanner.ui.view.StatusProcessFragment
import com.cyravan.scanner.ui.view.activites.Config
import com.cyravan.scanner.ui.view.activites.DCActivity
import com.cyravan.scanner.ui.view.activites.MainActivity
import com.cyravan.scanner.ui.view.activites.StepPacking
import com.cyravan.scanner.ui.view.activites.StepScan

class StatusMenuAdapter : RecyclerView.Adapter<StatusMenuAdapter.ViewHolder>() {

    /**
     * Replacing this list does not notify the adapter, so the caller has to trigger a refresh
     * before new roles appear.
     */
    var items: List<Role> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.status_menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statusOption = items[position]
        holder.cardView.setOnClickListener {
            val context = holder.itemView.context

            // Exact string matches on to: Settings, DC and EXIT each open their own screen, 11. In
            // Transit opens StepPacking, and every other value falls through to StepScan.
            val intent = when (statusOption.to) {
                "Settings" ->   Intent(context, Config::class.java)

                "DC" ->         Intent(context, DCActivity::class.java)

                "EXIT" ->       Intent(context, MainActivity::class.java)

                "11. In Transit" -> Intent(context, StepPacking::class.java)

                else -> Intent(context, StepScan::class.java)
            }

            intent.putExtra("from", statusOption.from)
            intent.putExtra("to", statusOption.to)
            intent.putExtra("name_es", statusOption.name_es)

            // getPackage can return null, in which case the safe call stores a null string under
            // CALLER_PACKAGE.
            intent.putExtra("CALLER_PACKAGE", MainActivity::class.java.getPackage()?.name)
            intent.putExtra("CALLER_CLASS", MainActivity::class.java.simpleName)
            intent.putExtra("CALLED_FROM", StatusProcessFragment::class.java.simpleName)

            // putExtra on the same key replaces the earlier value, so for EXIT the CALLED_FROM
            // extra holds MainActivity's name instead of the fragment's.
            if (statusOption.to == "EXIT") {
                println("EXIT")
                intent.putExtra("CALLED_FROM", MainActivity::class.java.simpleName)
            }

            holder.itemView.context.startActivity(intent)
        }


        holder.imageview.setImageResource(getIcon(statusOption))
        // Only DC cards show name; every other card shows name_es.
        holder.label.text = if(statusOption.to == "DC") statusOption.name else statusOption.name_es
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun loadImgFromUrl(imageView: ImageView, url: String) {
        Picasso.get().load(url).into(imageView)
    }

    /**
     * Writes the step's from, to as next state, rollback and printing into the default
     * preferences, each through its own PreferencesHelper setter.
     */
    private fun saveOnPreferences(context: Context, status: StepData) {
        val prs = PreferencesHelper.defaultPreference(context)
        PreferencesHelper.setFrom(prs, status.from)
        PreferencesHelper.setNext_state(prs, status.to)
        PreferencesHelper.setRollback(prs, status.rollback)
        PreferencesHelper.setPrinting(prs, status.printing)
    }

    /**
     * Checks run top to bottom and the first match wins. For example, a from containing both
     * Printed and Sewing gets the printing icon. A Packaging from uses to to choose between
     * quality and packing. If to matches neither, the remaining checks run, and the sewing icon is
     * used when nothing matches.
     */
    private fun getIcon(role: Role) : Int {
        return when {
            role.from.contains("Printed") ->    { R.drawable.inprinting }
            role.from.contains("Cutting") ->    { R.drawable.incutting }
            role.from.contains("Sublimated") -> { R.drawable.insublimate }
            role.from.contains("Sewing") -> {     R.drawable.insewing }
            role.from.contains("Packaging") && role.to.contains("Packaging") -> {  R.drawable.inquality }
            role.from.contains("Packaging") &&  role.to.contains("Transit")  -> {  R.drawable.inpacking }
            role.from.contains("Settings") -> {  R.drawable.settings }
            role.from.contains("DC") -> { R.drawable.dc }
            role.from.contains("EXIT") -> {  R.drawable.exit}
            else -> { R.drawable.insewing }
        }
    }

    /**
     * Each holder looks up its three views once, when it is created, and reuses them on every
     * bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageview: ImageView = itemView.findViewById<ImageView>(R.id.iconImage)
        var label: TextView = itemView.findViewById<TextView>(R.id.lblIconOption)
        var cardView: CardView = itemView.findViewById<CardView>(R.id.statusCardView)
    }
}
