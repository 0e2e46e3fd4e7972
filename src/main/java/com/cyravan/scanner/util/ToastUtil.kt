/*
 * Provides top-level helpers that show notices and confirmation dialogs as CookieBar banners at
 * the bottom of a given Activity. The two plain notices close on their own after five seconds.
 * Each dialog helper inflates a custom layout, turns off auto-dismiss and swipe-dismiss, and is
 * closed by CookieBar.dismiss calls from its own buttons or observers. Several dialogs watch a
 * view model's LiveData: a loading flag swaps the buttons for a progress row, and a result value
 * closes the dialog and hands the outcome to a caller's callback. Because LiveData replays its
 * last value to new observers, those result observers first skip the replayed value.
 */
package com.cyravan.scanner.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.Previews
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.FragmentDcBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.Box
import com.cyravan.scanner.model.Steps
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.ui.viewmodel.ProductionRecordViewModel
import java.util.UUID
import org.aviran.cookiebar2.CookieBar

/**
 * Shows a five-second info banner at the bottom of the activity, titled from a string resource,
 * with the given text as its body.
 */
fun showInfo(message: String, activity: Activity) {
    CookieBar.build(activity)
        .setTitle(activity.resources.getString(R.string.lblInfoMessageTitle))
        .setMessage(message)
        .setCookiePosition(CookieBar.BOTTOM)
        .setDuration(5000)
        .setIcon(R.drawable.info)
        .show()
}

/**
 * Works like showInfo but uses the error title, the error icon and the error background colour
 * resource.
 */
fun showError(message: String, activity: Activity) {
    CookieBar.build(activity)
        .setTitle(activity.resources.getString(R.string.lblErrorMessage))
        .setMessage(message)
        .setCookiePosition(CookieBar.BOTTOM)
        .setDuration(5000)
        .setIcon(R.drawable.error_icon_message)
        .setBackgroundColor(R.color.error)
        .show()
}

/**
 * Unlike the other helpers, this shows no CookieBar. It fills an info panel that is already part
 * of the fragment binding and keeps it visible until the user presses OK.
 */
fun showDcInfo(
    binding: FragmentDcBinding,
    so: String,
    status: String,
    message: String,
    authorizated: String,
    paymentStatus: String,
    inHandDate: String,
    activity: Activity,
    onDismiss: () -> Unit
) {
    binding.apply {
        info.visibility = View.VISIBLE
        soNUmber.text = so
        txtMessage.text = message
        currentStatus.text = status
        lblPaymentStatus.text = paymentStatus
        // Only an empty authorization is replaced by the "--" placeholder. Every other field is
        // shown as given, even when it is empty.
        lblAuthToStatus.text = authorizated.ifEmpty { "--" }
        txtInHandDate.text = inHandDate
        btnOk.setOnClickListener {
            // The panel is hidden before onDismiss runs, so the callback always sees it already
            // gone.
            info.visibility = View.GONE
            onDismiss()
        }
    }
}

/**
 * Asks the user for a box priority and creates a box for the packing list. OK sends createBox, and
 * the boxLive observer below closes the dialog and passes the new Box to ok once a successful box
 * arrives.
 */
