/*
 * Runs the signed-in home screen from what SessionManager holds: the header fields and photo, the
 * stored module codes shown in a three-column grid and in the drawer list, and the helpline
 * numbers. onCreate builds one ProgressDialog that every view-model request shares, reads the
 * token once, sets up views and observers, and starts the session check only after the FCM token
 * lookup has answered. A refresh from the menu chains two requests through the observers: the
 * module list is saved, then user details are fetched and stored, and only then are the header and
 * both lists redrawn. A failed session check opens a blocking relogin dialog.
 */
package com.belvelio.smarterp.activities

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.dashboard.DrawerAdapter
import com.belvelio.smarterp.adapters.dashboard.ModuleAdapter
import com.belvelio.smarterp.databinding.ActivityDashBoardBinding
import com.belvelio.smarterp.databinding.DialogReloginBinding
import com.belvelio.smarterp.databinding.NavHeaderBinding
import com.belvelio.smarterp.offlineModules.OfflineModulesActivity
import com.belvelio.smarterp.roomDB.viewmodels.OfflineDataCounterViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.login.CompanyAssignModulesViewModel
import com.belvelio.smarterp.viewmodel.login.GetSupportContactViewModel
import com.belvelio.smarterp.viewmodel.login.LoginViewModel
import com.belvelio.smarterp.viewmodel.login.ModuleResult
import com.belvelio.smarterp.viewmodel.login.SupportContactResult
import com.belvelio.smarterp.viewmodel.login.UserDetailsResult
import com.belvelio.smarterp.viewmodel.login.UserDetailsViewModel
import com.belvelio.smarterp.viewmodel.misc.ChangePictureViewModel
import com.belvelio.smarterp.viewmodel.misc.CheckSessionViewModel
import com.belvelio.smarterp.workers.SyncWorker
import kotlinx.coroutines.launch

/**
 * The home screen after sign-in: the module grid and the drawer list of the user's modules, the
 * user's header, the support contacts, the change-picture button, the menu's sync, refresh and
 * logout, and the session check that asks for the password again when the server no longer
 * accepts the stored token.
 */
class DashBoardActivity : AppCompatActivity() {

    lateinit var binding: ActivityDashBoardBinding
    private lateinit var navHeaderBinding: NavHeaderBinding
    lateinit var sessionManager: SessionManager
    lateinit var progressDialog: ProgressDialog
    /**
     * Read once in onCreate and sent with every request made from this screen: the session check,
     * user details, the picture change and the module refresh.
     */
    var token: String = ""
    /**
     * Stays empty when the FCM lookup fails, and checkSession then sends the empty string.
     */
    private var fcmToken: String = ""
    private val companyViewModel: CompanyAssignModulesViewModel by viewModels()
    private val userDetailsViewModel: UserDetailsViewModel by viewModels()
    private val getSupportContactViewModel: GetSupportContactViewModel by viewModels()
    private val changePictureViewModel: ChangePictureViewModel by viewModels()
    private val checkSessionViewModel: CheckSessionViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val offlineDataCounterViewModel: OfflineDataCounterViewModel by viewModels()
    private lateinit var moduleAdapter: ModuleAdapter
    private lateinit var drawerAdapter: DrawerAdapter
    /**
     * Holds the compressed bitmap from the last upload so the picture-result observer can show it;
     * the header image changes only when that result carries code "200".
     */
    private var pendingPicture: Bitmap? = null

