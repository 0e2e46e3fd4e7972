/*
 * Lists SO entries filtered by a date menu and a status chip group, and merges each new scan into
 * that list. Scanned values from the activity-scoped ViewModelScan go to DCViewModel.scan. Its
 * soScanned result updates or prepends a row and picks which info dialog to show, while allScanned
 * replaces the whole list on every load. The soScanned list is shared with SoDCAdapter, so each
 * change to it is followed by an adapter notify call. The isOnload flag ties a scan to the next
 * row attached to the RecyclerView, whose print button is clicked automatically when
 * generate-on-fly is enabled.
 */
package com.cyravan.scanner.ui.view.fragments

import android.content.SharedPreferences
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.FragmentDcBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.SoDCAdapter
import com.cyravan.scanner.ui.viewmodel.DCViewModel
import com.cyravan.scanner.ui.viewmodel.ViewModelScan
import com.cyravan.scanner.util.showDcInfo
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DCFragment : Hilt_DCFragment() {
    private val dcViewModel: DCViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is the same instance as any other component that asks
     * that activity for it.
     */
    internal val viewModelScan: ViewModelScan by activityViewModels()
    /**
     * Passed to SoDCAdapter and changed in place, and each change here is followed by an adapter
     * notify call.
     */
    private val soScanned: MutableList<SO> = mutableListOf()
    private lateinit var adapter: SoDCAdapter
    /**
     * Status sent to getAll. It is empty when no chip is checked or when the checked chip's text
     * is not one of the three mapped labels.
     */
    private var status = ""
    /**
     * Date sent to getAll. It starts as "Today" and becomes the title of the picked menu item.
     */
    private var date = "Today"
    /**
     * Created in each onCreateView and released in onDestroyView.
     */
    private lateinit var toneGenerator: ToneGenerator
    private var _binding: FragmentDcBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set from outside. Every call site checks isInitialized and swallows exceptions, so leaving
     * it unset only drops the message.
     */
    lateinit var updateLastMessage: (msj: String) -> Unit
    /**
     * Set from outside and called by refreshData under the same guard.
     */
    lateinit var userInteraction: () -> Unit
    /**
     * Read on each row attach to check the generate-on-fly setting.
     */
    private lateinit var pfs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDcBinding.inflate(inflater, container, false)
        // Initialize audio tone
        toneGenerator = ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME) // Full volume
        pfs = PreferencesHelper.defaultPreference(requireContext())

        //Loader
        dcViewModel.loading.observe(viewLifecycleOwner){
            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
            if (it){
                binding.progress.visibility = View.VISIBLE
            }else{
                binding.progress.visibility = View.GONE
            }
        }

        //dates
        binding.dates.setOnClickListener { anchorView ->
            // Create the PopupMenu and pass the anchor view
            val popupMenu = PopupMenu(requireContext(), anchorView)
            popupMenu.menuInflater.inflate(R.menu.dc_dates, popupMenu.menu)

            // Set a click listener for menu items
            popupMenu.setOnMenuItemClickListener { menuItem ->
                // Handle menu item clicks here
                binding.dates.text = menuItem.title
                // The chip shows the picked title and stays checked. The same title becomes date,
                // and refreshData reloads with it and the current status.
                binding.dates.isChecked = true
                date = menuItem.title.toString()
                refreshData()
                true // Indicate that the item click has been handled
            }

            // Show the popup menu
            popupMenu.show()
        }

        // Runs on every view creation, before the observers below, with the same text that the
        // "Shipped" chip maps to.
        dcViewModel.cleanData("13. Shipped")
        dcViewModel.soScanned.observe(viewLifecycleOwner) {
            // A scan without a result adds no row, so no row is left to print by itself.
            it?.result?.let { items->
                findAndUpdate(items)
            } ?: run { isOnload = true }
            // The message becomes the server message, a newline, and an in-hand date line when
            // there is a result whose date is not null or blank.
            var newMessage = "${it?.message ?: ""}\n"+if (it?.result?.inHandDate.isNullOrBlank()){
                ""
            }else{
                "This Order ${it?.result?.so} has In Hand Date ${it?.result?.inHandDate}"
            }
            // A failure, or a result whose vtStatus is "12. Shipping Hold", takes this branch;
            // every other result goes to the else branch further down.
            if (it?.success == false || it?.result?.vtStatus == "12. Shipping Hold" ){
                // Known messages and print results show a dialog without blocking scanning first.
                if(it?.message?.contains("is already") == true || it?.message?.contains("carrier_id") == true || it?.message?.contains("has already") == true
                    || it?.message?.contains("check it.") == true || it?.message?.contains("Tracking number not exist for this order") == true || it?.fromPrint == true){

                    // A missing result, a null or blank in-hand date, or a message asking to check,
                    // gets the plain info dialog. The detailed dialog needs so, vtStatus,
                    // authorizedTo, paymentStatus and inHandDate to be non-null; the !! calls throw
                    // otherwise.
                    if (it?.result?.inHandDate.isNullOrBlank()
                        || it?.message?.contains("check it.") == true) {
                        showInfo(
                            newMessage,
                            requireActivity()
                        )
                    }else{
                        // Dismissing the dialog clears the loading state and re-enables scanning.
                        showDcInfo(
                            binding, it?.result?.so!!, it.result!!.vtStatus!!, newMessage,
                            it.result!!.authorizedTo!!, it.result!!.paymentStatus!!, it.result!!.inHandDate!!,
                            requireActivity(),
                            onDismiss = {
                                viewModelScan.isLoading(false)
                                viewModelScan.enableScanning()
                            }
                        )
                    }
                    try {
                        // An unset or throwing callback is ignored here.
                        if (::updateLastMessage.isInitialized) updateLastMessage(newMessage)
                    }catch (e:Exception){}
                }else{
                    // Other failures block scanning first. Scanning comes back only through the
                    // dialog's onDismiss or the enableScanning call below.
                    viewModelScan.blockScanning()
                    // When so is present, the detailed dialog opens and the last message is not
                    // updated in this branch.
                    if(!it?.result?.so.isNullOrEmpty()){
                        showDcInfo(
                            binding, it?.result?.so!!, it.result!!.vtStatus!!, newMessage,
                            it.result!!.authorizedTo!!, it.result!!.paymentStatus!!, it.result!!.inHandDate!!,
                            requireActivity(),
                            onDismiss = {
                                viewModelScan.isLoading(false)
                                viewModelScan.enableScanning()
                            }
                        )
                    }else{
                        showInfo(
                            newMessage,
                            requireActivity()
                        )
                        try {
                            if (::updateLastMessage.isInitialized) updateLastMessage(newMessage)
                        }catch (e:Exception){}
                        // No detailed dialog means no onDismiss, so scanning is re-enabled here.
                        viewModelScan.enableScanning()
                    }
                }
            } else{
                // Without a message and with a blank in-hand date there is nothing to show
                if (it?.message?.isNotEmpty() != true && it?.result?.inHandDate?.isBlank() == true){
                    if (it?.message?.isNotEmpty() == true) {
                        showInfo(
                            newMessage,
                            requireActivity()
                        )
                    }
                }else {
                    // Reached when there is a message or the in-hand date is null or not blank. It
                    // needs a non-null result with all five fields set.
                    showDcInfo(
                        binding, it?.result?.so!!, it.result!!.vtStatus!!, newMessage,
                        it.result!!.authorizedTo!!, it.result!!.paymentStatus!!, it.result!!.inHandDate!!,
                        requireActivity(),
                        onDismiss = {
                            viewModelScan.isLoading(false)
                            viewModelScan.enableScanning()
                        }
                    )
                    try {
                        if (::updateLastMessage.isInitialized) updateLastMessage(newMessage)
                    }catch (e:Exception){}
                }
            }
        }
        // Runs whenever the checked chips in the group change.
        binding.statusFilter.setOnCheckedChangeListener { group, _ ->

            status = ""
            try {
                // If more than one chip is checked, the last one in child order sets status.
                group.children.forEachIndexed { _, view ->
                    val chip = view as Chip
                    if (chip.isChecked) {
                        // For example, checking "Ready to Ship" gives "12. Ready to Ship", and a
                        // chip with any other text gives "".
                        status = when (chip.text) {
                            "Shipped" -> "13. Shipped"
                            "Ready to Ship" -> "12. Ready to Ship"
                            "Shipping on Hold" -> "12. Shipping Hold"
                            else -> ""
                        }
                    }
                }
                refreshData()
            } catch (e: IndexOutOfBoundsException) {
                // On that exception the filter falls back to an empty status and still reloads.
                status = ""
                refreshData()
            }
        }


        // The first load uses "Today" and an empty status, and its rows arrive through allScanned
        // below.
        dcViewModel.getAll(date, status)
        // This observer uses adapter, which is assigned further down in this method. Each batch
        // replaces the rows, so the last one that a new view gets again is not added twice.
        dcViewModel.allScanned.observe(viewLifecycleOwner) {
            val len = it.size
            soScanned.clear()
            soScanned.addAll(it)
            adapter.notifyDataSetChanged()
            // The count shows the batch size; for example, 12 rows give "(12)".
            binding.count.text = "(${len})"
        }
        //Add and Init Adapter
        adapter = SoDCAdapter(
            soScanned, dcViewModel.getRepository(), dcViewModel.dcRepository, requireActivity(),
            { result, isScan ->
                viewModelScan.enableScanning()
                // Only scan results from the adapter are merged into the list; other results just
                // re-enable scanning.
                if (result.result != null && isScan) {
                    findAndUpdate(result.result!!)
                }

            },
            {
                // The adapter calls this to block scanning, and its first callback above
                // re-enables it.
                viewModelScan.blockScanning()
            },
            dcViewModel,
            {
                // Uses the same guard as the other updateLastMessage calls.
                try {
                    if (::updateLastMessage.isInitialized) updateLastMessage(it)
                }catch (e:Exception){}
            }
        )
        binding.scannedItems.adapter = adapter
        binding.scannedItems.layoutManager = LinearLayoutManager(requireActivity())

        // Listener to handle new child views being added
        binding.scannedItems.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Runs for every row view as it is attached, so isOnload limits the automatic click to
            // one attach after a scan.
            override fun onChildViewAttachedToWindow(view: View) {
                // Automatically click the print button of the newly added view
                println("Click - SO - GENERATE OR PRINT isOnload $isOnload onFly ${PreferencesHelper.isGenerateOnFlyEnabled(pfs)}")
                if(isOnload.not()) {
                    if (PreferencesHelper.isGenerateOnFlyEnabled(pfs)) {
                        // Example: scan sets isOnload to false, findAndUpdate prepends a row, that
                        // row's view attaches, and its print button is clicked once before
                        // isOnload returns to true.
                        view.findViewById<LinearLayout>(R.id.btnPrintLabel).performClick()
                        isOnload = true
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })


        // Forward each scanned value to scan()
        viewModelScan.data.observe(viewLifecycleOwner, Observer { scannedData ->
            scan(scannedData)
        })


        binding.btnOk.setOnClickListener {
            // Hides the info panel, and the button does nothing else.
            binding.info.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * True means no automatic print is pending. scan sets it to false; a null result, a matching
     * update in findAndUpdate and the first automatic print each set it back to true.
     */
    private var isOnload = true


    /**
     * Called by the ViewModelScan observer with each scanned value, and its result comes back
     * through dcViewModel.soScanned.
     */
    fun scan(msj: String) {
        dcViewModel.scan(msj)
        isOnload = false
    }

    // Replace matching entries with the scanned item, or insert it at the top
    private fun findAndUpdate(scannedItem: SO) {
        var founded = false
        // The loop does not stop at the first match, so every row with the same so is replaced and
        // the list scrolls to the last match.
        soScanned.forEachIndexed { i, soItem ->
            if (scannedItem.so == soItem.so) {
                soScanned[i] = scannedItem
                adapter.notifyItemChanged(i, scannedItem)
                // The row is there already, so no new row is left to print by itself.
                isOnload = true
                try {
                    binding.scannedItems.scrollToPosition(i)
                } catch (x: Exception) {
                    x.printStackTrace()
                }
                founded = true
            }
        }
        // Example: with rows A and B, a scan of C puts C at index 0 and moves A and B down.
        // isOnload stays false, so C's new row can be printed automatically.
        if (founded.not()) {
            soScanned.add(0, scannedItem)
            adapter.notifyItemInserted(0)
            binding.scannedItems.scrollToPosition(0)
        }
        // The count reflects the whole list after the merge.
        binding.count.text = "(${soScanned.size})"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView makes a new one for the next view.
        toneGenerator.release()
    }

    /**
     * Empties the list at once and reports the removal using the old size, so 5 rows give
     * notifyItemRangeRemoved(0, 5). It then asks for a fresh load, whose rows arrive through the
     * allScanned observer.
     */
    fun refreshData() {
        val len = soScanned.size
        soScanned.clear()
        adapter.notifyItemRangeRemoved(0, len)

        dcViewModel.getAll(date, status)
        try {
            if (::userInteraction.isInitialized) userInteraction()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearAllData() {
        // refreshData is passed as the callback, so when it runs depends on
        // DCViewModel.cleanAllData.
        dcViewModel.cleanAllData { refreshData() }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = DCFragment()
    }
}

/**
 * Returns the receiver when it is not null; otherwise it runs block and returns the block's value,
 * so block runs only in the null case.
 */
inline fun <R> R?.orElse(crossinline block: () -> R): R{
    return this ?: block()
}
