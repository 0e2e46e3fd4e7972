/*
 * Shows the roles loaded for a PIN as a four-column grid of cards. The PIN comes from the
 * navigation arguments and goes to StepViewModel.loadSteps each time the view is built; the view
 * model's step and isLoading data then drive the grid and the progress view. The binding exists
 * only between onCreateView and onDestroyView, while the adapter outlives views and is attached to
 * each new RecyclerView.
 */
package com.cyravan.scanner.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.cyravan.scanner.databinding.StatusProcessFragmentBinding
import com.cyravan.scanner.ui.view.adapters.StatusMenuAdapter
import com.cyravan.scanner.ui.viewmodel.StepViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Status menu after the PIN login: one card per role of the user, then DC (DC users only),
 * Settings and Exit. StatusMenuAdapter opens the screen of the card tapped.
 */
@AndroidEntryPoint
class StatusProcessFragment : Hilt_StatusProcessFragment() {

    private val args: StatusProcessFragmentArgs by navArgs()
    private val stepViewModel: StepViewModel by viewModels()
    private var _binding: StatusProcessFragmentBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime; observers tied to
     * viewLifecycleOwner stop before onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Created with the fragment, so it survives a view rebuild and is simply reattached.
     */
    private val adapter = StatusMenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back leaves the menu for the PIN screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            // Registered with this fragment as owner, so it is active only while the fragment is
            // started.
            override fun handleOnBackPressed() {
                findNavController().navigate(StatusProcessFragmentDirections.actionStatusProcessFragmentToPinFragment())
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StatusProcessFragmentBinding.inflate(inflater, container, false)
        // Four columns: e.g. six cards fill one row of four and two on the next.
        binding.recyclerViewStatus.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerViewStatus.adapter = adapter

        // Each new step replaces the whole list; null roles clear the grid instead of keeping the
        // old cards.
        stepViewModel.step.observe(viewLifecycleOwner) {
            // items has a plain setter, so the adapter is told to redraw here.
            adapter.items = it.roles ?: emptyList()
            adapter.notifyDataSetChanged()
        }
        stepViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.stepProcess.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Runs on every onCreateView, so coming back to this screen reloads the steps for the same
        // PIN.
        stepViewModel.loadSteps(args.pin)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may stay on the back stack.
        _binding = null
    }
}
