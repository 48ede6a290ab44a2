package com.belvelio.smarterp;

public final class R {
  private R() {}

  public static final class anim {
    public static int item_animation_fall_down = 2130771997;

    public static int layout_animation = 2130771998;

    private anim() {}
  }

  public static final class array {
    public static int maritalStatusArray = 2130903040;

    private array() {}
  }

  public static final class color {
    public static int aadhaarBg = 2131099648;

    public static int aadhaarButton = 2131099649;

    public static int aadhaarText = 2131099650;

    public static int app_theme_blue = 2131099694;

    public static int app_theme_blue_dark = 2131099695;

    public static int black = 2131099701;

    public static int blueColor = 2131099703;

    public static int checkinback = 2131099756;

    public static int checkoutback = 2131099757;

    public static int circular_arc_progress_view_first_background_color = 2131099758;

    public static int circular_arc_progress_view_first_progress_color = 2131099759;

    public static int colorAccent = 2131099760;

    public static int colorCheckIn = 2131099761;

    public static int colorPrimary = 2131099762;

    public static int colorPrimaryDark = 2131099763;

    public static int colorcheckout = 2131099764;

    public static int cyan = 2131099776;

    public static int dark_blue = 2131099791;

    public static int dark_gray = 2131099792;

    public static int dark_pink = 2131099793;

    public static int faded_red = 2131099868;

    public static int gray = 2131099871;

    public static int green = 2131099872;

    public static int ic_launcher_background = 2131099908;

    public static int light_green = 2131099938;

    public static int light_red = 2131099953;

    public static int light_yellow = 2131099954;

    public static int purple_200 = 2131100681;

    public static int purple_500 = 2131100685;

    public static int purple_700 = 2131100687;

    public static int red = 2131100694;

    public static int red_text = 2131100709;

    public static int skyBlue = 2131100717;

    public static int stealthColor = 2131100718;

    public static int teal_200 = 2131100726;

    public static int teal_700 = 2131100732;

    public static int white = 2131100770;

    public static int whiteColor = 2131100771;

    public static int yellow = 2131100772;

    private color() {}
  }

  public static final class drawable {
    public static int about_us = 2131230840;

    public static int add_docs_placeholder = 2131230841;

    public static int address = 2131230842;

    public static int address_shap = 2131230843;

    public static int address_shape = 2131230844;

    public static int app_logo = 2131230845;

    public static int attendance_new = 2131230846;

    public static int bank = 2131230849;

    public static int black_border = 2131230850;

    public static int border = 2131230851;

    public static int border_checkin = 2131230852;

    public static int border_checkout = 2131230853;

    public static int building = 2131230862;

    public static int button_border = 2131230863;

    public static int card_view_border_corner_radius = 2131230864;

    public static int card_view_border_grey = 2131230865;

    public static int cardview_border = 2131230866;

    public static int check_list_icon = 2131230867;

    public static int checkinterval = 2131230868;

    public static int checkmark = 2131230869;

    public static int companydetails = 2131230890;

    public static int contact_us = 2131230891;

    public static int document = 2131230897;

    public static int download = 2131230898;

    public static int duty_details_cardview_border_in = 2131230899;

    public static int duty_details_cardview_border_out = 2131230900;

    public static int familydetails = 2131230901;

    public static int green_gradient = 2131230904;

    public static int ic_account = 2131230905;

    public static int ic_add_pic = 2131230906;

    public static int ic_add_pic_svg = 2131230907;

    public static int ic_address = 2131230908;

    public static int ic_alarm = 2131230909;

    public static int ic_assignment_black = 2131230911;

    public static int ic_bank = 2131230912;

    public static int ic_battery = 2131230913;

    public static int ic_battery_low = 2131230914;

    public static int ic_battery_medium = 2131230915;

    public static int ic_blood = 2131230916;

    public static int ic_branch = 2131230917;

    public static int ic_business = 2131230918;

    public static int ic_call = 2131230919;

    public static int ic_cancel = 2131230926;

    public static int ic_cancel_white = 2131230927;

    public static int ic_chest_48_black = 2131230928;

    public static int ic_date = 2131230931;

    public static int ic_email = 2131230932;

    public static int ic_emergency = 2131230933;

    public static int ic_expand = 2131230934;

    public static int ic_expand_less = 2131230935;

    public static int ic_expand_more = 2131230936;

    public static int ic_height_48_black = 2131230937;

    public static int ic_help_desk = 2131230938;

    public static int ic_keyboard_arrow = 2131230939;

    public static int ic_launcher_background = 2131230941;

    public static int ic_launcher_foreground = 2131230942;

    public static int ic_location_green = 2131230943;

    public static int ic_maps = 2131230947;

    public static int ic_name = 2131230952;

    public static int ic_next = 2131230953;

    public static int ic_no_data = 2131230954;

    public static int ic_note = 2131230955;

    public static int ic_notification = 2131230956;

    public static int ic_overflow = 2131230957;

    public static int ic_record = 2131230958;

    public static int ic_recruitment = 2131230959;

    public static int ic_refresh = 2131230960;

    public static int ic_remove = 2131230961;

    public static int ic_route = 2131230962;

    public static int ic_site = 2131230964;

    public static int ic_sync = 2131230965;

    public static int ic_time = 2131230966;

    public static int ic_torch = 2131230967;

    public static int ic_user_camera_3355 = 2131230968;

    public static int ic_waist_48_black = 2131230969;

    public static int ic_whatsapp = 2131230970;

    public static int icon_arrow_down = 2131230971;

    public static int img_person = 2131230972;

    public static int in_background = 2131230973;

    public static int inaccurate_time = 2131230974;

    public static int mail = 2131230987;

    public static int office_building = 2131231049;

    public static int out_background = 2131231050;

    public static int patrolling = 2131231051;

    public static int payslip = 2131231052;

    public static int personal_details = 2131231053;

    public static int phone = 2131231054;

    public static int place_holder = 2131231055;

    public static int privacy_policy = 2131231056;

    public static int rate_us = 2131231057;

    public static int red_gradient = 2131231058;

    public static int ripple = 2131231059;

    public static int round_button_shape = 2131231060;

    public static int rounded_red_button_background = 2131231061;

    public static int settings = 2131231062;

    public static int site_reporting = 2131231063;

    public static int splash_screen = 2131231064;

    public static int success_alert_border = 2131231065;

    public static int sync = 2131231066;

    public static int team_view = 2131231067;

    public static int time = 2131231069;

    public static int view = 2131231091;

    public static int weight_scale_black = 2131231092;

    public static int yellow_gradient = 2131231093;

    private drawable() {}
  }

  public static final class id {
    public static int CL1 = 2131361795;

    public static int CL2 = 2131361796;

    public static int Cl1 = 2131361798;

    public static int Cl2 = 2131361799;

    public static int Cl3 = 2131361800;

    public static int Cl4 = 2131361801;

    public static int Cl5 = 2131361802;

    public static int Cl6 = 2131361803;

    public static int Cl7 = 2131361804;

    public static int Cl8 = 2131361805;

    public static int Cl9 = 2131361806;

    public static int aadhaarDetailsCl1 = 2131361817;

    public static int aadhaarDetailsCl2 = 2131361818;

    public static int aboutUs = 2131361819;

    public static int aboutUsModule = 2131361820;

    public static int ack_btn = 2131361855;

    public static int action_clear_db = 2131361866;

    public static int action_export = 2131361870;

    public static int action_logout = 2131361872;

    public static int action_recruited = 2131361878;

    public static int action_refresh_server_data = 2131361879;

    public static int action_sync_data = 2131361880;

    public static int action_toggle_expand = 2131361882;

    public static int attendanceCard = 2131361901;

    public static int autoCheckinDisclosureTv = 2131361903;

    public static int autoCheckinIntervalModule = 2131361904;

    public static int autoCheckinStatusModule = 2131361905;

    public static int bankArrow = 2131361910;

    public static int bankDetailBox = 2131361911;

    public static int barcode_scanner = 2131361912;

    public static int basicInfoBox = 2131361915;

    public static int basicInformationArrow = 2131361916;

    public static int btnAdjustDate = 2131361926;

    public static int btnAllowPermission = 2131361927;

    public static int btnBankSearch = 2131361928;

    public static int btnBranchName = 2131361929;

    public static int btnCancel = 2131361930;

    public static int btnDesignation = 2131361931;

    public static int btnGetPayslip = 2131361932;

    public static int btnLogin = 2131361933;

    public static int btnNext = 2131361934;

    public static int btnReLogin = 2131361935;

