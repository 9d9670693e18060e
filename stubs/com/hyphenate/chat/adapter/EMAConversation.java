// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: adapter.EMAConversation, the data a conversation holds.
package com.hyphenate.chat.adapter;

import java.util.ArrayList;
import java.util.List;

public class EMAConversation {
    public String conversationId = "";
    public int type;
    public final List<Object> messages = new ArrayList<>();
    public String extField = "";

    public EMAConversation() {
    }

    public EMAConversation(String conversationId, int type) {
        this.conversationId = conversationId;
        this.type = type;
    }
}
