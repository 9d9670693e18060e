// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMMessageListener, told of messages that reach the logged-in user and of those their senders recalled.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onMessageRecalled(List<EMMessage> messages) {
    }
}
