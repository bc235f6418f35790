/*
 * Plain holder of the account's username, server profile id and chat password. ChatAccount stores
 * it as Gson JSON, so the field names are the stored keys, and any of them may be null.
 */
package midator.sneig.livedrama.chat.model;

/**
 * The signed-in account.
 */
public class MyInfoModel {

    private String username;
    private String profileId;
    private String password;

    public MyInfoModel(String username, String profileId, String password) {
        this.username = username;
        this.profileId = profileId;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getPassword() {
        return password;
    }
}
