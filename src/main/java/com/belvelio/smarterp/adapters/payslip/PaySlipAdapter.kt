/*
 * Lists payslips in a RecyclerView and gives each row two actions on the item's downloadPSLink: a
 * download button that queues a PDF into the public Downloads folder through DownloadManager, and
 * a view button that opens the link with an ACTION_VIEW intent typed as PDF. Both actions first
 * check the link with isUrlValid. That check runs a HEAD request on the IO dispatcher inside a
 * coroutine started on the main thread, so the network call stays off the UI thread while the
 * toasts and system calls run on it. setItems replaces the list and redraws every row.
 */
package com.belvelio.smarterp.adapters.payslip

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ItemPayslipBinding
import com.belvelio.smarterp.models.payslip.PaySlipDetails
import com.belvelio.smarterp.utils.Utility

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaySlipAdapter(private val context: Context  ) : RecyclerView.Adapter<PaySlipAdapter.ViewHolder>() {

    private val list = mutableListOf<PaySlipDetails>()

    /**
     * Declared inner so that the click handlers built in bind can call the adapter's isUrlValid.
     */
    inner class ViewHolder(private val binding: ItemPayslipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaySlipDetails) {
            binding.tvTitle.text = item.title
            binding.tvDesignation.text = item.designationName
            // The handler captures the item passed to this bind call, and each rebind replaces the
            // listener, so a recycled row always acts on its current item.
            binding.ivDownload.setOnClickListener { view ->
                val context = view.context
                val downloadPSLink = item.downloadPSLink
                Utility.showToast(context,context.getString(R.string.progress_msg))
                // Each tap starts a coroutine in a new scope that is not tied to the view, so it
                // keeps running after the row scrolls away; repeated taps start separate checks.
                CoroutineScope(Dispatchers.Main).launch {
                    if (isUrlValid(downloadPSLink)) {
                        Utility.showToast(context,context.getString(R.string.downloading))
                        val request = DownloadManager.Request(Uri.parse(downloadPSLink)).apply {
                            // The file name joins the title and the designation with a space, e.g.
                            // title "March" and designation "Manager" give "March Manager.pdf".
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "${item.title} ${item.designationName}.pdf"
                            )
                            setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            )
                        }
                        val dm =
                            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // enqueue returns at once, and the system download service then runs the
                        // transfer and posts the completion notification.
                        dm.enqueue(request)
                    } else {
                        Utility.showToast(context,context.getString(R.string.urlNotValid))
                    }
                }
            }
            binding.ivView.setOnClickListener { view ->
                val context = view.context
                val downloadPSLink = item.downloadPSLink
                Utility.showToast(context,context.getString(R.string.progress_msg))
                CoroutineScope(Dispatchers.Main).launch {
                    if (isUrlValid(downloadPSLink)) {
                        val uri = Uri.parse(downloadPSLink)
                        val viewIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                            setDataAndType(uri, "application/pdf")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // startActivity throws when no installed app handles the intent; the catch
                        // turns that failure, or any other, into a toast instead of a crash.
                        try {
                            context.startActivity(viewIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utility.showToast(context,context.getString(R.string.unableToOpenPdf))
                        }
                    } else {
                        Utility.showToast(context,context.getString(R.string.urlNotValid))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemPayslipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    // Sends a HEAD request and treats only an HTTP 200 answer as a valid URL
    suspend fun isUrlValid(url: String?): Boolean = withContext(Dispatchers.IO) {
        // A null or malformed url makes URL() throw, and network failures throw from connect or
        // responseCode; each case is caught and returns false. Any response code other than 200,
        // such as 204 or 404, also returns false.
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connect()
            val responseCode = connection.responseCode
            connection.disconnect()
            responseCode == 200
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown. notifyDataSetChanged then rebinds every row, which also replaces each row's click
     * handlers.
     */
    fun setItems(items: List<PaySlipDetails>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }
}