    public static int btnRecruit = 2131361936;

    public static int btnScanQr = 2131361937;

    public static int btnSelectEmployee = 2131361938;

    public static int btnSelectSites = 2131361939;

    public static int btnSite = 2131361940;

    public static int btnSiteReportingSubmit = 2131361941;

    public static int btnSubmit = 2131361942;

    public static int btnSync = 2131361943;

    public static int btnTakePhotoSiteReporting = 2131361944;

    public static int btn_cancel = 2131361945;

    public static int btn_checkin = 2131361946;

    public static int btn_checkin_other_atten = 2131361947;

    public static int btn_checkout = 2131361948;

    public static int btn_checkout_other_atten = 2131361949;

    public static int btn_ok = 2131361950;

    public static int btn_sync = 2131361951;

    public static int buttonContainer = 2131361952;

    public static int buttons_container = 2131361954;

    public static int cancel_button = 2131361957;

    public static int card = 2131361958;

    public static int card2 = 2131361959;

    public static int card3 = 2131361960;

    public static int cardAadhaarVerification = 2131361961;

    public static int cardCheckIn = 2131361962;

    public static int cardEmployee = 2131361963;

    public static int cardSettings = 2131361964;

    public static int cardView1 = 2131361965;

    public static int cardViewBank = 2131361966;

    public static int cardViewBasic = 2131361967;

    public static int cardViewCompany = 2131361968;

    public static int cardViewDocument = 2131361969;

    public static int cardViewFamilyDetails = 2131361970;

    public static int card_check_in = 2131361971;

    public static int card_check_out = 2131361972;

    public static int card_module = 2131361973;

    public static int card_view = 2131361974;

    public static int card_view1 = 2131361975;

    public static int card_view2 = 2131361976;

    public static int card_view3 = 2131361977;

    public static int card_view_emp_details = 2131361978;

    public static int card_view_site_details = 2131361979;

    public static int cbSameAsAbove = 2131361981;

    public static int changePictureButton = 2131361990;

    public static int checkInAddress = 2131361991;

    public static int checkInImage = 2131361992;

    public static int checkInInnerLayout = 2131361993;

    public static int checkInKm = 2131361994;

    public static int checkInRemark = 2131361995;

    public static int checkInTitle = 2131361996;

    public static int checkInterval = 2131361997;

    public static int check_in_inner_linear_layout = 2131361998;

    public static int check_out_inner_linear_layout = 2131361999;

    public static int checkinStatus = 2131362002;

    public static int clBasicInformation = 2131362005;

    public static int clear_button = 2131362006;

    public static int collapsibleFilterLayout = 2131362013;

    public static int companyDetailBox = 2131362014;

    public static int companyDetailsArrow = 2131362015;

    public static int constraintLayout = 2131362020;

    public static int constraintLayoutCustomerSupport = 2131362021;

    public static int contactUs = 2131362022;

    public static int contactUsModule = 2131362023;

    public static int contactUsNumber = 2131362024;

    public static int contentLayout = 2131362027;

    public static int customer_support = 2131362040;

    public static int customer_support_wp = 2131362041;

    public static int cvAttachments = 2131362043;

    public static int cvBankDetails = 2131362044;

    public static int cvBasicInformation = 2131362045;

    public static int cvCompanyDetails = 2131362046;

    public static int cvContactDetails = 2131362047;

    public static int cvDocuments = 2131362048;

    public static int cvEnterAadhaar = 2131362049;

    public static int cvEnterOtp = 2131362050;

    public static int cvFamilyDetails = 2131362051;

    public static int cvLocalAddress = 2131362052;

    public static int cvOtherDocsDetails = 2131362053;

    public static int cvPermanentAddress = 2131362054;

    public static int cvPhysicalDetails = 2131362055;

    public static int cvPreviousJobDetails = 2131362056;

    public static int cvReport = 2131362057;

    public static int dataRecyclerView = 2131362060;

    public static int dateFilterLabel = 2131362062;

    public static int datePickerTimeline = 2131362063;

    public static int dateTime = 2131362064;

    public static int date_time_ll = 2131362066;

    public static int designation = 2131362079;

    public static int details_parent_other_atten = 2131362080;

    public static int dist_ll = 2131362090;

    public static int distance_header = 2131362091;

    public static int divider = 2131362092;

    public static int divider1 = 2131362093;

    public static int divider2 = 2131362094;

    public static int documentDetailBox = 2131362095;

    public static int documentsArrow = 2131362096;

    public static int doj = 2131362097;

    public static int drawer_layout = 2131362106;

    public static int dynamicList = 2131362108;

    public static int editTextAadhaarNumber = 2131362114;

    public static int editTextPanNumber = 2131362115;

    public static int emp = 2131362120;

    public static int empCode = 2131362121;

    public static int emp_details_header = 2131362122;

    public static int emp_name_ll = 2131362123;

    public static int emp_name_other_atten = 2131362124;

    public static int employeeFilterLabel = 2131362125;

    public static int employeeStatusCard = 2131362126;

    public static int etAadhaarNo = 2131362133;

    public static int etAccountHolderName = 2131362134;

    public static int etAccountNo = 2131362135;

    public static int etBloodGroup = 2131362136;

    public static int etBranchName = 2131362137;

    public static int etChest = 2131362138;

    public static int etCompanyCode = 2131362139;

    public static int etCompanyName = 2131362140;

    public static int etDate = 2131362141;

    public static int etDesignation = 2131362142;

    public static int etDoj = 2131362143;

    public static int etDol = 2131362144;

    public static int etEmailID = 2131362145;

    public static int etEmergencyName = 2131362146;

    public static int etEmergencyNo = 2131362147;

    public static int etEmployeeCode = 2131362148;

    public static int etEsicNo = 2131362149;

    public static int etExperience = 2131362150;

    public static int etHeight = 2131362151;

    public static int etIdentification = 2131362152;

    public static int etIfscCode = 2131362153;

    public static int etMonth = 2131362154;

    public static int etNoReason = 2131362155;

    public static int etNomDob = 2131362156;

    public static int etNomineeName = 2131362157;

    public static int etNomineeRelation = 2131362158;

    public static int etOtp = 2131362159;

    public static int etPartnerCode = 2131362160;

    public static int etPassword = 2131362161;

    public static int etPermanentAddress = 2131362162;

    public static int etPfNo = 2131362163;

    public static int etRecruitDistrict = 2131362164;

    public static int etRecruitEmpFathersName = 2131362165;

    public static int etRecruitEmpLastName = 2131362166;

    public static int etRecruitEmpMobNo = 2131362167;

    public static int etRecruitEmpMothersName = 2131362168;

    public static int etRecruitEmpName = 2131362169;

    public static int etRecruitEmpSpouseName = 2131362170;

    public static int etRecruitLine1 = 2131362171;

    public static int etRecruitPPincode = 2131362172;

    public static int etRecruitPdistrict = 2131362173;

    public static int etRecruitPincode = 2131362174;

    public static int etRecruitPline1 = 2131362175;

    public static int etRecruitPoliceStation = 2131362176;

    public static int etRecruitPostOffice = 2131362177;

    public static int etRecruitPpoliceStation = 2131362178;

    public static int etRecruitPpostOffice = 2131362179;

    public static int etRecruitPstate = 2131362180;

    public static int etRecruitState = 2131362181;

    public static int etReference = 2131362182;

    public static int etRemarks = 2131362183;

    public static int etRemarks_alert = 2131362184;

    public static int etSearch = 2131362185;

    public static int etSearch_activity_list = 2131362186;

    public static int etSearch_sites_list = 2131362187;

    public static int etUanNo = 2131362188;

    public static int etUserID = 2131362189;

    public static int etUserId = 2131362190;

    public static int etWaist = 2131362191;

    public static int etWeight = 2131362192;

    public static int etYear = 2131362193;

    public static int et_dob = 2131362194;

    public static int et_dynamic_family_member_age = 2131362195;

    public static int et_dynamic_family_member_name = 2131362196;

    public static int et_kms = 2131362197;

    public static int ettip = 2131362198;

    public static int fabCancel = 2131362202;

    public static int familyDetailBox = 2131362204;

    public static int fetch_details_other_atten = 2131362205;

    public static int filterHeader = 2131362213;

    public static int filterHeaderText = 2131362214;

    public static int filterToggleIcon = 2131362215;

    public static int filtersLayout = 2131362216;

    public static int fragmentContainer = 2131362226;

    public static int fullNameTextView = 2131362229;

    public static int guideline = 2131362240;

    public static int header = 2131362242;

