/*
 * Defines the app's HTTP contract with its server as a Retrofit service interface. Each method
 * binds one endpoint path and verb to a request whose form fields, Authorization header and
 * response type are fixed by its annotations. A Retrofit instance created elsewhere turns the
 * interface into an implementation. Callers get back a Call to run synchronously or enqueue,
 * except for one suspend method that returns its Response directly. Most methods take a token
 * string that is sent verbatim as the Authorization header, and request data travels as
 * URL-encoded form fields; the three makeApiCall methods also take the URL itself.
 */
package com.belvelio.smarterp.retrofit

import com.google.gson.JsonArray
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep2Activity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep4Activity
import com.belvelio.smarterp.models.duty.PreviousSelfieAttendanceResponse
import com.belvelio.smarterp.models.duty.SiteLatLongResponse
import com.belvelio.smarterp.models.login.GetUserDetails
import com.belvelio.smarterp.models.login.LastSelfieAttendanceResponse
import com.belvelio.smarterp.models.login.Login
import com.belvelio.smarterp.models.login.ModuleResponse
import com.belvelio.smarterp.models.misc.DateModel
import com.belvelio.smarterp.models.otherAttendance.FetchOtherAttendanceResponse
import com.belvelio.smarterp.models.patrolling.PatrollingDetailsResponse
import com.belvelio.smarterp.models.payslip.PaySlipResponse
import com.belvelio.smarterp.models.recruitment.GetBankListResponse
import com.belvelio.smarterp.models.recruitment.GetBranchListResponse
import com.belvelio.smarterp.models.recruitment.GetDesignationListResponse
import com.belvelio.smarterp.models.recruitment.GetDuplicateAadhaarResponse
import com.belvelio.smarterp.models.recruitment.GetDuplicatePanResponse
import com.belvelio.smarterp.models.recruitment.GetFamilyRelationResponse
import com.belvelio.smarterp.models.recruitment.PreRecruitmentByIdResponse
import com.belvelio.smarterp.models.recruitment.RecruitedEmpResponse
import com.belvelio.smarterp.models.recruitment.RecruitmentResponse
import com.belvelio.smarterp.models.siteReporting.GetAssignSitesListResponse
import com.belvelio.smarterp.models.siteReporting.GetScheduledSiteResponse
import com.belvelio.smarterp.models.siteReporting.GetSiteActivityDetailsResponse
import com.belvelio.smarterp.models.siteReporting.GetSiteVisitAssetsResponse
import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisitResponse
import com.belvelio.smarterp.models.siteReporting.QuestionDetailsListResponse
import com.belvelio.smarterp.models.teamView.GetCountListResponse
import com.belvelio.smarterp.models.teamView.GetEmpAttendanceResponse
import com.belvelio.smarterp.models.teamView.GetReportingEmployeesResponse
import com.belvelio.smarterp.models.teamView.MapViewModelResponse
import com.belvelio.smarterp.viewmodel.guardsTeamView.GetAbsentPresentListResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {

    /**
     * Sends grant_type, username and password as a form body to /token, the request shape of the
     * OAuth 2.0 password grant. It is one of three methods here, with getCurrentDate and
     * getSupportContacts, that send no Authorization header at all.
     */
    @FormUrlEncoded
    @POST("/token")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<Login>

    /**
     * monthId and yearId are plain strings, so no range check or number formatting happens here.
     * The server receives exactly the text the caller passes.
     */
    @FormUrlEncoded
    @POST("/API/Duty/GetEmployeePaySlipDetails")
    fun getPaySlip(
        @Header("Authorization") authorization: String,
        @Field("monthId") monthId: String,
        @Field("yearId") yearId: String
    ): Call<PaySlipResponse>

    /**
     * Declared as a POST with neither fields nor a header, so the request goes out with no form
     * body and no Authorization value.
     */
    @POST("/API/ManageUser/GetCurrentDate")
    fun getCurrentDate(): Call<DateModel>

    /**
     * Sends the same twenty fields as markSelfieAttendance and markPatrolling, plus otherUserId,
     * which is filled from the userId parameter. Every parameter is a non-null String, so each key
     * is always present; an empty string is sent as an empty value rather than being left out.
     * userPhoto is encoded into the body like any other field, so a long photo string is held and
     * encoded in full for each request.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/MarkSelfieOtherAttendance")
    fun markOtherSelfieAttendance(
        @Header("Authorization") authorization: String,
        @Field("deviceDetails") deviceDetails: String,
        @Field("deviceImei") deviceImei: String,
        @Field("deviceIp") deviceCurrentIp: String,
        @Field("userPhoto") userPhoto: String,
        @Field("remark") remark: String,
        @Field("isOffline") isOffline: String,
        @Field("version") version: String,
        @Field("dataStatus") dataStatus: String,
        @Field("checkInId") checkInId: String,
        @Field("punchAction") punchAction: String,
        @Field("locationAccuracy") locationAccuracy: String,
        @Field("locationSpeed") locationSpeed: String,
        @Field("batteryStatus") batteryStatus: String,
        @Field("locationStatus") locationStatus: String,
        @Field("time") time: String,
        @Field("latLong") latLong: String,
        @Field("kmsDriven") kmsDriven: String,
        @Field("siteId") siteId: String,
        @Field("locationId") locationId: String,
        @Field("distance") distance: String,
        @Field("otherUserId") userId: String
    ): Call<ApiResponse>

    /**
     * Uses POST with only the header and no fields, as does getBranchList, while the designation,
     * state, city, bank and document lookups use GET. Each verb has to match the route the server
     * accepts.
     */
    @POST("/API/ManageUser/SelectFamilyRelation")
    fun getRelationList(
        @Header("Authorization") token: String,
    ): Call<GetFamilyRelationResponse>

    @POST("/API/ManageUser/GetBranchListApp")
    fun getBranchList(
        @Header("Authorization") token: String,
    ): Call<GetBranchListResponse>

    @GET("/API/ManageUser/GetDesignationListApp")
    fun getDesignationList(
        @Header("Authorization") token: String,
    ): Call<GetDesignationListResponse>

    /**
     * The photo, signature and both Aadhaar images travel as plain string fields in the same form
     * body as the text fields. The wire keys marritalStatus and aadharno are sent exactly as
     * spelled, whatever the Kotlin parameter names are.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/CreateRecruitmentApp")
    fun createRecruitment(
        @Header("Authorization") token: String,
        @Field("fullName") fullName: String,
        @Field("lastName") lastName: String,
        @Field("fatherName") fatherName: String,
        @Field("motherName") motherName: String,
        @Field("spouseName") spouseName: String,
        @Field("contactNo") contactNo: String,
        @Field("dob") dob: String,
        @Field("gender") gender: String,
        @Field("marritalStatus") maritalStatus: String,
        @Field("branchId") branchId: String,
        @Field("siteId") siteId: String,
        @Field("designationId") designationId: String,
        @Field("pan") pan: String,
        @Field("aadharno") aadhaarNo: String,
        @Field("userImage") userImage: String,
        @Field("userSign") userSign: String,
        @Field("aadharFront") aadhaarFront: String,
        @Field("aadharBack") aadhaarBack: String,
    ): Call<RecruitmentResponse>

    /**
     * Sends the same eighteen fields as createRecruitment plus userId, which names the record
     * being updated. UpdateRecruitmentApp01 to 04 all take userId, and each sends only its own
     * group of fields.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/UpdateRecruitmentApp01")
    fun updateRecruitmentStep1(
        @Header("Authorization") token: String,
        @Field("userId") userId: String,
        @Field("fullName") fullName: String,
        @Field("lastName") lastName: String,
        @Field("fatherName") fatherName: String,
        @Field("motherName") motherName: String,
        @Field("spouseName") spouseName: String,
        @Field("contactNo") contactNo: String,
        @Field("dob") dob: String,
        @Field("gender") gender: String,
        @Field("marritalStatus") maritalStatus: String,
        @Field("branchId") branchId: String,
        @Field("siteId") siteId: String,
        @Field("designationId") designationId: String,
        @Field("pan") pan: String,
        @Field("aadharno") aadhaarNo: String,
        @Field("userImage") userImage: String,
        @Field("userSign") userSign: String,
        @Field("aadharFront") aadhaarFront: String,
        @Field("aadharBack") aadhaarBack: String
    ): Call<RecruitmentResponse>

    /**
     * Keys mix casing and separators (CPin, PPIN, Pcity, bank_name, IFSC_code, responsible_email1)
     * and go on the wire exactly as written. The bank proof image is sent under bankProofImage
     * from the passBkBase64 parameter.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/UpdateRecruitmentApp02")
    fun updateRecruitmentStep2(
        @Header("Authorization") token: String,
        @Field("userId") userId: String,
        @Field("currentAddress") currentAddress: String,
        @Field("CPin") cPin: String,
        @Field("CState") cState: String,
        @Field("CCity") cCity: String,
        @Field("CPoliceStation") cPoliceStation: String,
        @Field("CPostOffice") cPostOffice: String,
        @Field("PermanentAddress") permanentAddress: String,
        @Field("PPIN") pPIN: String,
        @Field("PState") pState: String,
        @Field("Pcity") pCity: String,
        @Field("PPoliceStation") pPoliceStation: String,
        @Field("PPostOffice") pPostOffice: String,
        @Field("bankId") bankId: String,
        @Field("bank_name") bankName: String,
        @Field("accountHolderName") accountHolderName: String,
        @Field("account_no") accountNo: String,
        @Field("IFSC_code") ifscCode: String,
        @Field("bankProofImage") passBkBase64: String,
        @Field("responsible_email1") contactEmail: String,
        @Field("responsible_person1") emergencyContactPerson: String,
        @Field("responsible_add1") emergencyContactAddress: String,
        @Field("responsible_Reference1") reference: String,
    ): Call<RecruitmentResponse>

    /**
     * familyDetails is a single string field, so any structured family data must be serialized by
     * the caller before this call. The nominee age also goes as text.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/UpdateRecruitmentApp03")
    fun updateRecruitmentStep3(
        @Header("Authorization") token: String,
        @Field("userId") userId: String,
        @Field("dateOfJoin") dateOfJoin: String,
        @Field("UAN") uan: String,
        @Field("ESIC") esic: String,
        @Field("PF") pf: String,
        @Field("nomineename") nomineeName: String,
        @Field("nomineeage") nomineeAge: String,
        @Field("nomineeRelation") nomineeRelation: String,
        @Field("company_name") companyName: String,
        @Field("Designation") designation: String,
        @Field("experience") experience: String,
        @Field("company_address") companyAddress: String,
        @Field("company_leavingDate") companyLeavingDate: String,
        @Field("familyDetails") familyDetails: String
    ): Call<RecruitmentResponse>

    /**
     * DocumentsList carries every extra document through one string parameter, otherDocx, so the
     * caller serializes that collection itself.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/UpdateRecruitmentApp04")
    fun updateRecruitmentStep4(
        @Header("Authorization") token: String,
        @Field("userId") userId: String,
        @Field("Height") height: String,
        @Field("Weight") weight: String,
        @Field("physical_waist") waist: String,
        @Field("physical_chest") chest: String,
        @Field("physical_shoe") identificationMark: String,
        @Field("physical_blood") blood: String,
        @Field("DocumentsList") otherDocx: String
    ): Call<RecruitmentResponse>

    /**
     * Sends EmployeeId as a form field and decodes the reply into PreRecruitmentByIdResponse.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/GetPreRecruitmentByIdApp")
    fun getPreRecruitmentById(
        @Header("Authorization") token: String,
        @Field("EmployeeId") employeeId: String
    ): Call<PreRecruitmentByIdResponse>

    /**
     * The reply must be a bare JSON array, decoded into a list of
     * RecruitmentStep2Activity.StateList, a type nested inside an activity class. getCityList and
     * getDocumentList decode the same way into their own nested types. The city request carries no
     * state value, so it does no narrowing by state.
     */
    @GET("/API/ManageUser/GetState")
    fun getStateList(
        @Header("Authorization") token: String,
    ): Call<List<RecruitmentStep2Activity.StateList>>

    @GET("/API/ManageUser/GetCity")
    fun getCityList(
        @Header("Authorization") token: String,
    ): Call<List<RecruitmentStep2Activity.DistrictList>>

    /**
     * Unlike the state, city and document lookups, this reply is wrapped in a response object
     * rather than being a bare list.
     */
    @GET("/API/SystemMasters/GetBankListApp")
    fun getBankList(
        @Header("Authorization") token: String,
    ): Call<GetBankListResponse>

    @GET("/API/ManageUser/GetDocumentType")
    fun getDocumentList(
        @Header("Authorization") token: String,
    ): Call<List<RecruitmentStep4Activity.Docx>>

    /**
     * Sends only the Aadhaar number under aadhaarNo and returns the shared ApiResponse type.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/aadhaarRecruitment")
    fun verifyMyAadhaar(
        @Header("Authorization") token: String,
        @Field("aadhaarNo") aadhaarNo: String
    ): Call<ApiResponse>

    /**
     * Carries only the OTP and the token. No Aadhaar number or request id is in the fields, so
     * nothing in this request itself links it to an earlier verifyMyAadhaar call.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/verifyOtp")
    fun verifyOtp(
        @Header("Authorization") token: String,
        @Field("otp") otp: String
    ): Call<ApiResponse>

    /**
     * Carries no user id field; only the token identifies the caller.
     * getReportingEmpRecruitmentApp returns the same response type but adds ReportingUserId.
     */
    @GET("/API/ManageUser/GetReportingEmployees")
    fun getReportingEmployees(
        @Header("Authorization") token: String,
    ): Call<GetReportingEmployeesResponse>



    /**
     * Sends the number under the aadhaarNo key. checkDuplicatePan works the same way with panNo,
     * each with its own response type.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/CheckDuplicateAadhaar")
    fun checkDuplicateAadhaar(
        @Header("Authorization") token: String,
        @Field("aadhaarNo") monthId: String
    ): Call<GetDuplicateAadhaarResponse>

    @FormUrlEncoded
    @POST("/API/ManageUser/CheckDuplicatePan")
    fun checkDuplicatePan(
        @Header("Authorization") token: String,
        @Field("panNo") panNo: String
    ): Call<GetDuplicatePanResponse>

    /**
     * Replaces the caller's photo with a single userPhoto string field.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/ChangeUserPhoto")
    fun changeUserPhoto(
        @Header("Authorization") token: String,
        @Field("userPhoto") userPhoto: String
    ): Call<ApiResponse>

    /**
     * Methods that take ReportingUserId send it as a form field beside the token, so the manager
     * can choose whose data comes back. Their counterparts without it, such as
     * getPreviousSiteVisitList and getPatrollingDetails, send the token alone.
     */
    @FormUrlEncoded
    @POST("/API/Duty/GetSelfieAttendanceMgr")
    fun getSelfieAttendanceMgr(
        @Header("Authorization") token: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<GetEmpAttendanceResponse>

    /**
     * Only the token and the Date field are sent; the request has no user id field.
     */
    @FormUrlEncoded
    @POST("/API/Unit/GetSiteSchedulingByUserId")
    fun getSiteSchedulingByUserId(
        @Header("Authorization") token: String,
        @Field("Date") dataUsage : String
    ): Call<GetScheduledSiteResponse>

    @GET("/API/SiteVisit/GetAssignSitesList")
    fun getAssignSitesList(
        @Header("Authorization") token: String,
    ): Call<GetAssignSitesListResponse>

    /**
     * getSiteVisitListMgr decodes into the same PreviousSiteVisitResponse, so one model has to fit
     * both the caller's own list and a reporting user's list.
     */
    @GET("/API/SiteVisit/GetSiteVisitList")
    fun getPreviousSiteVisitList(
        @Header("Authorization") token: String,
    ): Call<PreviousSiteVisitResponse>

    @FormUrlEncoded
    @POST("/API/SiteVisit/GetSiteVisitListMgr")
    fun getSiteVisitListMgr(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<PreviousSiteVisitResponse>

    /**
     * This call and getSiteVisitAssetsResponse send their id under checkinId with a lowercase i.
     * The attendance calls use checkInId, so the keys are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/API/SiteVisit/GetSiteActivityDetailsWeb")
    fun getSiteActivityDetailsWeb(
        @Header("Authorization") token: String,
        @Field("checkinId") dataUsage : String
    ): Call<GetSiteActivityDetailsResponse>

    @FormUrlEncoded
    @POST("/API/SiteVisit/Question_Report_Site_AsstAndUserImageWeb")
    fun getSiteVisitAssetsResponse(
        @Header("Authorization") token: String,
        @Field("checkinId") checkInId : String
    ): Call<GetSiteVisitAssetsResponse>

    /**
     * A GET with only the header; the question list does not depend on any field sent here.
     */
    @GET("/API/SiteVisit/GetActivityQuestionsListApp")
    fun getQuestionDetailsList(
        @Header("Authorization") token: String,
    ): Call<QuestionDetailsListResponse>

    /**
     * Returns the same GetReportingEmployeesResponse as getReportingEmployees, filtered by the
     * ReportingUserId sent in the form.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/GetReportingEmpRecruitmentApp")
    fun getReportingEmpRecruitmentApp(
        @Header("Authorization") token: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<GetReportingEmployeesResponse>

    @GET("/API/ManageUser/GetPreRecruitmentListApp")
    fun getRecruitedEmpList(
        @Header("Authorization") token: String,
    ): Call<RecruitedEmpResponse>

    /**
     * Sends the keys fcmToken and appVersion from the parameters named siteId and version, in that
     * order.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/CheckSession")
    fun checkSession(
        @Header("Authorization") token: String,
        @Field("fcmToken") siteId: String,
        @Field("appVersion") version: String
    ): Call<ApiResponse>

    @GET
    fun makeApiCall(@Header("Authorization") authorization: String, @Url url: String): Call<String>

    /**
     * Same as makeApiCall but as a POST with no form body.
     */
    @POST
    fun makeApiCallPost(@Header("Authorization") authorization: String, @Url url: String): Call<String>

    /**
     * Each map entry becomes one form field, in the map's iteration order. Retrofit throws if a
     * key or value is null, and an empty map sends an empty body.
     */
    @FormUrlEncoded
    @POST
    fun makeApiCallWParameters(@Header("Authorization") authorization: String, @Url url: String, @FieldMap parameters: Map<String, String>): Call<String>

    /**
     * Sends the single Action value as given and decodes the reply into ModuleResponse.
     */
    @FormUrlEncoded
    @POST("/API/ManageUser/GetCompanyAssignModulle")
    fun getCompanyModules(
        @Header("Authorization") authorization: String,
        @Field("Action") action: String
    ): Call<ModuleResponse>

    @GET("/API/Kotlin/GetLastSelfieAttendance")
    fun getLastSelfieAttendance(
        @Header("Authorization") token: String,
    ): Call<LastSelfieAttendanceResponse>

    /**
     * The keys here differ from the selfie calls: punchaction, _batteryStatus, LatLong and
     * _dataStatus instead of punchAction, batteryStatus, latLong and dataStatus. The reply is a
     * raw String the caller parses itself.
     */
    @FormUrlEncoded
    @POST("/API/CheckIns/MarkLogin")
    fun markLogin(
        @Header("Authorization") authorization: String,
        @Field("deviceDetails") deviceDetails: String,
        @Field("punchaction") punchAction: String,
        @Field("locationDetails") locationDetails: String,
        @Field("_batteryStatus") batteryStatus: String,
        @Field("time") time: String,
        @Field("LatLong") latLong: String,
        @Field("version") version: String, @Field("fcmToken") fcmToken:String,
        @Field("_dataStatus") dataStatus: String,
    ): Call<String>

    /**
     * Shares PatrollingDetailsResponse with getPatrollingDetails, though the two paths sit under
     * different controllers, CheckIns and Kotlin.
     */
    @FormUrlEncoded
    @POST("/API/CheckIns/GetCheckinListMgr")
    fun getPatrollingDetailsMgr(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<PatrollingDetailsResponse>

    @GET("/API/Kotlin/GetFieldReporting")
    fun getPatrollingDetails(
        @Header("Authorization") authorization: String
    ): Call<PatrollingDetailsResponse>

    /**
     * Posts ReportingUserId to GetLastLocationById and decodes the reply into
     * MapViewModelResponse.
     */
    @FormUrlEncoded
    @POST("/API/CheckIns/GetLastLocationById")
    fun getMapViewData(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<MapViewModelResponse>

    /**
     * Sends one siteId and decodes the reply into SiteLatLongResponse.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/GetSiteLatLongAndRadius")
    fun getSiteLatLongAndRadius(
        @Header("Authorization") token: String,
        @Field("siteId") siteId: String
    ): Call<SiteLatLongResponse>

    @GET("/API/Kotlin/GetSelfieAttendance")
    fun getSelfieAttendance(
        @Header("Authorization") authorization: String
    ): Call<PreviousSelfieAttendanceResponse>

    /**
     * Looks up by the employeeCode key, unlike markOtherSelfieAttendance, which sends otherUserId.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/GetLastSelfieOtherAttendance")
    fun fetchOtherAttendanceDetails(
        @Header("Authorization") token: String,
        @Field("employeeCode") empCode: String
    ): Call<FetchOtherAttendanceResponse>

    /**
     * A GET with only the header, so the returned details follow from the token alone.
     */
    @GET("/API/ManageUser/GetUserDetails")
    fun getUserDetails(
        @Header("Authorization") authorization: String
    ): Call<GetUserDetails>



    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * slash-prefixed paths resolve from the host root instead, so the two only reach the same
     * place when the base URL's path is just /. The checklist answers, comments and question ids
     * each travel as a single string field.
     */
    @FormUrlEncoded
    @POST("API/SiteVisit/MarkSiteVisit")
    fun markSiteVisit(
        @Header("Authorization") authorization: String,
        @Field("clientSiteId") clientSiteId: String,
        @Field("checkListRes") checkListRes: String,
        @Field("deviceDetails") deviceDetails: String,
        @Field("deviceImei") deviceImei: String,
        @Field("deviceIp") deviceIp: String,
        @Field("siteName") siteName: String,
        @Field("checkInTypeid") checkInTypeid: String,
        @Field("locationID") locationID: String,
        @Field("equipment") equipment: String,
        @Field("scheduleDate") scheduleDate: String,
        @Field("isOffline") isOffline: String,
        @Field("version") version: String,
        @Field("locationName") locationName: String,
        @Field("assetImg") assetImg: String,
        @Field("checkListComments") checkListComments: String,
        @Field("checkListQuesId") checkListQuesId: String,
        @Field("userImage") userImage: String,
        @Field("batteryStatus") batteryStatus: String,
        @Field("locationDetails") locationDetails: String,
        @Field("time") time: String,
        @Field("activityId") activityId: String,
        @Field("latLong") latLong: String,
        @Field("remarks") remarks: String,
        @Field("dataUsage") dataUsage: String
    ): Call<ApiResponse>

    /**
     * A suspend method, so it must be called from a coroutine and returns Response<String> rather
     * than a Call. A non-2xx status comes back as a Response whose isSuccessful is false, while
     * network failures are thrown as exceptions. Like markSiteVisit, the path has no leading
     * slash. Keys such as addresss, IsOffline and LocationStatus are sent exactly as spelled.
     */
    @FormUrlEncoded
    @POST("API/CheckIns/MarkAutoCheckin")
    suspend fun sendDataToServer(
        @Header("Authorization") authorization: String,
        @Field("deviceDetails") deviceDetails: String,
        @Field("addresss") address: String,
        @Field("punchaction") punchAction: String,
        @Field("locationDetails") locationDetails: String,
        @Field("_batteryStatus") batteryStatus: String,
        @Field("remark") remark: String,
        @Field("LocationStatus") locationStatus: String,
        @Field("time") time: String,
        @Field("IsOffline") isOffline: String,
        @Field("LatLong") latLong: String,
        @Field("version") version: String,
        @Field("_dataStatus") dataStatus: String
    ): Response<String>

    /**
     * Carries a punch-in and a punch-out together in one request as paired in/out fields: photos,
     * remarks, battery, dates, lat-longs, kms and distances. checkInId, punchAction, the location
     * accuracy, speed and status, siteId and locationId are sent once for both.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/MarkOfflineSelfieAttendance")
    fun markOfflineAttendance(
        @Header("Authorization") authorization: String,
        @Field("deviceDetail") deviceDetail: String,
        @Field("deviceId") deviceId: String,
        @Field("ipAddress") ipAddress: String,
        @Field("userInPhoto") userInPhoto: String,
        @Field("userOutPhoto") userOutPhoto: String,
        @Field("inRemark") inRemark: String,
        @Field("outRemark") outRemark: String,
        @Field("isOffline") isOffline: String,
        @Field("appVersionName") appVersionName: String,
        @Field("dataUsed") dataUsed: String,
        @Field("checkInId") checkInId: String,
        @Field("punchAction") punchAction: String,
        @Field("locationAccuracy") locationAccuracy: String,
        @Field("locationSpeed") locationSpeed: String,
        @Field("locationStatus") locationStatus: String,
        @Field("inBatteryStatus") inBatteryStatus: String,
        @Field("outBatteryStatus") outBatteryStatus: String,
        @Field("currentInDate") currentInDate: String,
        @Field("currentOutDate") currentOutDate: String,
        @Field("inLatLong") inLatLong: String,
        @Field("outLatLong") outLatLong: String,
        @Field("inKms") inKms: String,
        @Field("outKms") outKms: String,
        @Field("siteId") siteId: String,
        @Field("locationId") locationId: String,
        @Field("inDistance") inDistance: String,
        @Field("outDistance") outDistance: String
    ): Call<ApiResponse>

    /**
     * Has exactly the same twenty fields as markSelfieAttendance and differs only in its path,
     * MarkFieldReporting. A change to one field list usually has to be checked against the other
     * and against markOtherSelfieAttendance.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/MarkFieldReporting")
    fun markPatrolling(
        @Header("Authorization") authorization: String,
        @Field("deviceDetails") deviceDetails: String,
        @Field("deviceImei") deviceImei: String,
        @Field("deviceIp") deviceCurrentIp: String,
        @Field("userPhoto") userPhoto: String,
        @Field("remark") remark: String,
        @Field("isOffline") isOffline: String,
        @Field("version") version: String,
        @Field("dataStatus") dataStatus: String,
        @Field("checkInId") checkInId: String,
        @Field("punchAction") punchAction: String,
        @Field("locationAccuracy") locationAccuracy: String,
        @Field("locationSpeed") locationSpeed: String,
        @Field("batteryStatus") batteryStatus: String,
        @Field("locationStatus") locationStatus: String,
        @Field("time") time: String,
        @Field("latLong") latLong: String,
        @Field("kmsDriven") kmsDriven: String,
        @Field("siteId") siteId: String,
        @Field("locationId") locationId: String,
        @Field("distance") distance: String,
    ): Call<ApiResponse>

    /**
     * The reply is the shared ApiResponse type, the same one used by the other mark calls.
     */
    @FormUrlEncoded
    @POST("/API/Kotlin/MarkSelfieAttendance")
    fun markSelfieAttendance(
        @Header("Authorization") authorization: String,
        @Field("deviceDetails") deviceDetails: String,
        @Field("deviceImei") deviceImei: String,
        @Field("deviceIp") deviceCurrentIp: String,
        @Field("userPhoto") userPhoto: String,
        @Field("remark") remark: String,
        @Field("isOffline") isOffline: String,
        @Field("version") version: String,
        @Field("dataStatus") dataStatus: String,
        @Field("checkInId") checkInId: String,
        @Field("punchAction") punchAction: String,
        @Field("locationAccuracy") locationAccuracy: String,
        @Field("locationSpeed") locationSpeed: String,
        @Field("batteryStatus") batteryStatus: String,
        @Field("locationStatus") locationStatus: String,
        @Field("time") time: String,
        @Field("latLong") latLong: String,
        @Field("kmsDriven") kmsDriven: String,
        @Field("siteId") siteId: String,
        @Field("locationId") locationId: String,
        @Field("distance") distance: String,
    ): Call<ApiResponse>


    /**
     * Sends no Authorization header, so this request carries no user identity.
     */
    @GET("/API/SystemMasters/GetSupportContacts")
    fun getSupportContacts(): Call<SupportContactResponse>


    /**
     * Shares GetAbsentPresentListResponse, a type imported from a viewmodel package, with
     * getAbsentPresentList.
     */
    @FormUrlEncoded
    @POST("/API/Duty/TeamViewDashBoardAttendacnceDeetailsCount")
    fun getTeamViewAttendanceList(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<GetAbsentPresentListResponse>

    /**
     * Sends the date, employeeUserId and status values as given, with no filtering on the client.
     * The reply has the same shape as the dashboard attendance count.
     */
    @FormUrlEncoded
    @POST("/API/Unit/getAbsentPresentEmployees__bySupervisor")
    fun getAbsentPresentList(
        @Header("Authorization") authorization: String,
        @Field("date") date: String,
        @Field("employeeUserId") employeeUserId : String,
        @Field("status") status : String
    ): Call<GetAbsentPresentListResponse>

    /**
     * This call and getTeamViewFieldList both decode into GetCountListResponse, differing only in
     * path.
     */
    @FormUrlEncoded
    @POST("/API/Duty/TeamViewDashBoardSiteDeetailsCount")
    fun getTeamViewSiteList(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<GetCountListResponse>

    @FormUrlEncoded
    @POST("/API/Duty/TeamViewDashBoardFieldDeetailsCount")
    fun getTeamViewFieldList(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId : String
    ): Call<GetCountListResponse>


    /**
     * Returns a raw Gson JsonArray rather than a model class, so the caller reads elements by
     * hand. An empty SearchText is still sent, as a key with an empty value.
     */
    @FormUrlEncoded
    @POST("/API/Duty/GetActiveSiteList")
    fun getActiveSiteList(
        @Header("Authorization") token: String,
        @Field("SearchText") searchText: String
    ): Call<JsonArray>

}
