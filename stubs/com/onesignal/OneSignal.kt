// Stand-ins for OneSignal's entry action, logger and time (push services are not rebuilt).
package com.onesignal

class f3 {
    /** How the app was entered. */
    enum class m { NOTIFICATION_CLICK, APP_OPEN, APP_CLOSE }
}

class u1

class n0
