/*
 * Binds one SO item into a scanned-order row, using the view binding created once in init. render
 * fills the text fields, then picks the carrier icon, brand image, priority text colour and row
 * background through getCarrier, getBrand, priorityColor and statusColor. It shows or hides the
 * ship, print-label and change-carrier buttons based on status, scan counts and tracking code. The
 * print-label button also needs a flag read from the given SharedPreferences through
 * PreferencesHelper. Each visibility it touches is set on both branches, so a recycled row keeps
 * nothing from its previous item.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.content.SharedPreferences
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.DcScannedItemBinding
import com.cyravan.scanner.di.PreferencesHelper

import java.text.SimpleDateFormat

class SoDCHolder(view: View) : RecyclerView.ViewHolder(view) {

    var binding: DcScannedItemBinding

    init {
        binding = DcScannedItemBinding.bind(view)
    }

    fun render(
        item: SO,
        pfs: SharedPreferences
    ) {

        binding.txtSO.text = item.so
        // Removes digits and hyphens before uppercasing, so "1-Express" becomes "EXPRESS".
        binding.boxItemPriority.text = item.priority.replace("[\\d-]+".toRegex(), "").uppercase()
        binding.boxItemAddress.text = item.address
        // Shows scanned over total units, for example "3/5".
        binding.soNumberItemScanned.text = "${item.totalScanned}/${item.totalUnits}"
        // Removes digits and dots: "12. Ready to Ship" becomes " READY TO SHIP", keeping the
        // leading space.
        binding.boxItemStatus.text = item.vtStatus.replace("[\\d.]+".toRegex(), "").uppercase()

        binding.boxItemMethod.text = item.service

        binding.boxItemCarrier.setImageResource(getCarrier(item = item))
        binding.boxItemPriority.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                priorityColor(item)
            )
        )
        binding.lblBrand.setImageResource(getBrand(item))
        binding.item.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                statusColor(item)
            )
        )

        // Null or empty instructions show "NA".
        binding.specialInstructionsTxt.text =
            if (item.specialInstructions.isNullOrEmpty()) "NA" else item.specialInstructions
        binding.specialInstructionsTxt.gravity = Gravity.CENTER
        binding.specialInstructionsTxt.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // Shows the ship button only for tracking codes starting with "SD" whose status is not
        // shipped, complete or shipping hold.
        if (item.trackingCode.startsWith("SD")
            && item.vtStatus != "13. Shipped"
            && item.vtStatus != "13. Complete"
            && item.vtStatus != "12. Shipping Hold"
        ) {
            binding.btnShip.visibility = View.VISIBLE
        } else {
            binding.btnShip.visibility = View.GONE
        }

        // Formats to the minute in the device's default time zone and locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val scannedDate = sdf.format(item.updateAt)
        binding.scannedDate.text = scannedDate

        binding.inHandDate.text = item.inHandDate

        if (item.specialInstructions!!.length > 0) {
        }

        binding.specialInstructionsTxt.setOnClickListener { }

        // Print status 3 marks a failed label print
        if (item.printStatus == null || item.printStatus != 3) {
            // A printed count above zero wins over the zpl check. With nothing printed, a missing
            // zpl means the label must be generated first.
            if (item.printed > 0) {
                binding.btnGeneratelabel.text = "Re-Print Label"
                binding.btnPrintLabel.setBackgroundResource(R.drawable.layout_asbtn_ship)
            } else {
                if (item.zpl.isNullOrEmpty()) {
                    binding.btnGeneratelabel.text = "Generate Label"
                    binding.btnPrintLabel.setBackgroundResource(R.drawable.layout_asbtn)
                } else {
                    binding.btnGeneratelabel.text = "Print Label"
                    binding.btnPrintLabel.setBackgroundResource(R.drawable.layout_asbtn_ship)
                }
            }

        } else {
            binding.btnGeneratelabel.text = "Try again"
            binding.btnPrintLabel.setBackgroundResource(R.drawable.layout_asbtn_error)
        }

        // Setting a background can replace padding with the drawable's own, so padding is set
        // after the background. The second call decides the result: 8 left, 10 top, 10 right, 8
        // bottom.
        binding.btnPrintLabel.setPadding(8, 8, 8, 8)
        binding.btnPrintLabel.setPadding(8, 10, 10, 8)

        // Needs all three: a status of ready to ship, shipped or shipping hold; every unit
        // scanned; and the print preference turned on.
        binding.btnPrintLabel.visibility =
            if ((item.vtStatus == "12. Ready to Ship" || item.vtStatus == "13. Shipped" || item.vtStatus == "12. Shipping Hold") &&
                item.totalScanned == item.totalUnits &&
                PreferencesHelper.getEnablePrintShippingLabel(pfs)
            ) View.VISIBLE
            else View.GONE

        if (item.total >= 4000) {
            binding.btnChangeCarrier.visibility = View.GONE
        } else {
            binding.btnChangeCarrier.visibility = View.GONE
        }

    }

    /**
     * A carrier containing "UPS" or "Free Shipping" gets the UPS icon. A null carrier or any other
     * value gets the USPS icon.
     */
    fun getCarrier(item: SO): Int {
        return if (item.carrier?.let {
                it.contains("UPS") || it.contains("Free Shipping")
            } == true) R.drawable.ups else R.drawable.usps
    }

    /**
     * Matching is on the lowercased text, and express is checked first, so "Express Standard" gets
     * the express colour. "standa" also matches "standard".
     */
    fun priorityColor(item: SO): Int {
        val priority = item.priority.lowercase()
        return when {
            priority.contains("express") -> R.color.express
            priority.contains("standa") -> R.color.standard
            else -> R.color.priority
        }
    }

    /**
     * A non-blank in-hand date wins over shipping hold. Every other case gives a white background.
     */
    fun statusColor(item: SO): Int {
        return if(item.inHandDate.isNullOrBlank().not()) {
            R.color.handDate
        } else if(item.vtStatus == "12. Shipping Hold") {
            R.color.hold
        } else R.color.white
    }

    /**
     * Brand names must match exactly. Null or unknown brands fall back to the bowlifi image.
     */
    fun getBrand(item: SO): Int {
        return when (item.brand) {
            "Innergy" -> {R.drawable.innergy}
            "Par Aide" -> {R.drawable.paraide}
            "Ace Golf Flags" -> {R.drawable.acegolflags}
            else ->  {R.drawable.bowlifi}
        }
    }
}
