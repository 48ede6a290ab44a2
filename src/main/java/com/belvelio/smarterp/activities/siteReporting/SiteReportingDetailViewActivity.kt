/*
 * Shows the details of one past site check-in. The check-in id comes from the launching intent and
 * the token from the session. When a network is available, two view models each run one request,
 * and this activity observes their LiveData. The detail rows fill the header fields, an expandable
 * question list and a map marker. The asset rows fill a user photo and up to four asset photos.
 * The map and the detail data may arrive in either order, so updateMapView and onMapReady each
 * check whether the other side is ready. Offline, no request is sent and a warning dialog closes
 * the screen.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.DynamicAdapter
import com.belvelio.smarterp.databinding.ActivitySiteReportingDetailViewBinding
import com.belvelio.smarterp.models.siteReporting.Questions
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.siteReporting.AssetsResponse
import com.belvelio.smarterp.viewmodel.siteReporting.DetailsResult
import com.belvelio.smarterp.viewmodel.siteReporting.GetSiteActivityDetailsViewModel
import com.belvelio.smarterp.viewmodel.siteReporting.GetSiteVisitAssetsViewModel

class SiteReportingDetailViewActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivitySiteReportingDetailViewBinding
    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    private val getSiteActivityDetailsViewModel: GetSiteActivityDetailsViewModel by viewModels()
    private val getSiteVisitAssetsViewModel: GetSiteVisitAssetsViewModel by viewModels()
    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap
    private lateinit var adapter: DynamicAdapter
    /**
     * Gets one entry per detail row on each success emission; the adapter is given a reversed
     * copy, so the last row is listed first.
     */
    private val questionList: MutableList<Questions> = ArrayList()
    /**
     * These are lateinit: token is set in initialTasks, and latLong and location are set only by a
     * non-empty detail result. Reading latLong earlier throws, which is why onMapReady checks
     * isInitialized.
     */
    private lateinit var token: String
    private lateinit var location: String
    private lateinit var latLong: String
    /**
     * Stays null when the intent has no "checkInId" extra; the requests then receive the text
     * "null" from toString().
     */
    private var checkInId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge drawing on, the root view is padded by the system bar sizes so content
        // does not sit under them; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Initialize map
        MapsInitializer.initialize(this)
        mapView = binding.siteReportingMapView
        // MapView needs the saved state here and needs its lifecycle calls forwarded below;
        // getMapAsync later calls onMapReady on this activity.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        // Must run before the observe methods, because they read token, checkInId and
        // progressDialog, which initialTasks sets.
        initialTasks()

        if (Utility.isInternetAvailable(this)) {
            observeDetailViewData()
            observeAssetsData()
        } else
            showWarningPrompt(getString(R.string.turn_on_internet))

    }

    private fun observeDetailViewData() {
        // Observing with this activity as owner means results are delivered only while it is
        // started and the observer is removed on destroy.
        getSiteActivityDetailsViewModel.resultData.observe(this) {
            when (it) {
                is DetailsResult.Success -> {
                    // With an empty table, nothing is filled in and the map gets no marker.
                    if (it.data.table.isEmpty()) return@observe

                    binding.apply {
                        // The header shows only the first row; a null remark is shown as "-".
                        tvDateSiteReportingDetail.text = it.data.table[0].dateTimeIn
                        tvClientName.text = it.data.table[0].clientName
                        tvActivityName.text = it.data.table[0].checkintypename
                        tvSiteReportingRemarks.text = it.data.table[0].inRemarks ?: "-"
                    }

                    // Kept in fields so onMapReady can place the marker if the map becomes ready
                    // after this result; location is set before updateMapView because it becomes
                    // the marker title.
                    latLong = it.data.table[0].latLong
                    location = it.data.table[0].location
                    updateMapView(latLong)

                    // The adapter is rebuilt on each pass, so only the last one counts. For
                    // example, rows A, B, C end up listed as C, B, A.
                    for (details in it.data.table) {
                        val question = Questions()
                        question.questionName = details.title
                        question.answer = details.answer
                        question.comment = details.comment
                        questionList.add(question)
                        adapter = DynamicAdapter(
                            this,
                            questionList.reversed()
                        )
                        binding.dynamicList.setAdapter(adapter)
                        binding.dynamicList.setExpanded(true)
                    }
                }

                is DetailsResult.Error -> {
                    Utility.showToast(this, it.error)
                }
            }
        }
        getSiteActivityDetailsViewModel.getSiteActivityDetails(
            this,
            token,
            checkInId.toString(),
            progressDialog
        )
    }

    private fun observeAssetsData() {
        getSiteVisitAssetsViewModel.resultData.observe(this) {
            when (it) {
                is AssetsResponse.Success -> {
                    val data = it.data.table
                    // The row count picks how many slots are filled. The user photo always comes
                    // from data[0], and asset photo n comes from data[n-1]. For example, with 2
                    // rows, slots 1 and 2 are loaded and slots 3 and 4 are hidden.
                    when (data.size) {
                        1 -> {
                            updateAssetImage(binding.ivUserImageReporting, data[0].userImage)
                            updateAssetImage(binding.ivAssetImage1, data[0].assetImage)
                            binding.apply {
                                ivAssetImage2.visibility = View.GONE
                                ivAssetImage3.visibility = View.GONE
                                ivAssetImage4.visibility = View.GONE
                            }
                        }

                        2 -> {
                            updateAssetImage(binding.ivUserImageReporting, data[0].userImage)
                            updateAssetImage(binding.ivAssetImage1, data[0].assetImage)
                            updateAssetImage(binding.ivAssetImage2, data[1].assetImage)
                            binding.apply {
                                ivAssetImage3.visibility = View.GONE
                                ivAssetImage4.visibility = View.GONE
                            }
                        }

                        3 -> {
                            updateAssetImage(binding.ivUserImageReporting, data[0].userImage)
                            updateAssetImage(binding.ivAssetImage1, data[0].assetImage)
                            updateAssetImage(binding.ivAssetImage2, data[1].assetImage)
                            updateAssetImage(binding.ivAssetImage3, data[2].assetImage)
                            binding.ivAssetImage4.visibility = View.GONE
                        }

                        // All four asset slots are used, so none is hidden.
                        4 -> {
                            updateAssetImage(binding.ivUserImageReporting, data[0].userImage)
                            updateAssetImage(binding.ivAssetImage1, data[0].assetImage)
                            updateAssetImage(binding.ivAssetImage2, data[1].assetImage)
                            updateAssetImage(binding.ivAssetImage3, data[2].assetImage)
                            updateAssetImage(binding.ivAssetImage4, data[3].assetImage)
                        }

                        else -> {
                            Utility.showToast(this, getString(R.string.noAssetImageFound))
                        }
                    }
                }

                is AssetsResponse.Error -> {
                    Utility.showToast(this, it.error)
                }
            }
        }
        // Uses the same token, check-in id and progress dialog as the details request, so both
        // requests run from the same inputs.
        getSiteVisitAssetsViewModel.getSiteAssetsList(this, token, checkInId.toString(), progressDialog)
    }

    private fun updateAssetImage(ivAssetImage: ImageView, assetImage: String) {
        // The stored path is appended directly after the host with no separator added, so the path
        // must bring its own leading slash.
        val imgPath = "http://assets.example$assetImage"
        // Glide.with(this) ties the load to the activity lifecycle, so pending loads stop when the
        // activity is destroyed.
        Glide.with(this)
            .load(imgPath)
            .into(ivAssetImage)
    }

    private fun initialTasks() {
        val intent: Intent? = intent
        if (intent != null) {
            // If the extra is absent, checkInId keeps its null default.
            if (intent.hasExtra("checkInId")) {
                checkInId = intent.getStringExtra("checkInId")
            }
        }

        //Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.previous_site_reporting)
            setDisplayHomeAsUpEnabled(true)
        }
        // The navigation icon closes this activity instead of using up navigation to a parent.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        // Back presses and outside touches cannot dismiss the dialog, so it closes only when code
        // dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        //sharedpreference
        sessionManager = SessionManager(this)
        // Read once at creation; both requests use this value.
        token = sessionManager.getToken()
    }

    private fun updateMapView(latLong: String) {
        // Before the map is ready there is nothing to draw on; onMapReady draws the marker then.
        if (!this::googleMap.isInitialized) return
        // Expects the form "lat,lng". For example, "12.5,77.6" places a marker at 12.5, 77.6,
        // while "12.5" or "a,b" is only logged and nothing is drawn.
        val latLngArray = latLong.split(",")
        if (latLngArray.size == 2) {
            val latitude = latLngArray[0].toDoubleOrNull()
            val longitude = latLngArray[1].toDoubleOrNull()
            if (latitude != null && longitude != null) {
                val latLng = LatLng(latitude, longitude)
                // Clearing first keeps at most one marker when this runs again.
                googleMap.clear()
                googleMap.addMarker(MarkerOptions().position(latLng).title(location))
                // Zoom 15 shows the area around the point at street scale.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            } else {
                Log.e("updateMapView", "Invalid latitude or longitude")
            }
        } else {
            Log.e("updateMapView", "Invalid latLong format")
        }
    }

    private fun showWarningPrompt(warningResponse: String?) {
        val builder = AlertDialog.Builder(this)
        val alertView: View =
            layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val container: LinearLayout = alertView.findViewById(R.id.section1)
        val lottie: LottieAnimationView = alertView.findViewById(R.id.lottieAnimationView)
        val responseTypeTextView: TextView = alertView.findViewById(R.id.response_type)
        val responseTextView: TextView = alertView.findViewById(R.id.response_msg)
        val dismissButton: Button = alertView.findViewById(R.id.ack_btn)

        // A null or empty message leaves the dialog with the layout's default colours, animation
        // and texts.
        if (!warningResponse.isNullOrEmpty()) {
            container.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow
                )
            )
            dismissButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_yellow)
            dismissButton.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            lottie.setAnimation(R.raw.warninganim)
            lottie.playAnimation()
            responseTypeTextView.text = this.getString(R.string.warningResponsePrompt)
            responseTextView.text = warningResponse
        }

        // The dialog is created before the listener is set so the click lambda can refer to it;
        // the custom view is then attached to the built dialog before show.
        val dialog = builder.create()

        dismissButton.setOnClickListener {
            dialog.dismiss()
            // Acknowledging the warning also closes the activity. Since the dialog cannot be
            // cancelled, this button is its only way out.
            finish()
        }

        dialog.apply {
            setView(alertView)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    // Map View Lifecycle
    override fun onResume() {
        super.onResume()
        // Each lifecycle callback below is passed on to mapView, which needs these calls from its
        // host activity.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * The map becomes usable only after this callback; the marker is drawn here when the details
     * came first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Storing the map makes the isInitialized check in updateMapView pass from now on.
        this.googleMap = googleMap
        if (this::latLong.isInitialized) updateMapView(latLong)
    }
}