    public static int headerAadhaarVerification = 2131362243;

    public static int header_layout = 2131362244;

    public static int iconImage1 = 2131362254;

    public static int iconImage2 = 2131362255;

    public static int imageAadhaarProof1 = 2131362262;

    public static int imageAadhaarProof2 = 2131362263;

    public static int imageView33 = 2131362264;

    public static int imageViewIn = 2131362265;

    public static int imageViewOut = 2131362266;

    public static int imgUser = 2131362272;

    public static int imgUserPhoto = 2131362273;

    public static int innerContainer = 2131362278;

    public static int inputAadhaarNumber = 2131362279;

    public static int inputAccountHolderName = 2131362280;

    public static int inputBranchName = 2131362281;

    public static int inputIfscCode = 2131362282;

    public static int inputPanNumber = 2131362283;

    public static int inputRecruitDistrict = 2131362284;

    public static int inputRecruitEmpFathersName = 2131362285;

    public static int inputRecruitEmpLastName = 2131362286;

    public static int inputRecruitEmpMobNo = 2131362287;

    public static int inputRecruitEmpMothersName = 2131362288;

    public static int inputRecruitEmpName = 2131362289;

    public static int inputRecruitEmpSpouseName = 2131362290;

    public static int inputRecruitLine1 = 2131362291;

    public static int inputRecruitPPincode = 2131362292;

    public static int inputRecruitPdistrict = 2131362293;

    public static int inputRecruitPincode = 2131362294;

    public static int inputRecruitPline1 = 2131362295;

    public static int inputRecruitPoliceStation = 2131362296;

    public static int inputRecruitPostOffice = 2131362297;

    public static int inputRecruitPpoliceStation = 2131362298;

    public static int inputRecruitPpostOffice = 2131362299;

    public static int inputRecruitPstate = 2131362300;

    public static int inputRecruitState = 2131362301;

    public static int inputStep2Chest = 2131362302;

    public static int inputStep2CompName = 2131362303;

    public static int inputStep2Designation = 2131362304;

    public static int inputStep2Doj = 2131362305;

    public static int inputStep2Dol = 2131362306;

    public static int inputStep2Esic = 2131362307;

    public static int inputStep2Experience = 2131362308;

    public static int inputStep2Height = 2131362309;

    public static int inputStep2Identification = 2131362310;

    public static int inputStep2NomDob = 2131362311;

    public static int inputStep2NomineeName = 2131362312;

    public static int inputStep2NomineeRelation = 2131362313;

    public static int inputStep2PfNo = 2131362314;

    public static int inputStep2UanNo = 2131362315;

    public static int inputStep2Waist = 2131362316;

    public static int inputStep2Weight = 2131362317;

    public static int input_dynamic_family_member_age = 2131362318;

    public static int input_dynamic_family_member_name = 2131362319;

    public static int ivArrowDown1 = 2131362324;

    public static int ivArrowDown2 = 2131362325;

    public static int ivArrowDown3 = 2131362326;

    public static int ivArrowDown4 = 2131362327;

    public static int ivArrowDown5 = 2131362328;

    public static int ivArrowDown6 = 2131362329;

    public static int ivAsset1 = 2131362330;

    public static int ivAsset2 = 2131362331;

    public static int ivAsset3 = 2131362332;

    public static int ivAsset4 = 2131362333;

    public static int ivBattery = 2131362334;

    public static int ivDigitalSignature = 2131362335;

    public static int ivDownload = 2131362336;

    public static int ivLoginLogo = 2131362337;

    public static int ivProfilePicture = 2131362338;

    public static int ivRecruitImage = 2131362339;

    public static int ivRecruitUserImage = 2131362340;

    public static int ivRemoveImage = 2131362341;

    public static int ivShowAsset1 = 2131362342;

    public static int ivShowAsset2 = 2131362343;

    public static int ivShowAsset3 = 2131362344;

    public static int ivShowAsset4 = 2131362345;

    public static int ivShowProfile = 2131362346;

    public static int ivUploadedPassbookImage = 2131362347;

    public static int ivView = 2131362348;

    public static int iv_asset_image1 = 2131362349;

    public static int iv_asset_image2 = 2131362350;

    public static int iv_asset_image3 = 2131362351;

    public static int iv_asset_image4 = 2131362352;

    public static int iv_duty_in = 2131362353;

    public static int iv_duty_out = 2131362354;

    public static int iv_help_desk = 2131362355;

    public static int iv_help_desk_wp = 2131362356;

    public static int iv_in_image_other_atten = 2131362357;

    public static int iv_inimg = 2131362358;

    public static int iv_module_image = 2131362359;

    public static int iv_other_docs_image = 2131362360;

    public static int iv_out_image_other_atten = 2131362361;

    public static int iv_out_img = 2131362362;

    public static int iv_user_image_reporting = 2131362363;

    public static int layoutAadhaarVerification = 2131362368;

    public static int layoutIn = 2131362369;

    public static int layoutOut = 2131362370;

    public static int layoutSettings = 2131362371;

    public static int layout_in = 2131362373;

    public static int layout_out = 2131362374;

    public static int li = 2131362380;

    public static int liHeader = 2131362381;

    public static int liNoData = 2131362382;

    public static int li_no_data = 2131362383;

    public static int linear = 2131362387;

    public static int linear2 = 2131362388;

    public static int linearLayout2 = 2131362389;

    public static int ll1 = 2131362392;

    public static int ll10 = 2131362393;

    public static int ll11 = 2131362394;

    public static int ll12 = 2131362395;

    public static int ll13 = 2131362396;

    public static int ll14 = 2131362397;

    public static int ll15 = 2131362398;

    public static int ll16 = 2131362399;

    public static int ll17 = 2131362400;

    public static int ll18 = 2131362401;

    public static int ll19 = 2131362402;

    public static int ll2 = 2131362403;

    public static int ll20 = 2131362404;

    public static int ll21 = 2131362405;

    public static int ll22 = 2131362406;

    public static int ll23 = 2131362407;

    public static int ll3 = 2131362408;

    public static int ll4 = 2131362409;

    public static int ll5 = 2131362410;

    public static int ll6 = 2131362411;

    public static int ll7 = 2131362412;

    public static int ll8 = 2131362413;

    public static int ll9 = 2131362414;

    public static int llAttachments = 2131362415;

    public static int llBankDetails = 2131362416;

    public static int llCompanyDetails = 2131362417;

    public static int llContactDetails = 2131362418;

    public static int llDataList = 2131362419;

    public static int llDesignation = 2131362420;

    public static int llDocuments = 2131362421;

    public static int llEmpCode = 2131362422;

    public static int llFamilyDetails = 2131362423;

    public static int llFamilyDetailsContainer = 2131362424;

    public static int llFormBasic = 2131362425;

    public static int llLocalAddress = 2131362426;

    public static int llMobileNo = 2131362427;

    public static int llName = 2131362428;

    public static int llOtherDocsDetails = 2131362429;

    public static int llOtherDocsDetailsContainer = 2131362430;

    public static int llPermanentAddress = 2131362431;

    public static int llPhysicalDetails = 2131362432;

    public static int llPreviousJobDetails = 2131362433;

    public static int llSelfie = 2131362434;

    public static int ll_location = 2131362435;

    public static int locationImage = 2131362437;

    public static int locationLayout = 2131362438;

    public static int locationUsageTextview = 2131362439;

    public static int location_header = 2131362440;

    public static int location_id_ll = 2131362441;

    public static int location_id_other_atten = 2131362442;

    public static int logo1 = 2131362443;

    public static int logo10 = 2131362444;

    public static int logo11 = 2131362445;

    public static int logo12 = 2131362446;

    public static int logo13 = 2131362447;

    public static int logo14 = 2131362448;

    public static int logo15 = 2131362449;

    public static int logo16 = 2131362450;

    public static int logo17 = 2131362451;

    public static int logo19 = 2131362452;

    public static int logo2 = 2131362453;

    public static int logo20 = 2131362454;

    public static int logo21 = 2131362455;

    public static int logo22 = 2131362456;

    public static int logo23 = 2131362457;

    public static int logo3 = 2131362458;

    public static int logo4 = 2131362459;

    public static int logo5 = 2131362460;

    public static int logo6 = 2131362461;

    public static int logo7 = 2131362462;

    public static int logo8 = 2131362463;

    public static int logo9 = 2131362464;

    public static int lottieAnimationView = 2131362465;

    public static int lvQuestionSiteReporting = 2131362468;

    public static int main = 2131362470;

    public static int mapView = 2131362471;

