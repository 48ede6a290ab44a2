/*
 * Keeps the signed-in user's session in a private SharedPreferences file named "sessionManager",
 * so it survives app restarts. Setters write through one Editor created with the class and commit
 * with apply(), and getters read straight from the same preferences. Most string getters turn a
 * missing key into "", so callers get empty text rather than null. Module codes are kept as one
 * Gson JSON array, and logoutUser wipes every key, including the module codes and the flags.
 */
package com.belvelio.smarterp.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SessionManager(private val context: Context) {
    private val prefName = "sessionManager"
    private val pref: SharedPreferences =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    /**
     * One Editor is shared by every setter, so staged puts pile up on it until apply(); each
     * setter ends with apply() so its values are committed together and are readable from pref at
     * once, while the disk write happens in the background.
     */
    private val editor: SharedPreferences.Editor = pref.edit()

    // Properties of the user session
    companion object {
        // The string values are the names stored on disk; changing one makes data saved under the
        // old name unreadable. The email argument is saved under "EmpId".
        const val KEYUserId = "UserID"
        const val KEYEmpName = "EmpName"
        const val KEYEmpPhoto = "EmpPhoto"
        const val KEYToken = "token"
        const val KEYEmailID = "EmpId"
        const val KEYRole = "Role"
        const val KEYUserRole = "userRole"
        const val KEYCompanyID = "ComID"
        const val KEYCompanyCode = "CompCode"
        const val KEYCompanyName = "compName"
        const val KEYAccessLogin = "access_login"
        const val KEYDesignationLogin = "designation"
        const val KEYEmpCodeLogin = "empcode"
        const val KEYSelectedSite = "selectedsite"
        const val KEYUsedData = "DataUsed"

        const val KEYISINOFFLINE = "isInOffline"
        const val KEYInTime = "InTime"
        const val KEYOutTime = "OutTime"
        const val KEYInKMS = "InKMS"
        const val KEYOutKMS = "OutKMS"
        const val KEYCHECKINID = "checkInId"
        const val KEYSITENAME = "lastSiteInName"
        const val KEYSITEID = "lastSiteInID"

        const val KEY_LAST_PATROLLING_TIME = "lastPatrolTime"
        const val KEY_LAST_PATROLLING_KMS = "lastPatrolKMS"

        const val KEY_PUSH_NOTIFICATION = "isNotification"

        const val KEYIsAutoCheckIn = "isAutoCheckIn"
        const val KEYAutoCheckInInTime = "checkInT"
        const val KEYAutoCheckInOutTime = "checkOutT"
        const val KEYAutoCheckInInterval = "interval"

        const val KEY_HELPLINE_NO = "helpLineNo"
        const val KEY_HELPLINE_WP_NO = "helpLineWpNo"

        // Private, so module codes are read and written only through saveModuleCodes,
        // getModuleCodes and clearModuleCodes.
        private const val KEY_MODULE_CODES = "moduleCodes"
    }

    /**
     * Create user session
     */
    fun storeUserDetails(
        userId: String, userFullName: String, userPic: String, email: String, role: String, userRole: String,
        compId: String, compCode: String, accessLogin: String, designation: String,
        empCode: String, companyName: String, isAutoCheckIn: String, interval: String,
        inTime: String, outTime: String, helpLineNo: String, helpLineWpNo: String
    ) {
        // Inside this block the Editor is the receiver, so the bare apply() below is
        // Editor.apply() and commits all eighteen puts in one batch.
        editor.apply {
            putString(KEYUserId, userId)
            putString(KEYEmpName, userFullName)
            putString(KEYEmpPhoto, userPic)
            putString(KEYEmailID, email)
            putString(KEYRole, role)
            putString(KEYUserRole, userRole)
            putString(KEYCompanyID, compId)
            putString(KEYCompanyCode, compCode)
            putString(KEYCompanyName, companyName)
            putString(KEYAccessLogin, accessLogin)
            putString(KEYDesignationLogin, designation)
            putString(KEYEmpCodeLogin, empCode)
            putString(KEYIsAutoCheckIn, isAutoCheckIn)
            putString(KEYAutoCheckInInterval, interval)
            putString(KEYAutoCheckInInTime, inTime)
            putString(KEYAutoCheckInOutTime, outTime)
            putString(KEY_HELPLINE_NO, helpLineNo)
            putString(KEY_HELPLINE_WP_NO, helpLineWpNo)
            apply()
        }
    }

    /**
     * Get stored session data
     */
    fun getUserInfo(): HashMap<String, String> {
        // Every key below is always put in the map, holding "" when nothing was stored, so an
        // absent value and an empty one look the same. KEYSelectedSite is not written by either
        // storeUserDetails overload.
        val userData = HashMap<String, String>()
        // The literal "token" equals KEYToken, so callers can look it up with either.
        userData["token"] = pref.getString(KEYToken, null) ?: ""
        userData[KEYUserId] = pref.getString(KEYUserId, null) ?: ""
        userData[KEYEmpPhoto] = pref.getString(KEYEmpPhoto, null) ?: ""
        userData[KEYEmailID] = pref.getString(KEYEmailID, null) ?: ""
        userData[KEYEmpName] = pref.getString(KEYEmpName, null) ?: ""
        // "compName" is the same text as KEYCompanyName, so this reads what storeUserDetails
        // wrote.
        userData[KEYCompanyName] = pref.getString("compName", null) ?: ""
        userData[KEYRole] = pref.getString(KEYRole, null) ?: ""
        userData[KEYUserRole] = pref.getString(KEYUserRole, null) ?: ""
        userData[KEYDesignationLogin] = pref.getString(KEYDesignationLogin, null) ?: ""
        userData[KEYEmpCodeLogin] = pref.getString(KEYEmpCodeLogin, null) ?: ""
        userData[KEYCompanyID] = pref.getString(KEYCompanyID, null) ?: ""
        userData[KEYCompanyCode] = pref.getString(KEYCompanyCode, null) ?: ""
        userData[KEYAccessLogin] = pref.getString(KEYAccessLogin, null) ?: ""
        userData[KEYSelectedSite] = pref.getString(KEYSelectedSite, null) ?: ""
        userData[KEYIsAutoCheckIn] = pref.getString(KEYIsAutoCheckIn, null) ?: ""
        userData[KEYAutoCheckInInterval] = pref.getString(KEYAutoCheckInInterval, null) ?: ""
        userData[KEYAutoCheckInInTime] = pref.getString(KEYAutoCheckInInTime, null) ?: ""
        userData[KEYAutoCheckInOutTime] = pref.getString(KEYAutoCheckInOutTime, null) ?: ""
        userData[KEY_HELPLINE_NO] = pref.getString(KEY_HELPLINE_NO, null) ?: ""
        userData[KEY_HELPLINE_WP_NO] = pref.getString(KEY_HELPLINE_WP_NO, null) ?: ""
        return userData
    }

    /**
     * This overload writes only KEYUsedData and touches none of the user fields; getDataDetails
     * reads the value back.
     */
    fun storeUserDetails(
        data: String
    ) {
        editor.apply {
            putString(KEYUsedData, data)
            editor.apply()
        }
    }

    fun getDataDetails(): java.util.HashMap<String, String> {
        val userData = java.util.HashMap<String, String>()
        userData[KEYUsedData] = pref.getString(KEYUsedData, null) ?: ""
        return userData
    }

    /**
     * Create login session
     */
    fun createLoginSession(token: String) {
        editor.apply {
            putString(KEYToken, token)
            apply()
        }
    }

    /**
     * Log out user and clear session
     */
    fun logoutUser() {
        // clear() drops every key in this file, not just the login data. Afterwards
        // getNotifications falls back to true, getInOffline to false, and getModuleCodes to an
        // empty list.
        editor.clear()
        editor.apply()
    }

    /**
     * Set check-in ID
     */
    fun setCheckInId(time: String) {
        // The argument, named time, is stored as the check-in ID that getCheckInId and
        // getInOutTime return.
        editor.apply {
            putString(KEYCHECKINID, time)
            apply()
        }
    }

    fun setInOffline(isOffline: Boolean) {
        editor.apply {
            putBoolean(KEYISINOFFLINE, isOffline)
            apply()
        }
    }

    fun getInOffline(): Boolean {
        // False when the flag was never set or was cleared by logout.
        return pref.getBoolean(KEYISINOFFLINE, false)
    }

    fun setNotifications(isChecked: Boolean) {
        editor.apply {
            putBoolean(KEY_PUSH_NOTIFICATION, isChecked)
            apply()
        }
    }

    fun getNotifications(): Boolean {
        // The default is true, so notifications count as on until setNotifications(false) is
        // saved.
        return pref.getBoolean(KEY_PUSH_NOTIFICATION, true)
    }

    /**
     * Get check-in ID
     */
    fun getCheckInId(): String {
        return pref.getString(KEYCHECKINID, null) ?: ""
    }

    /**
     * Get authentication token
     */
    fun getToken(): String {
        return pref.getString(KEYToken, null) ?: ""
    }

    /**
     * Set in time
     */
    fun setInTime(time: String) {
        editor.apply {
            putString(KEYInTime, time)
            apply()
        }
    }

    /**
     * Set out time
     */
    fun setOutTime(time: String) {
        editor.apply {
            putString(KEYOutTime, time)
            apply()
        }
    }

    /**
     * Set in kilometers
     */
    fun setInKMS(inKms: String) {
        editor.apply {
            putString(KEYInKMS, inKms)
            apply()
        }
    }

    /**
     * Set out kilometers
     */
    fun setOutKMS(outKMS: String) {
        editor.apply {
            putString(KEYOutKMS, outKMS)
            apply()
        }
    }

    fun setInSiteData(siteName: String, siteId: String) {
        // Site name and ID go in one commit, so getInOutTime sees them as a pair.
        editor.apply {
            putString(KEYSITENAME, siteName)
            putString(KEYSITEID, siteId)
            apply()
        }
    }

    fun setPatrolling(dateTime: String, kms: String) {
        // Time and kilometres are saved together; getPatrolling returns both, with "" for either
        // if unset.
        editor.apply {
            putString(KEY_LAST_PATROLLING_TIME, dateTime)
            putString(KEY_LAST_PATROLLING_KMS, kms)
            apply()
        }
    }

    fun getPatrolling(): HashMap<String, String> {
        val patrollingData = HashMap<String, String>()
        patrollingData[KEY_LAST_PATROLLING_TIME] =
            pref.getString(KEY_LAST_PATROLLING_TIME, null) ?: ""
        patrollingData[KEY_LAST_PATROLLING_KMS] =
            pref.getString(KEY_LAST_PATROLLING_KMS, null) ?: ""
        return patrollingData
    }

    /**
     * Get in and out time, in and out kilometers, and check-in ID
     */
    fun getInOutTime(): HashMap<String, String> {
        // Gathers the check-in state from the separate setters: times, kilometres, check-in ID and
        // last site. Each value is "" until its setter has run, so a partly filled check-in still
        // gives a full map.
        val inOutTime = HashMap<String, String>()
        inOutTime[KEYInTime] = pref.getString(KEYInTime, null) ?: ""
        inOutTime[KEYOutTime] = pref.getString(KEYOutTime, null) ?: ""
        inOutTime[KEYInKMS] = pref.getString(KEYInKMS, null) ?: ""
        inOutTime[KEYOutKMS] = pref.getString(KEYOutKMS, null) ?: ""
        inOutTime[KEYCHECKINID] = pref.getString(KEYCHECKINID, null) ?: ""
        inOutTime[KEYSITENAME] = pref.getString(KEYSITENAME, null) ?: ""
        inOutTime[KEYSITEID] = pref.getString(KEYSITEID, null) ?: ""
        return inOutTime
    }

    // Save module codes as a list (removing first 3 characters)
    fun saveModuleCodes(moduleCodes: List<String>) {
        // Each code must be at least 3 characters long, or substring throws. "ABC123" is saved as
        // "123", and "ABC" as "".
        val truncatedCodes = moduleCodes.map { it.substring(3) } // Remove first 3 characters
        val json = Gson().toJson(truncatedCodes) // Convert list to JSON
        // Overwrites the whole stored list instead of merging with it.
        editor.putString(KEY_MODULE_CODES, json).apply()
    }

    // Retrieve module codes as a list
    fun getModuleCodes(): List<String> {
        // The codes come back already shortened. Saving them again cuts 3 more characters:
        // ["ABC123"] becomes ["123"], and saving that gives [""].
        val json = pref.getString(KEY_MODULE_CODES, null)
        return if (json != null) {
            // The anonymous TypeToken subclass keeps the List<String> type that generics would
            // otherwise lose, so Gson can rebuild a list of strings.
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, type) // Convert JSON back to list
        } else {
            // Reached before any save and after clearModuleCodes or logoutUser.
            emptyList() // Return an empty list if no data is found
        }
    }

    // Clear stored module codes
    fun clearModuleCodes() {
        // Removes only the module codes; the token and user details stay.
        editor.remove(KEY_MODULE_CODES).apply()
    }
}
