// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static erpserver.Data.s;
import static erpserver.ErpServer.Reply;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.api;
import static erpserver.ErpServer.at;
import static erpserver.ErpServer.fmt;
import static erpserver.ErpServer.obj;
import static erpserver.ErpServer.table;

/**
 * Recruitment: the lookup lists, recruits created and updated in four steps (stored under the form
 * keys the app sends), recruit lists, duplicate checks and the Aadhaar OTP.
 */
final class RecruitApi {
    private final ErpServer s;
    private final SecureRandom random = new SecureRandom();
    private volatile String lastOtp;
    private static final Set<String> FILES = Set.of("userImage", "userSign", "aadharFront", "aadharBack");

    RecruitApi(ErpServer s) {
        this.s = s;
        s.on("/API/ManageUser/SelectFamilyRelation", true, r -> s.json(table(s.data.list("familyRelations"))));
        s.on("/API/ManageUser/GetBranchListApp", true, r -> s.json(table(s.data.list("branches"))));
        s.on("/API/ManageUser/GetDesignationListApp", true, r -> s.json(table(s.data.list("designations"))));
        s.on("/API/ManageUser/GetState", true, r -> s.json(s.data.list("states")));
        s.on("/API/ManageUser/GetCity", true, r -> s.json(s.data.list("cities")));
        s.on("/API/SystemMasters/GetBankListApp", true, r -> s.json(table(s.data.list("banks"))));
        s.on("/API/ManageUser/GetDocumentType", true, r -> s.json(s.data.list("documentTypes")));
        s.on("/API/ManageUser/CreateRecruitmentApp", true, this::create);
        for (int step = 1; step <= 4; step++) {
            int n = step;
            s.on("/API/ManageUser/UpdateRecruitmentApp0" + n, true, r -> update(r, n));
        }
        s.on("/API/ManageUser/GetPreRecruitmentByIdApp", true, this::byId);
        s.on("/API/ManageUser/GetPreRecruitmentListApp", true, r -> s.json(table(listRows(r.uid()))));
        s.on("/API/ManageUser/GetReportingEmpRecruitmentApp", true, this::byRecruiter);
        s.on("/API/ManageUser/CheckDuplicateAadhaar", true, this::duplicateAadhaar);
        s.on("/API/ManageUser/CheckDuplicatePan", true, this::duplicatePan);
        s.on("/API/ManageUser/aadhaarRecruitment", true, this::sendOtp);
        s.on("/API/ManageUser/verifyOtp", true, this::verifyOtp);
        // Recruits given in the data file (e.g. an Active one), as if created earlier.
        for (JsonObject seed : s.data.list("recruits")) {
            Map<String, String> rec = new LinkedHashMap<>();
            for (String k : seed.keySet()) rec.put(k, s(seed, k));
            s.store.add("recruit", rec);
        }
    }

    String lastOtp() {
        return lastOtp;
    }

