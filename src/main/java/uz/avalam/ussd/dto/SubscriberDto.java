package uz.avalam.ussd.dto;

import java.util.Date;

import lombok.Data;

@Data
public class SubscriberDto {
    private int id;
    private String phoneNumber;                     //Abonent uchun telefon raqami
    private String deviceSerial;                    //Abonent device uniqueId
    private String dealerSpecialCode;               //Abonentni ochiruvchi dealerning codi
    private String secretKey;                       //Abonent uchun secret key
    private String smsCode;                         //Abonentning sms codi
    private String attractedSubscriberPhoneNumber;   //Abonent taklif qilgan abonentning telefon raqami
    private int attractSubscriberCountOriginal;      //Abonent olib kelgan abonentlar soni nechta
    private int attractSubscriberCountDuplicate;
    /**
     * Primitive fields start at 0, and active at false, so an unset value cannot be told from a
     * real zero or inactive state.
     */
    private int balance;                             //Foydalanuvchining balansi
    /**
     * Date is mutable, and the generated accessors pass the same instance in and out.
     */
    private Date lastAttractDate;                    //Oxirgi abonent taklif qilgan sana
    private boolean active;                          //Abonentning holati aktivmi yo'qmi
    private int rewardValue;                         //Abonentga beriladigan pul miqdori
    private int rewardLimitDate;
    private String rewardComment;                    //Beriladigan pul to'g'risida qo'shimcha izoh
    private String errorComment;
    private String errorAppLink;
    private String smsPhoneNumber;
    private String sharingSmsContent;
    private String telegramAddress;

}
