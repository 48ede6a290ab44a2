// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static erpserver.Data.s;
import static erpserver.ErpServer.Reply;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.api;
import static erpserver.ErpServer.at;
import static erpserver.ErpServer.fmt;
import static erpserver.ErpServer.obj;
import static erpserver.ErpServer.table;

/** Site reporting: assigned sites, questions, search, schedule, visits and one visit's details. */
final class SiteApi {
    private final ErpServer s;

    /** The visit lists' time: the app splits it on single spaces and wants 4 parts. */
    static final String VISIT_TIME = "dd/MM/yy   h:mma";

    SiteApi(ErpServer s) {
        this.s = s;
        s.on("/API/SiteVisit/GetAssignSitesList", true, this::assigned);
        s.on("/API/SiteVisit/GetActivityQuestionsListApp", true, this::questions);
        s.on("/API/Duty/GetActiveSiteList", true, this::search);
        s.on("/API/Unit/GetSiteSchedulingByUserId", true, this::schedule);
        s.on("/API/SiteVisit/MarkSiteVisit", true, this::markVisit);
        s.on("/API/SiteVisit/GetSiteVisitList", true, r -> s.json(table(visitRows(r.uid()))));
        s.on("/API/SiteVisit/GetSiteActivityDetailsWeb", true, this::details);
        s.on("/API/SiteVisit/Question_Report_Site_AsstAndUserImageWeb", true, this::assets);
    }

