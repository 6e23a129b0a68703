// Stand-ins for OneSignal's influence trackers and their repository (push services are not rebuilt).
package com.onesignal.influence.data

import com.onesignal.n0
import com.onesignal.u1

/** A channel tracker. */
abstract class a(@JvmField val repository: c, @JvmField val logger: u1, @JvmField val timeProvider: n0)

class b(repository: c, logger: u1, timeProvider: n0) : a(repository, logger, timeProvider)

class d(repository: c, logger: u1, timeProvider: n0) : a(repository, logger, timeProvider)

class c(@JvmField val store: androidx.activity.o?)
