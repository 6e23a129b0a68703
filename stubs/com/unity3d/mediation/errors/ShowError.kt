// Stand-in for Unity Mediation's ShowError (Unity services are not rebuilt).
package com.unity3d.mediation.errors

class ShowError
