package com.cyravan.scanner.ui.view.activites

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener que recibe notificaciones cuando las vistas hijas se adjuntan o se separan de su RecyclerView;
 * no realiza ninguna acción.
 */
class StepPackingChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Notificado cuando una vista hija se adjunta a la ventana.
     */
    override fun onChildViewAttachedToWindow(view: View) {
    }

    /**
     * Notificado cuando una vista hija es separada de un RecyclerView.
     *
     * @param view La View que fue separada de RecyclerView.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