    public static int map_view = 2131362472;

    public static int marker_text = 2131362473;

    public static int menu_refresh_site = 2131362501;

    public static int menu_viewReport = 2131362502;

    public static int myDatePicker = 2131362538;

    public static int nav_view = 2131362541;

    public static int noDataImageView = 2131362552;

    public static int noDataTextView = 2131362553;

    public static int no_data_imageView = 2131362556;

    public static int no_data_textView = 2131362557;

    public static int notification = 2131362561;

    public static int notificationModule = 2131362562;

    public static int offlineDashCV = 2131362567;

    public static int offlineDashIV = 2131362568;

    public static int offlineDashModuleCount = 2131362569;

    public static int offlineDashModuleTitle = 2131362570;

    public static int offlineDashRV = 2131362571;

    public static int patrollingCard = 2131362600;

    public static int patrolling_card = 2131362601;

    public static int pb_site_sync = 2131362602;

    public static int permissionLocation = 2131362606;

    public static int permissionTitle = 2131362607;

    public static int phoneNumber = 2131362608;

    public static int previous_duty = 2131362613;

    public static int privacyPolicy = 2131362614;

    public static int privacyPolicyClickableTextView = 2131362615;

    public static int privacyPolicyModule = 2131362616;

    public static int privacyPolicyTextView = 2131362617;

    public static int punchInText = 2131362620;

    public static int radioGrpGender = 2131362622;

    public static int rateUs = 2131362623;

    public static int rateUsModule = 2131362624;

    public static int rbFemale = 2131362626;

    public static int rbMale = 2131362627;

    public static int recyclerView = 2131362630;

    public static int recycler_view = 2131362631;

    public static int relativeLayoutAadhaarVerification = 2131362632;

    public static int removeAadhaarProof1 = 2131362633;

    public static int removeAadhaarProof2 = 2131362634;

    public static int resetButton = 2131362636;

    public static int response_detailed_msg = 2131362637;

    public static int response_msg = 2131362638;

    public static int response_type = 2131362639;

    public static int rgAns = 2131362643;

    public static int rlAttachments = 2131362648;

    public static int rlBankDetails = 2131362649;

    public static int rlCompanyDetails = 2131362650;

    public static int rlContactDetails = 2131362651;

    public static int rlDocuments = 2131362652;

    public static int rlFamilyDetails = 2131362653;

    public static int rlLocalAddress = 2131362654;

    public static int rlOtherDocsDetails = 2131362655;

    public static int rlPermanentAddress = 2131362656;

    public static int rlPhysicalDetails = 2131362657;

    public static int rlPreviousJobDetails = 2131362658;

    public static int rlSignaturePadContainer = 2131362659;

    public static int rl_mark_duty = 2131362660;

    public static int rvAttendanceTA = 2131362665;

    public static int rvDataList = 2131362666;

    public static int rvRecruitedEmp = 2131362667;

    public static int rvSelfieAttendance = 2131362668;

    public static int rvSiteReportingTA = 2131362669;

    public static int rvTeamActivity = 2131362670;

    public static int rv_activity_list = 2131362671;

    public static int rv_data_list = 2131362672;

    public static int rv_module_list = 2131362673;

    public static int rv_recentActivities = 2131362674;

    public static int rv_scheduled_site_list = 2131362675;

    public static int rv_site_list = 2131362676;

    public static int save_button = 2131362678;

    public static int scrollView = 2131362688;

    public static int searchButton = 2131362690;

    public static int searchField = 2131362691;

    public static int section1 = 2131362702;

    public static int section2 = 2131362703;

    public static int settingsNotificationSwitch = 2131362707;

    public static int signaturePad = 2131362714;

    public static int signaturePadContainer = 2131362715;

    public static int signaturePadDescription = 2131362716;

    public static int siteReportingCard = 2131362718;

    public static int site_details_header = 2131362719;

    public static int site_id_ll = 2131362720;

    public static int site_id_other_atten = 2131362721;

    public static int site_id_other_atten_header = 2131362722;

    public static int site_reporting_map_view = 2131362723;

    public static int spinnerMaritalStatus = 2131362737;

    public static int spinnerSite = 2131362738;

    public static int spinner_document_type = 2131362739;

    public static int spinner_dynamic_family_member_relation = 2131362740;

    public static int status = 2131362760;

    public static int statusFilterLabel = 2131362761;

    public static int statusSpinner = 2131362762;

    public static int swipeRefreshData = 2131362768;

    public static int swipeRefreshLayout = 2131362769;

    public static int swipe_view_dashboard_count = 2131362770;

    public static int sync = 2131362771;

    public static int tabLayout = 2131362772;

    public static int textAadhaarProof = 2131362790;

    public static int textBranch = 2131362791;

    public static int textDesignation = 2131362792;

    public static int textEmpId = 2131362793;

    public static int textEmpName = 2131362794;

    public static int textView = 2131362800;

    public static int textViewAppName = 2131362801;

    public static int textViewAppVersion = 2131362802;

    public static int textViewSmartERP = 2131362803;

    public static int textView_heading = 2131362804;

    public static int tilAadhaarNo = 2131362817;

    public static int tilAccountNo = 2131362818;

    public static int tilBloodGroup = 2131362819;

    public static int tilCmpny = 2131362820;

    public static int tilCompany = 2131362821;

    public static int tilDate = 2131362822;

    public static int tilDob = 2131362823;

    public static int tilEmail = 2131362824;

    public static int tilEmergencyName = 2131362825;

    public static int tilEmergencyNo = 2131362826;

    public static int tilMonth = 2131362827;

    public static int tilOtp = 2131362828;

    public static int tilPass = 2131362829;

    public static int tilPassword = 2131362830;

    public static int tilPermAddress = 2131362831;

    public static int tilReference = 2131362832;

    public static int tilUser = 2131362833;

    public static int tilUserID = 2131362834;

    public static int tilYear = 2131362835;

    public static int timeZone = 2131362837;

    public static int toolbar = 2131362842;

    public static int toolbarDuty = 2131362843;

    public static int toolbarPatrolling = 2131362844;

    public static int toolbarStep2 = 2131362845;

    public static int toolbar_duty_offline = 2131362846;

    public static int toolbar_title = 2131362847;

    public static int torch_button = 2131362850;

    public static int tv = 2131362863;

    public static int tv1 = 2131362864;

    public static int tv2 = 2131362865;

    public static int tv3 = 2131362866;

    public static int tvAboutUs = 2131362867;

    public static int tvAbsentEmployees = 2131362868;

    public static int tvActivityName = 2131362869;

    public static int tvAddMoreFamilyDetails = 2131362870;

    public static int tvAddMoreOtherDocsDetails = 2131362871;

    public static int tvAsset1 = 2131362872;

    public static int tvAsset2 = 2131362873;

    public static int tvAsset3 = 2131362874;

    public static int tvAsset4 = 2131362875;

    public static int tvAttendanceCheckList = 2131362876;

    public static int tvAutoCheckInterval = 2131362877;

    public static int tvAutoCheckStatus = 2131362878;

    public static int tvBatteryMap = 2131362879;

    public static int tvCaptureSignature = 2131362880;

    public static int tvClientName = 2131362881;

    public static int tvContactUs = 2131362882;

    public static int tvCreateAccount = 2131362883;

    public static int tvDate = 2131362884;

    public static int tvDateLabel = 2131362885;

    public static int tvDateTime = 2131362886;

    public static int tvDateTimeMap = 2131362887;

    public static int tvDesignation = 2131362888;

    public static int tvDynamic = 2131362889;

    public static int tvDynamicAnswer = 2131362890;

    public static int tvDynamicComment = 2131362891;

    public static int tvEChecklistAllEmp = 2131362892;

    public static int tvEChecklistDone = 2131362893;

    public static int tvEChecklistNotDone = 2131362894;

    public static int tvEmpName = 2131362895;

    public static int tvEmpStatusHeader = 2131362896;

    public static int tvEmployeeCheckList = 2131362897;

    public static int tvEnterAadhaarNo = 2131362898;

    public static int tvEnterOtp = 2131362899;

    public static int tvEquipments = 2131362900;

    public static int tvEquipments1And2 = 2131362901;

    public static int tvEquipments3And4 = 2131362902;

    public static int tvFamilyAadhaarNo = 2131362903;

    public static int tvFamilyDob = 2131362904;

    public static int tvFamilyFullName = 2131362905;

    public static int tvFamilyPhoneNo = 2131362906;

    public static int tvFamilyRelation = 2131362907;

    public static int tvGender = 2131362908;

