/*
 * Lists the site reporting records stored locally in Room and offers menu actions to clear that
 * table or export it to CSV. onCreate wires two view models, reads the session token and builds
 * one progress dialog, then hands the sync view model, token and dialog to the list adapter. A
 * LiveData observer on the stored records feeds the adapter and switches between the list and an
 * empty-state view. The clear action deletes all rows and reloads them, while export reads the
 * rows directly from the DAO and passes them to CsvExporter.
 */
package com.belvelio.smarterp.offlineModules

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.offlineModules.SiteReportingOfflineAdapter
import com.belvelio.smarterp.databinding.ActivitySiteReportingOfflineDataBinding
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.viewmodels.SiteReportingViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel
import kotlinx.coroutines.launch

class SiteReportingOfflineDataActivity : AppCompatActivity() {
    private lateinit var siteReportingViewModel: SiteReportingViewModel
    private lateinit var syncOfflineDataViewModel: SyncOfflineDataViewModel
    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: SiteReportingOfflineAdapter
    /**
     * Read once in onCreate and given to the adapter, so a token that changes while this screen is
     * open does not reach the adapter.
     */
    private lateinit var token: String
    private lateinit var sessionManager: SessionManager
    private lateinit var binding: ActivitySiteReportingOfflineDataBinding
    /**
     * One dialog instance shared with the adapter rather than created per row.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the app-wide night mode to off before super.onCreate, so this activity is created
        // with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingOfflineDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, the root view is padded by the system bar insets so content is not
        // drawn under them; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleSiteReporting) +" "+getString(R.string.offline_title)
            setDisplayHomeAsUpEnabled(true)
        }
        // Both view models are scoped to this activity, so they outlive configuration changes such
        // as rotation.
        siteReportingViewModel = ViewModelProvider(this).get(SiteReportingViewModel::class.java)
        syncOfflineDataViewModel = ViewModelProvider(this).get(SyncOfflineDataViewModel::class.java)
        recyclerView = binding.rvDataList
        sessionManager = SessionManager(this)
        token=sessionManager.getToken()
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))


        // The adapter is attached before the observer runs, so the first emitted list has
        // somewhere to go.
        adapter = SiteReportingOfflineAdapter(syncOfflineDataViewModel, token, progressDialog)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // setItems runs even for an empty list, so old rows are dropped before the empty-state
        // view replaces the list.
        siteReportingViewModel.allSiteReporting.observe(this, Observer { siteReportings ->
            adapter.setItems(siteReportings)
            if(siteReportings.isEmpty()){
                binding.rvDataList.visibility= View.GONE
                binding.liNoData.visibility = View.VISIBLE
            }else{
                binding.rvDataList.visibility= View.VISIBLE
                binding.liNoData.visibility = View.GONE
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_offline_modules, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Uses applicationContext so the database is not tied to this activity instance.
            R.id.action_clear_db -> {
                val db = AppDatabase.getDatabase(applicationContext)
                val siteReportingDao = db.siteReportingDao()

                // Deletion runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // first; the list is then read again and the observer refreshes the rows.
                lifecycleScope.launch {
                    siteReportingDao.deleteAll()
                    siteReportingViewModel.getAllSiteReportingFromDatabase()
                }
                true
            }
            R.id.action_export -> {
                // Reads rows straight from the DAO rather than from the observed LiveData, so the
                // export holds the table's contents at the moment of the tap.
                lifecycleScope.launch {
                    val context = applicationContext
                    val db = AppDatabase.getDatabase(context)
                    val siteReportingDao = db.siteReportingDao()
                    val list = siteReportingDao.getAllSiteReporting()
                    CsvExporter.exportTableToCsv(context, "siteReporting", list)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
