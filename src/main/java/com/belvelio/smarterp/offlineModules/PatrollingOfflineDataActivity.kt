/*
 * Shows the patrolling records stored offline in the local Room database and lets the user clear
 * or export them. During creation the activity builds a list adapter from the sync view model, the
 * session token and a shared progress dialog. It then observes the patrolling view model's data,
 * so each emission refills the list and switches between the list and the no-data view. The
 * options menu runs deletion and CSV export in coroutines on the activity's lifecycle scope.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.offlineModules.PatrollingOfflineAdapter
import com.belvelio.smarterp.databinding.ActivityPatrollingOfflineDataBinding
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.viewmodels.PatrollingViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel
import kotlinx.coroutines.launch

class PatrollingOfflineDataActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPatrollingOfflineDataBinding
    private lateinit var patrollingViewModel: PatrollingViewModel
    private lateinit var syncOfflineDataViewModel: SyncOfflineDataViewModel
    lateinit var adapter: PatrollingOfflineAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var sessionManager: SessionManager
    private lateinit var token: String
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so this activity is created in light mode; the setting is
        // process-wide, so other AppCompat activities follow it too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPatrollingOfflineDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Setup Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleFieldReporting) + " " + getString(R.string.offline_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // Initialize ViewModel
        patrollingViewModel = ViewModelProvider(this)[PatrollingViewModel::class.java]
        syncOfflineDataViewModel = ViewModelProvider(this)[SyncOfflineDataViewModel::class.java]


        // Initialize RecyclerView
        recyclerView = binding.rvDataList

        sessionManager = SessionManager(this)
        // The token is read once here and handed to the adapter as a fixed string, so a token that
        // changes later is not seen until the activity is recreated.
        token = sessionManager.getToken()

        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_msg))
        }
        // The adapter needs the token and dialog, so both must be assigned above; a lateinit field
        // read before assignment throws.
        adapter = PatrollingOfflineAdapter(syncOfflineDataViewModel, token, progressDialog)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Observing with the activity as owner delivers updates only while it is started and drops
        // the observer on destroy; an empty list hides the RecyclerView and shows liNoData.
        patrollingViewModel.allPatrollingData.observe(this@PatrollingOfflineDataActivity) { pendingData ->
            adapter.setItems(pendingData)
            if (pendingData.isEmpty()) {
                binding.rvDataList.visibility = View.GONE
                binding.liNoData.visibility = View.VISIBLE
            } else {
                binding.rvDataList.visibility = View.VISIBLE
                binding.liNoData.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_offline_modules, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear_db -> {
                val appDatabase = AppDatabase.getDatabase(applicationContext)
                val dao = appDatabase.patrollingDao()
                // Room DAO calls run inside this coroutine, and leaving the screen cancels it with
                // the activity.
                lifecycleScope.launch {
                    dao.deleteAll()
                    // Reads the table again; the list and empty view are updated when the observed
                    // data emits.
                    patrollingViewModel.getAllPatrollingFromDatabase()
                }
                // Returning true marks the item handled even though the launched work is still
                // running.
                true
            }

            R.id.action_export -> {
                lifecycleScope.launch {
                    val context = applicationContext
                    val appDatabase = AppDatabase.getDatabase(context)
                    val dao = appDatabase.patrollingDao()
                    val tableName = "patrolling"
                    // Reads a one-time snapshot of the table, so rows added after this call are
                    // not exported.
                    val items = dao.getAllPatrolling()

                    // The table name is passed as a plain string alongside the rows.
                    CsvExporter.exportTableToCsv(context, tableName, items)
                }
                // As with clearing, true is returned before the export coroutine finishes.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