    /**
     * Both launchers are created as field initializers because registerForActivityResult must be
     * called before the activity reaches the started state.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The camera app hands back a thumbnail in the "data" extra.
        val bitmap = result.data?.extras?.get("data") as? Bitmap
        // A cancelled capture fails the RESULT_OK check and a result without the thumbnail fails
        // the null check, so neither reaches uploadPicture.
        if (result.resultCode == RESULT_OK && bitmap != null) uploadPicture(bitmap)
    }

    /**
     * GetContent gives a null uri when the user backs out of the picker; otherwise the full image
     * is decoded through the content resolver before upload.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) uploadPicture(MediaStore.Images.Media.getBitmap(contentResolver, uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light theme is in force when the activity's views are
        // inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The toggle turns the toolbar's navigation icon into the drawer switch; syncState below
        // makes the icon match whether the drawer is open or closed right now.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // The header is looked up inside navView by its id and bound by hand; showUserDetails and
        // the picture observer write to it through navHeaderBinding.
        navHeaderBinding = NavHeaderBinding.bind(binding.navView.findViewById(R.id.headerLayout))

        // One dialog serves every request on this screen; a touch outside it does not dismiss it.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()

        // The header and both lists are drawn from stored session data first, so the screen is
        // filled without waiting for any request.
        showUserDetails()
        showModules()
        observeResults()
        loadSupportContacts()

        binding.changePictureButton.setOnClickListener { choosePicture() }

        // checkSession is called from both callbacks, so the session is checked whether or not a
        // token arrives; on error the empty fcmToken is sent.
        Utility.getFCMToken(object : Utility.Companion.FCMTokenCallback {
            override fun onTokenReceived(token: String) {
                fcmToken = token
                checkSession()
            }

            override fun onError(error: Exception) {
                checkSession()
            }
        })
    }

    private fun checkSession() {
        // The app's version name goes along with both tokens.
        checkSessionViewModel.checkSession(token, fcmToken, Utility.getAppVersionName(this), progressDialog)
    }

    private fun showUserDetails() {
        val user = sessionManager.getUserInfo()
        // A missing name shows as empty text both on the dashboard and in the drawer header.
        val name = user[SessionManager.KEYEmpName] ?: ""
        binding.userName.text = name
        binding.designation.text = user[SessionManager.KEYDesignationLogin]
        binding.tvCompanyName.text = user[SessionManager.KEYCompanyName]
        navHeaderBinding.fullNameTextView.text = name
        val photo = user[SessionManager.KEYEmpPhoto] ?: ""
        // With no stored photo URL Glide is not called, and the header keeps the layout's own
        // image.
        if (photo.isNotEmpty()) {
            Glide.with(this).load(photo).into(navHeaderBinding.ivProfilePicture)
        }
    }

    private fun showModules() {
        // The same list of codes is handed to both adapters; later redraws give each a fresh list
        // read from the session.
        val modules = sessionManager.getModuleCodes()
        moduleAdapter = ModuleAdapter(this, modules)
        binding.rvModuleList.layoutManager = GridLayoutManager(this, 3)
        binding.rvModuleList.adapter = moduleAdapter
        // Tapping the sync tile opens OfflineModulesActivity.
        moduleAdapter.setOnSyncDataClickListener {
            startActivity(Intent(this, OfflineModulesActivity::class.java))
        }
        drawerAdapter = DrawerAdapter(this, modules)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = drawerAdapter
        // The combined count of offline records is passed to the grid as text on every change.
        offlineDataCounterViewModel.combinedCount.observe(this) { count ->
            moduleAdapter.updateOfflineCount(count.toString())
        }
    }

    private fun observeResults() {
        companyViewModel.moduleResult.observe(this) { result ->
            if (result is ModuleResult.Success) {
                // A null response counts as an empty module list, so the stored codes are cleared.
                // For example, codes "A" and "B" from the server replace whatever was stored
                // before with ["A", "B"].
                val moduleList = result.moduleResponse?.modules ?: emptyList()
                sessionManager.clearModuleCodes()
                sessionManager.saveModuleCodes(moduleList.map { it.moduleCode }.toList())
                // The lists are not redrawn here; the user-details observer does that after
                // storing the details, so both refreshes show up together.
                userDetailsViewModel.getUserDetails(token, progressDialog)
            } else if (result is ModuleResult.Error) {
                Utility.showToast(this, result.errorMessage ?: result.error)
            }
        }
        userDetailsViewModel.userDetailsResult.observe(this) { result ->
            if (result is UserDetailsResult.Success) {
                val details = result.userDetails
                // Each missing field is stored as an empty string, in the order storeUserDetails
                // takes them.
                sessionManager.storeUserDetails(
                    details?.userId ?: "",
                    details?.userName ?: "",
                    details?.userProfilePic ?: "",
                    details?.email ?: "",
                    details?.role ?: "",
                    details?.userLoginRole ?: "",
                    details?.compId ?: "",
                    details?.compCode ?: "",
                    details?.access ?: "",
                    details?.designationName ?: "",
                    details?.employeeCode ?: "",
                    details?.compName ?: "",
                    details?.isAutoCheckIn ?: "",
                    details?.interval ?: "",
                    details?.checkInT ?: "",
                    details?.checkOutT ?: "",
                    details?.helplineNo ?: "",
                    details?.helpLineWhatsapp ?: ""
                )
                // The header and both lists are redrawn from the session, so they show the codes
                // saved by the module observer.
                showUserDetails()
                moduleAdapter.updateModuleList(sessionManager.getModuleCodes())
                drawerAdapter.updateModuleList(sessionManager.getModuleCodes())
            } else if (result is UserDetailsResult.Error) {
                Utility.showToast(this, result.error)
            }
        }
        changePictureViewModel.changePictureResult.observe(this) { response ->
            if (response?.code == "200" && pendingPicture != null) {
                navHeaderBinding.ivProfilePicture.setImageBitmap(pendingPicture)
            }
            Utility.showToast(this, response?.status ?: "")
        }
        // A null response also opens the dialog, because null?.code is not "200".
        checkSessionViewModel.checkSessionResult.observe(this) { response ->
            // Anything but code 200 means the stored token is no longer accepted.
            if (response?.code != "200") showReloginDialog()
        }
    }

    private fun loadSupportContacts() {
        // These start from the numbers stored at sign-in, so the links work without the server
        // call. They are vars because the lambdas below capture the variables, not their values:
        // once the server result replaces them, later taps dial or message the new numbers.
        var helpNumber = sessionManager.getUserInfo()[SessionManager.KEY_HELPLINE_NO] ?: ""
        var helpNumberWp = sessionManager.getUserInfo()[SessionManager.KEY_HELPLINE_WP_NO] ?: ""
        binding.customerSupport.text = helpNumber
        binding.customerSupportWp.text = helpNumberWp
        binding.customerSupport.setOnClickListener { Utility.callCustomerSupport(this, helpNumber) }
        binding.ivHelpDesk.setOnClickListener { Utility.callCustomerSupport(this, helpNumber) }
        binding.customerSupportWp.setOnClickListener { Utility.sendMessageOnWhatsApp(this, helpNumberWp) }
        binding.ivHelpDeskWp.setOnClickListener { Utility.sendMessageOnWhatsApp(this, helpNumberWp) }
        // Only the first row is used; an empty table leaves the stored numbers in place.
        getSupportContactViewModel.listDataResult.observe(this) { result ->
            if (result is SupportContactResult.Success && result.data.table.isNotEmpty()) {
                helpNumber = result.data.table[0].ivr
                helpNumberWp = result.data.table[0].whatsapp
                binding.customerSupport.text = helpNumber
                binding.customerSupportWp.text = helpNumberWp
            }
        }
        // The observer is attached before the request; offline the request is skipped and the
        // stored numbers remain.
        if (Utility.isInternetAvailable(this)) {
            getSupportContactViewModel.getSupportContacts(this, progressDialog)
        }
    }

    private fun choosePicture() {
        // Index 0 in this array is the camera and any other index the gallery, matching the branch
        // below.
        val options = arrayOf(getString(R.string.camera), getString(R.string.gallery))
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.pickerTitle))
            .setItems(options) { _, which ->
                if (which == 0) {
                    // No EXTRA_OUTPUT is given, so the camera returns only the thumbnail that
                    // cameraLauncher reads.
                    cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                } else {
                    galleryLauncher.launch("image/*")
                }
            }
            .show()
    }

    private fun uploadPicture(bitmap: Bitmap) {
        // lifecycleScope cancels the coroutine if the activity is destroyed. pendingPicture is set
        // before the request so the result observer shows exactly the bitmap that was sent.
        lifecycleScope.launch {
            val compressed = compressImageAsync(bitmap)
            pendingPicture = compressed
            changePictureViewModel.setUserPicture(token, convertToBase64Async(compressed), progressDialog)
        }
    }

    private fun showReloginDialog() {
        // A new dialog and binding are built each time; setCancelable(false) keeps the dialog up
        // until the login handler closes it.
        val dialogBinding = DialogReloginBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
        // Old observers are removed first so that, after a second relogin dialog, the handler
        // bound to the earlier dialog no longer receives results.
        loginViewModel.loginResult.removeObservers(this)
        loginViewModel.loginResult.observe(this, LoginResultHandler(this, alertDialog))
        dialogBinding.btnReLogin.setOnClickListener {
            val fields = listOf(
                dialogBinding.etCompanyCode to dialogBinding.tilCompany,
                dialogBinding.etUserID to dialogBinding.tilUserID,
                dialogBinding.etPassword to dialogBinding.tilPassword
            )
            // The first blank field gets the error, as on the sign-in screen.
            val blank = fields.firstOrNull { it.first.text.toString().trim().isEmpty() }
            // All errors are cleared on each tap, so only the current first blank field shows one.
            fields.forEach { it.second.error = null }
            if (blank != null) {
                blank.second.error = "Can't be blank"
                return@setOnClickListener
            }
            // The user name sent is the company code, "/", the user id, "#" and the device detail;
            // for example "C1" and "U7" give "C1/U7#" followed by that detail.
            val userName = dialogBinding.etCompanyCode.text.toString().trim() + "/" +
                dialogBinding.etUserID.text.toString().trim() + "#" + Utility.generateDeviceDetail(this)
            loginViewModel.login(userName, dialogBinding.etPassword.text.toString().trim(), progressDialog)
        }
        alertDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // A drawer item opens its screen; the drawer is closed for the way back.
        binding.drawerLayout.closeDrawers()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Logging out needs confirmation. After logoutUser, LoginActivity is started and this
            // activity finished so Back does not return here.
            R.id.action_logout -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.logout_title))
                    .setMessage(getString(R.string.logout_confirmation))
                    .setPositiveButton(getString(R.string.okayConfirmation)) { _, _ ->
                        sessionManager.logoutUser()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
                return true
            }

            R.id.action_sync_data -> {
                // Each tap enqueues a new one-time SyncWorker request tagged with SYNC_WORKER_TAG.
                WorkManager.getInstance(this).enqueue(
                    OneTimeWorkRequestBuilder<SyncWorker>().addTag(SyncWorker.SYNC_WORKER_TAG).build()
                )
                return true
            }

            R.id.action_refresh_server_data -> {
                // Starts the module-then-user-details chain handled in observeResults.
                companyViewModel.getCompanyModules("1", token, progressDialog)
                return true
            }
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
