/*
 * Builds ZPL label text for a production record and sends it to a USB-attached Zebra printer.
 * convert and getString fill the same two-format template with the record's fields, one returning
 * bytes and the other text. print writes those bytes over the printer's connection, with retries.
 * discoverPrinter supplies the DiscoveredPrinterUsb that print needs and asks for USB permission
 * when it is missing, while previewQALabel shows a confirmation dialog; no state is kept between
 * calls.
 */
package com.cyravan.scanner.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.model.Production
import com.cyravan.scanner.ui.viewmodel.PrinterViewModel
import com.zebra.sdk.comm.Connection
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb
import com.zebra.sdk.printer.discovery.UsbDiscoverer

/**
 * Holds no instance state; every function sits in the companion object and is called on the class
 * itself.
 */
class ZPLHelper {
    companion object {
        /** Method responsible for converting an object of type ProductionRecord to a ZPL byte array **/
        fun convert(it: ProductionRecord): ByteArray {
            // The template holds two ZPL formats, each opened by ^XA and closed by ^XZ. The first
            // carries only printer setup commands and the second draws the label. Tokens in braces
            // are placeholders that the replace calls below fill, and a token left unfilled would
            // print as literal text.
            val zplString = "^XA" +
                    "~TA000" +
                    "~JSN" +
                    "^LT0" +
                    "^MNW" +
                    "^MTT" +
                    "^PON" +
                    "^PMN" +
                    "^LH0,0" +
                    "^JMA" +
                    "^PR5,5" +
                    "~SD8" +
                    "^JUS" +
                    "^LRN" +
                    "^CI0" +
                    "^XZ" +
                    "\n" +
                    "^XA" +
                    "\n" +
                    "^MMT" +
                    "\n" +
                    "^PW812" +
                    "\n" +
                    "^LL0406" +
                    "\n" +
                    "^LS0" +
                    "\n" +
                    //QRCode 2
                    "^FT570,280^BQN,2,5" +
                    "\n" +
                    "^FH\\^FDLA,{APPROVAL_URL}^FS" +
                    "\n" +
                    "{BRAND}" +
                    //Priority
                    "^FT605,336^A0N,28,28^FH\\^FD{PRIORITY}^FS" +
                    "\n" +
                    //Code 128 WITH SO
                    "^BY2,3,81^FT29,373^BCN,,N,N" +
                    "\n" +
                    "^FD>:{SO}^FS" +
                    "\n" +
                    //SO
                    "^FT126,64^A0N,28,28^FH\\^FD{SO}^FS" +
                    "\n" +
                    //QTY Label
                    "^FT22,156^A0N,28,28^FH\\^FDQTY :^FS" +
                    "\n" +
                    //Style Label
                    "^FT22,191^A0N,28,28^FH\\^FDSTYLE :^FS" +
                    "\n" +
                    //Design Label
                    "^FT22,227^A0N,28,28^FH\\^FDDESIGN :^FS" +
                    "\n" +
                    //Productions Data
                    "^FT91,153^A0N,25,24^FH\\^FD{QTY}^FS" +
                    "\n" +
                    "^FT115,187^A0N,25,24^FH\\^FD{STYLE}^FS" +
                    "\n" +
                    "^FT130,224^A0N,25,24^FH\\^FD{DESIGN}^FS" +
                    "\n" +
                    "^PQ1,0,1,Y" +
                    "^XZ"

            // Each replace swaps every occurrence, so {SO}, which appears in both the barcode and
            // the text field, gets the same value in both places. If a field is null, toString()
            // yields the text null, which then prints on the label.
            var zplWithData =
                zplString.replace("{PRIORITY}", it.cf_1878.toString())
            zplWithData = zplWithData.replace("{QTY}", it.cf_1524.toString())
            zplWithData = zplWithData.replace("{SIZE}", it.cf_1532.toString())
            zplWithData = zplWithData.replace("{STYLE}", it.cf_1534.toString())
            zplWithData = zplWithData.replace("{COLOR}", it.cf_1536.toString())
            zplWithData = zplWithData.replace("{LOGOS}", it.cf_1526.toString())
            zplWithData = zplWithData.replace("{DESIGN}", it.cf_2773.toString())
            // Every run of digits followed by x is removed from the record id before it is
            // appended; for example 12x345 becomes 345. A null id skips the regex, and string
            // concatenation then inserts the text null.
            zplWithData =
                zplWithData.replace(
                    "{APPROVAL_URL}",
                    it.approval_url +"&PRID"+ it.production_record_id?.replace(Regex("\\d+x"), "")
                )
            zplWithData = zplWithData.replace("{SO}", it.cf_3208.toString())
            // The brand check ignores case, since brand_name is uppercased first. A null
            // brand_name never matches; other brands print no logo.
            if (it.brand_name?.uppercase() == "BOWLIFI") {
                // Inserts an embedded graphic field placed at 10,10 as the logo; its data is sent
                // to the printer unchanged.
                zplWithData =
                    zplWithData.replace(
                        "{BRAND}",
                        "^FO10,10^GFA,800,800,10,,N01FF8,M01JF8,L01FF81FF8,L0FEJ07F,K03EL07C,K078L01E,J01EN078,J078N01E,J0FP0F,I01CP038,I038P01C,I07R0E,I0ER07,001C3FEL07F838,00381FFL0FF81C,00701FF8J01FF00E,00E00FF8J03FE007,00C007FCJ03FE003,01C007FEJ07FC0038,018003FEJ0FF80018,03I01FFJ0FF8I0C,07I01FFI01FFJ0E,06J0FF8003FFJ06,0EJ07FC007FEJ07,0CJ07FE007FCJ03,0CJ03FE00FFCJ03,18J01FF00FF8J01818J01FF81FFK01818K0FF83FFK01818K07FC3FEK0183L07FE7FEL0C3L03FEFFCL0C3L01JF8L0C:70020200JF048J0E700202007IF0084400E600202007FF100844006600202003F1I084400660020200102004844006600202K028486400660020EJ02A8487C006600202J06A8483C00670020200186E8486400E70020200186EC484400E30020010187E4484400C300202101BFF4486400C300202107EFFC482C00C3I01E00FC7FC701800C18K01FC3FCK01818K01F83FEK01818K03F81FEK01818K07F00FFK0180CK0FE00FF8J03,0CK0FE007F8J03,0EJ01FC007FCJ07,06J01FC003FEJ06,07J03F8001FFJ0E,03J07F8001FFJ0C,018I07FJ0FF80018,01CI0FEJ07F80038,00C001FEJ07FC003,00E001FCJ03FE007,007003FCJ01FE00E,003807F8J01FF01C,001C07FL0FF838,I0E07FL07F87,I07R0E,I038P01C,I01CP038,J0FP0F,J078N01E,J01EN078,K078L01E,K03EL07C,L0FEJ07F,L01FF81FF8,M01JF8,N01FF8,,^FS",
                    )
            }
            // Must run after the brand check, so a label that did not get the logo loses its
            // placeholder. For the matching brand the token is already gone and this call changes
            // nothing.
            zplWithData = zplWithData.replace("{BRAND}", "")

            // toByteArray() encodes as UTF-8, so any character outside ASCII becomes several
            // bytes.
            return zplWithData.toByteArray()
        }

        /**
         * Produces the same text as convert before its byte encoding. The template and
         * substitutions are duplicated, so a change to one method must be copied to the other or
         * their outputs will differ.
         */
        fun getString(it: ProductionRecord): String {
            val zplString = "^XA" +
                    "~TA000" +
                    "~JSN" +
                    "^LT0" +
                    "^MNW" +
                    "^MTT" +
                    "^PON" +
                    "^PMN" +
                    "^LH0,0" +
                    "^JMA" +
                    "^PR5,5" +
                    "~SD8" +
                    "^JUS" +
                    "^LRN" +
                    "^CI0" +
                    "^XZ" +
                    "\n" +
                    "^XA" +
                    "\n" +
                    "^MMT" +
                    "\n" +
                    "^PW812" +
                    "\n" +
                    "^LL0406" +
                    "\n" +
                    "^LS0" +
                    "\n" +
                    //QRCode 2
                    "^FT570,280^BQN,2,5" +
                    "\n" +
                    "^FH\\^FDLA,{APPROVAL_URL}^FS" +
                    "\n" +
                    "{BRAND}" +
                    //Priority
                    "^FT605,336^A0N,28,28^FH\\^FD{PRIORITY}^FS" +
                    "\n" +
                    //Code 128 WITH SO
                    "^BY2,3,81^FT29,373^BCN,,N,N" +
                    "\n" +
                    "^FD>:{SO}^FS" +
                    "\n" +
                    //SO
                    "^FT126,64^A0N,28,28^FH\\^FD{SO}^FS" +
                    "\n" +
                    //QTY Label
                    "^FT22,156^A0N,28,28^FH\\^FDQTY :^FS" +
                    "\n" +
                    //Style Label
                    "^FT22,191^A0N,28,28^FH\\^FDSTYLE :^FS" +
                    "\n" +
                    //Design Label
                    "^FT22,227^A0N,28,28^FH\\^FDDESIGN :^FS" +
                    "\n" +
                    //Productions Data
                    "^FT91,153^A0N,25,24^FH\\^FD{QTY}^FS" +
                    "\n" +
                    "^FT115,187^A0N,25,24^FH\\^FD{STYLE}^FS" +
                    "\n" +
                    "^FT130,224^A0N,25,24^FH\\^FD{DESIGN}^FS" +
                    "\n" +
                    "^PQ1,0,1,Y" +
                    "^XZ"

            // Same substitution order as in convert, including clearing {BRAND} only after the
            // brand check.
            var zplWithData =
                zplString.replace("{PRIORITY}", it.cf_1878.toString())
            zplWithData = zplWithData.replace("{QTY}", it.cf_1524.toString())
            zplWithData = zplWithData.replace("{SIZE}", it.cf_1532.toString())
            zplWithData = zplWithData.replace("{STYLE}", it.cf_1534.toString())
            zplWithData = zplWithData.replace("{COLOR}", it.cf_1536.toString())
            zplWithData = zplWithData.replace("{LOGOS}", it.cf_1526.toString())
            zplWithData = zplWithData.replace("{DESIGN}", it.cf_2773.toString())
            zplWithData =
                zplWithData.replace(
                    "{APPROVAL_URL}",
                    it.approval_url +"&PRID"+ it.production_record_id?.replace(Regex("\\d+x"), "")
                )
            zplWithData = zplWithData.replace("{SO}", it.cf_3208.toString())
            if (it.brand_name?.uppercase() == "BOWLIFI") {
                zplWithData =
                    zplWithData.replace(
                        "{BRAND}",
                        "^FO10,10^GFA,800,800,10,,N01FF8,M01JF8,L01FF81FF8,L0FEJ07F,K03EL07C,K078L01E,J01EN078,J078N01E,J0FP0F,I01CP038,I038P01C,I07R0E,I0ER07,001C3FEL07F838,00381FFL0FF81C,00701FF8J01FF00E,00E00FF8J03FE007,00C007FCJ03FE003,01C007FEJ07FC0038,018003FEJ0FF80018,03I01FFJ0FF8I0C,07I01FFI01FFJ0E,06J0FF8003FFJ06,0EJ07FC007FEJ07,0CJ07FE007FCJ03,0CJ03FE00FFCJ03,18J01FF00FF8J01818J01FF81FFK01818K0FF83FFK01818K07FC3FEK0183L07FE7FEL0C3L03FEFFCL0C3L01JF8L0C:70020200JF048J0E700202007IF0084400E600202007FF100844006600202003F1I084400660020200102004844006600202K028486400660020EJ02A8487C006600202J06A8483C00670020200186E8486400E70020200186EC484400E30020010187E4484400C300202101BFF4486400C300202107EFFC482C00C3I01E00FC7FC701800C18K01FC3FCK01818K01F83FEK01818K03F81FEK01818K07F00FFK0180CK0FE00FF8J03,0CK0FE007F8J03,0EJ01FC007FCJ07,06J01FC003FEJ06,07J03F8001FFJ0E,03J07F8001FFJ0C,018I07FJ0FF80018,01CI0FEJ07F80038,00C001FEJ07FC003,00E001FCJ03FE007,007003FCJ01FE00E,003807F8J01FF01C,001C07FL0FF838,I0E07FL07F87,I07R0E,I038P01C,I01CP038,J0FP0F,J078N01E,J01EN078,K078L01E,K03EL07C,L0FEJ07F,L01FF81FF8,M01JF8,N01FF8,,^FS",
                    )
            }
            zplWithData = zplWithData.replace("{BRAND}", "")
            return zplWithData
        }

        /** Method responsible for sending QA label to printer **/
        fun print(printer: DiscoveredPrinterUsb, zpl: ByteArray) {
            // attempts starts at 0 and the loop runs while it is <= 3, so the write is tried up to
            // four times. The last failure is thrown, so the caller knows nothing printed.
            var attempts = 0
            // con is fetched again from printer.connection on every attempt. The finally block
            // closes it after every attempt, including the successful one, so each try opens its
            // own connection and none stays open once the method returns.
            lateinit var con: Connection
            while (attempts <= 3) {
                try {
                    con = printer.connection
                    con.open()
                    con.write(zpl)
                    // break leaves the loop only after write returns; the finally block still runs
                    // and closes the connection first.
                    break
                } catch (e: Exception) {
                    attempts++
                    e.printStackTrace()
                    // On the fourth failure attempts reaches 4, so the exception is rethrown; the
                    // finally block still closes the connection before it propagates to the
                    // caller.
                    if (attempts > 3) throw e
                } finally {
                    try {
                        // Close errors are only logged, so they never replace a write exception or
                        // stop the next retry.
                        con.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /** Method responsible for preview and confirmation of QA Label **/
        fun previewQALabel(
            ctx: Context,
            production: Production,
            selectedUsbPrinter: DiscoveredPrinterUsb,
            usbReceiver: USBBroadcastReceiver
        ) {
            // Each button only closes the dialog, the positive one after showing a long toast; no
            // print call is made from this method.
            val builder = AlertDialog.Builder(ctx)
            builder.setTitle(ctx.resources.getString(R.string.lblAlertTitlePreviewLabelQA))
                .setMessage(ctx.resources.getString(R.string.lblPrintQAMessage))
                .setPositiveButton(ctx.resources.getString(R.string.lblPrinted)) { dialog, which ->
                    Toast.makeText(ctx,
                      ctx.resources.getString(R.string.lblPrintErroTry)  ,
                        Toast.LENGTH_LONG).show();

                    dialog.dismiss()

                }
                .setNegativeButton(ctx.resources.getString(R.string.lblCancel)
                ) { dialog, which ->
                    // Dimissing dialog
                    dialog.dismiss()
                }
            val dialog = builder.create()
            // show() returns at once, so this method does not wait for the user's choice.
            dialog.show()
        }

        /** Method responsible for find the printer present in the android device **/
        fun discoverPrinter(
            ctx: Context,
            usbManager: UsbManager,
            usbReceiver: USBBroadcastReceiver
        ): DiscoveredPrinterUsb? {

            // PendingIntent requires an explicit mutability flag when targeting Android 12 and
            // later; mutable, so the system can add the granted extra, with this package named as
            // a mutable intent must. The action string must match the one the permission receiver
            // listens for.
            val permissionIntent = PendingIntent.getBroadcast(
                ctx, 0,
                Intent("com.android.example.USB_PERMISSION").setPackage(ctx.packageName),
                PendingIntent.FLAG_MUTABLE
            )
            // Stays null when no printer is found, and the caller then receives null.
            var selectedUsbPrinter: DiscoveredPrinterUsb? = null
            val discoveryHandler = PrinterViewModel(ctx)
            // The handler's list is read right after findPrinters returns, so only printers
            // reported to it during this call are considered.
            UsbDiscoverer.findPrinters(ctx, discoveryHandler)
            if (discoveryHandler.printers.size > 0) {
                // Only the first printer in the list is used, even when several are attached.
                selectedUsbPrinter = discoveryHandler.printers[0]
                if (!usbManager.hasPermission(selectedUsbPrinter.device)) {
                    // requestPermission returns immediately and the user's answer arrives later as
                    // a broadcast through permissionIntent. The printer is therefore returned
                    // before permission is granted, and usbReceiver.hasPermission is not set on
                    // this path.
                    usbManager.requestPermission(
                        selectedUsbPrinter.device,
                        permissionIntent
                    )
                } else {
                    // Permission is already held and no request is sent, so no broadcast will
                    // come; the receiver's flag is set directly instead.
                    usbReceiver.hasPermission = true
                }
            }

            // The result may be a printer that still lacks USB permission, so the caller should
            // check usbReceiver.hasPermission before printing.
            return selectedUsbPrinter
        }
    }


}
