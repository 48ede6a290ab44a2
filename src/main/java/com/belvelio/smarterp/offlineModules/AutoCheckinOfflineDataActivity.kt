/*
 * Shows the auto check-in records stored locally in Room while offline, with menu actions to clear
 * or export them. onCreate sets up both view models and reads the session token. It then builds
 * the list adapter from the sync view model, the token and a shared progress dialog. The list is
 * driven by observing the offline view model, which switches between the list and an empty-state
 * view. The clear and export actions run in lifecycleScope coroutines and call the DAO directly.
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
import com.belvelio.smarterp.adapters.offlineModules.AutoCheckInOfflineAdapter
import com.belvelio.smarterp.databinding.ActivityAutoCheckinOfflineDataBinding
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.viewmodels.AutoCheckinOfflineViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.viewmodel.offlineModule.AutoCheckInViewModel
import kotlinx.coroutines.launch

class AutoCheckinOfflineDataActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAutoCheckinOfflineDataBinding
    private lateinit var autoCheckinOfflineViewModel: AutoCheckinOfflineViewModel
    private lateinit var autoCheckInViewModel: AutoCheckInViewModel
    lateinit var adapter: AutoCheckInOfflineAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var sessionManager: SessionManager
    private lateinit var token: String
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the app before the activity's own creation runs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAutoCheckinOfflineDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because edge-to-edge drawing is enabled, the root is padded by the system bar insets so
        // the content is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleAutoCheckin) + " " + getString(R.string.offline_title)
            setDisplayHomeAsUpEnabled(true)
        }

        autoCheckinOfflineViewModel = ViewModelProvider(this)[AutoCheckinOfflineViewModel::class.java]
        autoCheckInViewModel = ViewModelProvider(this)[AutoCheckInViewModel::class.java]

        recyclerView = binding.rvDataList

        sessionManager = SessionManager(this)
        // The token is read once here. It must be assigned before the adapter is built, because
        // reading an unset lateinit property throws.
        token = sessionManager.getToken()

        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_msg))
        }
        // The adapter gets this activity's sync view model, token and single progress dialog, so
        // work it starts for a row reuses these instances.
        adapter = AutoCheckInOfflineAdapter(autoCheckInViewModel, token, progressDialog, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Each emission replaces the adapter's items. An empty list hides the RecyclerView and
        // shows liNoData instead.
        autoCheckinOfflineViewModel.allAutoCheckin.observe(this) { pendingData ->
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
                val dao = AppDatabase.getDatabase(applicationContext).autoCheckInDao()
                lifecycleScope.launch {
                    // The refresh runs after deleteAll in the same coroutine, so the reload sees
                    // the cleared table and the observer switches to the empty state.
                    dao.deleteAll()
                    autoCheckinOfflineViewModel.getAllAutoCheckinFromDatabase()
                }
                true
            }

            R.id.action_export -> {
                lifecycleScope.launch {
                    val context = applicationContext
                    // The rows are read straight from the DAO, not from the observed list, so the
                    // export holds whatever the table contains when the coroutine runs.
                    val dao = AppDatabase.getDatabase(context).autoCheckInDao()
                    val items = dao.getAllAutoCheckin()
                    CsvExporter.exportTableToCsv(context, "autoCheckin", items)
                }
                // Returns true at once to mark the item handled, while the export carries on in
                // the coroutine.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