    public static int tvHeader = 2131362909;

    public static int tvHeader10 = 2131362910;

    public static int tvHeader11 = 2131362911;

    public static int tvHeader12 = 2131362912;

    public static int tvHeader2 = 2131362913;

    public static int tvHeader3 = 2131362914;

    public static int tvHeader4 = 2131362915;

    public static int tvHeader5 = 2131362916;

    public static int tvHeader6 = 2131362917;

    public static int tvHeader7 = 2131362918;

    public static int tvHeader8 = 2131362919;

    public static int tvHeader9 = 2131362920;

    public static int tvInKms = 2131362921;

    public static int tvInKms_other_atten = 2131362922;

    public static int tvInTime = 2131362923;

    public static int tvInTime_other_atten = 2131362924;

    public static int tvLatLongIn = 2131362925;

    public static int tvLatLongOut = 2131362926;

    public static int tvLocationMap = 2131362927;

    public static int tvMaritalStatus = 2131362928;

    public static int tvMessage = 2131362929;

    public static int tvOutKms = 2131362930;

    public static int tvOutKms_other_atten = 2131362931;

    public static int tvOutTime = 2131362932;

    public static int tvOutTime_other_atten = 2131362933;

    public static int tvPatrollingCheckList = 2131362934;

    public static int tvPresentEmployees = 2131362935;

    public static int tvPrivacyPolicy = 2131362936;

    public static int tvProfileDelete = 2131362937;

    public static int tvPunchActionIn = 2131362938;

    public static int tvPunchActionOut = 2131362939;

    public static int tvQuestion = 2131362940;

    public static int tvRadius = 2131362941;

    public static int tvRateUs = 2131362942;

    public static int tvRecruitAadhaarNo = 2131362943;

    public static int tvRecruitAccntNo = 2131362944;

    public static int tvRecruitBankName = 2131362945;

    public static int tvRecruitBloodGroup = 2131362946;

    public static int tvRecruitCreateDate = 2131362947;

    public static int tvRecruitCurrentAddress = 2131362948;

    public static int tvRecruitDesignationName = 2131362949;

    public static int tvRecruitDob = 2131362950;

    public static int tvRecruitDoj = 2131362951;

    public static int tvRecruitEmail = 2131362952;

    public static int tvRecruitEmergencyName = 2131362953;

    public static int tvRecruitEmergencyNumber = 2131362954;

    public static int tvRecruitEmployeeCode = 2131362955;

    public static int tvRecruitEsicNo = 2131362956;

    public static int tvRecruitFatherName = 2131362957;

    public static int tvRecruitFirstName = 2131362958;

    public static int tvRecruitGender = 2131362959;

    public static int tvRecruitIfscCode = 2131362960;

    public static int tvRecruitLastName = 2131362961;

    public static int tvRecruitMobilePIN = 2131362962;

    public static int tvRecruitPanNo = 2131362963;

    public static int tvRecruitPermanentAddress = 2131362964;

    public static int tvRecruitPfNo = 2131362965;

    public static int tvRecruitSpouseDOB = 2131362966;

    public static int tvRecruitSpouseFirstName = 2131362967;

    public static int tvRecruitUanNo = 2131362968;

    public static int tvRecruitmentTitle = 2131362969;

    public static int tvRemark = 2131362970;

    public static int tvRemarks = 2131362971;

    public static int tvRemarksIn = 2131362972;

    public static int tvRemarksOut = 2131362973;

    public static int tvRemoveSignature = 2131362974;

    public static int tvResendOtp = 2131362975;

    public static int tvSite = 2131362976;

    public static int tvSiteActivityName = 2131362977;

    public static int tvSiteLocation = 2131362978;

    public static int tvSiteName = 2131362979;

    public static int tvSiteReportingCheckList = 2131362980;

    public static int tvStep3 = 2131362981;

    public static int tvSwitchText = 2131362982;

    public static int tvTakePhotos = 2131362983;

    public static int tvTakeSelfie = 2131362984;

    public static int tvTeamViewAbsentEmp = 2131362985;

    public static int tvTeamViewAllEmp = 2131362986;

    public static int tvTeamViewLateEmp = 2131362987;

    public static int tvTeamViewPresentEmp = 2131362988;

    public static int tvTeamViewSiteAllEmp = 2131362989;

    public static int tvTeamViewSiteDoneEmp = 2131362990;

    public static int tvTeamViewSiteNotDoneEmp = 2131362991;

    public static int tvTime = 2131362992;

    public static int tvTimeIn = 2131362993;

    public static int tvTimeLabel = 2131362994;

    public static int tvTimeOut = 2131362995;

    public static int tvTitle = 2131362996;

    public static int tvTotalEmployee = 2131362997;

    public static int tvUploadHint = 2131362998;

    public static int tvUserNameMap = 2131362999;

    public static int tv_activity_name = 2131363000;

    public static int tv_client_name = 2131363001;

    public static int tv_company_name = 2131363002;

    public static int tv_date_site_reporting_detail = 2131363003;

    public static int tv_dist = 2131363004;

    public static int tv_in_km = 2131363005;

    public static int tv_inaddress = 2131363006;

    public static int tv_inremark = 2131363007;

    public static int tv_lat_long_in = 2131363008;

    public static int tv_lat_long_out = 2131363009;

    public static int tv_module_name = 2131363010;

    public static int tv_no_data_site_reporting = 2131363011;

    public static int tv_out_address = 2131363012;

    public static int tv_out_km = 2131363013;

    public static int tv_out_kms = 2131363014;

    public static int tv_out_remark = 2131363015;

    public static int tv_punchIn = 2131363016;

    public static int tv_punchOut = 2131363017;

    public static int tv_punch_action_in = 2131363018;

    public static int tv_punch_action_out = 2131363019;

    public static int tv_remarks_in = 2131363020;

    public static int tv_remarks_out = 2131363021;

    public static int tv_remove = 2131363022;

    public static int tv_schedule_date = 2131363023;

    public static int tv_scheduled_site_created_by = 2131363024;

    public static int tv_scheduled_site_date = 2131363025;

    public static int tv_scheduled_site_name = 2131363026;

    public static int tv_scheduled_site_remarks = 2131363027;

    public static int tv_scheduled_site_status = 2131363028;

    public static int tv_site_attendance_empty_msg = 2131363029;

    public static int tv_site_attendance_total_site_count = 2131363030;

    public static int tv_site_list_name = 2131363031;

    public static int tv_site_reporting_remarks = 2131363032;

    public static int tv_teamView_emp_in = 2131363033;

    public static int tv_teamView_emp_name = 2131363034;

    public static int tv_teamView_emp_out = 2131363035;

    public static int tv_teamView_field_all_emp = 2131363036;

    public static int tv_teamView_field_done_emp = 2131363037;

    public static int tv_teamView_field_not_done_emp = 2131363038;

    public static int tv_teamView_field_reporting_check_list = 2131363039;

    public static int tv_teamView_sr = 2131363040;

    public static int tv_teamView_status = 2131363041;

    public static int tv_time_in = 2131363042;

    public static int tv_time_out = 2131363043;

    public static int userImage = 2131363052;

    public static int userName = 2131363053;

    public static int userPhoto = 2131363054;

    public static int userPhoto_other_atten = 2131363055;

    public static int username = 2131363056;

    public static int verticalView = 2131363057;

    public static int view = 2131363059;

    public static int viewCall = 2131363060;

    public static int viewPager = 2131363061;

    public static int viewPagerSR = 2131363062;

    public static int view_active_color = 2131363063;

    private id() {}
  }

  public static final class layout {
    public static int activity_aadhaar_recruitment = 2131558428;

    public static int activity_about = 2131558429;

    public static int activity_attendance_team = 2131558430;

    public static int activity_auto_checkin_offline_data = 2131558431;

    public static int activity_auto_date_time = 2131558432;

    public static int activity_contact_us = 2131558433;

    public static int activity_custom_qrscanner = 2131558434;

    public static int activity_dash_board = 2131558435;

    public static int activity_duty = 2131558436;

    public static int activity_duty_offline_data = 2131558437;

    public static int activity_employee_status = 2131558438;

    public static int activity_guards_team_view = 2131558439;

    public static int activity_login = 2131558440;

    public static int activity_map_view = 2131558441;

    public static int activity_offline_modules = 2131558442;

    public static int activity_other_attendance = 2131558443;

    public static int activity_patrolling = 2131558444;

    public static int activity_patrolling_offline_data = 2131558445;

    public static int activity_patrolling_team = 2131558446;

