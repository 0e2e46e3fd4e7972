/*
 * Shows one box's header and its sales orders, and adds items read by the Bluetooth scanner to
 * that box. onCreate takes the box code from the BOX extra, asks BoxViewModel for the box info and
 * observes its LiveData: boxLive rebuilds the whole list and header, and prSO updates a single
 * order. Each scanned line goes through scan to boxAddItem together with the BOX and PL extras.
 * The scanner connects in onResume to the saved MAC and drops its callbacks in onPause.
 */
package com.cyravan.scanner.ui.view.activites

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.ActivityBoxDetailsBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.BoxAdapter
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.ui.viewmodel.ShippingLabelViewModel
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class BoxDetailsActivity : Hilt_BoxDetailsActivity() {

    private lateinit var binding: ActivityBoxDetailsBinding
    private lateinit var pfs: SharedPreferences

    private val boxViewModel: BoxViewModel by viewModels()
    private val shippingLabel: ShippingLabelViewModel by viewModels()
    private val btViewModel: BTViewModel by viewModels()
    private lateinit var boxAdapter: BoxAdapter
    /**
     * The same list object is passed to BoxAdapter, so the observers change it in place and then
     * notify the adapter instead of handing it a new list.
     */
    private val boxItems = mutableListOf<SO>()

    /**
     * Pairs a Spanish label with a lock drawable; color holds a drawable resource id, and Default
     * carries the same values as Open.
     */
    sealed class BoxStatus(var status: String, var color: Int) {
        object Open : BoxStatus("Abierta", R.drawable.lock_open)
        object Closed : BoxStatus("Cerrada", R.drawable.lock_close)
        object Default : BoxStatus("Abierta", R.drawable.lock_open)
    }

    private var isVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pfs = PreferencesHelper.defaultPreference(this)
        binding = ActivityBoxDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The BOX extra is required; if it is missing, the !! throws before any data is requested.
        val boxCode = intent.getStringExtra("BOX")!!

        boxAdapter = BoxAdapter(
            context = this@BoxDetailsActivity,
            viewModel = shippingLabel,
            listBox = boxItems,
            start = {

            },
            pfs = pfs,
            end = {
            }
        )
        binding.apply {
            recycleBoxItems.adapter = boxAdapter
            recycleBoxItems.layoutManager = LinearLayoutManager(this@BoxDetailsActivity)
        }

        boxViewModel.getBoxInfo(boxCode)

        boxViewModel.boxLive.observe(this){
            val items = it?.result?.sales_orders?.toMutableList()

            // A null result or sales_orders throws here. Each emission replaces the list, so the
            // last box info that a recreated screen gets again, before its own answer, is not
            // added twice.
            boxItems.clear()
            boxItems.addAll(items!!)
            binding.boxAlias.text = "BOX "+it?.result?.alias
            binding.txtBoxAlias.text = it?.result?.code
            binding.txtBoxItemsQty.text = it?.result?.items_count.toString()
            binding.lblStatus.text = it?.result?.status
            binding.SOQtyBOX.text = it?.result?.quantity_so.toString()

            // The status is lowercased with Locale.ROOT, so "OPEN" and "Open" both give green; any
            // other value, including a null status, gives the priority color.
            val color = when(it?.result?.status?.lowercase(Locale.ROOT))
            {
                "open" -> R.color.green
                else -> R.color.priority
            }
            // ContextCompat.getColor turns the color resource id into the actual color value that
            // setBackgroundColor expects.
            binding.lblStatus.setBackgroundColor(ContextCompat.getColor(this,color))

            boxAdapter.notifyDataSetChanged()
        }

        boxViewModel.prStatus.observe(this){ item_ps ->

            boxItems.forEachIndexed { _,value ->
                    item_ps.result?.number_so!!.run {
                        this==value.so
                    }
            }
        }

        // Replace the matching sales order in place, or insert it at the top if it is new
        boxViewModel.prSO.observe(this){ items ->
            // A refused add has no order: its message is shown, as BoxDetails does.
            if (items?.result == null) return@observe showInfo(items?.message.toString(), this)
            var wasInlist: Boolean = false
            // Every entry whose so matches is replaced and redrawn. Only when none matched is the
            // order inserted at index 0, so a newly added order appears above the existing ones.
            boxItems.forEachIndexed { index,soItem ->
                if(items?.result?.so == soItem.so)
                {

                    boxItems[index] = items!!.result!!
                    boxAdapter.notifyItemChanged(index)
                    wasInlist = true
                }
            }

            if(!wasInlist){
                boxItems.add(0,items?.result!!)
                boxAdapter.notifyItemInserted(0)
            }

        }

        // Each line the Bluetooth scanner reads is a scan of this screen.
        btViewModel.data.observe(this) { scan(it) }
    }

    override fun onResume() {
        super.onResume()
        // Connects only when a MAC is stored. Because this runs on every resume, the scanner
        // connects again when the user returns to the screen.
        PreferencesHelper.getBluetooth_mac(pfs)?.let { btViewModel.connect(it) }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the connect in onResume, so scanner callbacks are dropped while the screen
        // is paused.
        btViewModel.removeCallBacks()
    }

    /**
     * Supplies this screen's toolbar to the base activity.
     */
    override val toolbar: Toolbar get() {
       return binding.myToolbar
    }

    override fun scan(message: String) {
        println(message)
        // Both extras are read again on each scan; a missing PL extra throws here.
        val box  = intent.getStringExtra("BOX")!!
        val pl = intent.getStringExtra("PL")!!
        // Use only the digits after "PRID" when the scanned code contains them
        val regex = Regex("(?<=PRID)\\d+")
        if(regex.containsMatchIn(message)) {
            val result = regex.find(message)
            boxViewModel.boxAddItem(box,result!!.value,pl)

        }else{
            boxViewModel.boxAddItem(box,message,pl)
        }
    }
}
