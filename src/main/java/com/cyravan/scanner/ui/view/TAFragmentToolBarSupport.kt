/*
 * Binds a shared toolbar, inflates the common menu into it and routes menu clicks through
 * MenuToolbar, all once the subclass fragment's view exists.
 */
package com.cyravan.scanner.ui.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.ToolbarBinding
import com.cyravan.scanner.util.MenuToolbar

/**
 * Fragment whose layout includes the toolbar (id toolbar); its menu goes through MenuToolbar.
 */
open class TAFragmentToolBarSupport(layout: Int) : Fragment(layout) {
    /**
     * Unset until onViewCreated binds it, so reading it earlier throws.
     */
    protected lateinit var toolbar: ToolbarBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass layout must contain the toolbar view for this bind to succeed.
        toolbar = ToolbarBinding.bind(view.findViewById(R.id.toolbar))
        toolbar.toolbar.inflateMenu(R.menu.taes_toolbar)
        toolbar.toolbar.setOnMenuItemClickListener(MenuToolbar(view) {}.click)
    }
}
