/*
 * Retrofit service interface describing the app's HTTP calls for login, profile, attendance, GPS
 * upload, leave, miss-punch and shift data. Retrofit turns each annotated method into a request
 * whose path is resolved against the client's base URL. Every method except `login` sends the
 * session string in a `token` header, and Gson converts the bodies in both directions. Each method
 * only builds a `Call`, and nothing is sent until the caller runs `execute` or `enqueue` on it.
 * Some paths start with `esunmr/public/` and others with `public/`, so each method resolves to a
 * different route under the same base URL.
 */
package com.gardenex.airlift.datas.models.remote;

import com.gardenex.airlift.datas.models.requests.AttendanceNewRequest;
import com.gardenex.airlift.datas.models.requests.GeoLocationRequest;
import com.gardenex.airlift.datas.models.responses.GeoLocationResponse;
import com.gardenex.airlift.datas.models.responses.LoginResponse;
import com.gardenex.airlift.datas.models.responses.Message;
import com.gardenex.airlift.ui.Changepassword.ChangeRequest;
import com.gardenex.airlift.ui.Changepassword.ChangeResponse;
import com.gardenex.airlift.ui.LeaveHistory.LeaveCancel;
import com.gardenex.airlift.ui.MissPunch.MissPunchResponse;
import com.gardenex.airlift.ui.MissPunch.MisspunchRequest;
import com.gardenex.airlift.ui.MissPunchList.ModineAllmisspunch;
import com.gardenex.airlift.ui.MissPunchList.PunchStatusUpdate;
import com.gardenex.airlift.ui.MisspunchHistory.UserPunchhistory;
import com.gardenex.airlift.ui.PunchListHistory.punch_history;
import com.gardenex.airlift.ui.attendance.AttendanceResponse;
import com.gardenex.airlift.ui.calender.HolidayListResponse;
import com.gardenex.airlift.ui.calender.LeaveListResponse;
import com.gardenex.airlift.ui.calender.PresentDays;
import com.gardenex.airlift.ui.leave_request.DaySaleRequest;
import com.gardenex.airlift.ui.leave_request.ForwartoResponse;
import com.gardenex.airlift.ui.leave_request.LeaveDaysReaponse;
import com.gardenex.airlift.ui.leave_request.LeaveListReponse;
import com.gardenex.airlift.ui.leave_request.LeaveModeRequest;
import com.gardenex.airlift.ui.leave_request.LeaveRequest;
import com.gardenex.airlift.ui.leave_request.Leavemode;
import com.gardenex.airlift.ui.leave_request.leavemodetype;
import com.gardenex.airlift.ui.leave_requested.LeaveApproval;
import com.gardenex.airlift.ui.leave_requested.LeaveRequested;
import com.gardenex.airlift.ui.login.LoginRequest;
import com.gardenex.airlift.ui.overall_attendance.AttendanceData;
import com.gardenex.airlift.ui.overall_attendance.OverallAttendanceRequest;
import com.gardenex.airlift.ui.profile.ImageResponse;
import com.gardenex.airlift.ui.profile.UserDetails;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserAPICall {

    /**
     * The only call without a `token` header, so it can run before any session exists, and its
     * `LoginResponse` is what later calls depend on.
     */
    @POST("public/api-mobile-login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * No body is sent, so the server can judge the user from the `token` header alone.
     */
    @POST("public/api-checkuser")
    Call<Message> checkUserExisitence(@Header("token") String token);

    @POST("public/api-profile")
    Call<UserDetails> getUserDetails(@Header("token") String token);

    /**
     * Sends a multipart form. The `RequestBody` goes out as a part named `file`, while the unnamed
     * `MultipartBody.Part` carries its own part name and filename, which Retrofit requires for
     * that parameter type.
     */
    @Multipart
    @POST("esunmr/public/api-image-upload")
    Call<ImageResponse> uploadFile(@Header("token") String token, @Part("file") RequestBody name,
                                   @Part MultipartBody.Part file);

    @POST("esunmr/public/api-edit-profile")
    Call<UserDetails> editUserDetails(@Header("token") String token, @Body UserDetails userDetails);

    /**
     * Gson serializes the list as a JSON array of `GeoLocationRequest` objects, so many stored GPS
     * samples go out in one request. An empty list sends an empty array.
     */
    @POST("esunmr/public/api-all-gps")
    Call<GeoLocationResponse> updateBulkGeo(@Header("token") String token, @Body List<GeoLocationRequest> geoLocationRequestList);

    /**
     * The start and end attendance calls take the same `AttendanceNewRequest` body and
     * `GeoLocationResponse` type, and differ only in path.
     */
    @POST("public/api-start-attendance")
    Call<GeoLocationResponse> updateStartLocation(@Header("token") String token, @Body AttendanceNewRequest attendanceRequest);

    @POST("public/api-end-attendance")
    Call<GeoLocationResponse> updateEndLocation(@Header("token") String token, @Body AttendanceNewRequest attendanceRequest);

    /**
     * Returns a bare JSON array as `List<AttendanceData>` rather than a wrapper object.
     */
    @POST("public/api-overall-attendance")
    Call<List<AttendanceData>> overallAttendance(@Header("token") String token, @Body OverallAttendanceRequest overallAttendanceRequest);

    /**
     * The only GET in this interface, so it carries no body.
     */
    @GET("public/api-attendance-status")
    Call<AttendanceResponse> getAttendanceStatus(@Header("token") String token);

    @POST("public/api-change-password")
    Call<ChangeResponse> changePassword(@Header("token") String token, @Body ChangeRequest changeRequest);

    /**
     * Reuses `LoginRequest` as the body, so the FCM token travels in whatever field that class
     * exposes.
     */
    @POST("esunmr/public/api-update-fcm-token")
    Call<LoginResponse> updateFCMToken(@Header("token") String token, @Body LoginRequest loginRequest);

    @POST("public/api-leave-history")
    Call<LeaveListResponse> getLeaveList(@Header("token") String token);

    @POST("public/api-holiday-history")
    Call<HolidayListResponse> getholidays(@Header("token") String token);

    /**
     * `ReqDate` is the body that selects the period whose present days are returned.
     */
    @POST("public/api-present-history")
    Call<PresentDays> getPresentHistory(@Header("token") String token, @Body ReqDate reqDate);

    @POST("public/api-leave-request")
    Call<Message> requestLeave(@Header("token") String token, @Body LeaveRequest leaveRequest);

    /**
     * Leave modes are fetched with a `ModeRequest` body, whereas `leaveType` sends only the
     * header.
     */
    @POST("public/api-leave-mode")
    Call<Leavemode> leavemode(@Header("token") String token, @Body ModeRequest  leavemodetype);

    @POST("public/api-leave-type")
    Call<leavemodetype> leaveType(@Header("token") String token);


    @POST("public/api-balanceleave")
    Call<LeaveDaysReaponse> balanceLeave(@Header("token") String token, @Body LeaveModeRequest leaveModeRequest);

    /**
     * This call and `myActionLeaveRequests` share the `DaySaleRequest` body and the
     * `LeaveListReponse` result, and differ only in path.
     */
    @POST("esunmr/public/api-leave-list")
    Call<LeaveListReponse> myLeaveRequests(@Header("token") String token, @Body DaySaleRequest daySaleRequest);

    @POST("esunmr/public/api-action-leave-list")
    Call<LeaveListReponse> myActionLeaveRequests(@Header("token") String token, @Body DaySaleRequest daySaleRequest);

    @POST("public/api-misspunchsave")
    Call<Message> misspunchsave(@Header("token") String token, @Body MisspunchRequest misspunchRequest);


    /**
     * Like `getPunchDetails`, `getUserpunchhistoryDetails` and `leavelistall`, this call sends a
     * `LeaveRequested` body as its filter.
     */
    @POST("public/api-misspunchlist")
    Call<ModineAllmisspunch> misspunchlist(@Header("token") String token,@Body LeaveRequested leaveRequested);

    /**
     * The miss-punch and leave cancellations both send a `LeaveCancel` body and read back a plain
     * `Message`.
     */
    @POST("public/api-cancel-misspunch")
    Call<Message> cancelMisspunch(@Header("token") String token,@Body LeaveCancel leaveCancel);

    @POST("public/api-cancel-leave")
    Call<Message> cancelLeave(@Header("token") String token,@Body LeaveCancel leaveCancel);


    @POST("public/api-leave-forward")
    Call<ForwartoResponse> forwardto(@Header("token") String token);

    @POST("public/api-misspunch")
    Call<MissPunchResponse> misspunchrequest(@Header("token") String token);

    @POST("public/api-punch-history")
    Call<punch_history> getPunchDetails(@Header("token") String token, @Body LeaveRequested leaveRequested);

    /**
     * Header-only call whose reply Gson reads into the `UserLeavehistory` wrapper, with its
     * entries under `userleavehistory`.
     */
    @POST("public/api-userleave-history")
    Call<UserLeavehistory> getUserhistoryDetails(@Header("token") String token);

    @POST("public/api-misspunch-history")
    Call<UserPunchhistory> getUserpunchhistoryDetails(@Header("token") String token,@Body LeaveRequested leaveRequested);


    /**
     * Takes a `PunchStatusUpdate` body and pairs with `misspunchlist`, which supplies the entries
     * whose status it changes.
     */
    @POST("public/api-misspunchupdate")
    Call<Message> updatePunchStatus(@Header("token") String token, @Body PunchStatusUpdate punchStatusUpdate);

    /**
     * Reads the leave entries into the `ModineAllLeaveList` wrapper, and `leavelistallsave` posts
     * a `LeaveApproval` for those entries.
     */
    @POST("public/api-leavelist")
    Call<ModineAllLeaveList> leavelistall(@Header("token") String token, @Body LeaveRequested leaveRequested);


    @POST("public/api-leavedataupdate")
    Call<Message> leavelistallsave(@Header("token") String token, @Body LeaveApproval leaveApproval);

    /**
     * Header-only call that returns the shift timings wrapped in `ShiftResponse`.
     */
    @POST("public/api-shiftmode")
    Call<ShiftResponse> shiftmode(@Header("token") String token);




}