fun askForCreateBox(
    activity: Activity,
    ok: (box: Box) -> Unit,
    no: () -> Unit,
    viewModel: BoxViewModel,
    packing: String,
) {
    PreferencesHelper.defaultPreference(activity)
    CookieBar.build(activity)
        .setCustomView(R.layout.ask_for_new_box)
        .setCustomViewInitializer {
            val btnOk: Button = it.findViewById(R.id.btnOk)
            val btnCancel: Button = it.findViewById(R.id.btnCancel)
            val priority: AutoCompleteTextView = it.findViewById(R.id.spinnerPriority)
            val controls: LinearLayout = it.findViewById(R.id.lyControls)
            val loading: LinearLayout = it.findViewById(R.id.loading)
            val error: TextView = it.findViewById(R.id.errorPriority)
            // The drop-down offers the entries of the box_priority string array, each shown with
            // the list_item layout.
            val priorities: Array<String> = it.resources.getStringArray(R.array.box_priority)
            val adapter = ArrayAdapter(activity, R.layout.list_item, priorities)
            // Both observers here are bound to the activity's lifecycle, so the activity must be a
            // LifecycleOwner or this cast throws ClassCastException. While loading is true, the
            // buttons are hidden and the progress row is shown.
            viewModel.isLoading().observe(activity as LifecycleOwner) { loadingValue ->
                if (loadingValue) {
                    controls.visibility = View.GONE
                    loading.visibility = View.VISIBLE
                } else {
                    controls.visibility = View.VISIBLE
                    loading.visibility = View.GONE
                }
            }
            // LiveData hands its latest value to a new observer. The non-empty priority check
            // keeps an earlier successful box from closing this dialog before the user has picked
            // a priority. The observer goes when the dialog closes, so a closed dialog answers no
            // later box.
            val created = object : androidx.lifecycle.Observer<Box> {
                override fun onChanged(box: Box) {
                    if (box.success == true && priority.text.toString().lowercase()
                            .isNotEmpty()
                    ) {
                        // The observer is removed before ok runs, so one dialog delivers at most
                        // one box, even if boxLive changes again later.
                        viewModel.boxLive.removeObserver(this)
                        CookieBar.dismiss(activity)
                        ok(box)
                    } else if (box.success == false) {
                        // A failed box leaves the dialog open and shows the server message as an
                        // info banner, so the user can press OK again.
                        showInfo(box.message.toString(), activity)
                    }
                }
            }
            viewModel.boxLive.observe(activity as LifecycleOwner, created)
            priority.setAdapter(adapter)
            btnOk.setOnClickListener {
                // The error label is reset on each press. It comes back only while the priority
                // field is still empty, and createBox is sent only once a priority has been
                // chosen.
                error.visibility = View.INVISIBLE
                if (priority.text.toString().lowercase().isNotEmpty()) {
                    viewModel.createBox(
                        packing,
                        priority.text.toString().lowercase()
                    )
                } else {
                    error.visibility = View.VISIBLE
                }
            }
            btnCancel.setOnClickListener {
                viewModel.boxLive.removeObserver(created)
                CookieBar.dismiss(activity)
            }
        }
        .setAction("Close", object : CookieBar.OnActionClickListener {
            override fun onClick() {

            }
        })
        .setTitle(R.string.ask_for_ready_to_ship)
        .setMessage(R.string.ask_for_ready_to_ship_question)
        .setEnableAutoDismiss(false)
        .setSwipeToDismiss(false)
        .setCookiePosition(CookieBar.BOTTOM)
        .show()
}

/**
 * Confirms moving a sales order to ready-to-ship. The SO number and its vtStatus are shown, and
 * each button runs its callback before the dialog is dismissed.
 */
fun askForReadyToShip(
    so: SO, activity: Activity, ok: () -> Unit, no: () -> Unit
) {
    CookieBar.build(activity)
        .setCustomView(R.layout.ask_for_ready_to_ship)
        .setCustomViewInitializer {
            val btnOk: Button = it.findViewById(R.id.btnProcced)
            val btnCancel: Button = it.findViewById(R.id.btnCancel)
            val txtSo: TextView = it.findViewById(R.id.soNUmber)
            val txtStatus: TextView = it.findViewById(R.id.currentStatus)
            txtSo.text = so.so
            txtStatus.text = so.vtStatus
            btnCancel.setOnClickListener {
                no()
                CookieBar.dismiss(activity)
            }
            btnOk.setOnClickListener {
                ok()
                CookieBar.dismiss(activity)
            }
        }
        .setAction("Close", object : CookieBar.OnActionClickListener {
            override fun onClick() {

            }
        })
        .setTitle(R.string.ask_for_ready_to_ship)
        .setMessage(R.string.ask_for_ready_to_ship_question)
        .setEnableAutoDismiss(false)
        .setSwipeToDismiss(false)
        .setCookiePosition(CookieBar.BOTTOM)
        .show()
}

/**
 * Confirms closing a box on the current packing list. The view model's reply to closeBox reaches
 * the caller through result, and the dialog then closes.
 */