    private Reply assigned(Req r) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject site : s.data.sitesOf(r.user)) {
            rows.add(obj("siteId", s(site, "siteId"), "compID", s(site, "compID"), "clientId", s(site, "clientId"),
                    "siteName", s(site, "siteName"), "siteCode", s(site, "siteCode"), "unitName", s(site, "unitName"),
                    "clientName", s(site, "clientName")));
        }
        return s.json(table(rows));
    }

    /** One row per question: activityId, activityName, questionId, questionName. */
    private Reply questions(Req r) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject a : s.data.list("activities")) {
            for (JsonElement e : a.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                rows.add(obj("activityId", s(a, "activityId"), "activityName", s(a, "activityName"),
                        "questionId", s(q, "questionId"), "questionName", s(q, "questionName")));
            }
        }
        return s.json(table(rows));
    }

    /** GetActiveSiteList: a bare array of the sites whose name, code or client holds SearchText. */
    private Reply search(Req r) {
        String q = r.f("SearchText").trim().toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (JsonObject site : s.data.list("sites")) {
            String hay = (s(site, "unitName") + " " + s(site, "siteCode") + " " + s(site, "clientName")).toLowerCase(Locale.ROOT);
            if (hay.contains(q)) {
                rows.add(obj("value", s(site, "siteId"), "text", s(site, "unitName"), "address", s(site, "address"),
                        "zone", s(site, "zone"), "strength", s(site, "strength")));
            }
        }
        return s.json(rows);
    }

    /**
     * The schedule for a date: every assigned site, every day. Today's rows are active (clickable);
     * the status says whether the user visited the site that day.
     */
    private Reply schedule(Req r) {
        LocalDate day = s.appDate(r.f("Date"));
        LocalDate today = s.today();
        String createdBy = s(s.data.user(s(r.user, "reportsTo")), "name");
        List<Object> rows = new ArrayList<>();
        for (JsonObject site : s.data.sitesOf(r.user)) {
            String siteId = s(site, "siteId");
            boolean visited = !s.store.find("siteVisit", v -> v.get("userId").equals(r.uid())
                    && v.get("clientSiteId").equals(siteId) && v.get("at").startsWith(day.toString())).isEmpty();
            String status = visited ? "Visited" : day.isBefore(today) ? "Missed" : day.isAfter(today) ? "Scheduled" : "Pending";
            rows.add(obj("siteId", siteId, "remarks", s(site, "scheduleRemarks"), "scheduleDate", day.toString(),
                    "scheduleDate1", fmt(day.atStartOfDay(), "dd-MM-yyyy"), "statusText", status,
                    "unitName", s(site, "unitName"), "createdBy", createdBy.isEmpty() ? s(r.user, "name") : createdBy,
                    "isActive", day.equals(today) ? "1" : "0"));
        }
        return s.json(table(rows));
    }

    private Reply markVisit(Req r) {
        if (r.f("clientSiteId").isBlank()) return s.json(api("400", "Failed", "clientSiteId is required."));
        Map<String, String> rec = s.store.add("siteVisit", ErpServer.record(r, s.appTime(r.f("time"))));
        JsonObject site = s.data.site(r.f("clientSiteId"));
        String name = site == null ? r.f("siteName") : s(site, "unitName");
        return s.json(api("200", "Site visit submitted", "Visit to " + name + " saved as #" + rec.get("id") + "."));
    }

    /** The rows of GetSiteVisitList / GetSiteVisitListMgr, newest first. */
    List<Object> visitRows(String userId) {
        List<Map<String, String>> list = s.store.find("siteVisit", v -> v.get("userId").equals(userId));
        list.sort(Comparator.comparing((Map<String, String> v) -> v.get("at")).thenComparing(v -> Long.parseLong(v.get("id"))).reversed());
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> v : list) {
            rows.add(obj("checkinId", v.get("id"), "compId", s(s.data.company(), "compId"), "userId", userId,
                    "checkinTypeName", activityName(v), "clientSiteId", v.get("clientSiteId"), "unitName", unitName(v),
                    "inRemarks", v.getOrDefault("remarks", ""), "dateTimeIn", fmt(at(v.get("at")), VISIT_TIME)));
        }
        return rows;
    }

    private String activityName(Map<String, String> v) {
        String n = s(s.data.activity(v.getOrDefault("activityId", "")), "activityName");
        return n.isEmpty() ? "Site Visit" : n;
    }

    private String unitName(Map<String, String> v) {
        String n = s(s.data.site(v.get("clientSiteId")), "unitName");
        return n.isEmpty() ? v.getOrDefault("siteName", "") : n;
    }

    /** One row per answered question, each carrying the visit's common fields. */
    private Reply details(Req r) {
        Map<String, String> v = s.store.first("siteVisit", "id", r.f("checkinId").trim());
        if (v == null) return s.json(table(List.of()));
        JsonObject user = s.data.user(v.get("userId"));
        JsonObject site = s.data.site(v.get("clientSiteId"));
        String[] ids = split(v.getOrDefault("checkListQuesId", ""), ",");
        String[] answers = split(v.getOrDefault("checkListRes", ""), ",");
        String[] comments = split(v.getOrDefault("checkListComments", ""), "\\*,\\*");
        LocalDateTime when = at(v.get("at"));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < Math.max(1, ids.length); i++) {
            String comment = i < comments.length ? comments[i].trim() : "";
            rows.add(obj("title", i < ids.length ? s.data.questionName(ids[i].trim()) : "",
                    "answer", i < answers.length ? answers[i].trim() : "",
                    "comment", comment.isEmpty() ? "null" : comment,
                    "employeeCode", s(user, "employeeCode"), "fullname", s(user, "name"), "mobileNo", s(user, "mobile"),
                    "designationName", s(user, "designationName"), "checkinId", v.get("id"),
                    "latLong", v.getOrDefault("latLong", ""), "location", AttendanceApi.place(s(site, "address"), v.getOrDefault("latLong", "")),
                    "checkintypename", activityName(v), "datetime", fmt(when, AttendanceApi.LIST_TIME),
                    "inRemarks", v.getOrDefault("remarks", ""), "dateTimeIn", fmt(when, AttendanceApi.LIST_TIME), "dateTimeOut", null,
                    "unitname", unitName(v), "unitaddress", s(site, "address"), "siteEmailId", s(site, "email"),
                    "clientName", s(site, "clientName"), "branchName", s.data.name("branches", "branchId", s(user, "branchId"), "branchName"),
                    "compEmail", s(s.data.company(), "email")));
        }
        return s.json(table(rows));
    }

    /** 1-4 rows: the selfie path in every row, one asset path per row; paths start with "/". */
    private Reply assets(Req r) {
        Map<String, String> v = s.store.first("siteVisit", "id", r.f("checkinId").trim());
        if (v == null) return s.json(table(List.of()));
        String dir = "/Uploads/SiteVisit/" + v.get("id") + "/";
        String selfie = v.getOrDefault("userImage", "").isBlank() ? "" : dir + "user.jpg";
        int assets = 0;
        for (String part : v.getOrDefault("assetImg", "").split("\\*assetImg\\*")) if (!part.isBlank()) assets++;
        List<Object> rows = new ArrayList<>();
        for (int i = 1; i <= Math.min(4, Math.max(1, assets)); i++) {
            rows.add(obj("assetImage", i <= assets ? dir + "asset" + i + ".jpg" : "", "userImage", selfie));
        }
        return s.json(table(rows));
    }

    private static String[] split(String text, String regex) {
        return text.isBlank() ? new String[0] : text.split(regex);
    }
}
