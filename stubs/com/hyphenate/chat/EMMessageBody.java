// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMMessageBody (not abstract, so that a message read back by Gson, as the app's Room converter does, still loads).
package com.hyphenate.chat;

public class EMMessageBody {
}
