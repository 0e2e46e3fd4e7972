/*
 * A fragment that inflates FragmentPackingListBinding as its view and keeps the binding in a
 * nullable field.
 */
package com.cyravan.scanner.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyravan.scanner.databinding.FragmentPackingListBinding

class PackingListDetails : Fragment() {

    private var _binding: FragmentPackingListBinding? = null

    /**
     * Non-null accessor that throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPackingListBinding.inflate(inflater, container, false)
        return binding.root
    }
}
