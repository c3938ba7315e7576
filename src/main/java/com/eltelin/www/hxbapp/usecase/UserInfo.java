package com.eltelin.www.hxbapp.usecase;

/**
 * The logged-in user, the data of the Login reply. UserManager also writes it to the private file
 * USERINFO with Gson, so the field names are both the JSON keys and the file's keys.
 */
public class UserInfo {

    /**
     * Sent as the token parameter of every request made for this user.
     */
    private String token;
    private String user_name;
    private String phone;
    /**
     * 1 means male; any other value, 0 included, is shown as female.
     */
    private int sex;
    private String address;
    private int group_id;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getToken() {
        return token;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getGroup_id() {
        return group_id;
    }
}
