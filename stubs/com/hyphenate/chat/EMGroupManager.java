// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMGroupManager (the app keeps its groups on its own server).
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
