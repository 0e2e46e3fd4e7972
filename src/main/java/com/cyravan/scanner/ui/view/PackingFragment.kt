/*
 * Shows the current packing list (export date, carrier, box count and a list of its boxes), filled
 * from BoxViewModel's packingList LiveData after onViewCreated requests it. currentPackingList,
 * set by that observer, is the state that both the create-box button and the scan handler read
 * before acting. A successful box creation requests the list again, which refreshes the whole
 * screen through the same observer. Box barcodes arriving from the activity-wide ViewModelScan
 * navigate to that box's details.
 */
package com.cyravan.scanner.ui.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.FragmentPackingBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.PackingInfo
import com.cyravan.scanner.ui.view.adapters.PackingAdapter
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.ui.viewmodel.ViewModelScan
import com.cyravan.scanner.util.askForCreateBox
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackingFragment : Hilt_PackingFragment(R.layout.fragment_packing) {
    private var _binding: FragmentPackingBinding ? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var packingAdapter : PackingAdapter
    private lateinit var pfs:SharedPreferences
    private var boxList: MutableList<PackingInfo.Result.PackingBoxe> = mutableListOf()
    private val boxViewModel: BoxViewModel by viewModels()
    /**
     * Stays null until a packingList value carries a result id, which keeps box creation and scan
     * navigation inert.
     */
    private var currentPackingList:String? = null
    /**
     * Scoped to the activity, so it still holds the last scan made on another screen when this
     * view is created.
     */
    private val scanModel by activityViewModels<ViewModelScan>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?
        , savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPackingBinding.inflate(inflater, container, false)
        pfs = PreferencesHelper.defaultPreference(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter shows the empty boxList until the first packingList value replaces it.
        packingAdapter = PackingAdapter(requireActivity(), boxViewModel)
        packingAdapter.boxes = boxList
        boxViewModel.getCurrentPackingList()
        boxViewModel.packingList.observe(viewLifecycleOwner) { packingInfo ->
            currentPackingList = packingInfo.result?.id?.toString()
            packingAdapter.currentPackingList = currentPackingList
            binding.exportDate.text = packingInfo.result?.export_date ?: ""
            binding.packingCarrier.text = packingInfo.result?.carrier ?: ""
            binding.boxQtyNumber.text = packingInfo.result?.packing_boxes?.size.toString()
            try {
                // The !! throws when result or packing_boxes is null; the catch then shows "No
                // packing List", though the text fields above are already updated.
                packingAdapter.boxes = packingInfo.result?.packing_boxes!!
                // The layout manager and adapter are reassigned on every emission, not only the
                // first.
                binding.boxListRecycle.layoutManager = LinearLayoutManager(requireContext())
                binding.boxListRecycle.adapter = packingAdapter
                packingAdapter.notifyDataSetChanged()
                println(packingAdapter.boxes.size)
            } catch (ex: Exception) {
                showInfo("No packing List",requireActivity())
            }
        }
        // A tap before the packing list has arrived does nothing: a box needs its list.
        binding.btnCreateBox.setOnClickListener {
            val packingList = currentPackingList ?: return@setOnClickListener
            askForCreateBox(requireActivity(), { response ->
                if (response.success == true)
                    // Reloading triggers the observer again, refreshing the count and the list
                    // with the new box.
                    boxViewModel.getCurrentPackingList()
            }, {

            },boxViewModel,packingList)
        }

        // Box barcodes look like "B-<id>"; open the details of the scanned box. The scan held from
        // before this list showed (back from a box) opens nothing, nor does one before the packing
        // list has arrived.
        val seen = scanModel.data.value
        scanModel.data.observe(viewLifecycleOwner) {barcode ->
            if (barcode !== seen && barcode.startsWith("B-",true)){
                // "B-42" splits to ["B","42"] and opens box "42"; "b-42" also passes because the
                // prefix check ignores case, and "B-4-2" opens "4".
                val boxCode = barcode.split("-")
                val packingList = currentPackingList
                if (boxCode.isNotEmpty() && boxCode.size > 1 && packingList != null) {
                    findNavController().navigate(PackingFragmentDirections.actionPackingFragmentToBoxDetails(boxCode[1], packingList))
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so while it is started a back press only logs and
        // the fragment is not popped.
        requireActivity().onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                println("handleOnBackPressed Packing")
            }
        })
    }
}