    private static Map<String, Object> answer(String code, String status, String message, String data) {
        Map<String, Object> m = api(code, status, message);
        m.put("data", data);
        return m;
    }

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }

    private List<Map<String, String>> withAadhaar(String aadhaar) {
        return s.store.find("recruit", x -> !aadhaar.isEmpty() && digits(x.getOrDefault("aadharno", "")).equals(aadhaar));
    }

    private List<Map<String, String>> withPan(String pan) {
        return s.store.find("recruit", x -> !pan.isEmpty() && x.getOrDefault("pan", "").trim().equalsIgnoreCase(pan));
    }

    /** CreateRecruitmentApp: a new pending recruit; its id comes back in data. */
    private Reply create(Req r) {
        if (r.f("fullName").isBlank()) return s.json(answer("400", "Failed", "fullName is required.", ""));
        String aadhaar = digits(r.f("aadharno"));
        synchronized (s.store) {
            for (Map<String, String> dup : withAadhaar(aadhaar)) {
                return s.json(answer("409", "Duplicate Aadhaar", "Aadhaar already registered for " + dup.get("fullName") + ".", ""));
            }
            Map<String, String> rec = ErpServer.record(r, s.now());
            long last = 5000;
            for (Map<String, String> x : s.store.find("recruit", x -> true)) last = Math.max(last, Long.parseLong(x.get("id")));
            rec.put("id", String.valueOf(last + 1));
            rec.put("createdBy", r.uid());
            rec.put("employeeCode", "REC" + rec.get("id"));
            status(rec, "1", "PEN", "Pending");
            s.store.add("recruit", rec);
            return s.json(answer("200", "Recruit created", "Recruit " + r.f("fullName") + " saved. Continue with step 2.", rec.get("id")));
        }
    }

    private static void status(Map<String, String> rec, String id, String code, String name) {
        rec.put("statusId", id);
        rec.put("statusCode", code);
        rec.put("statusName", name);
    }

    /** UpdateRecruitmentApp01..04: the recruit's fields of that step; step 4 submits the recruit. */
    private Reply update(Req r, int step) {
        String id = r.f("userId").trim();
        synchronized (s.store) {
            Map<String, String> rec = s.store.first("recruit", "id", id);
            if (rec == null) return s.json(answer("404", "Not found", "No recruit with id '" + id + "'.", ""));
            // A step-1 image sent empty keeps the stored one: the app resends no image it did not retake.
            for (Map.Entry<String, String> e : r.form.entrySet()) if (!e.getKey().equals("userId") && !(FILES.contains(e.getKey()) && e.getValue().isEmpty())) rec.put(e.getKey(), e.getValue());
            rec.put("step" + step + "At", s.now().format(ErpServer.AT));
            if (step == 4 && rec.get("statusCode").equals("PEN")) status(rec, "2", "SUB", "Submitted");
            return s.json(answer("200", "Step " + step + " saved", "Recruit " + rec.get("fullName") + " updated.", id));
        }
    }

    /** GetPreRecruitmentByIdApp: one recruit in the keys PreRecruitmentByIdData reads. */
    private Reply byId(Req r) {
        Map<String, String> x = s.store.first("recruit", "id", r.f("EmployeeId").trim());
        if (x == null) return s.json(table(List.of()));
        String doc = "../Doc/Recruit/" + x.get("id") + "/";
        Map<String, Object> row = obj("userId", x.get("id"), "employeeCode", x.get("employeeCode"),
                "fullName", g(x, "fullName"), "lastName", g(x, "lastName"), "fatherName", g(x, "fatherName"),
                "motherName", g(x, "motherName"), "spouseName", g(x, "spouseName"), "spouseAge", g(x, "spouseAge"),
                "mobilePIN", g(x, "contactNo"), "contactNo", g(x, "contactNo"), "email", g(x, "responsible_email1"),
                "dob", g(x, "dob"), "gender", g(x, "gender"), "maritalStatus", g(x, "marritalStatus"),
                "branchId", g(x, "branchId"), "branchName", s.data.name("branches", "branchId", g(x, "branchId"), "branchName"),
                "siteId", g(x, "siteId"), "designationId", g(x, "designationId"), "designationName", designation(x),
                "pan", g(x, "pan"), "aadhaarNo", g(x, "aadharno"),
                "image", file(x, "userImage", doc + "photo.jpg"), "signImage", file(x, "userSign", doc + "sign.jpg"),
                "aadhaarFrontImage", file(x, "aadharFront", doc + "aadhaar_front.jpg"),
                "aadhaarBackImage", file(x, "aadharBack", doc + "aadhaar_back.jpg"),
                "currentAddress", g(x, "currentAddress"), "currentPin", g(x, "CPin"), "currentStateId", g(x, "CState"),
                "currentCityid", g(x, "CCity"), "currentPoliceStation", g(x, "CPoliceStation"), "currentPostOffice", g(x, "CPostOffice"),
                "permanentAddress", g(x, "PermanentAddress"), "permanentPin", g(x, "PPIN"), "permanentStateId", g(x, "PState"),
                "permanentCityId", g(x, "Pcity"), "permanentPoliceStation", g(x, "PPoliceStation"), "permanentPostOffice", g(x, "PPostOffice"),
                "bankId", g(x, "bankId"), "bankName", bankName(x), "accountHolderName", g(x, "accountHolderName"),
                "accountNo", g(x, "account_no"), "ifscCode", g(x, "IFSC_code"), "bankDocs", file(x, "bankProofImage", doc + "passbook.jpg"),
                "emergencyEmail1", g(x, "responsible_email1"), "emergencyName1", g(x, "responsible_person1"),
                "emergencyContactDetails1", g(x, "responsible_add1"), "emergencyContactReferenceDetails1", g(x, "responsible_Reference1"),
                "doj", day(g(x, "dateOfJoin")), "uanNo", g(x, "UAN"), "esicNo", g(x, "ESIC"), "pfNo", g(x, "PF"),
                "nomineeName", g(x, "nomineename"), "nomineeAge", day(g(x, "nomineeage")), "nomineeRelation", g(x, "nomineeRelation"),
                "oldCompany", g(x, "company_name"), "oldDesignation", g(x, "Designation"), "oldExperience", g(x, "experience"),
                "oldCompanyAddress", g(x, "company_address"), "oldCompanyLeavingDate", day(g(x, "company_leavingDate")),
                "familyDetails", g(x, "familyDetails"),
                "height", g(x, "Height"), "weight", g(x, "Weight"), "waist", g(x, "physical_waist"), "chest", g(x, "physical_chest"),
                "identificationMark", g(x, "physical_shoe"), "bloodGroup", g(x, "physical_blood"), "documentsList", g(x, "DocumentsList"),
                "createDate", fmt(at(x.get("at")), "dd-MM-yyyy"),
                "statusId", x.get("statusId"), "statusCode", x.get("statusCode"), "statusName", x.get("statusName"));
        return s.json(table(List.of(row)));
    }

    /** A stored field; the text "null" the app sends for an empty date counts as empty. */
    private static String g(Map<String, String> x, String key) {
        String v = x.getOrDefault(key, "");
        return v.equals("null") ? "" : v;
    }

    /** A stored yyyy-MM-dd date as dd-MM-yyyy (other shapes as sent). */
    private static String day(String v) {
        try {
            return LocalDate.parse(v).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return v;
        }
    }

    private static String file(Map<String, String> x, String key, String path) {
        return g(x, key).isBlank() ? "" : path;
    }

    private String designation(Map<String, String> x) {
        String n = s.data.name("designations", "designationId", g(x, "designationId"), "designationName");
        return n.isEmpty() ? g(x, "designationName") : n;
    }

    private String bankName(Map<String, String> x) {
        return !g(x, "bank_name").isBlank() ? g(x, "bank_name") : s.data.name("banks", "bankId", g(x, "bankId"), "bankName");
    }

    /** My recruits (GetPreRecruitmentListApp), newest first. */
    private List<Object> listRows(String createdBy) {
        List<Map<String, String>> list = s.store.find("recruit", x -> x.getOrDefault("createdBy", "").equals(createdBy));
        list.sort(Comparator.comparing((Map<String, String> x) -> Long.parseLong(x.get("id"))).reversed());
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> x : list) {
            String img = g(x, "userImage").isBlank() ? "" : "../Doc/Recruit/" + x.get("id") + "/photo.jpg";
            rows.add(obj("userId", x.get("id"), "employeeCode", x.get("employeeCode"), "fullName", g(x, "fullName"),
                    "mobilePIN", g(x, "contactNo"), "image", img, "createDate", fmt(at(x.get("at")), "dd-MM-yyyy"),
                    "designationName", designation(x), "statusId", x.get("statusId"), "statusCode", x.get("statusCode"),
                    "statusName", x.get("statusName")));
        }
        return rows;
    }

    /** GetReportingEmpRecruitmentApp: the recruits one employee (ReportingUserId) made. */
    private Reply byRecruiter(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Object o : listRows(r.f("ReportingUserId").trim())) {
            @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) o;
            rows.add(obj("userId", row.get("userId"), "fullName", row.get("fullName")));
        }
        return s.json(table(rows));
    }

    /** Stored recruits with this Aadhaar; an empty table means no duplicate. */
    private Reply duplicateAadhaar(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> x : withAadhaar(digits(r.f("aadhaarNo")))) {
            rows.add(obj("userId", x.get("id"), "aadhaarNum", g(x, "aadharno"), "statusId", x.get("statusId"), "fullName", g(x, "fullName")));
        }
        return s.json(table(rows));
    }

    private Reply duplicatePan(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> x : withPan(r.f("panNo").trim())) {
            rows.add(obj("userId", x.get("id"), "pan", g(x, "pan"), "statusId", x.get("statusId"), "fullName", g(x, "fullName")));
        }
        return s.json(table(rows));
    }

    /** aadhaarRecruitment: issues a 6-digit OTP for a 12-digit number not yet recruited. */
    private Reply sendOtp(Req r) {
        String aadhaar = digits(r.f("aadhaarNo"));
        if (aadhaar.length() != 12) return s.json(api("400", "Invalid Aadhaar", "An Aadhaar number has 12 digits."));
        if (!withAadhaar(aadhaar).isEmpty()) return s.json(api("409", "Duplicate Aadhaar", "This Aadhaar is already registered."));
        String otp = String.format("%06d", random.nextInt(1_000_000));
        Map<String, String> rec = ErpServer.record(r, s.now());
        rec.put("aadhaarNo", aadhaar);
        rec.put("otp", otp);
        rec.put("verified", "false");
        s.store.add("otp", rec);
        lastOtp = otp;
        return s.json(api("200", "OTP sent", "An OTP was sent to the mobile number linked with Aadhaar XXXX XXXX " + aadhaar.substring(8) + "."));
    }

    /** verifyOtp: checks the user's latest OTP (a resend replaces the earlier one). */
    private Reply verifyOtp(Req r) {
        synchronized (s.store) {
            List<Map<String, String>> mine = s.store.find("otp", x -> x.get("userId").equals(r.uid()));
            Map<String, String> last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            if (last == null || last.get("verified").equals("true")) return s.json(api("400", "No OTP", "Request an OTP first."));
            if (!last.get("otp").equals(r.f("otp").trim())) return s.json(api("400", "Invalid OTP", "The OTP is incorrect."));
            last.put("verified", "true");
            return s.json(api("200", "Verified", "Aadhaar XXXX XXXX " + last.get("aadhaarNo").substring(8) + " verified."));
        }
    }
}
