/*
 * Stores a duty punch locally for offline use. It looks up an attendance row by the fragment's
 * check-in id. If there is none, it inserts a new out-punch row through the view model; otherwise
 * it updates that row's out fields through the DAO. Most values come from fragment state set
 * earlier, such as the punch action, location, date and kms, and each `!!` read throws if that
 * value is still null. Both branches end by showing the offline-saved prompt and calling
 * updateDutyOffline.
 */
package com.belvelio.smarterp.fragments.duty

import com.belvelio.smarterp.R
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao
import com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel
import com.belvelio.smarterp.utils.Utility

internal class MarkDutyFragmentSaveDataToRoomDB(
    private val dao: AttendanceDao,
    private val fragment: MarkDutyFragment,
    private val currentPicture: String,
    private val rem: String,
    private val viewModel: AttendanceViewModel
) {
    suspend fun save() {
        // Throws NullPointerException before any database access when no check-in id has been set.
        val checkInId = fragment.checkInId!!
        val existingAttendance = dao.getAttendanceByCheckInId(checkInId)
        if (existingAttendance == null) {
            // No record for this check-in yet: save a new one
            val deviceDetail = Utility.generateOnlyDeviceDetail(fragment.requireContext())
            val appVersion = Utility.getAppVersionName(fragment.requireContext())
            // The new row carries only out-side data: the in image, remark, date, lat/long, kms,
            // distance and ETA kms are all left as empty strings.
            viewModel.saveAttendance(
                token = deviceDetail,
                uniqueID = "${Utility.getUniqueId(fragment.requireContext())}",
                currentIP = "${Utility.getLocalIpAddress(fragment.requireContext())}",
                inImage = "",
                outImage = currentPicture,
                inRemark = "",
                outRemark = rem,
                attendance = "true",
                appVersion = appVersion,
                inLatLong = "",
                checkInId = fragment.checkInId!!,
                punchAction = fragment.punchAction!!,
                locationAccuracy = fragment.locationAccuracy!!,
                locationSpeed = fragment.locationSpeed!!,
                locationStatus = fragment.locationStatus,
                currentInDate = "",
                batteryStatus = Utility.getBatteryStatus(fragment.requireContext()),
                inKms = "",
                currentOutDate = fragment.currentDate!!,
                inDistance = "",
                outLatLong = fragment.latLong!!,
                inETAKms = "",
                outKms = fragment.markedKms!!,
                visitSiteID = fragment.qrSiteID,
                visitLocationID = fragment.qrLocationID,
                outETAkms = "",
                outDistance = fragment.distance
            )
            fragment.showSuccessPrompt(true, fragment.getString(R.string.duty_saved_offline), "message")
            fragment.updateDutyOffline()
        } else {
            // Record exists: fill in the out-punch details
            existingAttendance.apply {
                // Only out fields change here; the stored in data and punch action of the row are
                // kept.
                userOutPhoto = currentPicture
                outRemark = rem
                outBatteryStatus = Utility.getBatteryStatus(fragment.requireContext())
                currentOutDate = fragment.currentDate!!
                outKms = fragment.markedKms!!
                outDistance = fragment.distance
                outLatLong = fragment.latLong!!
            }
            // Persists the edited row; the prompt and offline update that follow are the same in
            // both branches.
            dao.updateAttendance(existingAttendance)
            fragment.showSuccessPrompt(true, fragment.getString(R.string.duty_saved_offline), "message")
            fragment.updateDutyOffline()
        }

    }
}
