/*
 * Shows the locations of one user, as fetched by MapViewTeamViewModel, as numbered points on a
 * Google map joined by a blue line. Each point has an info window showing name, battery, address
 * and time. onCreate starts the asynchronous map load and, if the internet is up, the data
 * request; the two finish in either order. Both paths end in setMapPoints, which draws only once
 * googleMap and mapViewDataList are both set. initialTasks must run before
 * observeUserLocationData, because the request needs the token, userId and progressDialog it fills
 * in. With no connection, a warning dialog is shown and dismissing it closes the activity.
 */
package com.belvelio.smarterp.activities.teamView.teamActivity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityMapViewBinding
import com.belvelio.smarterp.models.teamView.MapViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.MapViewResult
import com.belvelio.smarterp.viewmodel.teamView.MapViewTeamViewModel

/**
 * Implements OnMapReadyCallback so that getMapAsync can hand the loaded map back to onMapReady.
 */
class MapViewActivity : AppCompatActivity(), OnMapReadyCallback {

    private val mapViewTeamViewModel: MapViewTeamViewModel by viewModels()
    private lateinit var binding: ActivityMapViewBinding
    /**
     * Created in initialTasks and passed to the view model with each data request.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var mapView: MapView
    private lateinit var sessionManager: SessionManager
    private var token = ""
    private var userId = ""
    private var userName = ""
    /**
     * Assigned only in onMapReady; setMapPoints checks isInitialized before using it.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Holds the rows last received; a marker's title minus one indexes into this list when its
     * info window is built.
     */
    private var mapViewDataList: List<MapViewModel> = mutableListOf()

    private fun generateDummyMapViewModels(count: Int): List<MapViewModel> {
        return listOf(
            MapViewModel("25%","561 MB", "${28.7749 - (Math.random() * 0.1)}," +
                    "${77.4194 + (Math.random() * 0.1)}", "Random Location with 25% Battery",
                "1234560001","User with 25% Battery", "19/06/24   2:22PM"),

            MapViewModel("45%","02 MB", "${28.7749 - (Math.random() * 0.1)}," +
                    "${77.4194 + (Math.random() * 0.1)}", "Random Location with 45% Battery",
                "1234560002","User with 45% Battery", "29/06/24   2:22PM"),

            MapViewModel("89%","10 MB", "${28.7749 - (Math.random() * 0.1)}," +
                    "${77.4194 + (Math.random() * 0.1)}", "Random Location with 89% Battery",
                "1234560003","User with 89% Battery", "39/06/24   2:22PM")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force light mode for this activity
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)

        // Enable edge-to-edge display
        enableEdgeToEdge()

        // Initialize View Binding
        binding = ActivityMapViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content drawn edge-to-edge is not covered
        // by the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Hide the navigation bar and make status and navigation bars transparent
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Initialize MapView
        mapView = binding.mapView
        // MapView needs the host to forward lifecycle calls, starting here with the saved state,
        // before the map can be requested.
        mapView.onCreate(savedInstanceState)
        // Returns at once; the map arrives later through onMapReady, possibly after the data.
        mapView.getMapAsync(this)

        // Initialize necessary components and data
        initialTasks()

        // Check for internet availability and observe location data
        if (Utility.isInternetAvailable(this)) {
            // Called only after initialTasks, since it sends token, userId and progressDialog.
            observeUserLocationData()
        } else {
            showWarningPrompt(getString(R.string.turn_on_internet))
        }
    }

    private fun observeUserLocationData() {
        // The observer is tied to this activity's lifecycle, so results only arrive while it is
        // started.
        mapViewTeamViewModel.result.observe(this) { result ->
            when (result) {
                is MapViewResult.Success -> {
                    // A null result or null or empty table shows a toast and leaves the map and
                    // the old list unchanged.
                    if (result.result?.table.isNullOrEmpty()) {
                        Utility.showToast(this, getString(R.string.no_data_available))
                    } else {
                        mapViewDataList = (result.result?.table ?: emptyList()).toMutableList()
                        setMapPoints()
                    }
                }
                is MapViewResult.Error -> {
                    Utility.showToast(this, result.error)
                }
            }
        }
        // The request is sent after the observer is registered, so its result reaches the callback
        // above.
        mapViewTeamViewModel.getMapViewData(token, userId, progressDialog)
    }

