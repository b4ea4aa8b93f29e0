/*
 * Declares the Retrofit HTTP endpoints: one POST under a company-specific path and six under the
 * sharing path, covering app parameters, attracting subscribers, notifications and subscriber
 * login, registration and SMS confirmation. Each method returns an unsent Call, so nothing goes
 * over the network until the caller executes or enqueues it.
 */
package uz.avalam.ussd.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.avalam.ussd.dto.AttractSubscriberDto;
import uz.avalam.ussd.dto.LoginRequestSubscriberDto;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.dto.MobileRequestDto;
import uz.avalam.ussd.dto.NotificationDto;
import uz.avalam.ussd.dto.SharingAppParameterDto;
import uz.avalam.ussd.dto.SubscriberDto;

public interface ApiService {

    /**
     * The company argument replaces the {company} segment, URL-encoded, so one method reaches a
     * different path prefix per value.
     */
    @POST("{company}/api/mobile/")
    Call<MobileDto> getMainForMobile(@Path("company") String company, @Body MobileRequestDto mobileRequestDto);

    @GET("sharing/api/sharingAppParameter/")
    Call<SharingAppParameterDto> getSharingAppParameter();

    @POST("sharing/api/subscriber/attractSubscriber/")
    Call<AttractSubscriberDto> attractSubscriber(@Body AttractSubscriberDto attractSubscriberDto);

    @GET("sharing/api/notification/getList/{dealerSpecialCode}")
    Call<List<NotificationDto>> getNotificationList(@Path("dealerSpecialCode") String dealerSpecialCode);

    @POST("sharing/api/subscriber/login/")
    Call<SubscriberDto> login(@Body LoginRequestSubscriberDto loginRequestSubscriberDto);

    @POST("sharing/api/subscriber/register/")
    Call<SubscriberDto> register(@Body LoginRequestSubscriberDto loginRequestSubscriberDto);

    @POST("sharing/api/subscriber/confirmSms/")
    Call<SubscriberDto> confirmSms(@Body LoginRequestSubscriberDto loginRequestSubscriberDto);

}