    public static int activity_payslip = 2131558447;

    public static int activity_previous_site_reporting_duty = 2131558448;

    public static int activity_recruited_employee_detail_view = 2131558449;

    public static int activity_recruited_employee_details = 2131558450;

    public static int activity_recruitment = 2131558451;

    public static int activity_recruitment_step1 = 2131558452;

    public static int activity_recruitment_step2 = 2131558453;

    public static int activity_recruitment_step3 = 2131558454;

    public static int activity_recruitment_step4 = 2131558455;

    public static int activity_recruitment_team = 2131558456;

    public static int activity_reporting_employees_list = 2131558457;

    public static int activity_settings = 2131558458;

    public static int activity_site_reporting_detail_view = 2131558459;

    public static int activity_site_reporting_offline_data = 2131558460;

    public static int activity_site_reporting_qrselection = 2131558461;

    public static int activity_site_reporting_step2 = 2131558462;

    public static int activity_site_reporting_step3 = 2131558463;

    public static int activity_site_reporting_step4 = 2131558464;

    public static int activity_site_reporting_tab = 2131558465;

    public static int activity_site_reporting_team = 2131558466;

    public static int activity_splash = 2131558467;

    public static int activity_supervisor_duty = 2131558468;

    public static int activity_team_view = 2131558469;

    public static int activity_team_view_attendance = 2131558470;

    public static int activity_team_view_patrolling_list = 2131558471;

    public static int activity_team_view_site_reporting_list = 2131558472;

    public static int atten_alert_layout_in = 2131558473;

    public static int custom_marker_layout = 2131558475;

    public static int dashboard_item_list_layout = 2131558476;

    public static int datepicker = 2131558477;

    public static int dialog_location_permission = 2131558493;

    public static int dialog_relogin = 2131558494;

    public static int dialog_searchable_list = 2131558495;

    public static int employee_status_item_row = 2131558496;

    public static int fragment_all_sites = 2131558497;

    public static int fragment_duty_details = 2131558498;

    public static int fragment_guards_team_view_dash_board = 2131558499;

    public static int fragment_mark_duty = 2131558500;

    public static int fragment_mark_patrolling = 2131558501;

    public static int fragment_patrolling_details = 2131558502;

    public static int fragment_recruitment_step1 = 2131558503;

    public static int fragment_recruitment_step2 = 2131558504;

    public static int fragment_recruitment_step3 = 2131558505;

    public static int fragment_recruitment_step4 = 2131558506;

    public static int fragment_scheduled_sites = 2131558507;

    public static int fragment_team_activity = 2131558508;

    public static int fragment_team_view_dash_board = 2131558509;

    public static int item_dynamic_text = 2131558514;

    public static int item_family_details = 2131558515;

    public static int item_family_member = 2131558516;

    public static int item_info_window_map_view = 2131558517;

    public static int item_offline_site_reporting_layout = 2131558518;

    public static int item_other_docs = 2131558519;

    public static int item_payslip = 2131558520;

    public static int item_previous_site_visit = 2131558521;

    public static int item_recruited_employee = 2131558522;

    public static int item_scheduled_sites = 2131558523;

    public static int item_searchable_list = 2131558524;

    public static int item_signature = 2131558525;

    public static int item_site_details = 2131558526;

    public static int item_team_activity = 2131558527;

    public static int nav_header = 2131558579;

    public static int offline_dashboard_row_item = 2131558586;

    public static int offline_data_list_layout = 2131558587;

    public static int offline_data_list_layout_new = 2131558588;

    public static int patrolling_row_item = 2131558589;

    public static int previous_duty_details_layout = 2131558590;

    public static int previous_duty_details_new_layout = 2131558591;

    public static int question_list = 2131558592;

    public static int response_prompt_alert_dialog = 2131558593;

    public static int toolbar_layout = 2131558598;

    private layout() {}
  }

  public static final class menu {
    public static int menu_dashboard = 2131689472;

    public static int menu_offline_modules = 2131689473;

    public static int menu_recruitment = 2131689474;

    public static int menu_site_reporting = 2131689475;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static int failureanim = 2131886080;

    public static int sound = 2131886082;

    public static int successanim = 2131886083;

    public static int warninganim = 2131886084;

    private raw() {}
  }

  public static final class string {
    public static int PreviousSiteReportingDetailsAssetImages = 2131951616;

    public static int PreviousSiteReportingDetailsDate = 2131951617;

    public static int PreviousSiteReportingDetailsPhotos = 2131951618;

    public static int PreviousSiteReportingDetailsQuestionsList = 2131951619;

    public static int PreviousSiteReportingDetailsReport = 2131951620;

    public static int PreviousSiteReportingDetailsSelfie = 2131951621;

    public static int _8798797879798 = 2131951622;

    public static int aadhaarBasedRecruitment = 2131951623;

    public static int aadhaarNo = 2131951624;

    public static int aadhaarProof = 2131951625;

    public static int aadhaar_error = 2131951626;

    public static int aadhaar_number = 2131951627;

    public static int aadhaar_number_ = 2131951628;

    public static int ac_desc = 2131951656;

    public static int ac_title = 2131951657;

    public static int account_holder_name = 2131951658;

    public static int account_no = 2131951659;

    public static int account_number = 2131951660;

    public static int action_clear_db = 2131951661;

    public static int action_export = 2131951662;

    public static int action_logout = 2131951663;

    public static int action_refresh = 2131951664;

    public static int action_sync_data = 2131951665;

    public static int add_1_equip = 2131951666;

    public static int add_more = 2131951667;

    public static int add_more_image = 2131951668;

    public static int adjustDate = 2131951669;

    public static int adjustDateTryAgain = 2131951670;

    public static int agreement = 2131951671;

    public static int alarmAction = 2131951672;

    public static int alarmActive = 2131951673;

    public static int alarmServiceValidation = 2131951674;

    public static int allow_permission = 2131951675;

    public static int already_punched_in = 2131951676;

    public static int android_development = 2131951677;

    public static int answer_all_questions = 2131951679;

    public static int app_name = 2131951680;

    public static int app_update_canceled = 2131951681;

    public static int app_update_failed = 2131951682;

    public static int app_updated = 2131951683;

    public static int app_version = 2131951684;

    public static int backPressed = 2131951686;

    public static int bankTitle = 2131951687;

    public static int bank_details = 2131951688;

    public static int bank_name = 2131951689;

    public static int basic_information = 2131951690;

    public static int blood_group = 2131951691;

    public static int blood_group_ = 2131951692;

    public static int branchTitle = 2131951699;

    public static int branch_name = 2131951700;

    public static int camera = 2131951708;

    public static int cancel = 2131951709;

    public static int cantSelectFutureMnt = 2131951710;

    public static int cant_mark_out_of_radius = 2131951711;

    public static int change_picture = 2131951712;

    public static int checkList = 2131951716;

    public static int checkin_title = 2131951717;

    public static int checkingUrl = 2131951718;

    public static int checkout_title = 2131951719;

    public static int chest_in_inches = 2131951720;

    public static int class_not_found = 2131951721;

    public static int clear_sign = 2131951722;

    public static int click_to_capture = 2131951724;

    public static int click_to_upload_passbook_image = 2131951725;

    public static int close = 2131951726;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951727;

    public static int company_details = 2131951746;

    public static int company_id = 2131951747;

    public static int company_name = 2131951748;

    public static int confirmDeletion = 2131951749;

    public static int conn_error = 2131951750;

    public static int create_date = 2131951751;

    public static int current_address = 2131951752;

    public static int current_location = 2131951753;

    public static int data_already_synced = 2131951754;

    public static int date_of_birth = 2131951755;

    public static int date_of_birth_ = 2131951756;

    public static int date_of_joining = 2131951757;

    public static int date_of_joining_ = 2131951758;

    public static int date_of_leaving = 2131951759;

    public static int delete = 2131951761;

    public static int deletionConfirmed = 2131951762;

    public static int designation = 2131951763;

    public static int designationField = 2131951764;

    public static int designationTitle = 2131951765;

    public static int digital_marketing = 2131951767;

    public static int digital_photo = 2131951768;

    public static int digital_signature = 2131951769;

    public static int distance_to_site = 2131951770;

    public static int district = 2131951771;

    public static int dob = 2131951772;

    public static int dobSelectionRequired = 2131951773;

    public static int documents = 2131951774;

    public static int download = 2131951775;

    public static int downloading = 2131951776;

    public static int duplicate_aadhaar_message = 2131951777;

    public static int duplicate_aadhaar_title = 2131951778;

