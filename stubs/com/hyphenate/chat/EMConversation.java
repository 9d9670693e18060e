// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMConversation, messages kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.adapter.EMAConversation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk }

    public enum EMSearchDirection { UP, DOWN }

    private final EMAConversation emaObject;

    public EMConversation(EMAConversation conversation) {
        this.emaObject = conversation;
    }

    @SuppressWarnings("unchecked")
    private List<EMMessage> list() {
        return (List<EMMessage>) (List<?>) emaObject.messages;
    }

    public String conversationId() {
        return emaObject.conversationId;
    }

    public EMConversationType getType() {
        return EMConversationType.values()[emaObject.type];
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : list()) if (m.isUnread()) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : list()) m.setUnread(false);
    }

    public synchronized int getAllMsgCount() {
        return list().size();
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(list());
    }

    public synchronized EMMessage getLastMessage() {
        List<EMMessage> l = list();
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage m : list()) {
            if (m.getMsgId().equals(messageId)) {
                if (markAsRead) m.setUnread(false);
                return m;
            }
        }
        return null;
    }

    public synchronized void insertMessage(EMMessage msg) {
        List<EMMessage> l = list();
        int i = l.size();
        while (i > 0 && l.get(i - 1).getMsgTime() > msg.getMsgTime()) i--;
        l.add(i, msg);
    }

    public synchronized void appendMessage(EMMessage msg) {
        list().add(msg);
    }

    public synchronized boolean updateMessage(EMMessage msg) {
        List<EMMessage> l = list();
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).getMsgId().equals(msg.getMsgId())) {
                l.set(i, msg);
                return true;
            }
        }
        return false;
    }

    public synchronized void removeMessage(String msgId) {
        Iterator<EMMessage> it = list().iterator();
        while (it.hasNext()) if (it.next().getMsgId().equals(msgId)) it.remove();
    }

    public synchronized void clearAllMessages() {
        list().clear();
    }

    /** Messages before startMsgId (or the newest ones when it is empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        List<EMMessage> l = list();
        int index = -1;
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < l.size(); i++) if (l.get(i).getMsgId().equals(startMsgId)) index = i;
        }
        if (direction == EMSearchDirection.DOWN) {
            int from = index + 1;
            return new ArrayList<>(l.subList(from, Math.min(l.size(), from + pageSize)));
        }
        int end = index < 0 ? l.size() : index;
        return new ArrayList<>(l.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> result = new ArrayList<>();
        List<EMMessage> l = list();
        if (direction == EMSearchDirection.DOWN) {
            for (EMMessage m : l) if (m.getMsgTime() >= timeStamp && result.size() < maxCount) result.add(m);
        } else {
            for (int i = l.size() - 1; i >= 0 && result.size() < maxCount; i--) {
                if (timeStamp < 0 || l.get(i).getMsgTime() <= timeStamp) result.add(0, l.get(i));
            }
        }
        return result;
    }

    /**
     * Neither overload here contacts the server: matching messages only leave the in-memory list,
     * and onSuccess runs at once on the calling thread, unlike the SDK, which deletes them on the
     * server first.
     */
    public void removeMessagesFromServer(long beforeTimeStamp, EMCallBack callBack) {
        synchronized (this) {
            Iterator<EMMessage> it = list().iterator();
            while (it.hasNext()) if (it.next().getMsgTime() < beforeTimeStamp) it.remove();
        }
        if (callBack != null) callBack.onSuccess();
    }

    public void removeMessagesFromServer(List<String> msgIdList, EMCallBack callBack) {
        synchronized (this) {
            Iterator<EMMessage> it = list().iterator();
            while (it.hasNext()) if (msgIdList.contains(it.next().getMsgId())) it.remove();
        }
        if (callBack != null) callBack.onSuccess();
    }

}
