// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMMessageBody.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
