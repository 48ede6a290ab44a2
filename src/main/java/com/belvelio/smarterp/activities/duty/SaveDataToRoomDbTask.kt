/*
 * Saves a duty punch offline. If no attendance row exists for the activity's check-in id, a new
 * record is built from device details and activity state and saved through the view model.
 * Otherwise the existing row's out fields are filled in and written back through the DAO. Both
 * paths then show the same offline-saved prompt and call the activity's offline update.
 */
package com.belvelio.smarterp.activities.duty

import com.belvelio.smarterp.R
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao
import com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel
import com.belvelio.smarterp.utils.Utility

class SaveDataToRoomDbTask(
    private val dao: AttendanceDao,
    private val activity: SupervisorDutyActivity,
    private val currentPicture: String,
    private val rem: String,
    private val viewModel: AttendanceViewModel
) {
    suspend fun run() {
        // The check-in id lookup picks the branch. A missing row leads to a full insert, and an
        // existing row has only its out fields overwritten.
        val existingAttendance = dao.getAttendanceByCheckInId(activity.checkInId)
        if (existingAttendance == null) {
            val deviceDetail = Utility.generateOnlyDeviceDetail(activity)
            val uniqueId = Utility.getUniqueId(activity).toString()
            val ip = Utility.getLocalIpAddress(activity).toString()
            val appVersion = Utility.getAppVersionName(activity)
            val batteryStatus = Utility.getBatteryStatus(activity)
            // A new record starts with its out fields empty. The else branch fills them in for the
            // same check-in id.
            val onlySystemDetailStatus = "true"
            val outPhoto = "";
            val outBatteryStatus = "";
            val currentOutDate = "";
            val outLatLong = "";
            val outKms = "";
            val comingFrom = "";
            // The arguments are positional, so their order must match saveAttendance's parameter
            // list exactly. The empty strings fill slots that this path leaves blank.
            viewModel.saveAttendance(
                deviceDetail,
                uniqueId,
                ip,
                "",
                currentPicture,
                outPhoto,
                rem,
                onlySystemDetailStatus,
                appVersion,
                comingFrom,
                activity.checkInId,
                activity.punchAction,
                activity.locationAccuracy,
                activity.locationSpeed,
                activity.locationStatus,
                "",
                batteryStatus,
                outBatteryStatus,
                activity.currentDate,
                currentOutDate,
                activity.latLong,
                outLatLong,
                activity.markedKms,
                activity.qrSiteID,
                activity.qrLocationID,
                outKms,
                activity.distance
            )
            activity.showSuccessPrompt(
                true,
                activity.getString(R.string.duty_saved_offline),
                "message"
            )
            activity.updateDutyOffline()
        } else {
            // Fields not assigned here keep the values stored when the row was created.
            existingAttendance.apply {
                userOutPhoto = currentPicture
                outRemark = rem
                outBatteryStatus = Utility.getBatteryStatus(activity)
                currentOutDate = activity.currentDate
                outKms = activity.markedKms
                outDistance = activity.distance
                outLatLong = activity.latLong
            }
            // The modified row is written back through the DAO, not through the view model used
            // for inserts.
            dao.updateAttendance(existingAttendance)
            activity.showSuccessPrompt(
                true,
                activity.getString(R.string.duty_saved_offline),
                "message"
            )
            activity.updateDutyOffline()
        }
    }
}