fun askToCloseBox(
    activity: Activity,
    ok: () -> Unit,
    no: () -> Unit,
    boxViewModel: BoxViewModel,
    box: String,
    currentPackingList: String,
    result: (result: Box) -> Unit
) {
    PreferencesHelper.defaultPreference(activity)
    CookieBar.build(activity)
        .setCustomView(R.layout.ask_to_close_box)
        .setCustomViewInitializer {
            val btnOk: Button = it.findViewById(R.id.btnProcced)
            val close: Button = it.findViewById(R.id.btnCancel)
            val controls: LinearLayout = it.findViewById(R.id.lyControls)
            val loading: LinearLayout = it.findViewById(R.id.loading)
            // Cancel calls no and dismisses the dialog without sending anything to the view model.
            close.setOnClickListener {
                no()
                CookieBar.dismiss(activity)
            }
            // ok() runs as soon as the close request starts, before any box result arrives. boxLive
            // keeps the last box looked up, so only a later value, success or failure, answers this
            // close: it goes to result and closes the dialog.
            btnOk.setOnClickListener {
                val asked = boxViewModel.boxLive.value
                boxViewModel.boxLive.observe(activity as LifecycleOwner, object : androidx.lifecycle.Observer<Box> {
                    override fun onChanged(value: Box) {
                        // The check compares references. Example: boxLive holds box A when OK is
                        // pressed, so the replayed A is skipped. closeBox then yields B, which is
                        // not the same object as A, so B is passed to result even if its fields
                        // equal A's.
                        if (value === asked) return
                        boxViewModel.boxLive.removeObserver(this)
                        result(value)
                        CookieBar.dismiss(activity)
                    }
                })
                boxViewModel.closeBox(currentPackingList, box)
                ok()
            }
            // Same loading swap as in askForCreateBox: the buttons are hidden while closeBox is in
            // progress.
            boxViewModel.isLoading().observe(activity as LifecycleOwner) { loadingValue ->
                if (loadingValue) {
                    controls.visibility = View.GONE
                    loading.visibility = View.VISIBLE
                } else {
                    controls.visibility = View.VISIBLE
                    loading.visibility = View.GONE
                }
            }
        }
        .setAction("Close", object : CookieBar.OnActionClickListener {
            override fun onClick() {

            }
        })
        .setTitle(R.string.ask_for_ready_to_ship)
        .setMessage(R.string.ask_for_ready_to_ship_question)
        .setEnableAutoDismiss(false)
        .setSwipeToDismiss(false)
        .setCookiePosition(CookieBar.BOTTOM)
        .show()
}

/**
 * Shows a label preview and lets the user accept or reject it. Without stored previews the image
 * is downloaded from previewUrl; otherwise the stored bytes are decoded. Both buttons dismiss the
 * dialog before they call back.
 */
fun dcLabelPreview(
    activity: Activity,
    previewUrl: String,
    previews: Previews?,
    onOk: () -> Unit,
    onCancel: () -> Unit
) {
    CookieBar.build(activity)
        .setCustomView(R.layout.preview_label)
        .setCustomViewInitializer {
            val target: ImageView = it.findViewById(R.id.label)
            val progress: ProgressBar = it.findViewById(R.id.progress)
            if (previews == null) {
                // Both the network and memory cache policies are NO_CACHE, so Picasso neither
                // reads nor stores this preview in its caches and fetches it from the URL on each
                // showing.
                Picasso.get()
                    .load(previewUrl)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(target, object : Callback {
                        override fun onSuccess() {
                            progress.visibility = View.GONE
                        }

                        // A failed download closes the dialog, shows an error banner and reports
                        // onCancel, just as if the user had rejected the preview.
                        override fun onError(e: Exception?) {
                            CookieBar
                                .dismiss(activity)
                            showError(
                                "The preview could not be loaded, may be the file is too old and it does not exist in the api.",
                                activity
                            )
                            onCancel()
                        }

                    })
            } else {
                // If previews.image is null, the safe-call chain skips decoding and sets a null
                // bitmap, so the view stays blank. decodeByteArray also returns null for bytes it
                // cannot decode.
                target.setImageBitmap(
                    previews.image?.size?.let { size ->
                        BitmapFactory.decodeByteArray(
                            previews.image,
                            0,
                            size
                        )
                    }
                )

                // Nothing is loaded from the network on this path, so the progress bar is hidden
                // at once.
                progress.visibility = View.GONE
            }
            val btnOk: Button = it.findViewById(R.id.btnOk)
            val btnCl: Button = it.findViewById(R.id.btnCancel)
            btnOk.setOnClickListener {
                CookieBar
                    .dismiss(activity)
                onOk()
            }
            btnCl.setOnClickListener {
                CookieBar
                    .dismiss(activity)
                onCancel()
            }
        }
        .setAction("Close", object : CookieBar.OnActionClickListener {
            override fun onClick() {

            }
        })
        .setTitle(R.string.ask_for_ready_to_ship)
        .setMessage(R.string.ask_for_ready_to_ship_question)
        .setEnableAutoDismiss(false)
        .setSwipeToDismiss(false)
        .setCookiePosition(CookieBar.BOTTOM)
        .show()
}

