/*
 * Collects a pin, checks it through PinViewModel and, on success, saves the returned user's
 * details to shared preferences before navigating to the status process screen with that pin.
 * Login starts from the keyboard's done action or as soon as four characters are typed, and only
 * when PermissionCheck reports a connection. The view model's pinLive result decides the outcome,
 * while isLoading shows or hides the progress indicator.
 */
package com.cyravan.scanner.ui.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.FragmentPinBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.viewmodel.PinViewModel
import com.cyravan.scanner.util.PermissionCheck
import com.cyravan.scanner.util.showError
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinFragment : Hilt_PinFragment(R.layout.fragment_pin) {


    private val pinViewModel: PinViewModel by viewModels()

    private var _binding: FragmentPinBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView before the pinLive observer that writes to it is registered.
     */
    private lateinit var pfs: SharedPreferences


    private val pinWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A complete four-character pin logs in without pressing done
            if (s?.length == 4){
                hideKeyboard()
                login()
            }
        }
    }

    /**
     * Enabled from the start, so while this fragment's view is alive a back press is consumed here
     * and only logged, keeping the user on the pin screen.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.d("SCANNER SAMPLE OUTFITTERS", "Back button pressed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentPinBinding.inflate(inflater, container, false)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        pfs = PreferencesHelper.defaultPreference(requireContext())

        // Returning false lets the editor's default handling continue after login is triggered.
        binding.txtPin.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
            }

            false
        }

        pinViewModel.pinLive.observe(viewLifecycleOwner) {
            // A positive id marks a successful check; any other id, such as 0, shows the
            // credentials error instead.
            if (it.id > 0) {
                // First and last name are joined with two spaces.
                PreferencesHelper.setUserName(pfs, it.first_name + "  " + it.last_name)
                PreferencesHelper.setPin(pfs, it.pin)
                PreferencesHelper.setDcUser(pfs, it.isDc)
                // Missing flags for shipping and QA printing default to off, while shipping label
                // preview defaults to on.
                PreferencesHelper.setEnablePrintShippingLabel(pfs,it.isShippingLabelEnabled ?: false)
                PreferencesHelper.setEnablePrintQALabel(pfs,it.isQALabelEnabled ?: false)
                PreferencesHelper.setPreviewShippingLabelEnabled(pfs,it.isShippingLabelPreviewEnabled ?: true)
                findNavController().navigate(PinFragmentDirections.actionPinFragmentToStatusProcessFragment(it.pin))
            } else {
                showError(
                    getString(R.string.error_cedentials),
                    requireActivity()
                )
            }
        }

        pinViewModel.isLoading.observe(viewLifecycleOwner){
            if (it){
                binding.pinProgress.visibility = View.VISIBLE
            }else{
                binding.pinProgress.visibility = View.GONE
            }
        }

        binding.txtPin.addTextChangedListener(pinWatcher)

        return binding.root
    }

    fun login(){


        // When offline, no check is attempted and only the no-internet message is shown.
        if (PermissionCheck.isConnected(requireContext())) {
            // Only exceptions thrown synchronously by pinCkeck are caught here and reported as a
            // credentials error; results that arrive later come through pinLive.
            try {
                pinViewModel.pinCkeck(binding.txtPin.text.toString())
            } catch (e: Exception) {
                showError(
                    getString(R.string.error_cedentials),
                    requireActivity()
                )
            }

        } else {
            showInfo(getString(R.string.lblNoInternet), requireActivity())
        }
    }

    private fun hideKeyboard() {
        val view: View? = requireActivity().currentFocus
        val methodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If no view has focus, the token passed is null.
        methodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

}
