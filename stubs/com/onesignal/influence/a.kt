// Stand-in for OneSignal's two influence tracker keys (push services are not rebuilt).
package com.onesignal.influence

enum class a { a, b }
