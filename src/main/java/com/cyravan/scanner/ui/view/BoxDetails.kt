/*
 * Shows one box's contents from a code passed by navigation. It asks the box view model for the
 * box, fills the header labels and a list of sales orders from the live result, and sends each new
 * scan from the activity-wide scan model to the box view model as an item to add. Added or updated
 * sales orders come back through a separate live stream and are merged into the same list the
 * adapter holds. Back press always navigates to the packing screen.
 */
package com.cyravan.scanner.ui.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.FragmentBoxingBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.BoxAdapter
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.ui.viewmodel.ShippingLabelViewModel
import com.cyravan.scanner.ui.viewmodel.ViewModelScan
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BoxDetails : Hilt_BoxDetails() {

    private val args: BoxDetailsArgs by navArgs()
    /**
     * Non-null view of the binding; reading it before onCreateView sets _binding throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBoxingBinding? = null
    private val boxViewModel: BoxViewModel by viewModels()
    private val shippingLabel: ShippingLabelViewModel by viewModels()
    private val scanModel by activityViewModels<ViewModelScan>()
    private lateinit var boxAdapter: BoxAdapter
    /**
     * This exact list instance is handed to BoxAdapter, so the list is updated by changing its
     * contents and calling notify methods; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private var boxItems: MutableList<SO> = mutableListOf()
    private lateinit var pfs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the enabled callback to this fragment, so
        // back press goes to the packing screen instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_boxDetails_to_packingFragment)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBoxingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pfs = PreferencesHelper.defaultPreference(requireActivity())

        boxAdapter = BoxAdapter(requireContext(), shippingLabel, boxItems, {}, pfs) {}.also {
            binding.recycleBoxItems.adapter = it
        }
        binding.recycleBoxItems.layoutManager = LinearLayoutManager(requireContext())

        /**
         * Get Box Live */
        boxViewModel.getBoxInfo(args.code)
        // Each emission replaces boxItems, so the last box info that a new view gets again is not
        // added twice. A null response, result or sales_orders list throws here.
        boxViewModel.boxLive.observe(viewLifecycleOwner) {
            boxItems.clear()
            boxItems.addAll(it?.result?.sales_orders?.toMutableList()!!)
            with(binding) {
                boxAlias.text = ("BOX " + it.result.alias)
                txtBoxAlias.text = (it.result.code)
                txtBoxItemsQty.text = (it.result.items_count.toString())
                lblStatus.text = (it.result.status)
                SOQtyBOX.text = (it.result.sales_orders_count.toString())
                // The status is lowercased before comparing, so "OPEN" or "Open" gives green; any
                // other status, or null, gives the priority color.
                val colorRes = if (it.result.status?.lowercase() == "open") R.color.green
                else R.color.priority
                lblStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        colorRes
                    )
                )
            }
            boxAdapter.notifyDataSetChanged()
        }

        boxViewModel.prStatus.observe(viewLifecycleOwner) {
            boxItems.forEachIndexed { _, salesOrder ->
                it.result?.number_so!! == salesOrder.so
            }
        }

        boxViewModel.isLoading().observe(viewLifecycleOwner) {
            it!!
        }

        // Merges one added sales order: a result whose so matches an existing row replaces it at
        // that index, otherwise it goes to the top. With rows [A, B], a result for B is written at
        // index 1, while a new C gives [C, A, B]. Either way the list scrolls to the top.
        boxViewModel.prSO.observe(viewLifecycleOwner) {
            try {
                if (it.success) {
                    var isInserted = false
                    boxItems.forEachIndexed { i, salesOrder ->
                        if (it.result?.so == salesOrder.so) {
                            boxItems[i] = it.result!!
                            boxAdapter.notifyItemChanged(i)
                            isInserted = true
                        }
                    }
                    if (!isInserted){
                        boxItems.add(0, it.result!!)
                        boxAdapter.notifyItemInserted(0)
                    }

                    (binding.recycleBoxItems.layoutManager as LinearLayoutManager).scrollToPosition(0)
                } else showInfo(it.message!!, requireActivity())

            } catch (e: Exception) {
                showInfo(e.message.toString(), requireActivity())
            }
        }

        // Scans made while the box is open are added to it; the box code that opened it is not.
        val opened = scanModel.data.value
        // LiveData delivers its current value on first observe, so comparing by identity with the
        // value read just before skips that first delivery.
        scanModel.data.observe(viewLifecycleOwner) { if (it !== opened) scan(it) }
    }

    fun scan(data: String) {
        // Sends the box code, the scanned data and args.pl; the outcome comes back through prSO.
        boxViewModel.boxAddItem(args.code, data,args.pl)
    }

    companion object {
        /**
         * Creates the fragment without navigation arguments.
         */
        fun newInstance(): Fragment = BoxDetails()
    }
}
