/*
 * Shows the attendance records stored in the local Room database as a list, and lets the user
 * empty that table or export it to a CSV file. onCreate sets up the layout, toolbar, both view
 * models and the adapter, then observes the attendance LiveData so that each emission refills the
 * adapter and switches between the list and the empty view. The menu actions run in lifecycleScope
 * coroutines against the DAO from AppDatabase. The adapter is given the sync view model, the
 * session token and the shared progress dialog.
 */
package com.belvelio.smarterp.offlineModules

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.offlineModules.DutyOfflineAdapter
import com.belvelio.smarterp.databinding.ActivityDutyOfflineDataBinding
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.entity.Attendance
import com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel
import java.io.File
import java.io.FileWriter
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DutyOfflineDataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDutyOfflineDataBinding
    private lateinit var attendanceViewModel: AttendanceViewModel
    private lateinit var syncOfflineDataViewModel: SyncOfflineDataViewModel
    lateinit var adapter: DutyOfflineAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var sessionManager: SessionManager
    /**
     * Read once in onCreate and handed to the adapter, so the adapter keeps the value from
     * creation time.
     */
    private lateinit var token: String
    /**
     * Configured here and passed to the adapter; the activity itself never shows or dismisses it.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // force light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The night mode is set before super.onCreate so it is already in place when the delegate
        // sets up this activity.
        super.onCreate(savedInstanceState)
        binding = ActivityDutyOfflineDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Enable edge-to-edge window styling
        enableEdgeToEdge()
        // After enableEdgeToEdge the content would draw under the status and navigation bars, so
        // the root view is padded by their insets. The insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbarDutyOffline)
        supportActionBar?.apply {
            title =
                getString(R.string.moduleAttendance) + " " + getString(R.string.offline_title)
            setDisplayHomeAsUpEnabled(true)
        }

        attendanceViewModel = ViewModelProvider(this)[AttendanceViewModel::class.java]
        syncOfflineDataViewModel = ViewModelProvider(this)[SyncOfflineDataViewModel::class.java]
        recyclerView = binding.rvDataList
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))

        // Initialize adapter before observing
        adapter = DutyOfflineAdapter(syncOfflineDataViewModel, token, progressDialog)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Observe data and update adapter
        attendanceViewModel.allAttendances.observe(this) { attendances ->
            adapter.setItems(attendances)
            // Show/hide empty view
            if (attendances.isEmpty()) {
                // Both visibilities are set in each branch so the screen can switch back and forth
                // as the data changes, for example back to the no-data view after the table is
                // cleared.
                binding.rvDataList.visibility = View.GONE
                binding.liNoData.visibility = View.VISIBLE
            } else {
                binding.rvDataList.visibility = View.VISIBLE
                binding.liNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Returning true is what makes the clear and export items appear in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_offline_modules, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear_db -> {
                // Clear data from the Attendance table
                val db = AppDatabase.getDatabase(applicationContext).attendanceDao()
                // deleteAll runs in the coroutine before the list is read again. The LiveData
                // observer then delivers the empty list and shows the no-data view.
                lifecycleScope.launch {
                    db.deleteAll()
                    attendanceViewModel.getAllAttendancesFromDatabase()
                }
                // Returns at once, before the deletion finishes, to mark the item as handled.
                true
            }

            R.id.action_export -> {
                lifecycleScope.launch {
                    val context = applicationContext
                    val db = AppDatabase.getDatabase(context)
                    val dao = db.attendanceDao()
                    // The rows are read before switching to the IO dispatcher, so the file gets a
                    // snapshot of the table as it was at this point.
                    val data = dao.getAllAttendances()
                    val tableName = "attendance"

                    val fileName = "$tableName"

                    withContext(Dispatchers.IO) {
                        try {
                            // Use Downloads folder
                            val downloadsDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                            // The folder is Downloads/<app name>. mkdir creates only this last
                            // level; if it cannot be created, the FileWriter below throws and the
                            // catch shows the failure toast.
                            val appDir = File(downloadsDir, context.getString(R.string.app_name))
                            if (!appDir.exists()) {
                                appDir.mkdir()
                            }

                            val csvFile = File(appDir, "$fileName.csv")
                            // The file name is fixed and FileWriter truncates an existing file, so
                            // each export replaces the previous attendance.csv.
                            val writer = FileWriter(csvFile)

                            val entityClass = Attendance::class
                            // Properties are found by reflection and sorted by name, so the header
                            // and every row use the same column order. For example, properties
                            // status and date give the header date,status.
                            val fields =
                                entityClass.declaredMemberProperties
                                    .filterIsInstance<KProperty1<Attendance, *>>()
                                    .sortedBy { it.name } // Sorted by property name

                            // Header
                            writer.append(fields.joinToString(",") { it.name })
                            writer.append('\n')

                            // Data
                            for (entity in data) {
                                val row = fields.joinToString(",") { field ->
                                    @Suppress("UNCHECKED_CAST")
                                    val prop = field as KProperty1<Attendance, Any?>
                                    // Each value is formatted by CsvExporter.cell and joined with
                                    // commas in the header's field order.
                                    CsvExporter.cell(prop.get(entity))
                                }
                                writer.append(row)
                                writer.append('\n')
                            }
                            writer.close()

                            // Toasts must be shown on the main thread, so the coroutine switches
                            // back from IO.
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    "CSV exported to ${csvFile.absolutePath}",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            // Any exception from creating or writing the file ends up here. If
                            // e.message is null, the text shows "null".
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    "Failed to export CSV: ${e.message}",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
                // Returns immediately; the export runs on in the coroutine and reports its result
                // by toast.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
