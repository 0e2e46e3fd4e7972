/*
 * Binds one ProductionRecord into a scanned-item card and, for records whose cf_1538 contains "11.
 * QA/Packaging", offers a button that prints a QA label. The label text comes from
 * ZPLHelper.getString. It goes straight to an IPP printer, or through a PrintApi built by
 * printService when the saved printer type is "SERVICE". Printer settings come from the default
 * SharedPreferences that render stores in pfs. Printing runs on an IO coroutine, messages are
 * shown on the main thread, and the button and spinner are restored when the job ends.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.data.api.PrintApi
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.databinding.ScanItemBinding
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.SOPrint
import com.cyravan.scanner.util.ZPLHelper
import com.cyravan.scanner.util.showInfo
import de.gmuth.ipp.client.IppConfig
import de.gmuth.ipp.client.IppPrinter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

/**
 * render must run before any print click, because pfs and cardView are lateinit and are only
 * assigned there.
 */
class ProductionRecordHolder(var view: View) : RecyclerView.ViewHolder(view) {
    val binding = ScanItemBinding.bind(view)
    lateinit var pfs: SharedPreferences
    lateinit var cardView: CardView
    var pos = 0
    fun render(item: ProductionRecord){
        cardView = binding.lyScannedItem
        binding.txtSo.text = item.cf_3208
        binding.txtStyle.text = item.cf_2539
        binding.txtStyleName.text = item.cf_1534
        binding.txtSize.text = item.cf_2541
        binding.txtSizeName.text = item.cf_1532
        binding.txtName.text = item.name
        binding.txtQty.text = item.cf_1524
        binding.txtPriority.text= item.cf_1878
        pfs = PreferencesHelper.defaultPreference(cardView.context)
        binding.infoCard.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.GONE

         // The match ignores case, and the "== true" test sends a null cf_1538 to the else branch,
         // which hides the button.
         if (item.cf_1538?.contains("11. QA/Packaging", true) == true){
            binding.btnPrintQALabel.visibility = if (!PreferencesHelper.getEnablePrintQALabel(pfs)) View.GONE else View.VISIBLE
            binding.btnPrintQALabel.setOnClickListener {
                // Hiding the button at once means it can't be tapped again until
                // invokeOnCompletion makes it visible.
                binding.btnPrintQALabel.visibility = View.GONE
                binding.loadingPrinting.visibility = View.VISIBLE
                // An unreachable printer or a failed print service call is shown like the other
                // print errors instead of crashing the app.
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                    CoroutineScope(Dispatchers.Main).launch { showInfo(e.message.toString(), view.context as Activity) }
                }) {
                    // The coroutine runs on an IO thread, so view changes have to switch to Main
                    // first.
                    withContext(Dispatchers.Main){
                        binding.btnPrintQALabel.visibility = View.INVISIBLE
                        binding.loadingPrinting.visibility = View.VISIBLE
                    }

                    // A null or empty address skips printing and shows "No printer selected".
                    if (PreferencesHelper.getPrinter_address(pfs)?.isNotEmpty() == true) {
                        val data  = ZPLHelper.getString(item)
                        // Anything other than the print service goes straight to the printer over IPP
                        if (PreferencesHelper.getPrinter_type(pfs)!="SERVICE") {
                            val config = IppConfig().apply {
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // 3000 ms, so an unreachable printer fails within seconds.
                                    // java.time.Duration needs API 26, so older devices keep
                                    // IppConfig's default timeout.
                                    timeout = Duration.ofMillis(3000)
                                }

                            }
                            // A malformed address makes URI throw, and the exception handler above
                            // reports that as a message.
                            val url = URI(PreferencesHelper.getPrinter_address(pfs)!!).toString()
                            val printr = IppPrinter(url, config)
                            // Kotlin's toByteArray() encodes the ZPL text as UTF-8.
                            printr.printJob(data.toByteArray())
                        }
                        else{
                            // In service mode the saved address is used as the Retrofit base URL,
                            // so it has to be a full http or https URL that Retrofit accepts.
                            val print = printService(PreferencesHelper.getPrinter_address(pfs)!!)
                            with(print){
                                val result = print(SOPrint(item.cf_3208.toString(),data,"","","--","true"))
                                // Only a false success shows the returned message, and a
                                // successful print stays silent.
                                if (!result.success)
                                    withContext(Dispatchers.Main){ showInfo(result.message.toString(),view.context as Activity) }
                            }
                        }

                    } else withContext(Dispatchers.Main) {
                        showInfo("No printer selected",view.context as Activity)
                    }
                }.invokeOnCompletion {
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.btnPrintQALabel.visibility = View.VISIBLE
                        binding.loadingPrinting.visibility = View.GONE
                    }
                }
            }
        }
        else{
             binding.btnPrintQALabel.visibility = View.GONE
        }

        // A null selected counts as not selected. Both branches set every color because a recycled
        // holder would otherwise keep the previous row's colors.
        if(item.selected == true){
                binding.status.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.green))
                binding.lyScannedItem.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.selected_card
                    )
                )
        }
        else{
            binding.status.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.blue))
            binding.lyScannedItem.setCardBackgroundColor(ContextCompat.getColor(itemView.context,
                R.color.white
            ))
        }

    }
    // Returns an empty string when the content can't be read
    private fun downloadFileContent(urlString: String): String {
        val url = URL(urlString)
        val urlConnection = url.openConnection() as HttpURLConnection
        return try {
            val inputStream = BufferedInputStream(urlConnection.inputStream)
            urlConnection.disconnect()
            inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        } finally {
            urlConnection.connect()
        }
    }
    /**
     * A new Retrofit instance is built on each call, using NetworkModule's HTTP client and Gson
     * for request and response bodies.
     */
    fun printService(url: String): PrintApi {
        return Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(NetworkModule.httpClient())
            .build()
            .create(PrintApi::class.java)
    }
}
