/*
 * Stand-in for the QR code reader of the maker's qrreader module (com.quavaren.qrreader), which this
 * build cannot get. Written from the app's one use (a reward's QR code check-in, RewardFragment):
 *  - newInstance() gives the reader, shown as a dialog with show(FragmentManager, tag);
 *  - setQrCodeListener { code -> } is told the text of a code once one is read, and the reader
 *    then closes.
 * There is no camera here: the dialog asks for the code to be scanned and offers Cancel, and a code
 * is "read" only when onQrCodeScanned(code) is called (a test's own call supplies it). Closing the
 * dialog without a code tells the listener nothing. The listener is not kept across recreation. The
 * module's own texts are not available, so the dialog's two lines are written here.
 */
package com.quavaren.qrreader

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class QrReaderDialogFragment : DialogFragment() {

    fun interface QrCodeListener {
        fun onQrCodeRead(code: String)
    }

    private var listener: QrCodeListener? = null

    fun setQrCodeListener(listener: QrCodeListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Scan QR code")
            .setMessage("Point the camera at the QR code.")
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /**
     * A code has been read: hands its text to the listener and closes the reader.
     */
    fun onQrCodeScanned(code: String) {
        listener?.onQrCodeRead(code)
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): QrReaderDialogFragment = QrReaderDialogFragment()
    }
}
