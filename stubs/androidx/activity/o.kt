// Stand-in for the preferences store that OneSignal's repository reads (push services are not rebuilt).
package androidx.activity

class o