    public static int duplicate_pan_message = 2131951779;

    public static int duplicate_pan_title = 2131951780;

    public static int duty_saved_offline = 2131951781;

    public static int duty_submitted_offline = 2131951782;

    public static int dynamicAddMoreLimit = 2131951783;

    public static int email_id = 2131951784;

    public static int emergency_contact_name = 2131951785;

    public static int emergency_contact_number = 2131951786;

    public static int emergency_contact_number_ = 2131951787;

    public static int emergency_contact_person = 2131951788;

    public static int empName = 2131951789;

    public static int emp_code = 2131951790;

    public static int emptyAadhaarNo = 2131951791;

    public static int emptyFieldError = 2131951792;

    public static int emptyPanNo = 2131951793;

    public static int enterAadhaarNo = 2131951794;

    public static int enterOtpMsg = 2131951795;

    public static int enterValidAadhaarNo = 2131951796;

    public static int enterValidPanNo = 2131951797;

    public static int enterValidPhoneNo = 2131951798;

    public static int enter_action_kms = 2131951799;

    public static int enter_employee_code = 2131951800;

    public static int enter_end_kms = 2131951801;

    public static int enter_password = 2131951802;

    public static int enter_start_kms = 2131951803;

    public static int esic_number = 2131951806;

    public static int esic_number_ = 2131951807;

    public static int expandCollapse = 2131951808;

    public static int failed_to_load = 2131951812;

    public static int failureResponsePrompt = 2131951813;

    public static int familyDetailsDOBValidation = 2131951814;

    public static int familyDetailsNameValidation = 2131951815;

    public static int familyRelationDropDown = 2131951816;

    public static int family_details = 2131951817;

    public static int fatherName = 2131951818;

    public static int father_s_name = 2131951819;

    public static int finish = 2131951821;

    public static int full_name = 2131951822;

    public static int gallery = 2131951823;

    public static int gcm_defaultSenderId = 2131951824;

    public static int gender = 2131951825;

    public static int genderFemale = 2131951826;

    public static int genderMale = 2131951827;

    public static int genderSelectionRequired = 2131951828;

    public static int gender_ = 2131951829;

    public static int getPayslip = 2131951830;

    public static int google_api_key = 2131951831;

    public static int google_app_id = 2131951832;

    public static int google_crash_reporting_api_key = 2131951833;

    public static int google_storage_bucket = 2131951834;

    public static int guardsTeamViewEmpStatus = 2131951835;

    public static int guards_team_view_absent = 2131951836;

    public static int guards_team_view_att_not_rcvd = 2131951837;

    public static int guards_team_view_att_rcvd = 2131951838;

    public static int guards_team_view_branch_status = 2131951839;

    public static int guards_team_view_present = 2131951840;

    public static int guards_team_view_site_status = 2131951841;

    public static int guards_team_view_total_branch = 2131951842;

    public static int guards_team_view_total_emp = 2131951843;

    public static int guards_team_view_total_sites = 2131951844;

    public static int height_in_cms = 2131951845;

    public static int hello_blank_fragment = 2131951846;

    public static int identification_mark = 2131951849;

    public static int ifsc_code = 2131951850;

    public static int ifsc_number = 2131951851;

    public static int in_greater_than_out = 2131951852;

    public static int inaccurateDate = 2131951853;

    public static int invalidOtp = 2131951854;

    public static int lastName = 2131951856;

    public static int lat_long_missing = 2131951857;

    public static int line_1 = 2131951867;

    public static int login = 2131951868;

    public static int logout_confirmation = 2131951869;

    public static int logout_title = 2131951870;

    public static int maritalStatus = 2131951887;

    public static int mark_from_same_site = 2131951888;

    public static int minorAlert = 2131951911;

    public static int mobNo = 2131951912;

    public static int mobile = 2131951913;

    public static int mock_location_detected = 2131951914;

    public static int moduleAttendance = 2131951915;

    public static int moduleAttendanceHistory = 2131951916;

    public static int moduleAttendanceMarkDuty = 2131951917;

    public static int moduleAttendanceQR = 2131951918;

    public static int moduleAutoCheckin = 2131951919;

    public static int moduleFieldReporting = 2131951920;

    public static int moduleFieldReportingQR = 2131951921;

    public static int moduleGTVDashboard = 2131951922;

    public static int moduleGuardsTeamView = 2131951923;

    public static int moduleMapView = 2131951924;

    public static int moduleMarkPatrolling = 2131951925;

    public static int moduleNotFound = 2131951926;

    public static int moduleOfflineDashBoard = 2131951927;

    public static int moduleOtherAttendance = 2131951928;

    public static int modulePaySlip = 2131951929;

    public static int moduleRecruitedEmp = 2131951930;

    public static int moduleRecruitedEmpDetails = 2131951931;

    public static int moduleRecruitment = 2131951932;

    public static int moduleSalesManagement = 2131951933;

    public static int moduleSettings = 2131951934;

    public static int moduleSiteReporting = 2131951935;

    public static int moduleSiteReportingQR = 2131951936;

    public static int moduleSuperVisorAttendance = 2131951937;

    public static int moduleSuperVisorQRAttendance = 2131951938;

    public static int moduleSyncData = 2131951939;

    public static int moduleTVTeamActivity = 2131951940;

    public static int moduleTeamView = 2131951941;

    public static int moduleVisitorManagement = 2131951942;

    public static int motherName = 2131951943;

    public static int name = 2131952006;

    public static int name_as_per_aadhaar = 2131952007;

    public static int new_recruitment_back_confirm = 2131952010;

    public static int new_recruitment_back_confirm_alert = 2131952011;

    public static int new_recruitment_header0 = 2131952012;

    public static int new_recruitment_header1 = 2131952013;

    public static int new_recruitment_header10 = 2131952014;

    public static int new_recruitment_header11 = 2131952015;

    public static int new_recruitment_header12 = 2131952016;

    public static int new_recruitment_header13 = 2131952017;

    public static int new_recruitment_header2 = 2131952018;

    public static int new_recruitment_header3 = 2131952019;

    public static int new_recruitment_header4 = 2131952020;

    public static int new_recruitment_header5 = 2131952021;

    public static int new_recruitment_header6 = 2131952022;

    public static int new_recruitment_header7 = 2131952023;

    public static int new_recruitment_header8 = 2131952024;

    public static int new_recruitment_header9 = 2131952025;

    public static int next = 2131952026;

    public static int no = 2131952027;

    public static int noAssetImageFound = 2131952028;

    public static int noPaySlip = 2131952029;

    public static int noSpacesAllowed = 2131952030;

    public static int no_access = 2131952031;

    public static int no_access_granted = 2131952032;

    public static int no_address_found = 2131952033;

    public static int no_blank = 2131952034;

    public static int no_blank_2 = 2131952035;

    public static int no_data_available = 2131952036;

    public static int no_data_sync = 2131952037;

    public static int nominee_dob = 2131952038;

    public static int nominee_name = 2131952039;

    public static int normalRecruitment = 2131952040;

    public static int offline_title = 2131952041;

    public static int okayConfirmation = 2131952042;

    public static int open = 2131952043;

    public static int other_attendance_date = 2131952044;

    public static int other_attendance_details = 2131952045;

    public static int other_attendance_distance = 2131952046;

    public static int other_attendance_emp_code = 2131952047;

    public static int other_attendance_emp_details = 2131952048;

    public static int other_attendance_emp_name = 2131952049;

    public static int other_attendance_employee_details = 2131952050;

    public static int other_attendance_fetch_details = 2131952051;

    public static int other_attendance_location = 2131952052;

    public static int other_attendance_site = 2131952053;

    public static int otp = 2131952054;

    public static int our_philosophy = 2131952055;

    public static int out_not_marked = 2131952056;

    public static int out_of_radius = 2131952057;

    public static int panNo = 2131952058;

    public static int pan_error = 2131952059;

    public static int pan_number = 2131952060;

    public static int password = 2131952061;

    public static int permanent_address = 2131952067;

    public static int permanent_address_ = 2131952068;

    public static int permission_message = 2131952069;

    public static int permission_negative_btn = 2131952070;

    public static int permission_positive_btn = 2131952071;

    public static int permission_required = 2131952072;

    public static int permission_title = 2131952073;

    public static int pf_number = 2131952074;

    public static int pf_number_ = 2131952075;

    public static int phone_number = 2131952076;

    public static int photo_1 = 2131952077;

    public static int photo_2 = 2131952078;

    public static int photo_3 = 2131952079;

    public static int photo_4 = 2131952080;

