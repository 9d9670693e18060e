// Stand-in for the chat UIKit library (com.hyphenate.easeui): IConvItemTextStyle, UnreadStyle and UnreadDotPosition, which the tree's IConvItemStyle names.
package com.hyphenate.easeui.feature.conversation.interfaces

interface IConvItemTextStyle

enum class UnreadStyle { NUM, DOT, NONE }

enum class UnreadDotPosition { LEFT, RIGHT }
