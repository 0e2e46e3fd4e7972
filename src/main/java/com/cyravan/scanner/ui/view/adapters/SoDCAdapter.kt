/*
 * Binds a fixed list of SO records to dc_scanned_item rows, each with a ship button and a
 * print-label button. Both buttons pass the row's SO to DCViewModel. Its callback's Boolean
 * switches a spinner on or off against the button's icon. Printing also calls beforeHold first and
 * then afterHold after every callback. The activity argument is cast to Context for preferences
 * and to Activity for printing, so the object passed must be both.
 */
package com.cyravan.scanner.ui.view.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.repositories.DCRepository
import com.cyravan.scanner.data.repositories.ShippingLabelRepository
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.ui.view.adapters.holders.SoDCHolder
import com.cyravan.scanner.ui.viewmodel.DCViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * activity is typed Any, but binding casts it to Context and printing casts it to Activity, so
 * anything other than an Activity makes those casts throw.
 */
class SoDCAdapter(    private val listSO: List<SO>, private val api: ShippingLabelRepository,
                                        private val dc: DCRepository,
                                        private val activity: Any,
                                        val afterHold: ((DCSo, Boolean) -> Unit),
                                        val beforeHold: (() -> Unit),
                                        val dcViewModel: DCViewModel,
                                         val lastMessage: ((String) -> Unit),
) : RecyclerView.Adapter<SoDCHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoDCHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SoDCHolder(layoutInflater.inflate(R.layout.dc_scanned_item, parent, false))
    }

    override fun getItemCount(): Int = listSO.size

    /**
     * Each bind sets fresh listeners that replace the earlier ones, so a recycled holder acts on
     * the item it was last bound to.
     */
    override fun onBindViewHolder(holder: SoDCHolder, position: Int) {
        val item = listSO[position]
        holder.binding.btnShip.setOnClickListener {

            // The callback's Boolean means loading: true shows the spinner and hides the ship
            // icon, and false does the reverse.
            dcViewModel.moveToShip(item) {
                holder.binding.loadingShipLabel.visibility = if(it) View.VISIBLE  else View.GONE
                holder.binding.btnShipIcon.visibility =     if(it) View.GONE  else View.VISIBLE
            }
        }

        holder.render(item, PreferencesHelper.defaultPreference(activity as Context))

        holder.binding.btnPrintLabel.setOnClickListener {

             // The spinner is shown as soon as the button is clicked, before print is called, so
             // progress appears even before the view model answers.
             holder.binding.loadingGenerateLabel.visibility = View.VISIBLE
             holder.binding.btnPrintIcon.visibility =         View.GONE
            beforeHold()
            dcViewModel.print(item, activity as Activity){

                // The callback work moves onto the Main dispatcher before touching any view,
                // because views may only be changed on the UI thread, whatever thread the callback
                // arrives on.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        holder.binding.loadingGenerateLabel.visibility = if(it) View.VISIBLE  else View.GONE
                        holder.binding.btnPrintIcon.visibility =         if(it) View.GONE  else View.VISIBLE
                        // afterHold receives an empty DCSo and false after every print callback,
                        // whether the callback reports loading or finished.
                        afterHold(DCSo(false, null, ""), false)
                    }

                }
            }
        }
    }

    /**
     * Returns VISIBLE only for these three exact status strings; any other value, even with
     * different spacing or case, gives GONE.
     */
    fun visible(so: SO): Int {
        return  if (so.vtStatus == "12. Ready to Ship" || so.vtStatus == "13. Shipped" || so.vtStatus== "12. Shipping Hold")
            View.VISIBLE else View.GONE
    }
}
