// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMChatManager over an in-process store keyed by user id.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.adapter.EMAConversation;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A static in-memory map of each user's conversations, keyed by user id, takes the place of the IM
 * server. Sends, recalls and read acks edit the sender's and the peer's conversations directly,
 * and calls the SDK runs in the background answer here on the caller's thread.
 */
public class EMChatManager {
    private static final Map<String, Map<String, EMConversation>> STORE = new HashMap<>();
    /** Recalls not yet told to their receivers, by receiver. */
    private static final Map<String, List<EMMessage>> RECALLS = new HashMap<>();
    private static final long RECALL_TIME_LIMIT = 2 * 60 * 1000;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    static synchronized Map<String, EMConversation> conversationsOf(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> m = STORE.get(key);
        if (m == null) {
            m = new LinkedHashMap<>();
            STORE.put(key, m);
        }
        return m;
    }

    private static synchronized EMConversation conversationOf(String user, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> m = conversationsOf(user);
        EMConversation c = m.get(id);
        if (c == null && create) {
            c = new EMConversation(new EMAConversation(id, type.ordinal()));
            m.put(id, c);
        }
        return c;
    }

    private String me() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * Runs synchronously and calls back on the caller's thread, whereas the SDK sends in the
     * background. The peer's listeners are not told here; only sendTextFromServer notifies
     * listeners.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack cb = message.messageStatusCallback();
        if (!EMClient.getInstance().isLoggedIn() || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (cb != null) cb.onError(EMClient.getInstance().isLoggedIn() ? EMError.INVALID_PARAM : EMError.USER_NOT_LOGIN, "message not sent");
            return;
        }
        message.setFrom(me());
        message.setStatus(EMMessage.Status.SUCCESS);
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        EMConversation mine = conversationOf(me(), message.getTo(), type, true);
        if (mine.getMessage(message.getMsgId(), false) == null) mine.insertMessage(message);
        if (type == EMConversation.EMConversationType.Chat && !message.getTo().equals(me())) {
            conversationOf(message.getTo(), me(), type, true).insertMessage(message.copyForPeer());
        }
        message.setDelivered(true);
        if (cb != null) cb.onSuccess();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Recalls a one-to-one message this user sent, within the service's two minutes: it leaves both
     * conversations, and the receiver's listeners hear of it when the receiver next logs in here.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        EMConversation mine = message == null || message.direct() != EMMessage.Direct.SEND ? null
                : conversationOf(me(), message.getTo(), EMConversation.EMConversationType.Chat, false);
        if (mine == null || mine.getMessage(message.getMsgId(), false) == null) throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found");
        if (System.currentTimeMillis() - message.getMsgTime() > RECALL_TIME_LIMIT) {
            throw new HyphenateException(EMError.MESSAGE_RECALL_TIME_LIMIT, "message recall time limit exceeded");
        }
        mine.removeMessage(message.getMsgId());
        EMConversation theirs = conversationOf(message.getTo(), me(), EMConversation.EMConversationType.Chat, false);
        EMMessage received = theirs == null ? null : theirs.getMessage(message.getMsgId(), false);
        if (received == null) return;
        theirs.removeMessage(message.getMsgId());
        synchronized (RECALLS) {
            List<EMMessage> pending = RECALLS.get(message.getTo());
            if (pending == null) RECALLS.put(message.getTo(), pending = new ArrayList<>());
            pending.add(received);
        }
    }

    static void deleteAllFromServer() {
        synchronized (EMChatManager.class) {
            STORE.clear();
        }
        synchronized (RECALLS) {
            RECALLS.clear();
        }
    }

    /** At a user's login the service tells the recalls made while the user was away. */
    void deliverRecalls(String user) {
        List<EMMessage> pending;
        synchronized (RECALLS) {
            pending = RECALLS.remove(user);
        }
        if (pending == null) return;
        for (EMMessageListener l : listeners) l.onMessageRecalled(pending);
    }

    /**
     * The IM service's REST send, as the app server uses it: a text message from one user to
     * another reaches the receiver's conversation; this client's listeners hear it when the
     * receiver is the user logged in here.
     */
    public static void sendTextFromServer(String from, String to, String text, Map<String, String> attributes) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.setTo(to);
        message.setBody(new EMTextMessageBody(text));
        message.setStatus(EMMessage.Status.SUCCESS);
        for (Map.Entry<String, String> e : attributes.entrySet()) message.setAttribute(e.getKey(), e.getValue());
        conversationOf(to, from, EMConversation.EMConversationType.Chat, true).insertMessage(message);
        if (!to.equals(EMClient.getInstance().getCurrentUser())) return;
        for (EMMessageListener l : EMClient.getInstance().chatManager().listeners)
            l.onMessageReceived(Collections.singletonList(message));
    }

    public EMConversation getConversation(String username) {
        return conversationOf(me(), username, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type) {
        return conversationOf(me(), username, type, false);
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversationOf(me(), username, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (EMChatManager.class) {
            return new LinkedHashMap<>(conversationsOf(me()));
        }
    }

    public List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(getAllConversations().values());
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(EMConversation c) {
        EMMessage m = c.getLastMessage();
        return m == null ? 0 : m.getMsgTime();
    }

    /**
     * Only makes sure this user's map exists, whereas the SDK loads conversations from its local
     * database.
     */
    public void loadAllConversations() {
        conversationsOf(me());
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation c : getAllConversations().values()) {
            EMMessage m = c.getMessage(messageId, false);
            if (m != null) return m;
        }
        return null;
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    /**
     * Only marks both copies as acked; no listener hears of the read, unlike the SDK's read
     * receipts.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMConversation c = getConversation(to);
        EMMessage m = c == null ? null : c.getMessage(messageId, true);
        if (m == null) throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found");
        m.setAcked(true);
        EMConversation peer = conversationOf(to, me(), EMConversation.EMConversationType.Chat, false);
        EMMessage sent = peer == null ? null : peer.getMessage(messageId, false);
        if (sent != null) sent.setAcked(true);
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        synchronized (EMChatManager.class) {
            EMConversation c = conversationsOf(me()).remove(username);
            if (c != null && deleteMessages) c.clearAllMessages();
            return c != null;
        }
    }

    /**
     * Deletes only the in-memory copy and reports success at once, whereas the SDK asks the server
     * and answers later.
     */
    public void deleteConversationFromServer(String conversationId, EMConversation.EMConversationType conversationType, boolean isDeleteServerMessages, EMCallBack callback) {
        deleteConversation(conversationId, isDeleteServerMessages);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Answers synchronously from the in-memory store instead of fetching from the server in the
     * background.
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize, String startMsgId,
                                         EMConversation.EMSearchDirection direction, EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        EMConversation c = conversationOf(me(), conversationId, type, false);
        EMCursorResult<EMMessage> result = new EMCursorResult<>();
        if (c != null) {
            List<EMMessage> page = c.loadMoreMsgFromDB(startMsgId, pageSize, direction);
            result.setData(page);
            if (!page.isEmpty()) {
                result.setCursor(direction == EMConversation.EMSearchDirection.UP
                        ? page.get(0).getMsgId() : page.get(page.size() - 1).getMsgId());
            }
        }
        if (callBack != null) callBack.onSuccess(result);
    }
}