/**
 * A generic yes/no dialog. The title and message go both into the custom layout and to the
 * CookieBar builder, and each button dismisses the dialog before its callback runs.
 */
fun yesNo(
    title: String,
    message: String,
    activity: Activity,
    ok: () -> Unit,
    no: () -> Unit
) {
    CookieBar.build(activity)
        .setCustomView(R.layout.yes_no)
        .setCustomViewInitializer {
            val btnOk: Button = it.findViewById(R.id.btnOk)
            val btnNo: Button = it.findViewById(R.id.btnNo)
            val tt: TextView = it.findViewById(R.id.title)
            val ms: TextView = it.findViewById(R.id.message)
            tt.text = title
            ms.text = message
            btnNo.setOnClickListener {
                CookieBar.dismiss(activity)
                no()
            }
            btnOk.setOnClickListener {
                CookieBar.dismiss(activity)
                ok()
            }
        }
        .setAction("Close", object : CookieBar.OnActionClickListener {
            override fun onClick() {

            }
        })
        .setTitle(title)
        .setMessage(message)
        .setEnableAutoDismiss(false)
        .setSwipeToDismiss(false)
        .setCookiePosition(CookieBar.BOTTOM)
        .show()
}

/**
 * Collects a rollback report: a production step, at least one bad part chip, a piece count, a
 * comment and an optional photo. The report is sent through viewModel.rollback, and the dialog
 * waits for rollbackResponse to close it or show the error.
 */
