/*
 * Drives a packing screen: it asks BoxViewModel for the current packing list and shows its export
 * date, carrier, box count and boxes in a RecyclerView. It also keeps the list's id for later
 * steps. Scans come from BTViewModel, which connects on resume to the scanner MAC saved in
 * preferences and drops its callbacks on pause. Box codes among those scans open
 * BoxDetailsActivity. Both scanning and the create-box button wait for a packing list to load, and
 * a successful create asks for the list again so the observer redraws it.
 */
package com.cyravan.scanner.ui.view.activites

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.ActivityBoxScanBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.Box
import com.cyravan.scanner.model.PackingInfo
import com.cyravan.scanner.ui.view.adapters.PackingAdapter
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.util.askForCreateBox
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class BoxScan : Hilt_BoxScan() {

    private val boxViewModel: BoxViewModel by viewModels()
    private val btViewModel: BTViewModel by viewModels()

    private lateinit var binding: ActivityBoxScanBinding
    private var currentPackingList: String? = null
    /**
     * Starts empty and is given to the adapter before any list arrives; the observer later
     * replaces the adapter's boxes with the loaded list rather than filling this one.
     */
    private var boxList: MutableList<PackingInfo.Result.PackingBoxe> = mutableListOf()
    private lateinit var packingAdapter: PackingAdapter
    private lateinit var currentDate: Calendar
    private lateinit var workDate: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoxScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        System.out.println("Box Scan")

        setSupportActionBar(binding.myToolbar)

        currentDate = Calendar.getInstance()
        // getCurrentFriday moves currentDate itself, so after this both currentDate and workDate
        // hold the coming Friday, or today if it is a Friday.
        workDate = getCurrentFriday(currentDate)

        packingAdapter = PackingAdapter(this, boxViewModel)
        packingAdapter.boxes = boxList

        // Only starts the fetch; the result comes through the packingList observer below, which
        // runs again on every later reload.
        boxViewModel.getCurrentPackingList()
        val packingList: MutableLiveData<PackingInfo> = boxViewModel.packingList
        packingList.observe(this, Observer {
            // Kept as a string id and left null while the result or its id is missing, which keeps
            // scans and box creation inactive.
            currentPackingList = it.result?.id?.toString()
            packingAdapter.currentPackingList = currentPackingList

            binding.exportDate.text = it.result?.export_date ?: ""
            binding.packingCarrier.text = it.result?.carrier ?: ""
            binding.boxQtyNumber.text = it.result?.packing_boxes_count.toString()

            try {
                // If the result or its box list is null, the cast throws and the catch shows the
                // message instead of binding the list.
                packingAdapter.boxes = it.result?.packing_boxes as MutableList<PackingInfo.Result.PackingBoxe>
                // The layout manager and adapter are set on each emission, so every reload rebinds
                // the RecyclerView with the new boxes.
                binding.boxListRecycle.layoutManager = LinearLayoutManager(this)
                binding.boxListRecycle.adapter = packingAdapter
            } catch (e: Exception) {
                showInfo("No packing List", this)
            }
        })

        // Each line the Bluetooth scanner reads is a scan of this screen.
        btViewModel.data.observe(this) { scan(it) }

        binding.btnCreateBox.setOnClickListener {
            // currentPackingList is only set by the observer; until a packing list has loaded the
            // button does nothing.
            val packing = currentPackingList ?: return@setOnClickListener
            askForCreateBox(this, {
                // Reload the packing list once the box was created
                if (it.success == true) {
                    boxViewModel.getCurrentPackingList()
                }
            }, { }, boxViewModel, packing)
        }
    }

    fun create(box: Box) {
    }

    override fun onResume() {
        super.onResume()
        // Connects only when a scanner MAC has been saved; it is paired with removeCallBacks in
        // onPause.
        PreferencesHelper.getBluetooth_mac(PreferencesHelper.defaultPreference(this))?.let { btViewModel.connect(it) }
    }

    override fun onPause() {
        super.onPause()
        btViewModel.removeCallBacks()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.taes_toolbar,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){

            R.id.menu_logout -> {
                // Logout opens LocationActivity and finishes this screen, so back does not return
                // here.
                val intent = Intent(this, LocationActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.menu_setting -> {
                // Get the caller activity and class name info....
                val actInfo: Class<*> = this::class.java

                val intent = Intent(this, Config::class.java)
                // Config joins these two extras with a dot to find the class it reopens when it
                // closes.
                intent.putExtra("CALLER_PACKAGE", actInfo.`package`.name)
                intent.putExtra("CALLER_CLASS", actInfo.simpleName)
                startActivity(intent)
            }

            else -> { }
        }
        // Both handled items still return the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {

    }

    override fun scan(message: String) {
        // Only scans with the "B-" prefix are acted on, once a packing list has loaded; anything
        // else is ignored.
        if (message.startsWith("B-") && currentPackingList != null) {
        Log.d("SCANNER TURNKEY APPAREL", "is a box")
        // Start the activity
        val intent = Intent(this, BoxDetailsActivity::class.java)
        // replace removes every "B-" in the code, so a scan of "B-1042" passes "1042".
        intent.putExtra("BOX", message.replace("B-", ""))
        intent.putExtra("PL", currentPackingList)
        startActivity(intent)
    }
    }

    override val toolbar: Toolbar get() {
        return binding.myToolbar
    }
    /**
     * Uses Calendar's numbering, Sunday=1 to Saturday=7 with FRIDAY=6. On a Tuesday, (6-3+7)%7=3
     * days are added. On a Saturday, (6-7+7)%7=6 days are added. On a Friday the result is 0, so
     * the same day comes back. The passed Calendar is moved in place.
     */
    fun getCurrentFriday(instance: Calendar): Date {
        val currentDayOfWeek = instance[Calendar.DAY_OF_WEEK]
        val daysUntilFriday = (Calendar.FRIDAY - currentDayOfWeek + 7) % 7
        instance.add(Calendar.DATE, daysUntilFriday)
        return instance.time
    }

    /**
     * Sets the calendar to the given date and steps back exactly seven days, changing the passed
     * Calendar in the same way getCurrentFriday does.
     */
    fun getPrevFriday(instance: Calendar, currentFriday: Date): Date {
        instance.time = currentFriday
        instance.add(Calendar.DATE, -7)
        return instance.time
    }

}