    public static int pickerTitle = 2131952081;

    public static int pincode = 2131952082;

    public static int pleaseSelectMonth = 2131952083;

    public static int pleaseSelectYear = 2131952084;

    public static int pleaseTakeEmpPhoto = 2131952085;

    public static int pleaseTakeSign = 2131952086;

    public static int please_take_selfie = 2131952087;

    public static int please_wait_site_searching = 2131952088;

    public static int please_wait_site_sync = 2131952089;

    public static int police_station = 2131952090;

    public static int post_office = 2131952091;

    public static int previousSiteReportingListActivityName = 2131952092;

    public static int previousSiteReportingListClientName = 2131952093;

    public static int previousSiteReportingListDate = 2131952094;

    public static int previousSiteReportingListRemarks = 2131952095;

    public static int previousSiteReportingListTime = 2131952096;

    public static int previous_duty_details_title = 2131952097;

    public static int previous_duty_et_search_here = 2131952098;

    public static int previous_site_reporting = 2131952099;

    public static int previous_site_reporting_details = 2131952100;

    public static int previous_site_visit_et_search_here = 2131952101;

    public static int previous_site_visit_et_search_here_offline = 2131952102;

    public static int privacy_policy_text = 2131952103;

    public static int privacy_policy_text_clickable = 2131952104;

    public static int processing = 2131952105;

    public static int progress = 2131952106;

    public static int progress_msg = 2131952107;

    public static int project_id = 2131952108;

    public static int prominent_disclosure_location = 2131952109;

    public static int prominent_disclosure_no_thanks = 2131952110;

    public static int prominent_disclosure_text_one = 2131952111;

    public static int prominent_disclosure_text_two = 2131952112;

    public static int prominent_disclosure_title = 2131952113;

    public static int punchInTime = 2131952114;

    public static int punchOutTime = 2131952115;

    public static int punch_in_first = 2131952116;

    public static int punch_in_remark = 2131952117;

    public static int punch_out_remark = 2131952118;

    public static int pwd_max_digits = 2131952119;

    public static int qrTitle = 2131952120;

    public static int questions_list_steps_3 = 2131952121;

    public static int re_login_title = 2131952122;

    public static int recent_activities = 2131952123;

    public static int recruitWithoutAadhaarAuth = 2131952124;

    public static int recruitedList = 2131952125;

    public static int reference_within_company_org = 2131952126;

    public static int refresh = 2131952127;

    public static int relation = 2131952128;

    public static int relation_with_nominee = 2131952129;

    public static int remove = 2131952130;

    public static int remove_image = 2131952131;

    public static int resendOtp = 2131952132;

    public static int resendOtpMsg = 2131952133;

    public static int reset = 2131952134;

    public static int same_as_above_local_address = 2131952135;

    public static int save_signature = 2131952136;

    public static int saved_site_reporting_system = 2131952137;

    public static int scanQr = 2131952138;

    public static int scan_valid_qr = 2131952139;

    public static int scanned_successfully = 2131952140;

    public static int scanner_no_permission = 2131952141;

    public static int scanning = 2131952142;

    public static int search = 2131952143;

    public static int search_here = 2131952144;

    public static int see_company_details_of_employee = 2131952149;

    public static int see_documents_submitted = 2131952150;

    public static int see_employee_bank_details = 2131952151;

    public static int see_employee_family_details = 2131952152;

    public static int see_employee_personal_details_here = 2131952153;

    public static int selectAadhaarProof1 = 2131952154;

    public static int selectAadhaarProof2 = 2131952155;

    public static int selectBranch = 2131952156;

    public static int selectDate = 2131952157;

    public static int selectDateFormat = 2131952158;

    public static int selectDesignation = 2131952159;

    public static int selectEmployee = 2131952160;

    public static int selectMntBefore = 2131952161;

    public static int selectMonth = 2131952162;

    public static int selectSite = 2131952163;

    public static int selectSites = 2131952164;

    public static int selectStatus = 2131952165;

    public static int selectYear = 2131952166;

    public static int select_bank = 2131952167;

    public static int select_branch = 2131952168;

    public static int select_designation = 2131952169;

    public static int select_location_site_reporting2 = 2131952170;

    public static int select_location_steps_1 = 2131952171;

    public static int select_site = 2131952172;

    public static int selectedDate = 2131952173;

    public static int setDate = 2131952174;

    public static int settings_about_us = 2131952175;

    public static int settings_auto_check_in_interval = 2131952176;

    public static int settings_auto_check_in_status = 2131952177;

    public static int settings_contact_us = 2131952178;

    public static int settings_notification = 2131952179;

    public static int settings_privacy_policy = 2131952180;

    public static int settings_rate_app = 2131952181;

    public static int showFilters = 2131952182;

    public static int siteReportingStep1 = 2131952185;

    public static int siteReportingStep2 = 2131952186;

    public static int siteReportingStep3 = 2131952187;

    public static int siteTitle = 2131952188;

    public static int site_lat_long_invalid = 2131952189;

    public static int site_visit_et_remarks = 2131952190;

    public static int somethingWentWrong = 2131952191;

    public static int spouseName = 2131952192;

    public static int spouse_dob = 2131952193;

    public static int spouse_name = 2131952194;

    public static int state = 2131952195;

    public static int submit = 2131952197;

    public static int submit_and_next = 2131952198;

    public static int successResponsePrompt = 2131952199;

    public static int syncDesc = 2131952200;

    public static int syncTitle = 2131952201;

    public static int sync_offline_data = 2131952202;

    public static int syncing = 2131952203;

    public static int table_emp_name = 2131952204;

    public static int table_in = 2131952205;

    public static int table_out = 2131952206;

    public static int table_sr = 2131952207;

    public static int table_status = 2131952208;

    public static int take_equipment_photos = 2131952209;

    public static int take_photo = 2131952210;

    public static int take_photos_steps_4 = 2131952211;

    public static int take_selfie = 2131952212;

    public static int teamViewAttendance = 2131952213;

    public static int teamViewAttendanceList = 2131952214;

    public static int teamViewCount = 2131952215;

    public static int teamViewEmpNames = 2131952216;

    public static int teamViewPatrollingList = 2131952217;

    public static int teamViewSiteReportingList = 2131952218;

    public static int teamView_absent = 2131952219;

    public static int teamView_attendance = 2131952220;

    public static int teamView_check_list = 2131952221;

    public static int teamView_done = 2131952222;

    public static int teamView_late = 2131952223;

    public static int teamView_not_done = 2131952224;

    public static int teamView_operations_reporting = 2131952225;

    public static int teamView_present = 2131952226;

    public static int teamView_site_e_checklist = 2131952227;

    public static int teamView_total_emp = 2131952228;

    public static int temp1234 = 2131952229;

    public static int test = 2131952230;

    public static int test_gmail_com = 2131952231;

    public static int text_km = 2131952232;

    public static int title = 2131952233;

    public static int todo = 2131952234;

    public static int total_sites = 2131952235;

    public static int turn_on_internet = 2131952236;

    public static int turn_on_internet_login = 2131952237;

    public static int turn_on_internet_to_get_data = 2131952238;

    public static int turn_on_location = 2131952239;

    public static int tv_enter_comment = 2131952240;

    public static int uan_number = 2131952241;

    public static int uan_number_ = 2131952242;

    public static int unableToFetchLoc = 2131952251;

    public static int unableToOpenPdf = 2131952252;

    public static int unableToScan = 2131952253;

    public static int unable_to_get_image = 2131952254;

    public static int unable_to_update_duty = 2131952255;

    public static int urlNotValid = 2131952256;

    public static int user_has_no_phone_number = 2131952257;

    public static int user_id = 2131952258;

    public static int validAadhaar = 2131952259;

    public static int validPan = 2131952260;

    public static int verifyAadhaarOtp = 2131952261;

    public static int view = 2131952262;

    public static int visit_link = 2131952263;

    public static int waist_in_inch = 2131952264;

    public static int warningResponsePrompt = 2131952265;

    public static int web_designing = 2131952266;

    public static int weight_in_kgs = 2131952267;

    public static int year_of_experience = 2131952268;

    public static int yes = 2131952269;

    public static int yourDeviceDateTime = 2131952270;

    private string() {}
  }

  public static final class style {
    public static int CustomButtonStyle = 2132017442;

    public static int Divider = 2132017443;

    public static int Divider_Vertical = 2132017444;

    public static int Theme_SmartERP = 2132017784;

    public static int transparentStatusBar = 2132018283;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int file_paths = 2132148226;

    private xml() {}
  }
}