    private fun setMapPoints() {
        // googleMap is set only in onMapReady, which draws the points itself when the data came
        // first.
        if (mapViewDataList.isEmpty() || !this::googleMap.isInitialized) return

        googleMap.clear() // Clear previous points and markers

        // Each latlong is expected as "lat,lng". For example, "28.7,77.4" becomes LatLng(28.7,
        // 77.4). A value without a comma or with non-numeric parts throws here.
        val locations = mapViewDataList.map {
            it.latlong.split(",").let { latLng ->
                LatLng(latLng[0].toDouble(), latLng[1].toDouble())
            }
        }

        // A single point gets the default pin; two or more get bitmap icons numbered from 1. In
        // both cases the title carries the 1-based position.
        locations.forEachIndexed { index, latLng ->
            if (locations.size == 1) {
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title("${index + 1}")
                )
                marker?.showInfoWindow()
            } else {
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(getMarkerIcon("${index + 1}"))
                        .title("${index + 1}") // Title is the 1-based index into mapViewDataList
                )
                // The map keeps only one info window open at a time, so the last marker's window
                // is the one left showing.
                marker?.showInfoWindow()
            }
        }

        // Joins the points in list order, so the line traces the rows as the server returned them.
        val polylineOptions = PolylineOptions()
            .addAll(locations)
            .color(Color.BLUE)
            .width(5f)
        googleMap.addPolyline(polylineOptions)

        // Move the camera to the last point
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locations.last(), 15f))

        // Returning null from getInfoWindow makes the map keep its default frame and fill it with
        // the view from getInfoContents.
        googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            @SuppressLint("InflateParams")
            override fun getInfoContents(marker: Marker): View? {
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.item_info_window_map_view, null)

                val userName = view.findViewById<TextView>(R.id.tvUserNameMap)
                val battery = view.findViewById<TextView>(R.id.tvBatteryMap)
                val address = view.findViewById<TextView>(R.id.tvLocationMap)
                val dateTime = view.findViewById<TextView>(R.id.tvDateTimeMap)
                val ivBattery = view.findViewById<ImageView>(R.id.ivBattery)

                // For example, a title of "3" selects mapViewDataList[2]. The title is always set
                // above, so the !! holds for markers added here.
                val data = mapViewDataList[marker.title!!.toInt() - 1]

                // Drops the last character, the percent sign. For example, "45%" becomes 45. A
                // value without a trailing sign or with non-digits throws.
                val percentage = data.batterystatus.substring(0, data.batterystatus.length - 1).toInt()

                // Set battery icon based on percentage value
                if (percentage > 60) {
                    ivBattery.setImageResource(R.drawable.ic_battery) // different icon for > 60%
                } else if (data.batterystatus.substring(0, data.batterystatus.length - 1).toInt()  in 26..60) {
                    ivBattery.setImageResource(R.drawable.ic_battery_medium) // different icon for 26% to 60%
                } else {
                    ivBattery.setImageResource(R.drawable.ic_battery_low) // default icon for <= 25%
                }

                userName.text = data.fullName
                battery.text = data.batterystatus
                address.text = data.location
                dateTime.text =data.dateTimeIn

                return view
            }
        })
    }

    override fun onMapReady(map: GoogleMap) {
        // If the data came first, this call draws it; otherwise setMapPoints returns early and the
        // observer draws later.
        this.googleMap = map
        setMapPoints()
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle callback is forwarded so the MapView can start, stop and free its
        // resources with the activity.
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

    private fun initialTasks() {
        // Initialize session manager
        sessionManager = SessionManager(this)
        // Read once here; the same token is used for the request in observeUserLocationData.
        token = sessionManager.getToken()

        // Set up progress dialog
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        // Get userId and userName
        val intent = intent
        // A missing extra turns into the text "null" through toString rather than staying null.
        userId = intent.getStringExtra("userId").toString()
        userName = intent.getStringExtra("userName").toString()
    }

    /**
     * Builds a marker image by inflating custom_marker_layout, setting its text and drawing the
     * view into a bitmap.
     */
    @SuppressLint("InflateParams")
    private fun getMarkerIcon(text: String): BitmapDescriptor {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val markerView = inflater.inflate(R.layout.custom_marker_layout, null)

        val markerText = markerView.findViewById<TextView>(R.id.marker_text)
        markerText.text = text

        // UNSPECIFIED lets the view take its natural size. The layout call then gives it those
        // bounds, so draw renders something into the bitmap.
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

        // The bitmap is exactly the measured size, so the marker matches the layout's own
        // dimensions.
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        markerView.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun showWarningPrompt(warningResponse: String) {
        // Inflating pop-up response view
        val alertLayout = layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val ll = alertLayout.findViewById<LinearLayout>(R.id.section1)
        val animationView = alertLayout.findViewById<LottieAnimationView>(R.id.lottieAnimationView)

        val responseType = alertLayout.findViewById<TextView>(R.id.response_type)
        val responseMessage = alertLayout.findViewById<TextView>(R.id.response_msg)
        val okBtn = alertLayout.findViewById<Button>(R.id.ack_btn)

        // Only a non-empty message gets the yellow warning styling, the animation and the text; an
        // empty one leaves the layout's defaults.
        if (warningResponse.isNotEmpty()) {
            ll.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            okBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_yellow)
            okBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            animationView.setAnimation(R.raw.warninganim)
            animationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMessage.text = warningResponse
        }

        // Initialize alert dialog
        val myDialog = AlertDialog.Builder(this).create()

        okBtn.setOnClickListener {
            myDialog.dismiss()
            // Closes the activity, since the screen has nothing to show without the data request.
            finish()
        }

        myDialog.setView(alertLayout)
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        myDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Prevent user from dismissing the dialog by tapping outside or pressing the hardware back button
        myDialog.setCancelable(false)
        myDialog.show()
    }

}
