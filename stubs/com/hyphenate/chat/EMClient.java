// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMClient, an in-process client (a user the app server registered logs in with the password it was registered with; any other non-empty user and password log in).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final Map<String, String> ACCOUNTS = new HashMap<>();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMPushManager pushManager = new EMPushManager();
    private EMOptions options = new EMOptions();
    private Context context;
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        if (options != null) this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * The flag is ignored, so no SDK debug logging is switched on.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public void changeAppkey(String appkey) {
        options.setAppKey(appkey);
    }

    /**
     * The IM service's REST user registration, as the app server uses it: the user then logs in
     * with this password only. Registering again replaces the password.
     */
    public static void registerUserFromServer(String username, String password) {
        synchronized (ACCOUNTS) {
            ACCOUNTS.put(username, password);
        }
    }

    /** The app server's reset drops the users it registered, with their conversations and user info. */
    public static void deleteUsersFromServer() {
        synchronized (ACCOUNTS) {
            ACCOUNTS.clear();
        }
        EMChatManager.deleteAllFromServer();
        EMUserInfoManager.deleteAllFromServer();
    }

    /**
     * Calls back on the caller's thread before returning, whereas the SDK logs in asynchronously.
     */
    public void login(String username, String password, EMCallBack callback) {
        doLogin(username, password, true, callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        doLogin(username, token, false, callback);
    }

    private void doLogin(String username, String secret, boolean isPassword, EMCallBack callback) {
        String registered;
        synchronized (ACCOUNTS) {
            registered = ACCOUNTS.get(username);
        }
        int code = EMError.EM_NO_ERROR;
        String msg = null;
        synchronized (this) {
            if (username == null || username.isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                msg = "username is empty";
            } else if (secret == null || secret.isEmpty()) {
                code = EMError.INVALID_PASSWORD;
                msg = "password or token is empty";
            } else if (isPassword && registered != null && !registered.equals(secret)) {
                code = EMError.USER_AUTHENTICATION_FAILED;
                msg = "username or password is wrong";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                msg = "The user is already logged in";
            } else {
                currentUser = username;
            }
        }
        if (callback != null) {
            if (code == EMError.EM_NO_ERROR) callback.onSuccess();
            else callback.onError(code, msg);
        }
        if (code == EMError.EM_NO_ERROR) chatManager.deliverRecalls(username);
    }

    /**
     * unbindToken is ignored here; the SDK unbinds the device's push token when it is true.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    public synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Kept only in memory, so this is false after a process restart, unlike the SDK, which
     * remembers the last login.
     */
    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return isLoggedIn();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