fun askToRollback(
    activity: AppCompatActivity,
    productionRecord: ProductionRecord,
    takePictureLauncher: ActivityResultLauncher<Intent>,
    viewModel: ProductionRecordViewModel,
    steps: Steps,
    onOk: () -> Unit,
    onCancel: () -> Unit
) {
    CookieBar.build(activity)
        .setCustomView(R.layout.ask_to_rollback)
        .setCustomViewInitializer { root ->
            val btnOk: Button = root.findViewById(R.id.btnOk)
            val btnNo: Button = root.findViewById(R.id.btnCancel)
            val btnTakePhoto: LinearLayout = root.findViewById(R.id.btnTakePhoto)
            val view: PreviewView = root.findViewById(R.id.cameraPreviewView)
            val sppinnerStatus: AutoCompleteTextView = root.findViewById(R.id.spinnerStatus)
            val erros: TextView = root.findViewById(R.id.txtErrors)
            val parteMala: ChipGroup = root.findViewById(R.id.parteMala)
            val qty: TextView = root.findViewById(R.id.editTextNumberSigned)
            // stepsArrays and channels are parallel lists: index i of one matches index i of the
            // other. Both start with an empty entry. Example: steps A and B give ["", "A", "B"]
            // and ["", chA, chB]. A null step adds the text "null" through toString.
            val stepsArrays: ArrayList<String> = arrayListOf()
            val channels: ArrayList<String> = arrayListOf()
            stepsArrays.add("")
            channels.add("")
            steps.result?.forEach {
                stepsArrays.add(it?.name_es.toString())
                channels.add(it?.slack_channels.toString())
            }
            // Each time the dialog opens, a new MediaStore image entry is inserted with a random
            // UUID as its title. The camera writes into this entry. The !! throws if the insert
            // returns null.
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, UUID.randomUUID().toString())
                put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
            }

            var imageUri =
                activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )!!
            // The target URI is posted to the view model before any photo is taken, so the view
            // model already holds it.
            viewModel.imageUri.postValue(imageUri)
            val adapter = ArrayAdapter(activity, R.layout.list_item, stepsArrays)
            adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
            sppinnerStatus.setAdapter(adapter)
            viewModel.imageCapture.observe(activity) {

            }
            // The capture intent tells the camera to write the full image to imageUri through
            // EXTRA_OUTPUT. Any exception while building or launching the intent is logged and
            // shown as an error banner instead of crashing.
            btnTakePhoto.setOnClickListener {
                try {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    }
                    viewModel.imageUri.postValue(imageUri)
                    takePictureLauncher.launch(takePictureIntent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    showError(e.message.toString(), activity)
                }


            }
            // Cancel dismisses the dialog and reports onCancel. The inserted MediaStore entry is
            // left as it is.
            btnNo.setOnClickListener {
                CookieBar.dismiss(activity)
                onCancel()
            }
            // Each check adds a field name to the message. Example: with no step chosen and no
            // chip checked, the user sees "Los campos son requeridos:  Etapa de producción,  Parte
            // Mala, ", including the double spaces and the trailing comma.
            btnOk.setOnClickListener {
                var hasErrors = false
                var message = "Los campos son requeridos: "
                erros.text = ""
                if (sppinnerStatus.text.toString().isEmpty()) {
                    message = "$message Etapa de producción, "
                    hasErrors = true
                }
                if (parteMala.checkedChipIds.size < 1) {
                    message = "$message Parte Mala, "
                    hasErrors = true
                }
                // A count of zero or below is rejected along with an empty field, and so is text
                // that is no Int, such as a lone minus sign or too many digits.
                if (qty.text == null || qty.text.toString().isEmpty() || (qty.text.toString()
                        .toIntOrNull() ?: 0) < 1
                ) {
                    message = "$message La cantidad de piezas, "
                    hasErrors = true
                }
                if (hasErrors) {
                    erros.text = message
                }
                if (!hasErrors) {
                    // The texts of the checked chips are joined in order, each followed by ", ".
                    // Example: chips X and Y give "X, Y, ".
                    val selectedChips = parteMala.checkedChipIds
                    var selectedChipsText = ""
                    for (chipId in selectedChips) {
                        val chip = root.findViewById<Chip>(chipId)
                        selectedChipsText += "${chip.text}, "
                    }
                    // Finds the position of the chosen step so the matching Slack channel can be
                    // picked. Text typed by hand that matches no entry leaves index equal to the
                    // list size, and getOrElse then gives an empty channel.
                    var index = 0
                    for (i in stepsArrays) {
                        if (i == sppinnerStatus.text.toString()) {
                            break
                        }
                        index++
                    }
                    // imageCapture.value is null when no photo was taken, and it is sent that way.
                    // The quantity is passed as the validated text, not as a number.
                    viewModel.rollback(
                        productionRecord,
                        viewModel.imageCapture.value,
                        selectedChipsText,
                        channels.getOrElse(index) { "" },
                        sppinnerStatus.text.toString(),
                        qty.text.toString(),
                        root.findViewById<TextView>(R.id.comment).text.toString()
                    )
                }
            }
            // On success the dialog closes and imageCapture is cleared, so the next rollback
            // starts without the last photo. On failure the dialog stays open and shows the
            // response message. rollbackResponse keeps the last answer, so only a later one
            // answers this dialog.
            val asked = viewModel.rollbackResponse.value
            viewModel.rollbackResponse.observe(activity) { response ->
                if (response === asked) return@observe
                // On success, onOk runs first. The stored photo is then cleared, the dialog closes
                // and a short toast is shown.
                if (response.success == true) {
                    onOk()
                    viewModel.imageCapture.postValue(null)
                    CookieBar
                        .dismiss(activity)
                    Toast.makeText(
                        activity,
                        "Mensaje enviado a Slack",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // A failure message replaces any validation text, and the dialog stays open so
                    // the user can retry.
                    erros.text = response.message
                }
            }
        }
        .setAction("Close", object : CookieBar.OnActionClickListener {
            override fun onClick() {

            }
        })
        .setTitle(R.string.lblRollback)
        .setMessage(R.string.lblRollback)
        .setEnableAutoDismiss(false)
        .setSwipeToDismiss(false)
        .setCookiePosition(CookieBar.BOTTOM)
        .show()
}
