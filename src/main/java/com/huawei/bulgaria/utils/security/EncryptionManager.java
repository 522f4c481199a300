package com.huawei.bulgaria.utils.security;

import java.security.SecureRandom;

public class EncryptionManager {

    public static String encrypt3Des(String input, String key){
        byte[] inputBytes = input.getBytes();
        byte[] modifiedInputBytes = new byte[Math.max(24, (inputBytes.length + 7) / 8 * 8)];
        for(int i=0;i<inputBytes.length;i++){
            modifiedInputBytes[i] = inputBytes[i];
        }
        for(int i=inputBytes.length; i<24; i++){
            modifiedInputBytes[i] = 0;
        }

        String output = "";
        try {
            output = Encrypt3Des.byte2hex(Encrypt3Des.encrypt(modifiedInputBytes, key.getBytes()));
        } catch (Exception e){
            e.printStackTrace();
        }

        return output;
    }

    public static String decrypt3Des(String input, String key){
        byte[] inputBytes = Encrypt3Des.hex2byte(input);
        byte[] modifiedInputBytes = new byte[Math.max(24, inputBytes.length)];
        for(int i=0;i<inputBytes.length;i++){
            modifiedInputBytes[i] = inputBytes[i];
        }
        for(int i=inputBytes.length; i<24; i++){
            modifiedInputBytes[i] = 0;
        }

        byte[] outputBytes = null;
        try {
            outputBytes = Encrypt3Des.decrypt(modifiedInputBytes, key.getBytes());
        } catch (Exception e){
            e.printStackTrace();
        }

        // The zero bytes that encrypt3Des padded the input with are dropped.
        String output = outputBytes == null ? "" : new String(outputBytes).replaceAll("\u0000+$", "");
        return output;
    }

    public static String encryptHuaweiMD5(String password){
        return HuaweiMD5.encrypt(password);
    }

    // Only the Huawei MD5 type is supported; other types yield an empty string
    private static String encryptPassword(String password, String encryptType){
        if (EncryptTypes.HUAWEI_MD5.isEncryptionOf(encryptType)){
            return encryptHuaweiMD5(password);
        }
        return "";
    }

    public static String generateAuthenticator(String password, String encryptType,String startVal,String endVal,String routerVal,String operatorVal,String serviceType){
        String startFlag = String.valueOf(new SecureRandom().nextInt(99999999));
        String timestamp = "Reserved";
        String industryTemplateNo = "CTC";

        String mItems = String.format("%s$%s$%s$%s$%s$%s$%s$%s", startFlag, startVal, endVal,
                routerVal, operatorVal, serviceType, timestamp, industryTemplateNo);
        String md5Password = encryptPassword(password, encryptType);

        return encrypt3Des(md5Password,mItems);
    }
}
