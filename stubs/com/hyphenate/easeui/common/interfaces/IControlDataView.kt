// Stand-in for the chat UIKit library (com.hyphenate.easeui): IControlDataView, the view side a view model reports to.
package com.hyphenate.easeui.common.interfaces

interface IControlDataView
